/*
 * Exercises Firebase glue code in plain JUnit: small runnables that fill component providers, sets
 * and event handlers, runnables that switch app and performance settings and complete tasks, a
 * dispatcher that forwards messaging events to a Dart method channel, and an encoder for a
 * request's descriptor field. Each test builds its inputs, runs the code once or twice, and checks
 * the resulting state or the recorded calls.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.*;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.events.*;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.FirebasePerformance;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;

/** Firebase glue: component tasks, plugin runnables, the messaging dispatcher, the encoder. */
public class FirebaseGlueTest {
    @Test
    public void componentTasks() {
        String[] v = {"v"};
        Provider<String> p = () -> v[0];
        OptionalProvider<String> o = new OptionalProvider<>();
        LazySet<String> s = new LazySet<>();
        new a(o, 0, p).run();
        new a(s, 1, p).run();
        assertEquals("v", o.get());
        assertEquals(Set.of("v"), s.get());
        // Changing the backing array after the run must show up in o.get(), so the optional
        // provider is expected to read through to the supplied provider rather than keep the first
        // value it saw.
        v[0] = "w";
        assertEquals("w", o.get());
        List<Event> got = new ArrayList<>();
        Event<String> e = new Event<>(String.class, "x");
        // The handler is paired with a direct executor, so the event is expected to arrive
        // synchronously, before the assertion.
        new a(Map.entry((EventHandler) got::add, (Executor) Runnable::run), 2, e).run();
        assertEquals(List.of(e), got);
    }

    @Test
    public void pluginRunnables() {
        FirebaseApp app = FirebaseApp.initializeApp("t");
        TaskCompletion c0 = new TaskCompletion(), c1 = new TaskCompletion(), bad = new TaskCompletion();
        PerformanceRequest r = new PerformanceRequest();
        // Each setting is driven to false and then to true, so a runnable that ignored its flag
        // would fail in one of the two passes; data collection follows on, while automatic
        // resource management follows its negation.
        for (boolean on : new boolean[] {false, true}) {
            new ArgsRunnable("t", on, c0, 0).run();
            new ArgsRunnable("t", !on, c1, 1).run();
            new ArgsRunnable(on, r, new FlutterFirebasePerformancePlugin()).run();
            assertTrue(app.isDataCollectionDefaultEnabled() == on && app.isAutomaticResourceManagementEnabled() != on);
            assertEquals(on, FirebasePerformance.getInstance().isPerformanceCollectionEnabled());
        }
        // No app is named "none", and the test expects the failure to be recorded on the task as
        // an IllegalStateException rather than thrown from run().
        new ArgsRunnable("none", true, bad, 1).run();
        assertTrue(c0.isComplete() && c1.isComplete() && c1.getException() == null);
        assertTrue(bad.getException() instanceof IllegalStateException);
        assertTrue(r.isComplete());
    }

    @Test
    public void dispatchAndEncode() throws Exception {
        DartExecutor m = new DartExecutor();
        List<MethodCall> calls = new ArrayList<>();
        m.setMessageHandler("plugins.flutter.io/firebase_messaging", (c, reply) -> calls.add((MethodCall) c));
        FlutterFirebaseMessagingPlugin plugin = new FlutterFirebaseMessagingPlugin(m);
        new FirebaseMessagingDispatcher(plugin, 0).dispatch(new RemoteMessage(Map.of("k", "v")));
        new FirebaseMessagingDispatcher(plugin, 1).dispatch("tok");
        assertEquals("Messaging#onMessage", calls.get(0).method);
        assertEquals(Map.of("data", Map.of("k", "v")), calls.get(0).arguments);
        assertEquals("Messaging#onTokenRefresh", calls.get(1).method);
        assertEquals("tok", calls.get(1).arguments);
        RequestData r = new RequestData();
        r.prequest = new Descriptor();
        Map<String, Object> kept = new HashMap<>();
        PrequestEncoder.INSTANCE.encode(r, (ObjectEncoderContext) (d, v) -> {
            kept.put(d.getName(), v);
            return null;
        });
        assertEquals(Map.of("prequest", r.prequest), kept);
    }
}
