/*
 * Wraps an iterator over a WrappedList's delegate collection. Before each step it calls
 * refreshDelegate on the list and throws ConcurrentModificationException if the delegate object is
 * no longer the one seen at creation. A removal also decrements the owner's size, then calls
 * removeIfEmpty on the list.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterator of a WrappedList: a removal keeps the map's total and entry in step; fails fast once
 * the list under it was replaced.
 */
public class WrappedIterator implements Iterator {
    public final WrappedList list;
    public final Iterator iterator;
    public final Collection expectedDelegate;

    public WrappedIterator(WrappedList list) {
        this(list, list.delegate.iterator());
    }

    public WrappedIterator(WrappedList list, Iterator iterator) {
        this.list = list;
        this.iterator = iterator;
        this.expectedDelegate = list.delegate;
    }

    public final void checkDelegate() {
        list.refreshDelegate();
        if (list.delegate != expectedDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        checkDelegate();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        checkDelegate();
        return iterator.next();
    }

    @Override
    public void remove() {
        checkDelegate();
        iterator.remove();
        // The size is decremented only after the underlying remove returns, so a remove that
        // throws leaves the count unchanged.
        list.owner.size--;
        list.removeIfEmpty();
    }
}
