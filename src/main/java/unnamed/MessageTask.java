/*
 * Runnable that holds one target object and a kind code, and on run performs the action for that
 * kind on the target. Those actions include restoring a fragment's saved view state, counting down
 * pending work, starting a Dart task for a background worker, destroying a Flutter engine,
 * delivering a player message and loading emoji font metadata. The kind is fixed at construction
 * and decides both how the target is cast and what runs, so a target of the wrong type fails with
 * ClassCastException. The two-argument constructor always sets kind 12 and does not store the
 * sender.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;

import com.google.firebase.installations.FirebaseInstallations;
import com.fennovan.islamic_companion.VerseOverlayActivity;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageTask implements Runnable {
    public final int kind;
    public final Object target;

    public MessageTask(Context2 sender, Message message) {
        this.kind = 12;
        this.target = message;
    }

    /**
     * Builds emoji metadata from a font fetched by the worker and passes it to the worker's
     * callback, or reports the failure to that callback instead. The worker is cleaned up on both
     * paths. Nothing is fetched when no callback is set, which is checked under the worker's lock.
     */
    private final void loadEmojiMetadata() {
        FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
        synchronized (fontRequestWorker.lock) {
            if (fontRequestWorker.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = fontRequestWorker.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (fontRequestWorker.lock) {
                }
            }
            // Any nonzero fetch result becomes an exception, which the outermost catch reports
            // through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                // Each Trace.beginSection is ended exactly once on both the success and the
                // failure paths, because trace sections nest and must be closed in reverse order.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Config config = fontRequestWorker.config;
                Context context = fontRequestWorker.context;
                config.getClass();
                FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                Trace.beginSection(FontUtils.traceName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, fontInfos);
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer mappedByteBuffer = FontUtils.mmap(fontRequestWorker.context, fontInfo.uri);
                // Building the repo needs both the typeface and the mapped font file, so either
                // being null is treated as a failure.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new MetadataRepo(typeface, TypeUtil.readMetadata(mappedByteBuffer));
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                // closes the outer buildTypeface section before passing the failure on
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again under the lock instead of reusing the earlier check, and
            // a null callback means the result is dropped.
            synchronized (fontRequestWorker.lock) {
                Util util = fontRequestWorker.callback;
                if (util != null) {
                    util.onLoaded(metadataRepo);
                }
            }
            fontRequestWorker.cleanUp();
        } catch (Throwable th) {
            synchronized (fontRequestWorker.lock) {
                Util util2 = fontRequestWorker.callback;
                if (util2 != null) {
                    util2.onFailed(th);
                }
            }
            fontRequestWorker.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    BaseFragment fragment = (BaseFragment) this.target;
                    ViewLifecycleHolder mViewLifecycleOwner = fragment.mViewLifecycleOwner;
                    Bundle mSavedViewRegistryState = fragment.mSavedViewRegistryState;
                    // Restores the view's saved registry state, then clears the bundle so it is
                    // not applied a second time.
                    mViewLifecycleOwner.savedStateController.performRestore(mSavedViewRegistryState);
                    fragment.mSavedViewRegistryState = null;
                    return;
                }
            case 1:
                {
                    PendingCounter counter = (PendingCounter) this.target;
                    Object lock = counter.lock;
                    synchronized (lock) {
                        // Runs are ignored once the counter is done; otherwise each run takes one
                        // off remaining. Reaching exactly 0 completes the counter, while going
                        // below 0, for example a fourth run on a count of 3, records an
                        // IllegalStateException as its error instead.
                        if (!counter.done) {
                            long remaining = counter.remaining -= 1L;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    IllegalStateException e = new IllegalStateException();
                                    synchronized (counter.lock) {
                                        counter.error = e;
                                    }
                                } else {
                                    counter.complete();
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    Controller controller = ((ControllerHolder) this.target).controller;
                    // The controller is updated only while it reports itself active.
                    if (controller.isActive()) {
                        controller.update();
                    }
                    return;
                }
            case 3:
                {
                    BackgroundWorker worker = (BackgroundWorker) this.target;
                    // Proceeds only when b() returns false, h is non-null and j switches from
                    // false to true. The compareAndSet lets only the first run through.
                    if (!worker.b() && worker.h != null && worker.j.compareAndSet(false, true)) {
                        Tuple timeout = worker.i;
                        // An armed timeout is disarmed and its scheduled task removed from the
                        // handler, so it cannot run after the Dart task starts.
                        if (timeout != null && ((AtomicBoolean) timeout.second).compareAndSet(true, false)) {
                            ((Handler) timeout.third).removeCallbacks((MessageTask) timeout.fourth);
                        }
                        // The input values are copied twice into insertion-ordered maps, keeping
                        // their order, and each key is cast to String on the first pass.
                        Map values = Collections.unmodifiableMap(worker.e.inputData.values);
                        LinkedHashMap copy = Util.copyOf(values);
                        LinkedHashMap stringKeyed = new LinkedHashMap<>(Maps.capacity(copy.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
                            stringKeyed.put((String) entry.getKey(), entry.getValue());
                        }
                        Map inputs = new LinkedHashMap<>(Maps.capacity(stringKeyed.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) stringKeyed.entrySet()) {
                            inputs.put(entry.getKey(), entry.getValue());
                        }
                        String dartTask = worker.e.inputData.getString("dev.fluttercommunity.workmanager.DART_TASK");
                        // Without a Dart task name, nothing is sent and the worker is finished
                        // with a failure result.
                        if (dartTask == null) {
                            new IllegalStateException("Dart task is null");
                            worker.a.getClass();
                            FailureResult failure = new FailureResult();
                            BackgroundWorker.e(worker, failure, 0, 4);
                        } else {
                            WorkmanagerApi api = worker.f;
                            // The Flutter API must be set before this runs; otherwise the
                            // uninitialized-property error is raised.
                            if (api == null) {
                                Util.throwUninitialized("flutterApi");
                                throw null;
                            }
                            ResultHandler handler = new ResultHandler(1, worker);
                            String suffix = api.channelSuffix;
                            // A non-empty channel suffix is appended after a dot, so suffix "b"
                            // ends the name in "executeTask.b", while an empty suffix leaves the
                            // base name.
                            String channelName = "dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask"
                                    .concat(suffix.length() > 0 ? ".".concat(suffix) : "");
                            // Sends the task name and inputs as a two-element list, and the reply
                            // goes to a ResultHandler bound to this worker.
                            new BasicMessageChannel<>(api.messenger, channelName, (MessageCodec) WorkmanagerApi.codec.getValue())
                                    .send(Log2.listOf(dartTask, inputs), new ReplyCallback(handler, 15, channelName));
                        }
                    }
                    return;
                }
            case 4:
                ((FlutterEngine) this.target).destroy();
                return;
            case 5:
                {
                    // Runs the pending runnable and clears it only after it returns, so later runs
                    // of this task do nothing.
                    PendingRunnable pending = (PendingRunnable) this.target;
                    Runnable runnable = pending.runnable;
                    if (runnable != null) {
                        runnable.run();
                        pending.runnable = null;
                    }
                    return;
                }
            case 6:
                Scheduler.tick((Scheduler) this.target);
                return;
            case 7:
                {
                    RefCounter counter = (RefCounter) this.target;
                    // Each run releases one reference. Reaching exactly 0 notifies the listener,
                    // while a negative count, such as -1 after an extra release, is passed to
                    // Logger.fail as text.
                    int count = counter.count - 1;
                    counter.count = count;
                    if (count <= 0) {
                        if (count >= 0) {
                            counter.listener.onRelease();
                        } else {
                            Logger.fail(String.valueOf(count));
                        }
                    }
                    return;
                }
            case 8:
                {
                    Tuple tuple = (Tuple) this.target;
                    // The flag allows the invoke only once: the first run swaps it from true to
                    // false, and any run after that, or after another path cleared the flag, skips
                    // the invoke.
                    if (((AtomicBoolean) tuple.second).compareAndSet(true, false)) {
                        ((Invokable) tuple.first).invoke();
                    }
                    return;
                }
            case 9:
                {
                    AnalyticsCollector collector = (AnalyticsCollector) this.target;
                    // The event is sent before the listeners are released, so they still receive
                    // it.
                    collector.sendEvent(collector.createEventTime(), 1028, new ListenerEvent(10));
                    collector.listeners.release();
                    return;
                }
            case 10:
                {
                    UsageTracker tracker = (UsageTracker) this.target;
                    // At 300000 or more elapsed, the player state is flagged for refresh and
                    // elapsed restarts at 0; at 299999 neither changes.
                    if (tracker.elapsed >= 300000L) {
                        ((PlayerState) tracker.state.value).needsRefresh = true;
                        tracker.elapsed = 0L;
                    }
                    return;
                }
            case 11:
                ListenerDispatcher.dispatch(4, (ArrayList) this.target);
                return;
            case 12:
                {
                    Message message = (Message) this.target;
                    try {
                        synchronized (message) {}
                        try {
                            // The message is marked processed in the finally block even when the
                            // handler throws. A PlayerException is logged and then rethrown
                            // wrapped in a RuntimeException.
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markAsProcessed(true);
                        }
                        return;
                    } catch (PlayerException e) {
                        Log2.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 13:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 14:
                loadEmojiMetadata();
                return;
            case 15:
                ((Task2) this.target).process();
                return;
            case 16:
                {
                    Cancellable cancellable = (Cancellable) this.target;
                    // A null target is allowed and is simply skipped.
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    return;
                }
            case 17:
                PlatformViewsController.b((PlatformViewsController) this.target);
                return;
            case 18:
                {
                    ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                    LifecycleStateRegistry registry = tracker.registry;
                    // With no resumed count, a pause is sent and recorded. A stop follows only
                    // when the started count is 0 and a pause was already sent, so ON_STOP is
                    // never sent before ON_PAUSE.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
            case 19:
                {
                    TrackingLiveData liveData = (TrackingLiveData) this.target;
                    boolean hasActiveObservers = liveData.hasActiveObservers();
                    // Observer activity is read first, then the data is marked invalid. A refresh
                    // is launched only when this call made the change and observers were active,
                    // so an instance that is already invalid launches nothing more.
                    if (liveData.invalid.compareAndSet(false, true) && hasActiveObservers) {
                        Coroutines.launch(liveData.database.getCoroutineScope(), liveData.coroutineContext, null, new RefreshTask(liveData, null, 0), 2);
                    }
                    return;
                }
            case 20:
                VerseOverlayActivity.onDelayedTask((VerseOverlayActivity) this.target);
                return;
            default:
                {
                    // Any kind outside 0 to 20 posts a follow-up action for the tuple onto the
                    // queue held in its fourth slot.
                    Tuple tuple = (Tuple) this.target;
                    ((TaskQueue) tuple.fourth).post(new QueuedAction(6, tuple));
                    return;
                }
        }
    }

    /**
     * The kind must match the target's type as run expects it; values outside 0 to 20 fall to the
     * default branch.
     */
    public MessageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
