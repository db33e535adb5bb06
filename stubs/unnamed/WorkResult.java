// Stand-in for WorkManager's ListenableWorker.Result: how a piece of work ended.
package unnamed;

public class WorkResult {
    public static final WorkResult SUCCESS = new WorkResult();
    public static final WorkResult RETRY = new WorkResult();
}
