package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An ArrayMap whose entries are reached by index: looked up by key and taken out one by one.
 */
public class SimpleIndexedMap extends ArrayMap {

    public Object keyAt(int index) {
        return keysAndValues[index * 2];
    }

    /** Index of the key, or -1 when the map does not hold it. */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keyAt(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    /** Takes out entry index; the later entries move down one place. */
    public void removeAt(int index) {
        System.arraycopy(keysAndValues, index * 2 + 2, keysAndValues, index * 2, (size - index - 1) * 2);
        size--;
        keysAndValues[size * 2] = null;
        keysAndValues[size * 2 + 1] = null;
    }

    public void clear() {
        if (keysAndValues != null) {
            Arrays.fill(keysAndValues, null);
        }
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
