// Stand-in for WorkManager's generated Room database: the scope its live queries refresh on.
package androidx.work.impl;

import java.util.concurrent.Executor;

public class WorkDatabase_Impl extends WorkDatabase {
    private final Executor scope;

    public WorkDatabase_Impl(Executor scope) {
        this.scope = scope;
    }

    public Executor getCoroutineScope() {
        return scope;
    }
}
