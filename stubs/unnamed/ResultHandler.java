// Stand-in for the workmanager plugin's executeTask callback: ends the worker with Dart's answer.
package unnamed;

import dev.fluttercommunity.workmanager.BackgroundWorker;

public class ResultHandler {
    private final BackgroundWorker worker;

    /** Kind 1 (the executeTask answer) is the only kind here. */
    public ResultHandler(int kind, BackgroundWorker worker) {
        this.worker = worker;
    }

    /** true is success, false a retry, an error a failure. */
    public void handle(Object answer) {
        Object result = answer instanceof Throwable ? new FailureResult()
                : Boolean.TRUE.equals(answer) ? WorkResult.SUCCESS : WorkResult.RETRY;
        BackgroundWorker.e(worker, result, 0, 4);
    }
}
