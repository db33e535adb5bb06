/*
 * A List view of the collection stored under one key in a map of collections, which keeps that
 * map's total element count correct on every change. A top-level view stores its collection in the
 * map when the collection gains its first element and removes the key when the collection becomes
 * empty. A sublist view works on a range of its parent's collection but passes store and remove up
 * to the top-level view. Before each access, refreshDelegate either picks up a collection stored
 * in the map in the meantime or, for a sublist, checks that the parent still holds the collection
 * it was built over.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends AbstractCollection implements List {
    /**
     * root and owner always refer to the same map, so size changes through either one update the
     * same total.
     */
    public final ModCountMap root;
    public final ModCountMap owner;
    public final Object key;
    /**
     * A top-level view replaces this in refreshDelegate when its own collection is empty and the
     * map holds another one for the key.
     */
    public Collection delegate;
    public final WrappedList parent;
    /**
     * The parent's collection when this view was created; null for a top-level view. If the
     * parent's collection differs later, the view is stale.
     */
    public final Collection expectedDelegate;

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        refreshDelegate();
        // An empty collection is not in the map, so the first element added makes storeDelegate
        // put it back.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean added = this.delegate.add(obj);
        if (added) {
            this.owner.size++;
            if (wasEmpty) {
                storeDelegate();
            }
        }
        return added;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the view. The total grows by the actual change: 2 elements plus 3
        // inserted gives 5, so the total rises by 3.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            this.root.size += this.delegate.size() - size;
            if (size == 0) {
                storeDelegate();
            }
        }
        return addAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final void clear() {
        int size = size();
        if (size == 0) {
            return;
        }
        // Removes this view's elements from the total; removeIfEmpty then drops the key only if
        // the whole top-level collection is empty.
        this.delegate.clear();
        this.owner.size -= size;
        removeIfEmpty();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality and hash follow the current contents of the collection, so two views with equal
        // elements are equal.
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    /**
     * Only the top-level view writes to the map, and it always stores its whole collection under
     * the key, never a sublist's range.
     */
    public final void storeDelegate() {
        WrappedList wrappedList = this.parent;
        if (wrappedList != null) {
            wrappedList.storeDelegate();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    /**
     * A sublist first refreshes its parent and then throws ConcurrentModificationException if the
     * parent's collection has been replaced since this view was created.
     */
    public final void refreshDelegate() {
        WrappedList wrappedList = this.parent;
        if (wrappedList != null) {
            wrappedList.refreshDelegate();
            if (wrappedList.delegate != this.expectedDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    /**
     * The decision is made on the top-level collection, so emptying a sublist removes the key only
     * when nothing is left in the whole list.
     */
    public final void removeIfEmpty() {
        WrappedList wrappedList = this.parent;
        if (wrappedList != null) {
            wrappedList.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final Iterator iterator() {
        refreshDelegate();
        // The iterator gets this view and checks it for staleness through it.
        return new WrappedIterator(this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        // The total changes only when an element was actually removed.
        if (remove) {
            this.owner.size--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // removeAll and retainAll refresh only through size(). The change is negative, for example
        // 5 down to 3 changes the total by -2.
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            this.owner.size += this.delegate.size() - size;
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException for a null collection before anything is changed.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            this.owner.size += this.delegate.size() - size;
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // Replacing an element does not change any count or the map.
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        // A new sublist's parent is this view's parent if it has one, otherwise this view, so
        // sublists created here always point to a top-level view.
        WrappedList wrappedList = this.parent;
        if (wrappedList == null) {
            wrappedList = this;
        }
        return subList instanceof RandomAccess ? new WrappedRandomAccessList(this.root, this.key, subList, wrappedList) : new WrappedList(this.root, this.key, subList, wrappedList);
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new WrappedListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshDelegate();
        Object remove = ((List) this.delegate).remove(i);
        // Decremented without a check because List.remove(int) either removes one element or
        // throws.
        this.root.size--;
        removeIfEmpty();
        return remove;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        refreshDelegate();
        // As in add(Object), the first element added makes storeDelegate put the collection back
        // in the map.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.root.size++;
        if (isEmpty) {
            storeDelegate();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            // Counts only the elements that were actually added, for example 0 before and 4 after
            // adds 4 and stores the collection.
            this.owner.size += this.delegate.size() - size;
            if (size == 0) {
                storeDelegate();
            }
        }
        return addAll;
    }

    /**
     * The parent's current collection is saved as expectedDelegate; a sublist uses it in
     * refreshDelegate to detect that it is stale.
     */
    public WrappedList(ModCountMap map, Object key, List delegate, WrappedList parent) {
        this.root = map;
        this.owner = map;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.expectedDelegate = parent == null ? null : parent.delegate;
    }
}
