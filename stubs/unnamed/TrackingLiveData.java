// Stand-in for Room's LiveData over a query: marked invalid when its tables change, refreshed by
// a RefreshTask on its database's scope.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class TrackingLiveData {
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final WorkDatabase_Impl database;
    public final Callable query;
    public Object coroutineContext;
    public final List<Consumer> observers = new ArrayList<>();

    public TrackingLiveData(WorkDatabase_Impl database, Callable query) {
        this.database = database;
        this.query = query;
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    public void postValue(Object value) {
        for (Consumer observer : observers) {
            observer.accept(value);
        }
    }
}
