// Stand-in for WorkManager's periodic enqueue with UPDATE: unfinished work under the name gets the new spec.
package unnamed;

import java.util.Collections;

/**
 * Only ENQUEUED work under the name gets the new spec, while WorkManager updates any unfinished
 * work.
 */
public final class PeriodicEnqueueAction implements Runnable {
    private final WorkManagerCore manager;
    private final String name;
    private final PeriodicRequest request;

    public PeriodicEnqueueAction(WorkManagerCore manager, String name, PeriodicRequest request, int kind) {
        this.manager = manager;
        this.name = name;
        this.request = request;
    }

    @Override
    public void run() {
        for (WorkRequest work : manager.database.named(name)) {
            if (work.state == WorkState.ENQUEUED) {
                work.spec = request.spec;
                work.tags = request.tags;
                manager.database.invalidationTracker().notifyObserversByTableNames("workspec", "worktag");
                return;
            }
        }
        new UniqueWorkChain(manager, name, ExistingPolicy.REPLACE, Collections.singletonList(request), 0).enqueue();
    }
}
