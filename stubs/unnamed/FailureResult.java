// Stand-in for WorkManager's ListenableWorker.Result.Failure: the work failed.
package unnamed;

public class FailureResult extends WorkResult {
}
