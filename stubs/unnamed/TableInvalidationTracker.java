// Stand-in for Room's InvalidationTracker: checks table names and holds the live data container.
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.Locale;
import java.util.Set;

public class TableInvalidationTracker {
    public final Tables tableResolver = new Tables();
    public final LiveDataContainer liveDataContainer;

    public TableInvalidationTracker(WorkDatabase database) {
        liveDataContainer = new LiveDataContainer(database);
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
