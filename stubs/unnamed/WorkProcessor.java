// Stand-in for WorkManager's Processor: work started and not stopped, stop reasons, and the
// execution listeners (CompletionListener) told under its lock.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
    public final HashSet<WorkId> running = new HashSet<>();
    public final HashMap<WorkId, Integer> stopReasons = new HashMap<>();
    public final Object lock = new Object();
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();

    public synchronized void startWork(WorkToken token, ExtrasHandler extras) {
        running.add(token.id);
    }

    public synchronized void stopWork(WorkToken token, int reason) {
        if (running.remove(token.id)) {
            stopReasons.put(token.id, reason);
        }
    }
}
