/*
 * Throws IllegalArgumentException for a false check, or with a message from fail.
 */
package unnamed;

/** Argument checks. */
public final class ArgumentChecks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
