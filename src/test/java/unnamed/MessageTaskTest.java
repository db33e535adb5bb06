/*
 * Runs MessageTask kinds that need no Android, each against a small target object, recording side
 * effects as numbers or strings in got so their order can be checked in one assertion. Several
 * kinds run twice to show that the second run adds nothing.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.work.impl.WorkDatabase_Impl;
import com.google.firebase.installations.FirebaseInstallations;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

/** MessageTask's kinds that need no Android. */
public class MessageTaskTest {
    private final List<Object> got = new ArrayList<>();

    private static void run(int kind, Object target) {
        new MessageTask(kind, target).run();
    }

    @Test
    public void countersAndQueues() {
        // Starting from 1, two runs leave the counter done at 0 with no error; starting from 0,
        // one run records an IllegalStateException on the counter instead of throwing.
        PendingCounter done = new PendingCounter(1), over = new PendingCounter(0);
        run(1, done);
        run(1, done);
        run(1, over);
        assertTrue(done.done && done.remaining == 0 && done.error == null);
        assertTrue(!over.done && over.error instanceof IllegalStateException);
        ControllerHolder c = new ControllerHolder(new Controller() {
            // isActive turns false once got has an entry, so of the two kind-2 runs only the first
            // calls update and adds 2.
            public boolean isActive() { return got.isEmpty(); }
            public void update() { got.add(2); }
        });
        run(2, c);
        run(2, c);
        PendingRunnable p = new PendingRunnable(() -> got.add(5));
        run(5, p);
        run(5, p);
        Scheduler s = new Scheduler();
        s.post((Runnable) () -> got.add(6));
        run(6, s);
        RefCounter r = new RefCounter(2, () -> got.add(7));
        run(7, r);
        run(7, r);
        // RefCounter(2) adds 7 once, after its second run; a third run throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(7, r));
        Tuple t = new Tuple();
        t.first = (Invokable) () -> got.add(8);
        t.second = new AtomicBoolean(true);
        run(8, t);
        run(8, t);
        run(11, new ArrayList<>(List.of((ListenerDispatcher.Listener) got::add)));
        run(16, (Cancellable) got::add);
        // Kind 11 hands 4 to each listener, kind 16 passes null to the Cancellable, and a null
        // target for kind 16 is expected to do nothing rather than throw.
        run(16, null);
        Task2 task = new Version(1, 2, 3).getTask();
        run(15, task);
        assertTrue(task.processed && s.posted.isEmpty() && p.runnable == null);
        assertEquals(Arrays.asList(2, 5, 6, 7, 8, 4, null), got);
        t.fourth = new TaskQueue();
        // For kind 99 the test expects the TaskQueue in the tuple's fourth slot to receive a
        // QueuedAction of kind 6 aimed at the same tuple.
        run(99, t);
        QueuedAction a = (QueuedAction) ((TaskQueue) t.fourth).posted.peek();
        assertTrue(a.kind == 6 && a.target == t);
    }

    @Test
    public void playerAndOutsideParts() {
        AnalyticsCollector ac = new AnalyticsCollector();
        ac.listeners.add((time, flag, e) -> got.add(flag + ":" + e.kind));
        run(9, ac);
        UsageTracker u = new UsageTracker(), fresh = new UsageTracker();
        u.state.value = new PlayerState();
        // Exactly 300000 ms triggers a refresh and resets elapsed to 0, while 299999 leaves
        // elapsed above 0.
        u.elapsed = 300000;
        fresh.elapsed = 299999;
        run(10, u);
        run(10, fresh);
        assertTrue(((PlayerState) u.state.value).needsRefresh && u.elapsed == 0 && fresh.elapsed > 0);
        Message ok = new Message((type, payload) -> got.add(type + "=" + payload), 3, "p");
        new MessageTask(null, ok).run();
        Message bad = new Message((type, payload) -> { throw new PlayerException(); }, 0, null);
        // A handler that throws PlayerException surfaces as a RuntimeException, yet the message is
        // still marked processed.
        assertThrows(RuntimeException.class, () -> new MessageTask(null, bad).run());
        assertTrue(ok.processed && bad.processed && ac.listeners.isEmpty());
        run(13, new FirebaseInstallations(() -> got.add(13)));
        run(17, new PlatformViewsController(() -> got.add(17)));
        FlutterEngine engine = new FlutterEngine(null);
        run(4, engine);
        ProcessLifecycleTracker p = new ProcessLifecycleTracker();
        p.resumedCount = p.startedCount = 1;
        run(18, p);
        p.resumedCount = p.startedCount = 0;
        // With both counts at 1 nothing is sent; at 0 the tracker is expected to send ON_PAUSE and
        // then ON_STOP.
        run(18, p);
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), p.registry.events);
        assertTrue(engine.destroyed && p.stopSent);
        TrackingLiveData live = new TrackingLiveData(new WorkDatabase_Impl(Runnable::run), () -> "rows");
        live.invalid.set(false);
        run(19, live);
        assertTrue(live.invalid.getAndSet(false));
        live.observers.add(got::add);
        // With no observers kind 19 only sets the invalid flag; with an observer it delivers the
        // computed "rows" and leaves the flag false.
        run(19, live);
        assertFalse(live.invalid.get());
        assertEquals(List.of("1028:10", "3=p", 13, 17, "rows"), got);
    }
}
