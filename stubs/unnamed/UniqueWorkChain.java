// Stand-in for WorkManager's WorkContinuationImpl: requests enqueued under a unique name.
package unnamed;

import java.util.List;

public final class UniqueWorkChain {
    private final WorkManagerCore manager;
    private final String name;
    private final ExistingPolicy policy;
    private final List<WorkRequest> requests;

    public UniqueWorkChain(WorkManagerCore manager, String name, ExistingPolicy policy, List requests, int parents) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /** With work waiting under the name, KEEP adds nothing, REPLACE cancels it, else the requests wait behind it. */
    public void enqueue() {
        // Runs at once on the caller's thread, while WorkManager enqueues through its task
        // executor.
        synchronized (manager.database) {
            boolean waiting = false;
            for (WorkRequest work : manager.database.named(name)) {
                if (policy == ExistingPolicy.REPLACE) {
                    work.state = WorkState.CANCELLED;
                    work.uniqueName = null;
                }
                waiting |= work.state != WorkState.CANCELLED;
            }
            if (waiting && policy == ExistingPolicy.KEEP) {
                return;
            }
            for (WorkRequest request : requests) {
                request.uniqueName = name;
                request.state = waiting ? WorkState.BLOCKED : WorkState.ENQUEUED;
                manager.database.work.add(request);
            }
        }
        manager.database.invalidationTracker().notifyObserversByTableNames("workspec", "worktag", "workname");
    }
}
