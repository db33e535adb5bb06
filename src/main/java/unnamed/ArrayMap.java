package unnamed;

/**
 * Map entries kept in one array: key i at slot 2i, its value at slot 2i+1.
 */
public class ArrayMap {
    public int size;
    public Object[] keysAndValues;
}
