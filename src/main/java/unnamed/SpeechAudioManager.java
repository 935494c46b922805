/*
 * Manages audio focus and a SpeechRecognizer, and exposes status, input level and recognized text
 * as flows, each paired with a state. The constructor picks a dispatcher, builds the scope,
 * fetches the audio and connectivity services and seeds each flow. startRecognition launches work
 * in that scope. requestAudioFocus takes focus, and abandonAudioFocus releases it and also cancels
 * and destroys the current recognizer. close abandons focus and posts a release task to the main
 * handler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.io.Closeable;

public final class SpeechAudioManager implements Closeable {
    public final Context context;

    public final Handler mainHandler;
    public final t11 scope;

    public final w15 focusTracker;

    public final AudioManager audioManager;
    public final ConnectivityManager connectivityManager;

    public final AudioFocusListener focusChangeListener;

    // audio focus request, only used on API 26 and above
    public final lx7 focusRequest;

    public SpeechRecognizer recognizer;

    public final boolean recognitionAvailable;

    public rl7 recognitionJob;

    public final pm7 statusFlow;
    public final z76 statusState;

    public final pm7 levelFlow;
    public final z76 levelState;

    public final pm7 textFlow;
    public final z76 textState;

    public final lx7 delayedFocusRequest;

    public SpeechAudioManager(Context context) {
        this.context = context;

        this.mainHandler = new Handler(Looper.getMainLooper());

        hy2 dispatcher;
        // If reading the dispatcher throws IllegalStateException, a hy2 is built around
        // mainHandler instead, so the scope always gets a dispatcher.
        try {
            nf1 dispatcher0 = ww8.a;

            bh1 mainDispatcher = px1.a;

            dispatcher = ad4.a.y;
        } catch (IllegalStateException unused) {
            int i = iy2.a;

            dispatcher = new hy2(mainHandler, null, false);
        }

        zt7 context0 = zg7.b();

        this.scope = ch8.x(si5.L(dispatcher, context0));

        this.focusTracker = new w15();

        // getClass() throws NullPointerException if the service lookup returned null, so
        // construction fails at once rather than storing a null manager. The connectivity lookup
        // is checked the same way.
        Object manager = this.context.getSystemService("audio");
        manager.getClass();

        this.audioManager = (AudioManager) manager;

        Object connectivityManager = this.context.getSystemService("connectivity");
        connectivityManager.getClass();

        this.connectivityManager = (ConnectivityManager) connectivityManager;

        this.focusChangeListener = new AudioFocusListener(this, (byte) 1);

        DelayedRequestFactory fu = new DelayedRequestFactory(this, (byte) 0);
        this.focusRequest = new lx7(fu);

        this.statusFlow = qm7.a(SpeechStatus.INITIAL_STATUS);
        this.statusState = f92.w(statusFlow);

        this.levelFlow = qm7.a(0.0F);
        this.levelState = f92.w(levelFlow);

        this.textFlow = qm7.a("");
        this.textState = f92.w(textFlow);

        this.recognitionAvailable = SpeechRecognizer.isRecognitionAvailable(this.context);

        SupplierHolder tm = new SupplierHolder((byte) 24);
        this.delayedFocusRequest = new lx7(tm);
    }

    /**
     * Returns null below API 26, where AudioFocusRequest does not exist. On 26 and above it asks
     * for transient exclusive focus (gain 4) and delivers focus changes to the listener on
     * mainHandler.
     */
    public static final AudioFocusRequest buildAudioFocusRequest(SpeechAudioManager ku) {
        int version = Build.VERSION.SDK_INT;

        if (version >= 26) {
            return new AudioFocusRequest.Builder(4).setOnAudioFocusChangeListener(ku.focusChangeListener, ku.mainHandler).build();
        }
        return null;
    }

    @Override
    public final void close() {
        // Focus and the recognizer are released on the calling thread first. The remaining release
        // work is posted to mainHandler.
        abandonAudioFocus();

        ReleaseTask eu = new ReleaseTask(this, (byte) 2);
        mainHandler.post(eu);
    }

    public final void cancelRecognition() {

        eq3 job = recognitionJob;
        if (job != null) {
            job.c(null);
        }

        // Clearing the field after cancelling makes a second call do nothing.
        recognitionJob = null;
    }

    public final void abandonAudioFocus() {
        int version = Build.VERSION.SDK_INT;

        AudioManager am = audioManager;

        if (version >= 26) {
            AudioFocusRequest request = Preconditions3.unwrap(focusRequest.getValue());
            if (request != null) {
                am.abandonAudioFocusRequest(request);
            }
        } else {
            am.abandonAudioFocus(focusChangeListener);
        }

        // The field is cleared before cancel and destroy, so no recognizer stays stored even if
        // either call throws. The exception is logged, not rethrown.
        SpeechRecognizer current = recognizer;

        recognizer = null;
        if (current != null) {
            try {
                current.cancel();
                current.destroy();
            } catch (Exception e) {

                d88.a.o(e, "Error destroying speech recognizer");
            }
        }
    }

    public final int requestAudioFocus() {
        int version = Build.VERSION.SDK_INT;

        if (version >= 26) {

            // On API 26 and above, a null request is reported as 1, the value AudioManager uses
            // for a granted request.
            int focusRequest = 1;

            AudioFocusRequest request = Preconditions3.unwrap(this.focusRequest.getValue());
            if (request != null) {
                return audioManager.requestAudioFocus(request);
            }
            return focusRequest;
        }
        // Below API 26, the listener form is used with stream 3 (music) and gain 4 (transient
        // exclusive).
        return audioManager.requestAudioFocus(focusChangeListener, 3, 4);
    }

    public final void startRecognition() {
        MultiStepSuspendLambda j = new MultiStepSuspendLambda((byte) 9, null, this);

        yp7.j0(scope, null, null, j, 3);
    }
}
