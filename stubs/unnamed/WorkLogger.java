// Stand-in for WorkManager's Logger.
package unnamed;

/**
 * One shared logger that passes each warning to TextHelpers.warn.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void warning(String tag, String message) {
        TextHelpers.warn(tag, message);
    }
}
