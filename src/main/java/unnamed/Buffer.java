package unnamed;

/**
 * Byte buffer helpers.
 */
public class Buffer {

    /** Throws for a write that a segment cannot take. */
    public static void illegalWrite() {
        throw new IllegalArgumentException();
    }
}
