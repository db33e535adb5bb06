/*
 * Lets an index-read list declare itself immutable. Each bulk or object-based change first checks
 * isImmutable and throws UnsupportedOperationException. Otherwise it defers to AbstractList, which
 * works through the subclass's get, add and remove by index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list read by index. An immutable one refuses every change, even one that would change
 * nothing.
 */
public abstract class AbstractIndexedList extends AbstractList implements RandomAccess {

    public abstract boolean isImmutable();

    private void checkMutable() {
        if (isImmutable()) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        // The check runs before super, so an immutable list throws even for an empty collection
        // that would change nothing.
        checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public boolean remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
