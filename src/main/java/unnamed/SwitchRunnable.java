/*
 * Runs one of many small deferred jobs from a single Runnable type, chosen by the byte `kind`
 * given at construction, with `target` holding the object that job acts on. `run()` switches on
 * `kind`, casts `target` to the type that branch expects and does the work inline. Two longer
 * branches live in their own methods: delivering a pending player message and loading an emoji
 * font. Both fields are final, so each instance always runs the same job. A mismatched kind and
 * target fails with a ClassCastException when `run()` is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;

import com.github.solridex.wholphin.mpv.MPVLib;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.acra.ErrorReporter;
import org.acra.config.LimitingReportAdministrator;

public final class SwitchRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value falls to
     * the mpv state-refresh default.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and works on; its type must match what that branch
     * expects for `kind`.
     */
    public final Object target;

    /**
     * Fixes kind 23, so run() goes to deliverMessage() with the given message as target.
     */
    public SwitchRunnable(PlayerInternal internal, PendingPlayerMessage message) {
        kind = 23;
        this.target = message;
    }

    /**
     * Hands a pending player message to its target on the current thread, always marking it
     * processed whether or not the handler throws.
     */
    private final void deliverMessage() {
        PendingPlayerMessage message = (PendingPlayerMessage) this.target;
        try {
            // Entering and leaving the message's monitor blocks until any other thread holding
            // that lock has released it, before the handler runs.
            synchronized (message) {}
            try {
                message.target.handleMessage(message.retryCount, message.payload);
            } finally {
                // Runs in a finally block, so the message is marked processed even when
                // handleMessage throws; the PlaybackFailure is then logged and rethrown unchecked.
                message.markProcessed(true);
            }
            return;
        } catch (PlaybackFailure failure) {
            PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
            throw new RuntimeException(failure);
        }
    }

    /**
     * Fetches the emoji font, builds a Typeface and its metadata, then reports the result or the
     * error to the loader's callback and calls finish() in every case except the early return.
     * Errors caught while a trace section is still open go to traceFailed, which closes that
     * section before the error reaches onError; errors raised outside any section go straight to
     * failed.
     */
    private final void loadEmojiFont() {
        EmojiCompatLoader loader = (EmojiCompatLoader) this.target;
        synchronized (loader.lock) {
            // With no callback there is no one to report to, so the fetch is skipped and finish()
            // is not called.
            if (loader.callback == null) {
                return;
            }
        }
        Throwable error;
        failed: {
            Throwable traceError;
            traceFailed: {
                FontRequestResult result;
                Context context;
                FontRequestResult[] results;
                try {
                    result = loader.fetchFonts();
                    int status = result.status;
                    // For status 2 the loader's monitor is entered and left at once before the
                    // status check; 2 still fails the non-zero test below.
                    if (status == 2) {
                        Object lock;
                        lock = loader.lock;
                        synchronized (lock) {}
                    }
                    // Any status other than 0 aborts here, before any trace section is opened, so
                    // the error skips traceFailed and reaches onError directly.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    try {
                        int marker = EmojiTrace.initMarker;
                        // Opens the outer buildTypeface section; it is closed at the final
                        // endSection on success, or in the traceFailed block on any later error.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        context = loader.context;
                        results = new FontRequestResult[]{result};
                        TypefaceFactory factory = TypefaceCompatHolder.factory;
                        // Opens the inner createFromFontInfo section, which is closed right after
                        // the factory call or in its catch before rethrowing.
                        Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                    } catch (Throwable caught) {
                        traceError = caught;
                        break traceFailed;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                Typeface typeface;
                try {
                    typeface = TypefaceCompatHolder.factory.createFromFontInfo(context, results, 0);
                } catch (Throwable caught) {
                    try {
                        // Closes only the inner section; the outer one is still open, so the
                        // rethrown error is routed to traceFailed to close it.
                        Trace.endSection();
                        throw caught;
                    } catch (Throwable rethrown) {
                        traceError = rethrown;
                        break traceFailed;
                    }
                }
                EmojiMetadata metadata;
                try {
                    Trace.endSection();
                    MappedByteBuffer buffer = FileUtils.mapFile(loader.context, result.fontFile);
                    // A null mapped buffer or a null typeface is treated as a failure, so the
                    // callback only ever receives metadata built from both.
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        // Parses the emoji metadata from the mapped font file and pairs it with
                        // the typeface.
                        metadata = new EmojiMetadata(typeface, MetadataReader.readMetadata(buffer));
                    } catch (Throwable caught) {
                        int marker = EmojiTrace.initMarker;
                        // Closes the MetadataRepo.create section before rethrowing; the outer
                        // catch then sends the error to traceFailed, which closes buildTypeface.
                        Trace.endSection();
                        throw caught;
                    }
                    Trace.endSection();
                } catch (Throwable caught) {
                    traceError = caught;
                    break traceFailed;
                }
                try {
                    // Closes the outer buildTypeface section on the success path, leaving every
                    // section that was begun closed.
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was loading; if it is now null the result is dropped.
                    synchronized (loader.lock) {
                        AppUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onEvent(metadata);
                        }
                    }
                    loader.finish();
                    return;
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
            }
            try {
                int marker = EmojiTrace.initMarker;
                // Closes the buildTypeface section left open by the failing step, then rethrows so
                // the same error lands in `error` for the callback.
                Trace.endSection();
                throw traceError;
            } catch (Throwable caught) {
                error = caught;
            }
        }
        // Error path: the callback is re-read under the lock and told of the failure if still set,
        // and finish() runs as on success.
        synchronized (loader.lock) {
            AppUtils callback = loader.callback;
            if (callback != null) {
                callback.onError(error);
            }
        }
        loader.finish();
    }

    @Override
    public final void run() {
        // Each case returns on its own, so exactly one branch runs per call.
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                ((DeferredTask) this.target).execute();
                return;
            case 1:
                {
                    ((QueuedAction) this.target).perform();
                    return;
                }
            case 2:
                {
                    SemanticsHost semanticsHost = (SemanticsHost) this.target;
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        // Layout is brought up to date first so the semantics check below sees the
                        // current tree; pendingSemantics is cleared only after both steps succeed.
                        semanticsHost.layoutRoot.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        semanticsHost.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    semanticsHost.pendingSemantics = false;
                    return;
                }
            case 3:
                {
                    ContentCaptureHost contentCaptureHost = (ContentCaptureHost) this.target;
                    // Nothing happens unless changes are pending; otherwise the whole pass,
                    // including layout, is skipped.
                    boolean pending = contentCaptureHost.hasPendingChanges();
                    ComposeHostView view = contentCaptureHost.view;
                    if (pending) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            // Scans the open-addressed id set from the previous pass: `metadata`
                            // holds one control byte per slot, eight slots to a 64-bit word, and
                            // `keys` holds the ids.
                            IntKeyMap previousIds = contentCaptureHost.previousIds;
                            int[] keys = previousIds.keys;
                            long[] metadata = previousIds.metadata;
                            // The loop stops at metadata.length - 2, so the last word is never
                            // scanned; an array of one word or fewer skips the scan entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Each metadata byte below 0x80 marks an occupied slot
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Yields 8 for every group before the last and 7 for the
                                        // last: with lastGroup 3 and group 1, ~(-2) is 1 and
                                        // shifts to 0, so 8 slots; with group 3, ~0 is -1 and
                                        // shifts to 1, so 7 slots.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                // Slot index is group * 8 + slot, so group 2, slot 5
                                                // reads keys[21].
                                                int id = keys[(group << 3) + slot];
                                                // An id present last pass but absent now has left
                                                // the screen, so a VIEW_DISAPPEAR event is queued
                                                // and the channel is signalled.
                                                if (!contentCaptureHost.currentIds().contains(id)) {
                                                    contentCaptureHost.pendingEvents.add(new ContentCaptureEvent(id, contentCaptureHost.sessionId, ViewLifecycleEvent.VIEW_DISAPPEAR, null));
                                                    contentCaptureHost.eventChannel.trySend(Signal.INSTANCE);
                                                }
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits for the test above.
                                            word >>= 8;
                                        }
                                        // A group with fewer than eight slots is the last one, so
                                        // the scan ends here.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events are computed by comparing the current semantics
                                // root with the root kept from the previous pass.
                                contentCaptureHost.sendAppearEvents(view.getSemanticsOwner().rootNode(), contentCaptureHost.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            contentCaptureHost.processChanges(contentCaptureHost.currentIds());
                            // Tracking is reset after the changes are processed, so the next pass
                            // starts from this pass's state.
                            contentCaptureHost.clearTracking();
                            contentCaptureHost.pendingRefresh = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ActionMode actionMode = ((ActionModeHost) this.target).actionMode;
                    if (actionMode != null) {
                        // Nothing to do when no action mode is showing.
                        actionMode.finish();
                    }
                    return;
                }
            case 5:
                {
                    ((PendingCallback) this.target).dispatch();
                    return;
                }
            case 6:
                {
                    ((PendingCallback) this.target).dispatch();
                    return;
                }
            case 7:
                {
                    View view = (RepaintView) this.target;
                    // A view that is not attached to a window is not invalidated.
                    if (view.isAttachedToWindow()) {
                        view.invalidate();
                    }
                    return;
                }
            case 8:
                {
                    CountdownTracker tracker = (CountdownTracker) this.target;
                    Object lock;
                    lock = tracker.lock;
                    // The decrement and the completion check happen under one lock, so concurrent
                    // runs see each count exactly once.
                    synchronized (lock) {
                        if (!tracker.cancelled) {
                            // Each run takes one off the count unless cancelled: 1 becomes 0 and
                            // completes the tracker; 0 becomes -1 and fails it with
                            // IllegalStateException.
                            long remaining = tracker.remaining -= 1L;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    tracker.fail(new IllegalStateException());
                                } else {
                                    tracker.complete();
                                }
                            }
                        }
                    }
                    return;
                }
            case 9:
                {
                    ReceiverRegistration registration = (ReceiverRegistration) this.target;
                    ((Context) registration.context).unregisterReceiver((NoisyAudioReceiver) registration.receiver);
                    return;
                }
            case 10:
                {
                    NoisyAudioReceiver receiver = (NoisyAudioReceiver) this.target;
                    // Acts only while the receiver's manager is still registered, so a late
                    // broadcast after unregistering does not touch the player.
                    if (receiver.manager.registered) {
                        receiver.listener.player.updatePlayWhenReady(3, false);
                    }
                    return;
                }
            case 11:
                ((DeferredWork) this.target).complete();
                return;
            case 12:
                {
                    ThreadBoundSession session = (ThreadBoundSession) this.target;
                    // Throws NullPointerException at once if the target is null.
                    session.getClass();
                    // Terminates only when running on the session's own thread; on any other
                    // thread nothing happens.
                    if (Thread.currentThread() == session.thread) {
                        session.terminate(-1, new StatusToken((byte) 3));
                    }
                    return;
                }
            case 13:
                {
                    PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                    Runnable pending = holder.pending;
                    if (pending != null) {
                        pending.run();
                        // Cleared after the runnable returns, so the pending action runs at most
                        // once; if it throws, the field stays set.
                        holder.pending = null;
                    }
                    return;
                }
            case 14:
                Cleaner.runCleanup((Cleaner) this.target);
                return;
            case 15:
                {
                    File dir = ((ReportCleaner) this.target).context.getDir("ACRA-unapproved", 0);
                    dir.getClass();
                    File[] files = dir.listFiles();
                    // listFiles returns null when the directory cannot be listed, so an empty
                    // array is sorted instead; files are then deleted in the comparator's order.
                    List sortedList = ArraysUtil.sortedWith(files == null ? new File[0] : files, new SwitchComparator((byte) 8));
                    int size = sortedList.size();
                    for (; index < size; index++) {
                        // A failed delete is only logged and the loop moves on to the next file.
                        if (!((File) sortedList.get(index)).delete()) {
                            ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                            Log.w("d", "Could not delete report : " + sortedList.get(index));
                        }
                    }
                    return;
                }
            case 16:
                {
                    AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.target;
                    EventTimeInfo eventTime = dispatcher.currentEventTime();
                    // The event is sent before the listeners are released, so they still receive
                    // it.
                    dispatcher.sendEvent(eventTime, 1028, new ListenerEvent(eventTime, (byte) 18));
                    dispatcher.listeners.release();
                    return;
                }
            case 17:
                {
                    PlaybackRunner playbackRunner = (PlaybackRunner) this.target;
                    // Only after at least 300000 has built up in interceptionDuration is the flag
                    // raised, and the total is then reset to 0.
                    if (playbackRunner.interceptionDuration >= 300000L) {
                        AudioSinkCallback sinkCallback = playbackRunner.sinkCallback;
                        // The callback's kind picks which renderer owns it: kind 0 is the FFmpeg
                        // renderer and any other kind the codec renderer.
                        switch (sinkCallback.kind) {
                            case 0:
                                ((FfmpegAudioRenderer) sinkCallback.owner).j0 = true;
                                break;
                            default:
                                ((CodecAudioRenderer) sinkCallback.owner).pendingSilenceSkipped = true;
                                break;
                        }
                        playbackRunner.interceptionDuration = 0L;
                    }
                    return;
                }
            case 18:
                {
                    ScheduledTask scheduledTask = (ScheduledTask) this.target;
                    // The released flag makes this idempotent: the listener is notified and the
                    // task removed from its owner only on the first run.
                    if (!scheduledTask.released) {
                        Listener listener = scheduledTask.listener;
                        if (listener != null) {
                            listener.onReleased(scheduledTask.key);
                        }
                        scheduledTask.owner.tasks.remove(scheduledTask);
                        scheduledTask.released = true;
                    }
                    return;
                }
            case 19:
                ((TimeoutHandler) this.target).fire(null);
                return;
            case 20:
                {
                    AudioFocusHolder audioFocusHolder = (AudioFocusHolder) this.target;
                    // The capability listener is prompted only on API 32 or later, with spatial
                    // audio enabled in settings and an active spatializer watcher.
                    if (audioFocusHolder.settings.spatialAudioEnabled && Build.VERSION.SDK_INT >= 32) {
                        SpatializerWatcher watcher = audioFocusHolder.spatializerWatcher;
                        if (watcher != null && watcher.active) {
                            CapabilityListener capabilityListener = audioFocusHolder.capabilityListener;
                            if (capabilityListener != null) {
                                capabilityListener.onCapabilitiesChanged(null);
                            }
                        }
                    }
                    return;
                }
            case 21:
                ((SessionOwner) this.target).session.release();
                return;
            case 22:
                {
                    AudioSessionHolder audioSessionHolder = (AudioSessionHolder) this.target;
                    ObservableValue sessionIdValue = audioSessionHolder.sessionIdValue;
                    Context context = audioSessionHolder.context;
                    String deviceInfo = PlatformUtil.deviceInfo;
                    // The platform's -1 result is mapped to 0 so the value below is never -1.
                    int generateAudioSessionId = AudioManagers.get(context).generateAudioSessionId();
                    if (generateAudioSessionId == -1) {
                        generateAudioSessionId = 0;
                    }
                    // Publishes only when the id changed: the observable is updated, observers are
                    // notified through its handler, and the player thread is sent message 40
                    // carrying the new id.
                    if (((Integer) sessionIdValue.get()).intValue() != generateAudioSessionId) {
                        Integer sessionId = (Integer) (sessionIdValue.value = generateAudioSessionId);
                        ValueUpdate update = new ValueUpdate(sessionIdValue, sessionId, (byte) 0);
                        Handler2 valueHandler = (Handler2) sessionIdValue.handler;
                        // The update is posted only while the observable's handler thread is
                        // alive; the player message below is sent either way.
                        if (valueHandler.handler.getLooper().getThread().isAlive()) {
                            valueHandler.post(update);
                        }
                        Handler2 playerHandler = audioSessionHolder.internalPlayer.handler;
                        HandlerMessage handlerMessage = playerHandler.obtainMessage(40, generateAudioSessionId, 0);
                        Handler handler = playerHandler.handler;
                        Message message = handlerMessage.message;
                        message.getClass();
                        // Sent at the front of the queue so the new session id is handled before
                        // any messages already waiting on the player thread.
                        handler.sendMessageAtFrontOfQueue(message);
                        // The wrapper is returned for reuse once the underlying Message has been
                        // sent.
                        handlerMessage.recycle();
                    }
                    return;
                }
            case 23:
                deliverMessage();
                return;
            case 24:
                {
                    DeferredNotifier notifier = (DeferredNotifier) this.target;
                    // Runs the notifier's work through its executor rather than on this thread.
                    notifier.executor.execute(new NotifierTask(notifier, (byte) 5), true);
                    return;
                }
            case 25:
                loadEmojiFont();
                return;
            case 26:
                ((AudioSinkCallback) this.target).process();
                return;
            case 27:
                LimitingReportAdministrator.a((Looper) this.target);
                return;
            case 28:
                {
                    CompletionSignal signal = (CompletionSignal) this.target;
                    // A null target is allowed and simply does nothing.
                    if (signal != null) {
                        signal.complete(null);
                    }
                    return;
                }
            default:
                {
                    // Refreshes the shared player state from mpv properties while media is loaded;
                    // with no media the state is left unchanged.
                    TimeScale timeUnit = TimeScale.SECONDS;
                    PlayerStateHolder playerStateHolder = (PlayerStateHolder) this.target;
                    AtomicReference state = playerStateHolder.state;
                    PlaybackState3 playbackState = (PlaybackState3) state.get();
                    if (playbackState.media != null) {
                        MPVLib mpvLib = MPVLib.INSTANCE;
                        // mpv reports seconds; each time is converted to milliseconds, and a
                        // missing property leaves the sentinel value instead.
                        Double propertyDouble = mpvLib.getPropertyDouble("time-pos/full");
                        long duration = -9223372036854775807L;
                        long position;
                        if (propertyDouble != null) {
                            DurationCompanion companion = Durations.companion;
                            position = Durations.toMillis(DurationMath.toDuration(propertyDouble, timeUnit));
                        } else {
                            position = -9223372036854775807L;
                        }
                        Double propertyDouble1 = mpvLib.getPropertyDouble("demuxer-cache-duration");
                        long buffered;
                        if (propertyDouble1 != null) {
                            DurationCompanion companion = Durations.companion;
                            buffered = Durations.toMillis(DurationMath.toDuration(propertyDouble1, timeUnit));
                        } else {
                            buffered = -9223372036854775807L;
                        }
                        Double propertyDouble2 = mpvLib.getPropertyDouble("duration/full");
                        if (propertyDouble2 != null) {
                            DurationCompanion companion = Durations.companion;
                            duration = Durations.toMillis(DurationMath.toDuration(propertyDouble2, timeUnit));
                        }
                        Double propertyDouble3 = mpvLib.getPropertyDouble("speed");
                        // A missing speed defaults to 1.0, a missing pause flag to false, and the
                        // video size is known only when both width and height are present.
                        float speed = propertyDouble3 != null ? (float) propertyDouble3.doubleValue() : 1.0F;
                        Boolean propertyBoolean = mpvLib.getPropertyBoolean("pause");
                        boolean paused = propertyBoolean != null ? propertyBoolean.booleanValue() : false;
                        Integer propertyInt = mpvLib.getPropertyInt("width");
                        Integer propertyInt1 = mpvLib.getPropertyInt("height");
                        VideoDimensions videoSize = propertyInt != null && propertyInt1 != null
                                ? new VideoDimensions(propertyInt.intValue(), propertyInt1.intValue()) : VideoDimensions.UNKNOWN;
                        PlaybackMediaItem mediaItem = playbackState.media.mediaId;
                        // The timeline is built once from the media item, duration and the state
                        // read above, and reused on every retry.
                        MediaItemTimeline timeline = new MediaItemTimeline(mediaItem, duration, playbackState);
                        // Retry the update until no other thread replaced the state in between
                        while (true) {
                            Object current = state.get();
                            // Each attempt copies whichever state is current now, so fields
                            // changed by another thread are kept and only the polled fields are
                            // replaced.
                            PlaybackState3 updated = PlaybackState3.copy((PlaybackState3) current, System.currentTimeMillis(), false, null, position, buffered, duration, paused, speed, 0.0F,
                                    0.0, videoSize, 0, null, timeline, 6918);
                            do {
                                // The event is posted only after a successful swap, so each
                                // refresh posts one event.
                                if (state.compareAndSet(current, updated)) {
                                    playerStateHolder.post(0, new StateEvent(timeline, (byte) 11));
                                    return;
                                }
                            } while (state.get() == current);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: the caller pairs a kind with a target of the type that branch of run()
     * casts to.
     */
    public SwitchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
