package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A WrappedList over a list with fast access by index.
 */
public class WrappedRandomAccessList extends WrappedList implements RandomAccess {

    public WrappedRandomAccessList(ModCountMap map, Object key, List list, WrappedList parent) {
        super(map, key, list, parent);
    }
}
