// Stand-in for WorkManager's StopWorkRunnable.
package unnamed;

public final class StopWorkAction implements Runnable {
    private final WorkProcessor processor;
    private final WorkToken token;
    private final int reason;

    /**
     * Ignores stopInForeground; WorkManager then stops foreground work instead.
     */
    public StopWorkAction(WorkProcessor processor, WorkToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
