/*
 * Runs one deferred task, chosen by taskId, on a target object that each case casts to its own
 * type. The tasks cover refreshing network type, country and bandwidth state, starting a launcher,
 * and decrementing a playback counter. Others dispatch delayed pause and stop events, show a
 * debugger toast on the thread's own looper, refresh a view helper, or show the soft keyboard. The
 * rest tear down a video surface, replay queued keyboard commands, or, for any other id, release a
 * resource. Each instance holds only its id and target between construction and run.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.github.solridex.wholphin.WholphinApplication;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements Runnable {
    public final byte taskId;
    public final Object target;

    public TaskRunnable(Object target, byte taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        byte b = this.taskId;
        Object target = this.target;
        switch (b) {
            case 0:
                CountryUpdateHolder holder = (CountryUpdateHolder) target;
                CountryUpdateRef ref = (CountryUpdateRef) holder.listenerRef.get();
                if (ref != null) {
                    int networkType = holder.monitor.getNetworkType();
                    CountryState state = ref.state;
                    // All reads and writes of the shared state happen under its monitor, so the
                    // check and the reset below act as one step.
                    synchronized (state) {
                        int currentNetworkType = state.networkType;
                        // Proceeds only if no type was recorded yet (0) or resets are enabled, and
                        // also only if the type changed or the country is still unknown. For
                        // example, a stored type equal to the new one, with a known country,
                        // leaves everything untouched.
                        if ((currentNetworkType == 0 || state.resetOnNetworkChange)
                                && (currentNetworkType != networkType || state.country == null)) {
                            state.networkType = networkType;
                            // The new type is stored even for 1, 0 and 8, but the estimate reset
                            // below is skipped for those values.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (state.country == null) {
                                    Context context = state.context;
                                    String label = ArrayUtil.label;
                                    String iso;
                                    TelephonyManager tm;
                                    String country;
                                    // The network country ISO from TelephonyManager is used first.
                                    // If there is no context, no service or an empty code, the
                                    // default locale's country is used instead, upper-cased either
                                    // way.
                                    if (context != null
                                            && (tm = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(country = tm.getNetworkCountryIso())) {
                                        iso = Util.toUpperInvariant(country);
                                    } else {
                                        iso = Util.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    state.country = iso;
                                }

                                state.bitrateEstimate = state.getInitialBitrateEstimate(networkType);
                                state.clock.getClass();
                                long nowMs = SystemClock.elapsedRealtime();
                                // Reports the sample gathered since sampleStartTimeMs before the
                                // counters are cleared. With no active streams, the elapsed time
                                // passed is 0.
                                state.notifyBandwidthSample(
                                        state.streamCount > 0 ? (int) (nowMs - state.sampleStartTimeMs) : 0,
                                        state.sampleBytesTransferred,
                                        state.bitrateEstimate);
                                state.sampleStartTimeMs = nowMs;
                                state.sampleBytesTransferred = 0L;
                                state.totalBytesTransferred = 0L;
                                state.totalElapsedTimeMs = 0L;
                                // Empties the sample list and resets its order, index and weight
                                // counters, so percentile estimates start over.
                                SampleBuffer percentile = state.samples;
                                ((ArrayList) percentile.entries).clear();
                                percentile.sortOrder = -1;
                                percentile.nextIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            case 1:
                ((Launcher) target).start();
                return;
            case 2:
                ((PlaybackController) target).blockCount--;
                return;
            case 3:
                LifecycleDelegate delegate = (LifecycleDelegate) target;
                LifecycleRegistry lifecycle = delegate.registry;
                // Pause is dispatched only if nothing resumed in the meantime, and stop only after
                // pause was sent and nothing started.
                if (delegate.resumedCount == 0) {
                    delegate.pauseSent = true;
                    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (delegate.startedCount == 0 && delegate.pauseSent) {
                    lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    delegate.stopSent = true;
                    return;
                }
                return;
            case 4:
                AppStartup startup = (AppStartup) target;
                // Looper.prepare and Looper.loop give this thread a message loop so the toast can
                // be shown. loop blocks until the looper quits, so this task holds its thread.
                Looper.prepare();
                WholphinApplication app = (WholphinApplication) startup.application;
                CrashReportHelper.showToast(app, "Warning: Acra may behave differently with a debugger attached");
                Looper.loop();
                return;
            case 5:
                ViewHelper.refresh((ViewHelper) target);
                return;
            case 6:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 7:
                VideoSurfaceHolder holder2 = (VideoSurfaceHolder) target;
                int i5 = VideoSurfaceHolder.instanceCount;
                Surface surface = holder2.surface;
                // Players are detached before the texture and surface are released, so no player
                // is left pointing at a released surface.
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder2.listeners) {
                        listener.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder2.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder2.surfaceTexture = null;
                holder2.surface = null;
                return;
            case 8:
                KeyboardController controller = (KeyboardController) target;
                InputSession session = controller.session;
                controller.pendingTask = null;
                EventBuffer buffer = controller.pendingCommands;
                View view2 = controller.view;

                Boolean keep = null;
                // If another view now holds focus and is a text editor, the queued commands are
                // dropped instead of being applied to this input session.
                if (!view2.isFocused()) {
                    View rootView = view2.getRootView();
                    View focusedView = rootView.findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        buffer.clear();
                        return;
                    }
                }

                // Tracks whether input must be restarted before (TRUE) or after (FALSE) toggling the keyboard
                Boolean flag = null;
                Object[] commands = buffer.items;
                int size = buffer.size;
                // Worked cases. Ordinal 1 followed by an ordinal 2 or 3 command leaves flag FALSE
                // and keep FALSE, so the keyboard is hidden and input is restarted afterwards.
                // Ordinal 0 followed by a command c of ordinal 2 or 3 gives flag TRUE and keep
                // equal to (c == ShowKeyboard), with the restart done first. An ordinal above 3
                // aborts through ErrorReporter3.fail before the buffer is cleared.
                for (int i = 0; i < size; i += 1) {
                    Object raw = commands[i];
                    KeyboardCommand cmd = (KeyboardCommand) raw;
                    int ordinal = cmd.ordinal();

                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                ErrorReporter3.fail();
                                return;
                            }
                            // Once ordinal 1 has set flag to FALSE, later show or hide commands no
                            // longer change keep.
                            if (!Intrinsics.areEqual(flag, Boolean.FALSE)) {
                                keep = cmd == KeyboardCommand.ShowKeyboard;
                            }
                        } else {
                            flag = Boolean.FALSE;
                            keep = flag;
                        }
                    } else {
                        flag = Boolean.TRUE;
                        keep = flag;
                    }
                }

                buffer.clear();

                if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
                    InputMethodManager imm = (InputMethodManager) ((LazyValue) session.imeManager).getValue();
                    imm.restartInput((View) session.view);
                }
                if (keep != null) {
                    if (keep.booleanValue()) {
                        ((KeyboardHandle) ((KeyboardHandle) session.keyboard).delegate).show();
                    } else {
                        ((KeyboardHandle) ((KeyboardHandle) session.keyboard).delegate).hide();
                    }
                }
                if (Intrinsics.areEqual(flag, Boolean.FALSE)) {
                    InputMethodManager imm2 = (InputMethodManager) ((LazyValue) session.imeManager).getValue();
                    imm2.restartInput((View) session.view);
                }
                return;
            default:
                ((ResourceReleaser) target).release();
                return;
        }
    }
}
