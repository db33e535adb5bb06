// Stand-in for Room's LiveData over a query: once active, its database's tracker marks it invalid
// (MessageTask kind 19) when one of its tables changes; refreshed by a RefreshTask on its
// database's scope, first when it becomes active. The container is not kept.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrackingLiveData extends LiveValue {
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final WorkDatabase_Impl database;
    public final String[] tableNames;
    public final Callable query;
    public Object coroutineContext;

    public TrackingLiveData(WorkDatabase_Impl database, Callable query) {
        this(database, null, new String[0], query);
    }

    public TrackingLiveData(WorkDatabase_Impl database, LiveDataContainer container, String[] tableNames, Callable query) {
        this.database = database;
        this.tableNames = tableNames;
        this.query = query;
    }

    @Override
    protected void onActive() {
        database.invalidationTracker().addObserver(this);
        database.getCoroutineScope().execute(new RefreshTask(this, null, 0));
    }
}
