// Stand-in for WorkManager's WorkManagerImpl: one per process, its work kept in memory.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

public final class WorkManagerCore {
    private static WorkManagerCore instance;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    public final WorkDatabase database = new WorkDatabase();

    public static synchronized WorkManagerCore getInstance(Context context) {
        return instance != null ? instance : (instance = new WorkManagerCore());
    }
}
