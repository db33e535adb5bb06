// Stand-in for WorkManager's generated query blocks.
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.function.Function;

public class QueryLambda implements Function<WorkDatabase, Object> {
    /** Kind 12 (the ids of unfinished work) is the only kind here. */
    public QueryLambda(int kind) {
    }

    @Override
    public Object apply(WorkDatabase database) {
        return database.where(work -> work.state != WorkState.CANCELLED).stream().map(work -> work.id.toString()).toList();
    }
}
