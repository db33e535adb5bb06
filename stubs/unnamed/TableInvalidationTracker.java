// Stand-in for Room's InvalidationTracker: checks table names, holds the live data container, and
// on a write runs the invalidation (MessageTask kind 19) of each live data observing a changed table.
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TableInvalidationTracker {
    public final Tables tableResolver = new Tables();
    public final LiveDataContainer liveDataContainer;
    private final CopyOnWriteArrayList<TrackingLiveData> observers = new CopyOnWriteArrayList<>();

    public TableInvalidationTracker(WorkDatabase database) {
        liveDataContainer = new LiveDataContainer(database);
    }

    public void addObserver(TrackingLiveData liveData) {
        observers.addIfAbsent(liveData);
    }

    /** Told by the database's writes which tables they changed. */
    public void notifyObserversByTableNames(String... tables) {
        for (TrackingLiveData liveData : observers) {
            if (Arrays.stream(tables).anyMatch(table -> Arrays.stream(liveData.tableNames).anyMatch(table::equalsIgnoreCase))) {
                new MessageTask(19, liveData).run();
            }
        }
    }

    /** The tables of the work database. */
    public static final class Tables {
        private final Set<String> names = Set.of("workspec", "worktag", "workname", "workprogress", "preference");

        public void checkTableNames(String[] tableNames) {
            for (String name : tableNames) {
                if (!names.contains(name.toLowerCase(Locale.US))) {
                    throw new IllegalArgumentException("There is no table with name " + name);
                }
            }
        }
    }
}
