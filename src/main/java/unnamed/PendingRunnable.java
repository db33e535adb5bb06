package unnamed;

/**
 * A runnable waiting to run; null once it ran.
 */
public class PendingRunnable {
    public Runnable runnable;

    public PendingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
