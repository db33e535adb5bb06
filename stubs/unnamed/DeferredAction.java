// Stand-in for WorkManager's StartWorkRunnable: starts a token's work on the launcher's processor.
package unnamed;

public final class DeferredAction implements Runnable {
    private final MultiTaskHandler launcher;
    private final WorkToken token;
    private final ExtrasHandler extras;

    public DeferredAction(MultiTaskHandler launcher, WorkToken token, ExtrasHandler extras, int kind) {
        this.launcher = launcher;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public void run() {
        ((WorkProcessor) launcher.primary).startWork(token, extras);
    }
}
