// Stand-in for Room's DBUtil: runs a query block on the database, under its lock.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DbQueries {
    public static Object runQuery(WorkDatabase database, boolean readOnly, boolean inTransaction, QueryLambda query) {
        synchronized (database) {
            return query.apply(database);
        }
    }
}
