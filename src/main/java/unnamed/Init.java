package unnamed;

/**
 * The default Logger2: writes to standard error.
 */
public class Init implements Logger2 {
    public static final Init INSTANCE = new Init();

    @Override
    public void log(String tag, String message, Throwable error) {
        System.err.println(tag + ": " + message);
        if (error != null) {
            error.printStackTrace();
        }
    }
}
