package unnamed;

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
}
