// Stand-in for Room's InvalidationLiveDataContainer: the database its live data reads.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class LiveDataContainer {
    public final WorkDatabase database;

    public LiveDataContainer(WorkDatabase database) {
        this.database = database;
    }
}
