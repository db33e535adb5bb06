/*
 * Live Set view over the keys of an IndexedMap. Lookups, removals and clearing go straight to the
 * map, so changes show on both sides, while adding is refused because a key alone has no value.
 * Hashing and array copies walk the keys by index from 0 to size - 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final IndexedMap map;

    public KeySetView(IndexedMap map) { this.map = map; }

    /**
     * Adding throws because a key cannot enter the map without a value, and addAll does the same.
     */
    @Override // java.util.Set
    public final boolean add(Object element) { throw new UnsupportedOperationException(); }

    @Override // java.util.Set
    public final boolean addAll(Collection collection) { throw new UnsupportedOperationException(); }

    @Override // java.util.Set, java.util.Collection
    public final void clear() { this.map.clear(); }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object key) { return this.map.containsKey(key); }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) { return this.map.containsAllKeys(collection); }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any Set of the same size whose elements are all keys here. If that lookup
        // throws NullPointerException or ClassCastException, the sets are treated as not equal.
        if (other instanceof Set) {
            Set set = (Set) other;
            try {
                return this.map.size == set.size() && this.map.containsAllKeys(set);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        // Sums the key hashes, using 0 for a null key, as the Set contract requires, so equal sets
        // of any implementation hash alike.
        int hash = 0;
        for (int index = this.map.size - 1; index >= 0; index--) {
            Object key = this.map.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() { return this.map.isEmpty(); }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() { return new KeyIterator(this.map, 0); }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object key) {
        // A negative index means the key is absent, so the map is left unchanged and false is
        // returned.
        int index = this.map.indexOfKey(key);
        if (index < 0) {
            return false;
        }
        this.map.removeAt(index);
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) { return this.map.removeAllKeys(collection); }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) { return this.map.retainAllKeys(collection); }

    @Override // java.util.Set, java.util.Collection
    public final int size() { return this.map.size; }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        int size = this.map.size;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = this.map.keyAt(index);
        }
        return array;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        int size = this.map.size;
        // A new array of the caller's component type is created only when the given one is too
        // short.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = this.map.keyAt(index);
        }
        // When the array has spare room, the slot after the last key is set to null. For example,
        // size 2 in a length-5 array nulls index 2.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
