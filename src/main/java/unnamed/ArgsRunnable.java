/*
 * Runs one deferred call into a Firebase Flutter plugin and picks the target from a kind code.
 * Kinds 0 and 1 call two different static helpers of the core plugin with a name, a flag and a
 * completion. Kind 2 comes only from the second constructor and calls a static helper of the
 * performance plugin with a request and the plugin.
 */
package unnamed;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin;

public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * kind should be 0 or 1 here; any other value reaches the default branch of run, whose casts
     * do not fit a name and a completion.
     */
    public ArgsRunnable(String name, boolean flag, TaskCompletion completion, int kind) {
        this.kind = kind;
        this.first = name;
        this.flag = flag;
        this.second = completion;
    }

    public ArgsRunnable(boolean flag, PerformanceRequest request, FlutterFirebasePerformancePlugin plugin) {
        this.kind = 2;
        this.flag = flag;
        this.first = request;
        this.second = plugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FlutterFirebaseCorePlugin.a((String) this.first, this.flag, (TaskCompletion) this.second);
                return;
            case 1:
                FlutterFirebaseCorePlugin.g((String) this.first, this.flag, (TaskCompletion) this.second);
                return;
            default:
                FlutterFirebasePerformancePlugin.a(this.flag, (PerformanceRequest) this.first, (FlutterFirebasePerformancePlugin) this.second);
                return;
        }
    }
}
