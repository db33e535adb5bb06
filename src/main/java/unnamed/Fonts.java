/*
 * Holds one shared configuration, passed to Log2.checkArity with 3 before it is stored.
 */
package unnamed;

public abstract class Fonts {
    public static final Logger2 DEFAULT_CONFIG;

    static {
        Log2.checkArity(3, Init.INSTANCE);
        DEFAULT_CONFIG = Init.INSTANCE;
    }
}
