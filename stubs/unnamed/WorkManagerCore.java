// Stand-in for WorkManager's WorkManagerImpl: one per process, its work kept in memory.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

public final class WorkManagerCore {
    private static WorkManagerCore instance;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    /** Its live queries refresh on the serial executor. */
    public final WorkDatabase database = new WorkDatabase_Impl(taskExecutor.serialExecutor);

    public static synchronized WorkManagerCore getInstance(Context context) {
        return instance != null ? instance : (instance = new WorkManagerCore());
    }
}
