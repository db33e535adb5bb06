package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a map's keys in order from a start index; remove takes the last key out of the map.
 */
public class KeyIterator implements Iterator {
    public final SimpleIndexedMap map;
    public int index;
    public boolean canRemove;

    public KeyIterator(SimpleIndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.keyAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        map.removeAt(--index);
    }
}
