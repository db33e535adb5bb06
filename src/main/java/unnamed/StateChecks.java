/*
 * Throws IllegalStateException, with no message, when a condition is false.
 */
package unnamed;

/** State checks. */
public final class StateChecks {
    public static void check(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }
}
