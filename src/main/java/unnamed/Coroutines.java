package unnamed;

/**
 * Range helpers on numbers.
 */
public final class Coroutines {
    private Coroutines() {}

    /** The value held to minimum..maximum. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
