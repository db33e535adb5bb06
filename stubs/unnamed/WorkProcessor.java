// Stand-in for WorkManager's Processor: work started and not stopped, and stop reasons.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
    public final HashSet<WorkId> running = new HashSet<>();
    public final HashMap<WorkId, Integer> stopReasons = new HashMap<>();

    public synchronized void startWork(WorkToken token, ExtrasHandler extras) {
        running.add(token.id);
    }

    public synchronized void stopWork(WorkToken token, int reason) {
        if (running.remove(token.id)) {
            stopReasons.put(token.id, reason);
        }
    }
}
