// Stand-in for WorkManager's WorkDatabase: the enqueued work, in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;
import unnamed.WorkRequest;

public class WorkDatabase {
    public final List<WorkRequest> work = new ArrayList<>();

    /** The work under a unique name. */
    public synchronized List<WorkRequest> named(String uniqueName) {
        List<WorkRequest> named = new ArrayList<>(work);
        named.removeIf(request -> !uniqueName.equals(request.uniqueName));
        return named;
    }
}
