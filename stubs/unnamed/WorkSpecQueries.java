// Stand-in for WorkManager's generated WorkSpecDao: its queries run on this database.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }
}
