/*
 * Packs many unrelated deferred actions into one Runnable. Each instance holds a kind code and two
 * untyped objects, and run casts them by kind to perform one action: calling a static plugin
 * helper, updating media player or playlist state, cancelling or observing background work,
 * starting a background Dart engine, or notifying listeners. The caller must pair each kind with
 * objects of the types that case expects, or run fails with a ClassCastException. Any kind above
 * 27 is treated as a task of a serial queue.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin$onListen$1;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin;
import io.flutter.view.FlutterCallbackInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The meaning and types of target and argument depend entirely on kind; see the matching case
     * in run.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The transition is not stored; kind 10 needs only the view and the rect.
     */
    public DispatchRunnable(ClipBoundsTransition transition, View view, Rect rect) {
        this.kind = 10;
        this.target = view;
        this.argument = rect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace.b((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 1:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) this.target;
                // Entering and leaving the counter set's monitor with an empty block waits until
                // no other thread holds that lock.
                synchronized ((CounterSet) this.argument) {
                }
                PlayerComponentListener componentListener = audioDispatcher.listener;
                AnalyticsCollector analyticsHub = componentListener.player.analyticsCollector;
                // Sends analytics event 1013, timed against the period that is currently being
                // read.
                analyticsHub.sendEvent(analyticsHub.createEventTime((MediaPeriodKey) analyticsHub.periodTracker.readingPeriodId), 1013, new ListenerEvent(26));
                return;
            case 2:
                BackgroundWorker backgroundWorker = (BackgroundWorker) this.target;
                FlutterLoader flutterLoader = (FlutterLoader) this.argument;
                // A fresh engine is created on every run, and its worker host plugin, if one is
                // registered, is linked back to this worker in both directions.
                backgroundWorker.h = new FlutterEngine(backgroundWorker.a);
                FlutterEngine flutterEngine = backgroundWorker.h;
                if (flutterEngine != null) {
                    FlutterPlugin flutterPlugin = flutterEngine.getPlugins().get(WorkerHostPlugin.class);
                    if (!(flutterPlugin instanceof WorkerHostPlugin)) {
                        flutterPlugin = null;
                    }
                    WorkerHostPlugin hostPlugin = (WorkerHostPlugin) flutterPlugin;
                    if (hostPlugin != null) {
                        backgroundWorker.k = hostPlugin;
                        hostPlugin.worker = backgroundWorker;
                    }
                }
                Context context = backgroundWorker.a;
                // The callback handle is read from the plugin's private preferences; -1 is
                // returned when it was never stored, and the lookup below then fails.
                long callbackHandle = context.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE).getLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", -1L);
                FlutterCallbackInformation callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(callbackHandle);
                // A missing callback or a missing Dart task name ends the work with a failure
                // result, but only if a completer has been set.
                if (callbackInfo == null) {
                    new IllegalStateException("Failed to resolve Dart callback for handle " + callbackHandle);
                    ResultCompleter completer = backgroundWorker.l;
                    if (completer != null) {
                        completer.set(new FailureResult());
                        return;
                    }
                    return;
                } else if (backgroundWorker.e.inputData.getString("dev.fluttercommunity.workmanager.DART_TASK") == null) {
                    new IllegalStateException("Dart task is null");
                    ResultCompleter completer2 = backgroundWorker.l;
                    if (completer2 != null) {
                        completer2.set(new FailureResult());
                        return;
                    }
                    return;
                } else {
                    String appBundlePath = flutterLoader.findAppBundlePath();
                    // Throws NullPointerException here when no app bundle path is found.
                    appBundlePath.getClass();
                    WorkUtils.formatMap(Collections.unmodifiableMap(backgroundWorker.e.inputData.values));
                    FlutterEngine flutterEngine2 = backgroundWorker.h;
                    if (flutterEngine2 != null) {
                        // The Dart side's API channel is bound to this engine's messenger before
                        // the callback is run, so it exists when Dart code starts.
                        backgroundWorker.f = new WorkmanagerApi(Objects.requireNonNull(flutterEngine2.getDartExecutor().getBinaryMessenger()), "");
                        DartExecutor dartExecutor = flutterEngine2.getDartExecutor();
                        AssetManager assets = backgroundWorker.a.getAssets();
                        dartExecutor.executeDartCallback(new DartExecutor.DartCallback(assets, appBundlePath, callbackInfo));
                        Handler handler2 = backgroundWorker.g;
                        WorkerAction workerAction = new WorkerAction(0, backgroundWorker);
                        handler2.getClass();
                        // The tuple holds the handler, the worker action, a once-only flag and the
                        // task posted when time runs out; the worker keeps it in field i.
                        Tuple holder = new Tuple();
                        holder.third = handler2;
                        holder.first = workerAction;
                        holder.second = new AtomicBoolean(false);
                        holder.fourth = new MessageTask(8, holder);
                        backgroundWorker.i = holder;
                        // Schedules the timeout only once.
                        if (((AtomicBoolean) holder.second).compareAndSet(false, true)) {
                            // The timeout task is posted to run 30000 ms (30 seconds) after the
                            // Dart callback starts.
                            handler2.postDelayed((MessageTask) holder.fourth, 30000L);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 3:
                WorkManagerCore workManager = (WorkManagerCore) this.target;
                // The UUID is cancelled by its string form; getClass only checks for null.
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                WorkUtils.cancelWork(workManager, uuid);
                return;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                WorkManagerCore workManager2 = (WorkManagerCore) this.argument;
                // Cancels each id returned by the query, then records the current wall-clock time
                // under last_cancel_all_time_ms.
                Iterator it = ((List) DbQueries.runQuery(workDatabase.x().database, true, false, new QueryLambda(12))).iterator();
                while (it.hasNext()) {
                    WorkUtils.cancelWork(workManager2, (String) it.next());
                }
                workManager2.configuration.clock.getClass();
                // The stored time comes from System.currentTimeMillis; the configured clock is
                // only checked for null.
                PreferenceEntry preference = new PreferenceEntry("last_cancel_all_time_ms", Long.valueOf(System.currentTimeMillis()));
                workDatabase.t().b(preference);
                return;
            case 5:
                BackHelper._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackCallbackOwner) this.argument);
                return;
            case 6:
                ChangeEvent event = (ChangeEvent) this.argument;
                // Listeners get the same value in list order; an exception from one stops the
                // rest.
                Iterator it2 = ((List) this.target).iterator();
                while (it2.hasNext()) {
                    ((ChangeListener) it2.next()).onChange(event.value);
                }
                return;
            case 7:
                Wrapper wrapper = (Wrapper) this.target;
                AudioSinkEvent sinkEvent = (AudioSinkEvent) this.argument;
                AudioRenderer audioRenderer = (AudioRenderer) wrapper.owner;
                AudioEventDispatcher audioDispatcher2 = audioRenderer.eventDispatcher;
                Handler handler3 = audioDispatcher2.handler;
                // The sink event is dropped when the audio dispatcher has no handler.
                if (handler3 != null) {
                    handler3.post(new AudioEventTask(audioDispatcher2, sinkEvent, 2));
                }
                return;
            case 8:
                PlaylistLoader playlistLoader = (PlaylistLoader) this.target;
                Uri uri = (Uri) this.argument;
                // The pending flag is cleared before loading, so a later request is not seen as
                // already queued.
                playlistLoader.loadPending = false;
                playlistLoader.loadNow(uri);
                return;
            case 9:
                TransitionOperation operation = (TransitionOperation) this.target;
                CancelSignal signal = (CancelSignal) this.argument;
                // Logs only when the fragment log level allows verbose output, then completes the
                // operation with the cancel signal.
                if (FragmentLog.isLoggable(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.complete(signal);
                return;
            case 10:
                ClipBoundsTransition.applyClipBounds((View) this.target, (Rect) this.argument);
                return;
            case 11:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.argument);
                return;
            case 12:
                PlayerCore player = (PlayerCore) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // Acks are counted down by the number this update carries; the playback state is
                // applied only when none are left outstanding.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // A discontinuity flag stays set across updates until an update with no acks left
                // consumes it below.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masked window index
                    // becomes -1 and the masked position 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List children = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        // Each child timeline replaces the timeline of the holder at the same
                        // index, so the two counts must match or the check fails.
                        StateChecks.check(children.size() == player.holders.size());
                        for (int index = 0; index < children.size(); index++) {
                            ((MediaSourceHolder) player.holders.get(index)).timeline = (MediaTimeline) children.get(index);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the new state stays in the same
                        // period and its requested position equals the old discontinuity start.
                        if (((PlaybackState) update.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackState) update.playbackInfo).requestedPositionUs == player.playbackInfo.discontinuityStartUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.isEmpty() && !((PlaybackState) update.playbackInfo).periodId.isAd()) {
                                PlaybackState state = (PlaybackState) update.playbackInfo;
                                MediaPeriodKey periodId = state.periodId;
                                long requestedPositionUs = state.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = player.period;
                                timeline.fillPeriod(periodUid, period);
                                // Converts a period position to a window position. For example, a
                                // requested 2,000,000 us in a period starting 500,000 us into its
                                // window gives 2,500,000 us.
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                // Ads, and empty timelines, use the requested position without any
                                // offset.
                                discontinuityPositionUs = ((PlaybackState) update.playbackInfo).requestedPositionUs;
                            }
                        }
                    } else {
                        // With nothing pending, no discontinuity is reported and the position
                        // keeps the value -9223372036854775807.
                        positionDiscontinuity = false;
                    }
                    // Cleared before the update so the next batch of acks starts fresh.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackState) update.playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    return;
                }
                return;
            case 13:
                FirebaseRemoteConfigPlugin.g((FirebaseRemoteConfigPlugin) this.target, (TaskCompletion) this.argument);
                return;
            case 14:
                FirebaseRemoteConfigPlugin$onListen$1.a((EventChannel.EventSink) this.target, (ArrayList) this.argument);
                return;
            case 15:
                FlutterFirebaseCorePlugin.d((TaskCompletion) this.argument, (String) this.target);
                return;
            case 16:
                FlutterFirebaseMessagingBackgroundService.a((Intent) this.target, (CountDownLatch) this.argument);
                return;
            case 17:
                FlutterFirebasePerformancePlugin.h((PerformanceRequest) this.target, (FlutterFirebasePerformancePlugin) this.argument);
                return;
            case 18:
                ((EventTarget) this.target).handle((PendingEvent) this.argument);
                return;
            case 19:
                HlsLoaderCallback hlsCallback = (HlsLoaderCallback) this.target;
                PlaylistInfo playlistInfo = (PlaylistInfo) this.argument;
                Wrapper wrapper2 = hlsCallback.wrapper;
                Uri uri2 = playlistInfo.uri;
                ((PlaylistLoader) ((PlaylistTracker) wrapper2.owner).tracker.playlistBundles.get(uri2)).load(true);
                return;
            case 20:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletion) this.argument);
                return;
            case 21:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false to jobFinished tells JobScheduler not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 22:
                ValueProvider valueProvider = (ValueProvider) this.target;
                ((ValueSink) this.argument).accept(valueProvider.current());
                return;
            case 23:
                WorkProcessor registry = (WorkProcessor) this.target;
                WorkId workId = (WorkId) this.argument;
                // Listeners are called while the registry lock is held, each with the work id and
                // false, in list order.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((CompletionListener) listener).onComplete(workId, false);
                    }
                }
                return;
            case 24:
                WorkManagerCore workManager3 = (WorkManagerCore) this.target;
                String tag = (String) this.argument;
                WorkSpecQueries workSpecQueries = workManager3.database.x();
                workSpecQueries.getClass();
                // The live data depends on four tables; checkTableNames validates them before the
                // tracking live data is created.
                TableInvalidationTracker tracker = workSpecQueries.database.invalidationTracker();
                String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "workname"};
                TagQueryCallable queryCallable = new TagQueryCallable(tag, workSpecQueries, 1);
                tracker.tableResolver.checkTableNames(tableNames);
                LiveDataContainer container = tracker.liveDataContainer;
                container.getClass();
                // The tracking live data runs a query by tag against the work database; the mapper
                // then converts its result on the task executor, under the shared lock.
                TrackingLiveData trackingLiveData = new TrackingLiveData((WorkDatabase_Impl) container.database, container, tableNames, queryCallable);
                ListMapper mapper = WorkSpecRecord.infoMapper;
                WorkTaskExecutor taskExecutor = workManager3.taskExecutor;
                Object lock = new Object();
                SourceMediator mediator = new SourceMediator();
                SafeMap sources = new SafeMap();
                mediator.sources = sources;
                MappingObserver mappingObserver = new MappingObserver(taskExecutor, lock, mapper, mediator);
                SourceEntry entry = new SourceEntry(trackingLiveData, mappingObserver);
                // putIfAbsent registers the source once. Adding it again with a different observer
                // fails, and the source is observed directly only when it is new and the mediator
                // already has active observers.
                SourceEntry existing = (SourceEntry) sources.putIfAbsent(trackingLiveData, entry);
                if (existing != null && existing.observer != mappingObserver) {
                    ArgumentChecks.fail("This source was already added with the different observer");
                } else if (existing != null || !mediator.hasActiveObservers()) {
                    KeyedAction action = new KeyedAction(tag, 4);
                    mediator.observeForever(new ObserverAdapter(action));
                } else {
                    trackingLiveData.observeForever(entry);
                    KeyedAction action2 = new KeyedAction(tag, 4);
                    mediator.observeForever(new ObserverAdapter(action2));
                }
                return;
            case 25:
                ProgressivePeriod progressivePeriod = (ProgressivePeriod) this.target;
                SeekIndex seekIndex = (SeekIndex) this.argument;
                // Any ICY headers replace the index with a map built from the -9223372036854775807
                // time value.
                progressivePeriod.seekMap = progressivePeriod.icyHeaders == null ? seekIndex : new TimeValue(-9223372036854775807L);
                progressivePeriod.durationUs = seekIndex.getDurationUs();
                boolean unbounded = false;
                // With an unknown length and a duration of -9223372036854775807, the stream is
                // treated as unbounded: it is marked live and gets data type 7 instead of 1.
                if (!progressivePeriod.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                    unbounded = true;
                }
                progressivePeriod.isLive = unbounded;
                progressivePeriod.dataType = !unbounded ? 1 : 7;
                // A period that is already prepared only reports the new duration and seekability;
                // otherwise the code tries to finish preparing.
                if (progressivePeriod.prepared) {
                    progressivePeriod.listener.onSourceInfoRefreshed(progressivePeriod.durationUs, seekIndex.isSeekable(), progressivePeriod.isLive);
                    return;
                } else {
                    progressivePeriod.maybeFinishPrepare();
                    return;
                }
            case 26:
                RemoteConfigKt$configUpdates$1$registration$1.a((UpdateChannel) this.target, (ConfigUpdate) this.argument);
                return;
            case 27:
                Tuple holder2 = (Tuple) this.target;
                WorkToken workRun = (WorkToken) this.argument;
                ((MultiTaskHandler) holder2.first).postResultWithCode(workRun, 3);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                SerialQueue serialQueue = (SerialQueue) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    serialQueue.scheduleNext();
                }
        }
    }
}
