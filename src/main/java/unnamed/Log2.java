package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Logging helpers.
 */
public class Log2 {

    /** Throws ClassCastException unless obj is a function of that many arguments. */
    public static void checkArity(int arity, Object obj) {
        if (!(obj instanceof Logger2) || arity != Logger2.ARITY) {
            throw new ClassCastException(obj + " is not a function of " + arity + " arguments");
        }
    }

    /** Logs an error through the default Logger2. */
    public static void logError(String tag, String message, Throwable error) {
        Init.INSTANCE.log(tag, message, error);
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
