package unnamed;

import java.util.Map;

/** WorkManager helpers: cancelling work by id, and a map as text. */
public final class WorkUtils {
    /** Marks the work with that id cancelled. */
    public static void cancelWork(WorkManagerCore manager, String id) {
        synchronized (manager.database) {
            for (WorkRequest work : manager.database.where(work -> work.id.toString().equals(id))) {
                work.state = WorkState.CANCELLED;
            }
        }
        manager.database.invalidationTracker().notifyObserversByTableNames("workspec");
    }

    public static String formatMap(Map map) {
        return String.valueOf(map);
    }
}
