// Stand-in for Room's LiveData over a query: marked invalid when its tables change, refreshed by
// a RefreshTask on its database's scope, first when it becomes active. The in-memory database
// tells of no table changes, so the container and table names are not kept.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrackingLiveData extends LiveValue {
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final WorkDatabase_Impl database;
    public final Callable query;
    public Object coroutineContext;

    public TrackingLiveData(WorkDatabase_Impl database, Callable query) {
        this.database = database;
        this.query = query;
    }

    public TrackingLiveData(WorkDatabase_Impl database, LiveDataContainer container, String[] tableNames, Callable query) {
        this(database, query);
    }

    @Override
    protected void onActive() {
        database.getCoroutineScope().execute(new RefreshTask(this, null, 0));
    }
}
