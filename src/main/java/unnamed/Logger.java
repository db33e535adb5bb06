package unnamed;

/**
 * Failure reporting.
 */
public class Logger {

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
