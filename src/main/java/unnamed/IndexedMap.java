package unnamed;

import java.util.Collection;

/**
 * A SimpleIndexedMap with the key operations of a whole collection.
 */
public class IndexedMap extends SimpleIndexedMap {

    public boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Takes out every key of the collection; true when the map changed. */
    public boolean removeAllKeys(Collection keys) {
        int before = size;
        for (Object key : keys) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return size != before;
    }

    /** Keeps only the keys of the collection; true when the map changed. */
    public boolean retainAllKeys(Collection keys) {
        int before = size;
        for (int i = size - 1; i >= 0; i--) {
            if (!keys.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return size != before;
    }
}
