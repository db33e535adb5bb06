/*
 * Adds ListIterator's moves to WrappedIterator, each one going through listIterator(), which
 * repeats the delegate check before handing back the cast iterator. An add increments the owner's
 * size and calls storeDelegate when the list was empty before it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator of a WrappedList: an add keeps the map's total and entry in step.
 */
public class WrappedListIterator extends WrappedIterator implements ListIterator {

    public WrappedListIterator(WrappedList list) {
        super(list, ((List) list.delegate).listIterator());
    }

    public WrappedListIterator(WrappedList list, int index) {
        super(list, ((List) list.delegate).listIterator(index));
    }

    private ListIterator listIterator() {
        checkDelegate();
        return (ListIterator) iterator;
    }

    @Override
    public boolean hasPrevious() {
        return listIterator().hasPrevious();
    }

    @Override
    public Object previous() {
        return listIterator().previous();
    }

    @Override
    public int nextIndex() {
        return listIterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listIterator().previousIndex();
    }

    @Override
    public void set(Object obj) {
        listIterator().set(obj);
    }

    @Override
    public void add(Object obj) {
        // Emptiness is read before the add, since afterwards the list is never empty, so
        // storeDelegate runs only for the first element put into an empty list.
        boolean isEmpty = list.isEmpty();
        listIterator().add(obj);
        list.owner.size++;
        if (isEmpty) {
            list.storeDelegate();
        }
    }
}
