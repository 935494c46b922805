/*
 * Tracks audio focus for a playback host and ties the focus state to a playback volume.
 * requestFocus is the entry point. It either gives focus up, answers from the cached state, or
 * builds one FocusRequest on first need and asks the AudioManager for focus. setState alone writes
 * state and volume, and it posts event 34 to the listener each time the volume changes.
 * releaseFocus abandons the stored request only from states other than 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {

    public final MemoizedSupplier audioManager;
    public FocusRequest focusRequest;
    public AudioAttributes aAttrs;
    public float volume = 1.0f;
    public PlaybackHost listener;
    public final Handler handler;
    /**
     * Byte code of the focus state: 0 after construction or a release, 1 after a refused request,
     * 2 after a granted one. In state 4 the volume drops to 0.2, and in state 3 a request without
     * focus information returns 0.
     */
    public byte state;
    public byte requestedState;

    public AudioFocusController(Context context, Looper looper, PlaybackHost listener) {
        this.audioManager = AndroidUtilsKt.getSerializableLazy(new AudioManagerProvider(context, (byte) 0));
        this.listener = listener;
        this.handler = new Handler(looper);
        this.state = 0;
    }

    public final void releaseFocus() {
        if (state != 1 && state != 0 && focusRequest != null) {
            FocusRequest request = focusRequest;
            TooltipCompat.abandonFocus((AudioManager) audioManager.get(), request);
        }
    }

    public final void setState(int newState) {
        if (state != newState) {
            state = (byte) newState;
            // Only state 4 ducks the volume to 0.2, so moving between two full-volume states, such
            // as 1 to 2, posts nothing.
            float newVolume = newState == 4 ? 0.2f : 1.0f;
            if (volume != newVolume) {
                volume = newVolume;
                PlaybackHost listener = this.listener;
                if (listener != null) {
                    listener.events.post(34);
                }
            }
        }
    }

    public final int requestFocus(int durationHint, boolean focusInformation) {
        // A duration hint of 1, or a requestedState other than 1, means focus is not wanted: any
        // held focus is dropped, state resets to 0 and 1 is returned.
        if (durationHint == 1 || requestedState != 1) {
            releaseFocus();
            setState(0);
            return 1;
        }

        // Without focusInformation nothing is requested; the answer comes from state alone.
        if (!focusInformation) {
            if (state == 1) {
                return -1;
            }
            if (state == 3) {
                return 0;
            }
            return 1;
        }
        if (state == 2) {
            return 1;
        }

        FocusRequest focus = focusRequest;
        if (focus == null) {
            focus = focusRequest;
            Logger builder;
            if (focus == null) {
                builder = new Logger();
                AudioAttributes defaultAttrs = AudioAttributes.DEFAULT;
                int msg = requestedState;
                builder.gain = msg;
            } else {
                builder = new Logger();
                builder.gain = focus.gain;
            }

            AudioAttributes attrs = aAttrs;
            boolean z = attrs != null && attrs.contentType == 1;

            // aAttrs must be set before the first real request; getClass() throws
            // NullPointerException when it is null.
            attrs.getClass();
            AudioFocusListener listener = new AudioFocusListener(this, (byte) 0);
            focusRequest = new FocusRequest(builder.gain, listener, handler, attrs, z, true);
        }

        FocusRequest focus2 = focusRequest;
        Object service = audioManager.get();
        int result = TooltipCompat.requestFocus((AudioManager) service, focus2);

        // Results 1 and 2 count as granted; any other value records a refusal in state 1 and
        // returns -1.
        if (result == 1 || result == 2) {
            setState(2);
            return 1;
        } else {
            setState(1);
            return -1;
        }
    }
}
