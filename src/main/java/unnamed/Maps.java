package unnamed;

/**
 * Map sizing.
 */
public final class Maps {
    private Maps() {}

    /** A hash map capacity that holds that many entries without growing (load factor 0.75). */
    public static int capacity(int size) {
        if (size < 3) {
            return size + 1;
        }
        return size < 1 << 30 ? (int) (size / 0.75f + 1) : Integer.MAX_VALUE;
    }
}
