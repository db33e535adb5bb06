// Stand-in for the Flutter workmanager plugin's BackgroundWorker: the worker that runs a Dart
// task in a background Flutter engine.
package dev.fluttercommunity.workmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.work.WorkerParameters;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.ResultCompleter;
import unnamed.Tuple;
import unnamed.WorkerHostPlugin;
import unnamed.WorkmanagerApi;

public class BackgroundWorker {
    public final Context a;
    public final WorkerParameters e;
    public WorkmanagerApi f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public FlutterEngine h;
    /** The timeout: first runs on timeout, second is armed, third the handler, fourth the task. */
    public Tuple i;
    /** Whether the task was sent to Dart. */
    public final AtomicBoolean j = new AtomicBoolean(false);
    /** The plugin of its engine, pointed at this worker. */
    public WorkerHostPlugin k;
    public ResultCompleter l;
    public boolean stopped;

    public BackgroundWorker(Context a, WorkerParameters e) {
        this.a = a;
        this.e = e;
    }

    public boolean b() {
        return stopped;
    }

    /** Ends the work with the result; the two ints (a default-argument mask) change nothing. */
    public static void e(BackgroundWorker worker, Object result, int unused, int mask) {
        if (worker.l != null) {
            worker.l.set(result);
        }
    }
}
