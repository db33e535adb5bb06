// Stand-in for WorkManager's WorkDatabase: the work and the preferences, in memory, with the
// work spec queries and the invalidation tracker of its Room database, which each write tells of
// the tables it changed.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import unnamed.PreferenceEntry;
import unnamed.TableInvalidationTracker;
import unnamed.WorkRequest;
import unnamed.WorkSpecQueries;

public class WorkDatabase {
    public final List<WorkRequest> work = new ArrayList<>();
    public final Map<String, Long> preferences = new HashMap<>();
    private final WorkSpecQueries workSpecs = new WorkSpecQueries(this);
    private final TableInvalidationTracker tracker = new TableInvalidationTracker(this);

    /** The work under a unique name. */
    public List<WorkRequest> named(String uniqueName) {
        return where(request -> uniqueName.equals(request.uniqueName));
    }

    /** The work that passes the test. */
    public synchronized List<WorkRequest> where(Predicate<WorkRequest> test) {
        List<WorkRequest> found = new ArrayList<>(work);
        found.removeIf(test.negate());
        return found;
    }

    public WorkSpecQueries x() {
        return workSpecs;
    }

    /** The preference queries: b stores a preference. */
    public Preferences t() {
        return new Preferences();
    }

    public TableInvalidationTracker invalidationTracker() {
        return tracker;
    }

    public final class Preferences {
        public void b(PreferenceEntry entry) {
            synchronized (WorkDatabase.this) {
                preferences.put(entry.key(), entry.value());
            }
            tracker.notifyObserversByTableNames("preference");
        }
    }
}
