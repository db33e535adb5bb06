package unnamed;

/**
 * A function of three arguments: logs a message with its tag and error (null when none).
 */
public interface Logger2 {
    int ARITY = 3;

    void log(String tag, String message, Throwable error);
}
