/*
 * Runs the DispatchRunnable kinds whose targets need Android or Flutter classes, under
 * Robolectric, using the shared run() helper from DispatchRunnableTest. Each test builds the
 * target and argument for one kind number and runs it. It advances the main looper where work is
 * posted. It then checks the state the target was left in, or what the listeners recorded in got.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DispatchRunnableTest.run;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;
import android.view.View;
import androidx.work.WorkerParameters;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import dev.fluttercommunity.workmanager.BackgroundWorker;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.view.FlutterCallbackInformation;
import java.net.URL;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DispatchRunnable's kinds on Android parts. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableAndroidTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    private final Looper main = Looper.getMainLooper();

    /**
     * Builds a worker from the given input data, installs a fresh ResultCompleter and runs kind 2
     * with a FlutterLoader, so each call starts a separate worker.
     */
    private BackgroundWorker worker(Map input) {
        BackgroundWorker w = new BackgroundWorker(app, new WorkerParameters(new InputData(input)));
        w.l = new ResultCompleter();
        run(w, 2, new FlutterLoader());
        return w;
    }

    @Test
    public void worker() {
        String task = "dev.fluttercommunity.workmanager.DART_TASK";
        // No callback handle is stored yet, so the task fails.
        assertTrue(worker(Map.of(task, "job")).l.get() instanceof FailureResult);
        // The stored handle 7 plus the registered callback info let a worker start, but input
        // without the task name still fails.
        app.getSharedPreferences("flutter_workmanager_plugin", 0).edit().putLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", 7).commit();
        FlutterCallbackInformation info = new FlutterCallbackInformation();
        FlutterCallbackInformation.callbacks.put(7L, info);
        assertTrue(worker(Map.of()).l.get() instanceof FailureResult);
        BackgroundWorker w = worker(Map.of(task, "job"));
        // With both the handle and the task name, the worker is wired to itself and to the
        // registered callback.
        assertSame(w, w.k.worker);
        assertSame(info, w.h.getDartExecutor().callback.info);
        // The handler records what it receives and answers the task call with true.
        w.f.messenger.setMessageHandler("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask", (m, reply) -> { got.add(m); reply.reply(List.of(true)); });
        // The result stays unset at 29 s of main-looper time and becomes SUCCESS at 30 s.
        shadowOf(main).idleFor(29, SECONDS);
        assertNull(w.l.get());
        shadowOf(main).idleFor(1, SECONDS);
        assertSame(WorkResult.SUCCESS, w.l.get());
        // The message holds the task name and the whole input map.
        assertEquals(List.of(List.of("job", Map.of(task, "job"))), got);
    }

    @Test
    public void player() {
        PlayerCore p = new PlayerCore();
        // The listener records the event flag and kind, so the single 1013:26 entry means only one
        // event reached analytics.
        p.analyticsCollector.listeners.add((time, flag, e) -> got.add(flag + ":" + e.kind));
        p.analyticsCollector.periodTracker.readingPeriodId = new MediaPeriodKey("p", -1);
        AudioEventDispatcher d = new AudioEventDispatcher(new Handler(main), new PlayerComponentListener(p));
        run(d, 1, new CounterSet());
        AudioSinkEvent e = new AudioSinkEvent();
        run(new Wrapper(new AudioRenderer(d)), 7, e);
        // Sends the same event through a dispatcher with no handler. After idling, the listener
        // still holds a single sink event, so that path delivers nothing.
        run(new Wrapper(new AudioRenderer(new AudioEventDispatcher(null, d.listener))), 7, e);
        shadowOf(main).idle();
        assertEquals(List.of(e), d.listener.sinkEvents);
        assertEquals(List.of("1013:26"), got);
        Uri u = Uri.parse("a"), v = Uri.parse("b");
        PlaylistLoader l = new PlaylistLoader(u);
        PlaylistTracker t = new PlaylistTracker();
        t.tracker.playlistBundles.put(u, l);
        // Kind 19 loads playlist u. Kind 8 then loads v and clears the pending flag, so loaded
        // holds both, in order.
        run(new HlsLoaderCallback(new Wrapper(t)), 19, new PlaylistInfo(u));
        l.loadPending = true;
        run(l, 8, v);
        assertTrue(!l.loadPending && l.loaded.equals(List.of(u, v)));
    }

    @Test
    public void viewsAndServices() throws Exception {
        TransitionOperation op = new TransitionOperation();
        CancelSignal s = new CancelSignal();
        op.signals.add(s);
        run(op, 9, s);
        View view = new View(app);
        Rect rect = new Rect(1, 2, 3, 4);
        // The three-argument constructor takes the view and the bounds, and running it sets the
        // view's clip bounds.
        new DispatchRunnable(new ClipBoundsTransition(), view, rect).run();
        DeviceCacheManager m = new DeviceCacheManager();
        run(m, 11, app);
        Intent i = new Intent("m");
        // Background messages go to got, so the intent passed with kind 16 should appear there and
        // count down its latch.
        FlutterFirebaseMessagingBackgroundService.backgroundHandler = got::add;
        CountDownLatch latch = new CountDownLatch(1);
        run(i, 16, latch);
        TaskCompletion c = new TaskCompletion();
        // A download from a file that is not there must finish its task with an exception.
        run(new ImageDownload(new URL("file:/none")), 20, c);
        JobInfoSchedulerService job = Robolectric.setupService(JobInfoSchedulerService.class);
        run(job, 21, null);
        assertTrue(op.completed && m.sharedPref != null && latch.getCount() == 0 && c.getException() != null);
        assertEquals(rect, view.getClipBounds());
        assertEquals(List.of(i), got);
        // The job finishes without asking to be rescheduled.
        assertTrue(shadowOf(job).getIsJobFinished() && !shadowOf(job).getIsRescheduleNeeded());
    }
}
