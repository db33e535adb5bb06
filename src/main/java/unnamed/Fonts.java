package unnamed;

public abstract class Fonts {
    public static final Logger2 DEFAULT_CONFIG;

    static {
        Init init = Init.INSTANCE;
        Log2.checkArity(3, init);
        DEFAULT_CONFIG = init;
    }
}
