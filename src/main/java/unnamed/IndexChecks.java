package unnamed;

import java.util.Objects;

/**
 * Index checks.
 */
public class IndexChecks {

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }
}
