/*
 * Presents the entries of an array map as a fixed, indexed list. The keys and values are stored
 * alternately in one array, and each get builds a new immutable entry from the pair at that index.
 * The size always follows the map's current size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends AbstractIndexedList {
    public final ArrayMap arrayMap;

    @Override // java.util.List
    public final Object get(int index) {
        // The index is checked against the number of pairs, not against the length of the array.
        IndexChecks.checkIndex(index, arrayMap.size);
        Object[] keysAndValues = arrayMap.keysAndValues;
        // Pair i is stored in slots 2i and 2i+1; index 1, for example, reads slots 2 and 3.
        Object key = keysAndValues[index * 2];
        Objects.requireNonNull(key);
        Object value = keysAndValues[index * 2 + 1];
        // A null key or value throws here instead of producing an entry.
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override // unnamed.AbstractIndexedList
    public final boolean isImmutable() {
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.arrayMap.size;
    }

    public MapEntryList(ArrayMap arrayMap) {
        this.arrayMap = arrayMap;
    }
}
