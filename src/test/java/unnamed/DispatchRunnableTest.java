/*
 * Runs the DispatchRunnable kinds whose targets are plain Java. Provides run(), which builds a
 * DispatchRunnable from a target, a kind number and an argument, and runs it at once on the
 * calling thread. The work-manager test enqueues tagged requests and checks the states seen per
 * tag. The player test walks pending acknowledgements and discontinuities through kind 12. The
 * last test covers the remaining kinds, collects listener output in got and checks its order at
 * the end.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.ConfigUpdate;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin;
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin;
import java.util.*;
import org.junit.Test;

/** DispatchRunnable's kinds that need no Android. */
public class DispatchRunnableTest {
    private final List<Object> got = new ArrayList<>();

    static void run(Object target, int kind, Object arg) {
        new DispatchRunnable(target, kind, arg).run();
    }

    /**
     * Builds a one-time request with the tag and enqueues it as a unique chain named by that tag,
     * with KEEP. Returns the request so tests can read its id and state.
     */
    private static WorkRequest work(WorkManagerCore m, String tag) {
        RequestBuilder b = new OneTimeRequestBuilder(Object.class);
        b.tags.add(tag);
        WorkRequest w = b.build();
        new UniqueWorkChain(m, tag, ExistingPolicy.KEEP, List.of(w), 0).enqueue();
        return w;
    }

    @Test
    public void workManager() {
        WorkManagerCore m = new WorkManagerCore();
        WorkRequest a = work(m, "t"), b = work(m, "u");
        // Kind 24 records the states seen for tag t: here, one enqueued request.
        run(m, 24, "t");
        assertEquals(List.of(WorkState.ENQUEUED), KeyedAction.seen.get("t"));
        // Cancelling a by its id changes what is recorded for t, while b, tagged u, stays
        // enqueued.
        run(m, 3, a.id);
        assertEquals(List.of(WorkState.CANCELLED), KeyedAction.seen.get("t"));
        work(m, "t");
        // Enqueueing under t again appends to the recorded states instead of replacing them.
        assertEquals(List.of(WorkState.CANCELLED, WorkState.ENQUEUED), KeyedAction.seen.get("t"));
        assertSame(WorkState.ENQUEUED, b.state);
        // Kind 4 cancels every request and stores a positive last-cancel-all time.
        run(m.database, 4, m);
        assertTrue(a.state == b.state && b.state == WorkState.CANCELLED && m.database.preferences.get("last_cancel_all_time_ms") > 0);
        WorkProcessor p = new WorkProcessor();
        p.listeners.add(new CompletionListener() {
            public void onComplete(PendingTask t) {}
            public void onComplete(WorkId id, boolean again) { got.add(id.workSpecId() + again); }
        });
        // The same listener is registered twice, so one notification yields two entries.
        p.listeners.add(p.listeners.get(0));
        // Kind 23 notifies every listener for id w with false, giving wfalse twice.
        run(p, 23, new WorkId("w", 0));
        WorkToken token = new WorkToken(new WorkId("w", 1));
        p.startWork(token, null);
        Tuple t = new Tuple();
        t.first = new MultiTaskHandler(p, m.taskExecutor);
        // Kind 27 with the started token records stop reason 3 for its id.
        run(t, 27, token);
        assertEquals(3, (int) p.stopReasons.get(token.id));
        assertEquals(List.of("wfalse", "wfalse"), got);
    }

    private static void update(PlayerCore p, PlaybackState s, int acks, boolean jump) {
        PlaybackInfoUpdate u = new PlaybackInfoUpdate();
        u.playbackInfo = s;
        u.operationAcks = acks;
        u.positionDiscontinuity = jump;
        run(p, 12, u);
    }

    @Test
    public void player() {
        PlayerCore p = new PlayerCore();
        MediaTimeline child = new MediaTimeline();
        child.periodOffsetsUs.put("p", 5L);
        MediaPeriodKey key = new MediaPeriodKey("p", -1);
        p.playbackInfo = new PlaybackState(new PlaylistTimeline(child), key, 0);
        MediaSourceHolder h = new MediaSourceHolder();
        p.holders.add(h);
        // Two acknowledgements are pending, so the first update with one ack must not apply the
        // new state yet.
        p.pendingOperationAcks = 2;
        PlaybackState s = new PlaybackState(new PlaylistTimeline(child), key, 10);
        update(p, s, 1, true);
        // The jump is held as pending, and the holder's timeline is not set yet.
        assertTrue(p.pendingDiscontinuity && h.timeline == null);
        update(p, s, 1, false);
        // The second ack brings the pending count to zero. The state is applied, the holder gets
        // the child timeline, and the pending flag is cleared.
        assertTrue(!p.pendingDiscontinuity && p.playbackInfo == s && h.timeline == child);
        update(p, new PlaybackState(new PlaylistTimeline(child), key, 0), 0, true);
        p.maskingWindowIndex = 4;
        update(p, new PlaybackState(new MediaTimeline(), key, 3), 0, true);
        // After the update with a plain MediaTimeline, the masking values are reset to -1 and 0.
        assertTrue(p.maskingWindowIndex == -1 && p.maskingPositionMs == 0);
        // 15 matches position 10 plus the offset 5 stored for period p. 3 is position 3 under a
        // timeline with no offsets.
        assertEquals(List.of(15L, 3L), p.discontinuities);
        p.holders.add(h);
        // Adding the same holder again makes the next update throw.
        assertThrows(IllegalStateException.class, () -> update(p, s, 0, false));
    }

    @Test
    public void others() {
        // Kind 0 passes the built TraceMetric to the callback.
        run(new AppStartTrace(got::add), 0, new TraceMetric.Builder());
        assertTrue(got.remove(0) instanceof TraceMetric);
        BackDispatcher d = new BackDispatcher();
        run(d, 5, new BackCallbackOwner("cb"));
        // Both listeners in the list get the event, so c is added twice.
        run(List.of((ChangeListener) got::add, got::add), 6, new ChangeEvent("c"));
        TaskCompletion c13 = new TaskCompletion(), c15 = new TaskCompletion();
        run(new FirebaseRemoteConfigPlugin(), 13, c13);
        run((EventChannel.EventSink) got::add, 14, new ArrayList<>(List.of("k")));
        FirebaseApp.initializeApp("d");
        // Kind 15 completes its task, and afterwards the app named d can no longer be fetched.
        run("d", 15, c15);
        assertThrows(IllegalStateException.class, () -> FirebaseApp.getInstance("d"));
        PerformanceRequest r = new PerformanceRequest();
        run(r, 17, new FlutterFirebasePerformancePlugin());
        PendingEvent e = new PendingEvent();
        run((EventTarget) got::add, 18, e);
        run((ValueProvider) () -> "v", 22, (ValueSink) got::add);
        UpdateChannel ch = new UpdateChannel();
        ConfigUpdate u = new ConfigUpdate();
        run(ch, 26, u);
        assertTrue(c13.isComplete() && c15.isSuccessful() && r.isComplete() && ch.posted.peek() == u);
        assertEquals(List.of("cb"), d.callbacks);
        ProgressivePeriod p = new ProgressivePeriod((dur, seekable, live) -> got.add(dur + " " + seekable + live));
        // Long.MIN_VALUE + 1, the duration for the first kind 25 run.
        TimeValue unknown = new TimeValue(-9223372036854775807L);
        run(p, 25, unknown);
        // With this duration the period becomes live with data type 7 and keeps the given seek
        // map. The listener gets no entry from this run.
        assertTrue(p.prepared && p.isLive && p.dataType == 7 && p.seekMap == unknown);
        p.icyHeaders = "icy";
        run(p, 25, new TimeValue(5));
        // With icy headers and duration 5, the period is not live, has type 1 and duration 5, and
        // gets a new seek map with a negative duration. The listener gets 5, false, false.
        assertTrue(!p.isLive && p.dataType == 1 && p.durationUs == 5 && p.seekMap.getDurationUs() < 0);
        ArrayDeque<Runnable> ex = new ArrayDeque<>();
        SerialQueue q = new SerialQueue(ex::add);
        q.execute(() -> { throw new IllegalStateException(); });
        q.execute(() -> got.add("next"));
        // Only one task at a time is handed to the executor.
        assertEquals(1, ex.size());
        assertThrows(IllegalStateException.class, ex.poll()::run);
        // The second task is still handed over even though the first one threw.
        ex.poll().run();
        // The order follows the runs: two change events, the event-sink list, the pending event,
        // the provided value, the period listener's entry, then the queued task.
        assertEquals(List.of("c", "c", List.of("k"), e, "v", "5 falsefalse", "next"), got);
    }
}
