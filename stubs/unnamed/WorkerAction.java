// Stand-in for the workmanager plugin's worker timeout: when Dart has not asked for the task in
// time, the worker sends it anyway (MessageTask kind 3).
package unnamed;

import dev.fluttercommunity.workmanager.BackgroundWorker;

public class WorkerAction implements Invokable {
    private final BackgroundWorker worker;

    /** Kind 0 (the timeout) is the only kind here. */
    public WorkerAction(int kind, BackgroundWorker worker) {
        this.worker = worker;
    }

    @Override
    public void invoke() {
        new MessageTask(3, worker).run();
    }
}
