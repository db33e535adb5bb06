// Stand-in for WorkManager's status reader: the states of the work a query names, when called.
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.concurrent.Callable;

public final class DatabaseCall implements Callable<Object> {
    private final IdQuery query;
    private final WorkDatabase database;

    public DatabaseCall(IdQuery query, int kind, WorkDatabase database) {
        this.query = query;
        this.database = database;
    }

    @Override
    public Object call() {
        return WorkSpecRecord.infoMapper.apply(database.named(query.name));
    }
}
