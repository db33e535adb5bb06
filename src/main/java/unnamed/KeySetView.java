package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final IndexedMap map;

    public KeySetView(IndexedMap indexedMap) { this.map = indexedMap; }

    @Override // java.util.Set
    public final boolean add(Object obj) { throw new UnsupportedOperationException(); }

    @Override // java.util.Set
    public final boolean addAll(Collection collection) { throw new UnsupportedOperationException(); }

    @Override // java.util.Set, java.util.Collection
    public final void clear() { this.map.clear(); }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) { return this.map.containsKey(obj); }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) { return this.map.containsAllKeys(collection); }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                IndexedMap indexedMap = this.map;
                return indexedMap.size == set.size() && indexedMap.containsAllKeys(set);
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        SimpleIndexedMap indexedMap = this.map;
        int i = 0;
        for (int i2 = indexedMap.size - 1; i2 >= 0; i2--) {
            Object key = indexedMap.keyAt(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() { return this.map.isEmpty(); }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() { return new KeyIterator(this.map, 0); }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        SimpleIndexedMap indexedMap = this.map;
        int index = indexedMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        indexedMap.removeAt(index);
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
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        Object[] array = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = indexedMap.keyAt(i2);
        }
        return array;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = indexedMap.keyAt(i2);
        }
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }
}
