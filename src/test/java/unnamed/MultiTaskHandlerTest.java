/*
 * Checks the roles of MultiTaskHandler, each picked by its constructor arguments: a WebVTT parser
 * with CSS styling, Play services binder calls for cloud messaging and location, task
 * continuations and listener notification, workmanager tracking and enqueueing, and context-backed
 * string and preference lookups, plus the PAT parsing of a TransportStreamExtractor. Play services
 * are faked by Service binders that record transaction codes and callback binders, and the tests
 * then drive those callbacks through send() to complete tasks.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** MultiTaskHandler's roles. */
@RunWith(RobolectricTestRunner.class)
public class MultiTaskHandlerTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Prefixes two junk bytes and passes offset 2 with the remaining length, so the parser must
     * honour the start offset instead of reading from index 0.
     */
    List<CueInfo> vtt(String text) {
        List<CueInfo> out = new ArrayList<>();
        byte[] b = ("xx" + text).getBytes(StandardCharsets.UTF_8);
        new MultiTaskHandler(5).parseWebVtt(b, 2, b.length - 2, new ParseOptions(), s -> out.addAll(s.cues));
        return out;
    }

    @Test
    public void webVtt() {
        // The signature line carries text after WEBVTT and is followed by another header line;
        // NOTE and STYLE blocks precede the cues, and timestamps appear in both the minute and the
        // hour form.
        List<CueInfo> out = vtt("WEBVTT x\ny\n\nNOTE n\n\nSTYLE\n::cue { color: #ff000080; font-size: 1.5EM }\n"
                + "::cue(#a) { font-weight: bold }\n\n00:01.000 --> 00:02.000 align:start\nHi\nthere\n\na\n00:00:01.500 --> 00:00:03.000\nBye\n");
        assertEquals(2, out.size());
        CueInfo hi = out.get(0), bye = out.get(1);
        assertEquals("Hi\nthere", hi.text.toString());
        assertEquals("align:start", hi.settings);
        CueStyle all = hi.styles.get(0);
        assertEquals(1, hi.styles.size());
        // #ff000080 is CSS RGBA, so the expected ARGB colour moves the alpha byte 80 to the front,
        // giving 0x80ff0000.
        assertTrue(all.fontColor == 0x80ff0000 && all.fontSizeUnit == 2 && all.fontSize == 1.5f);
        assertTrue("a".equals(bye.id) && bye.endUs == 3000000);
        // The ::cue(#a) rule matches the cue whose id line is "a", so bye holds the global style
        // first and the id style second, while hi holds only the global one.
        assertEquals(1, bye.styles.get(1).bold);
        // WEBVTTX is not a valid signature; the IllegalArgumentException is expected to wrap a
        // ParseFailure.
        Exception e = assertThrows(IllegalArgumentException.class, () -> vtt("WEBVTTX\n"));
        assertTrue(e.getCause() instanceof ParseFailure);
        assertThrows(IllegalArgumentException.class, () -> vtt("WEBVTT\n\n00:01.000 --> 00:02.000\nA\n\nSTYLE\n::cue { color: red }\n"));
    }

    @Test
    public void webVttMarkup() {
        CueInfo cue = vtt("WEBVTT\n\nSTYLE\n::cue(b) { text-decoration: underline }\n::cue(.loud) { font-style: italic }\n"
                + "::cue(v[voice=\"Esme\"]) { font-weight: bold }\n::cue(v[voice=\"Ann\"]) { color: red }\n\n"
                + "00:01.000 --> 00:02.000\n<v Esme>Hi <b>you <c.loud.x>all</c></b> &amp;<00:01.500> </v>\n<b.loud>bye\n").get(0);
        SpannableStringBuilder text = (SpannableStringBuilder) cue.text;
        // &amp; decodes to &, the <00:01.500> timestamp tag leaves no text, and the voice and
        // class tags add spans instead of characters.
        assertEquals("Hi you all & \nbye", text.toString());
        CueStyle[] spans = text.getSpans(0, text.length(), CueStyle.class);
        assertEquals(5, spans.length);
        Map<String, String> ranges = new TreeMap<>();
        for (CueStyle s : spans) {
            ranges.merge(s.underline + "" + s.italic + s.bold, text.getSpanStart(s) + "-" + text.getSpanEnd(s), (a, b) -> a + "," + b);
        }
        // Traced: the Esme voice rule makes "Hi you all & " bold (0-13); <b> underlines "you all"
        // (3-10); <c.loud.x> still matches .loud and italicises "all" (7-10); <b.loud> adds two
        // spans over "bye" (14-17), one underline and one italic; the Ann rule matches no voice,
        // giving five spans.
        assertEquals(Map.of("-1-11", "0-13", "1-1-1", "3-10,14-17", "-11-1", "7-10,14-17"), ranges);
    }

    /**
     * Copies the given ints into a buffer as bytes and feeds it to the PAT consumer of the reader
     * stored under key 0.
     */
    void section(TransportStreamExtractor x, int... b) {
        ParsableBytes d = new ParsableBytes(b.length);
        for (int i = 0; i < b.length; i++) {
            d.data[i] = (byte) b[i];
        }
        x.readers.get(0).consumer.parsePat(d);
    }

    @Test
    public void programAssociationTable() {
        TransportStreamExtractor x = new TransportStreamExtractor(1), y = new TransportStreamExtractor(2);
        int[] pat = {0, 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0, 0, 2, 0xE1, 0};
        // This shorter section leaves y with its single reader, while the full table below adds
        // one.
        section(y, 2, 0x80, 0, 0, 0, 0, 0, 0, 0, 1, 0xE1, 0);
        assertEquals(1, y.readers.size());
        section(y, pat);
        section(x, pat);
        // Both extractors read the same table but differ in their constructor value: x ends with
        // no reader under key 0, while y ends with two readers.
        assertEquals(1, x.pmtReaderCount);
        assertTrue(x.readers.get(0) == null && x.readers.get(0x10) == null);
        assertEquals(0x100, ((ProgramMapReader) x.readers.get(0x100).consumer).pid);
        assertEquals(2, y.readers.size());
    }

    static class Service extends Binder {
        final List<Object> got = new ArrayList<>();
        final String token;

        Service(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(token);
            got.add(code);
            for (int i = 0; code == 88 && i < 9; i++) { // the receiver's and request's flags and values
                if (i % 6 == 0) {
                    data.readInt();
                } else {
                    data.readValue(null);
                }
            }
            // When the caller passes no reply parcel, the next value is read as a callback binder
            // and recorded right after its code, so the test can call back through send() later.
            if (reply == null) {
                got.add(data.readStrongBinder());
            }
            return true;
        }
    }

    @Test
    public void playServicesCalls() throws Exception {
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).versionCode = 7;
        Service cloud = new Service("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        MessageRequest m = new MessageRequest(new Bundle());
        MessagingRpc rpc = new MessagingRpc(ctx);
        TaskCompletion src = new TaskCompletion(), cmd = new TaskCompletion(), located = new TaskCompletion();
        new MultiTaskHandler(rpc, m, 1).accept(new MessagingClient(cloud), src);
        new MultiTaskHandler(rpc, new CommandRequest(new Bundle()), 13).accept(new MessagingClient(cloud), cmd);
        assertEquals(7, m.versionCode);
        assertTrue(cloud.got.get(1) instanceof MessageCallback && cloud.got.get(3) instanceof CommandCallback);
        // got alternates code and callback: codes 1 and 2 at indexes 0 and 2, their
        // MessageCallback and CommandCallback at 1 and 3.
        assertEquals(List.of(1, 2), List.of(cloud.got.get(0), cloud.got.get(2)));
        Bundle answer = new Bundle();
        answer.putString("a", "b");
        send(cloud.got.get(1), 1, answer);
        send(cloud.got.get(3), 0, null);
        // The command callback gets 0 and then 1 with a bundle; the command task is expected to
        // end complete with a null result after both.
        send(cloud.got.get(3), 1, answer);
        assertEquals("b", ((Bundle) src.getResult()).getString("a"));
        assertTrue(cmd.isComplete() && cmd.getResult() == null);

        Service loc = new Service("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        CallbackKey key = new CallbackKey(this, "cb");
        CallbackHolder h1 = new CallbackHolder(key), h2 = new CallbackHolder(key);
        LocationRequest lr = new LocationRequest(100, 1000);
        LocationClient legacy = new LocationClient(loc, null);
        LocationClient now = new LocationClient(loc, new ServiceFeature[] {new ServiceFeature("location_updates_with_callback", 1)});
        // On a client without the callback feature, a second request under the same CallbackKey
        // reuses the stored transport, points it at the new holder h2 and clears h1's key.
        new MultiTaskHandler(new ListenerRef(h1), lr, 12).accept(legacy, src);
        LocationCallbackTransport t = legacy.callbackTransports.get(key);
        new MultiTaskHandler(new ListenerRef(h2), lr, 12).accept(legacy, src);
        assertSame(t, legacy.callbackTransports.get(key));
        assertSame(h2, t.listenerRef.holder);
        assertNull(h1.key);
        now.callbackTransports.put(key, t);
        // A client advertising location_updates_with_callback version 1 is expected to build a new
        // transport and use code 88 instead of 59.
        new MultiTaskHandler(new ListenerRef(h2), lr, 12).accept(now, located);
        assertNotSame(t, now.callbackTransports.get(key));
        assertEquals(List.of(59, 59, 88), loc.got.subList(0, 3));
        send(loc.got.get(3), 13, null);
        // Code 13 arrives before 0, and the task ends failed with an ApiErrorException carrying
        // status 13.
        send(loc.got.get(3), 0, null);
        assertEquals(13, ((ApiErrorException) located.getException()).status.getStatusCode());

        Binder b = new Binder(), c = new Binder();
        b.attachInterface(null, "android.os.IMessenger");
        c.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        // The binder's interface descriptor selects the wrapper: IMessenger gives a Messenger in
        // primary, IMessengerCompat a CompatMessenger in secondary, and a binder with neither
        // throws RemoteException.
        assertTrue(new MultiTaskHandler(b).primary instanceof Messenger);
        assertTrue(new MultiTaskHandler(c).secondary instanceof CompatMessenger);
        assertThrows(RemoteException.class, () -> new MultiTaskHandler(new Binder()));

        MultiTaskHandler av = new MultiTaskHandler(10);
        // Traced: before any entry is added spec 5 resolves to 1; after mapping 9 to 0, spec 7
        // resolves to 0 and is then stored under 7, while spec 12 still resolves to 1.
        assertEquals(1, av.resolveIndex(ctx, new ApiClientSpec(5)));
        ((SparseIntArray) av.primary).put(9, 0);
        assertEquals(0, av.resolveIndex(ctx, new ApiClientSpec(7)));
        assertEquals(1, av.resolveIndex(ctx, new ApiClientSpec(12)));
        assertEquals(0, ((SparseIntArray) av.primary).get(7));
    }

    static void send(Object callback, int value, Bundle bundle) throws RemoteException {
        Parcel p = Parcel.obtain();
        p.writeInt(value);
        if (bundle != null) {
            bundle.writeToParcel(p, 0);
        }
        ((IBinder) callback).transact(IBinder.FIRST_CALL_TRANSACTION, p, null, 0);
    }

    TaskCompletion done(Object result) {
        TaskCompletion t = new TaskCompletion();
        t.setResult(result);
        return t;
    }

    @Test
    public void tasks() {
        RpcClient rpc = new RpcClient();
        Bundle request = new Bundle(), reply = new Bundle(), again = new Bundle();
        MultiTaskHandler h = new MultiTaskHandler(rpc, request, 0);
        TaskCompletion failed = new TaskCompletion(), plain = done(reply);
        failed.setException(new Exception());
        // A failed task and a reply without google.messenger come back unchanged; a reply carrying
        // google.messenger makes the handler send the original request again and return a
        // PendingTask that completes with the next reply.
        assertSame(failed, h.onContinueWith(failed));
        assertSame(plain, h.onContinueWith(plain));
        again.putString("google.messenger", "m");
        PendingTask next = (PendingTask) h.onContinueWith(done(again));
        assertEquals(List.of(request), rpc.sent);
        rpc.replies.get(0).setResult(reply);
        assertSame(reply, next.getResult());

        MultiTaskHandler owner = new MultiTaskHandler(8);
        Map sources = (Map) owner.secondary;
        TaskCompletion a = new TaskCompletion(), b = new TaskCompletion();
        sources.put(a, true);
        sources.put(b, false);
        Status st = new Status(8);
        // notifyListeners(false, …) fails only the sources mapped to true; a later call with true
        // also fails those mapped to false.
        owner.notifyListeners(false, st);
        assertTrue(a.getException() instanceof ApiErrorException);
        assertFalse(b.isComplete());
        owner.notifyListeners(true, st);
        assertTrue(b.getException() instanceof ApiErrorException);
        new MultiTaskHandler(owner, a).onComplete(a);
        assertEquals(Set.of(b), sources.keySet());
    }

    @Test
    public void work() throws Exception {
        MultiTaskHandler t = new MultiTaskHandler(new TokenStore());
        WorkId id = new WorkId("w", 0);
        assertFalse(t.isTracked(id));
        WorkToken token = t.getTask(id);
        // getTask creates the token on first use and returns the same one afterwards; removeTask
        // hands it back and stops tracking the id.
        assertTrue(t.isTracked(id) && t.getTask(id) == token);
        assertSame(token, t.removeTask(id));
        assertFalse(t.isTracked(id));

        MultiTaskHandler w = new MultiTaskHandler(ctx, 7);
        WorkManagerCore core = (WorkManagerCore) w.secondary;
        WorkProcessor processor = new WorkProcessor();
        MultiTaskHandler launcher = new MultiTaskHandler(processor, core.taskExecutor);
        // Posting through the launcher starts the id in the processor; posting with code 5 records
        // 5 as its stop reason.
        launcher.postResult(token, ExtrasHandler.DEFAULT);
        assertEquals(Set.of(id), processor.running);
        launcher.postResultWithCode(token, 5);
        assertEquals(Map.of(id, 5), processor.stopReasons);

        OneOffTaskRequest r = new OneOffTaskRequest("one", "task");
        r.payload = Map.of(1, "v");
        r.initialDelay = 5L;
        r.constraints = new ConstraintsConfig();
        r.constraints.charging = true;
        r.backoff = new BackoffConfig(BackoffKind.LINEAR, 30L);
        r.tag = "t";
        r.expedited = true;
        r.outOfQuotaPolicy = QuotaPolicyOption.DROP;
        // Each request field should reach the stored spec: payload key 1 becomes the string "1",
        // the backoff and quota options map to their work types, and the tag lands on the request.
        w.enqueueWork(r);
        WorkRequest first = core.database.named("one").get(0);
        WorkSpecData s = first.spec;
        assertEquals("task", s.input.getString("dev.fluttercommunity.workmanager.DART_TASK"));
        assertEquals("v", s.input.values.get("1"));
        assertTrue(s.initialDelay == 5 && s.constraints.requiresCharging && s.backoffDelay == 30 && s.expedited);
        assertTrue(s.backoffPolicy == BackoffPolicyType.LINEAR && s.outOfQuotaPolicy == OutOfQuotaBehavior.DROP_WORK_REQUEST);
        assertTrue(first.tags.contains("t") && first instanceof OneTimeRequest);
        // Expedited work is expected to log a line naming FOREGROUND_SERVICE_SHORT_SERVICE.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("FOREGROUND_SERVICE_SHORT_SERVICE")));
        r.existingPolicy = ExistingPolicyOption.APPEND;
        w.enqueueWork(r);
        r.existingPolicy = ExistingPolicyOption.KEEP;
        w.enqueueWork(r);
        // APPEND adds a second request behind the first, shown as BLOCKED, and KEEP then adds
        // nothing, leaving two statuses.
        assertEquals(List.of(WorkState.ENQUEUED, WorkState.BLOCKED), w.getWorkStatus("one").get());
        r.existingPolicy = ExistingPolicyOption.REPLACE;
        w.enqueueWork(r);
        r.existingPolicy = null;
        w.enqueueWork(r);
        assertEquals(List.of(WorkState.ENQUEUED), w.getWorkStatus("one").get());

        PeriodicTaskRequest p = new PeriodicTaskRequest("per", "task", 60);
        w.enqueuePeriodicWork(p);
        WorkRequest periodic = core.database.named("per").get(0);
        // A 60 second frequency, 60000 ms, is expected to be raised to 900000 ms, and with no flex
        // given the flex takes the same 900000.
        assertTrue(periodic.spec.intervalMs == 900000 && periodic.spec.flexMs == 900000);
        p = new PeriodicTaskRequest("per", "task2", 3600);
        p.flexInterval = 600L;
        p.existingPolicy = PeriodicPolicyOption.UPDATE;
        w.enqueuePeriodicWork(p);
        // UPDATE keeps the same stored request object and changes its flex to 600 s, 600000 ms,
        // while REPLACE below stores a new one.
        assertEquals(List.of(periodic), core.database.named("per"));
        assertEquals(600000, periodic.spec.flexMs);
        assertTrue(core.configuration.tracer.sections.contains("enqueueUniquePeriodic_per"));
        p.existingPolicy = PeriodicPolicyOption.REPLACE;
        w.enqueuePeriodicWork(p);
        assertNotSame(periodic, core.database.named("per").get(0));
    }

    @Test
    public void contextRoles() {
        MultiTaskHandler strings = new MultiTaskHandler(ctx, 1);
        assertEquals("Verse on unlock", strings.getStringByName("verse_service_channel_name"));
        assertNull(strings.getStringByName("none"));

        PluginHost host = new PluginHost();
        new MultiTaskHandler(ctx, host);
        // The handle starts out null and is expected to follow a later write of the dispatcher
        // key, even with a garbage collection run in between; a later clear leaves it at 42.
        assertNull(host.state.callbackHandle);
        System.gc();
        ctx.getSharedPreferences("flutter_workmanager_plugin", 0).edit().putLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", 42).commit();
        assertEquals(42L, (long) host.state.callbackHandle);
        PluginHost later = new PluginHost();
        new MultiTaskHandler(ctx, later);
        assertEquals(42L, (long) later.state.callbackHandle);
        ctx.getSharedPreferences("flutter_workmanager_plugin", 0).edit().putString("other", "x").commit();
        ctx.getSharedPreferences("flutter_workmanager_plugin", 0).edit().clear().commit();
        assertEquals(42L, (long) host.state.callbackHandle);
    }
}
