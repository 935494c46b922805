/*
 * Routes Android audio focus changes to one of two targets, chosen by the kind byte set at
 * construction. Kind 0 drives an AudioFocusController: it maps each focus code to a setState value
 * and, when a listener is set, sends message 33 with 0, 1 or -1 through the listener's events. Any
 * other kind drives a SpeechAudioManager, which only logs except on permanent loss.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * A value of 0 requires an AudioFocusController target, and any other value requires a
     * SpeechAudioManager; a mismatch fails with ClassCastException on the first focus change.
     */
    public final byte kind;
    public final Object target;

    public AudioFocusListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        switch (kind) {
            case 0:
                AudioFocusController focusManager = (AudioFocusController) target;
                // getClass only forces a null check on the target.
                focusManager.getClass();
                // A duck (-3) goes to setState(4) unless aAttrs is set with contentType equal to 1.
                // That case and transient loss (-2) send 0 to the listener and go to setState(3).
                if (i == -3 || i == -2) {
                    if (i != -2) {
                        AudioAttributes attributes = focusManager.aAttrs;
                        if (attributes == null || attributes.contentType != 1) {
                            focusManager.setState(4);
                            return;
                        }
                    }
                    PlaybackHost listener = focusManager.listener;
                    if (listener != null) {
                        listener.events.b(33, 0, 0).b();
                    }
                    focusManager.setState(3);
                    return;
                }
                if (i != -1) {
                    // Gain (1) goes to setState(2) and sends 1 to the listener.
                    if (i == 1) {
                        focusManager.setState(2);
                        PlaybackHost listener2 = focusManager.listener;
                        if (listener2 != null) {
                            listener2.events.b(33, 1, 0).b();
                        }
                    } else {
                        // Codes other than -3, -2, -1 and 1 are only logged, with no state change
                        // and no listener message.
                        WorkUtils.logFormatted(i, "Unknown focus change type: ", "AudioFocusManager");
                    }
                } else {
                    // Permanent loss (-1) sends -1 to the listener, then runs releaseFocus() before
                    // setState(1).
                    PlaybackHost listener3 = focusManager.listener;
                    if (listener3 != null) {
                        listener3.events.b(33, -1, 0).b();
                    }
                    focusManager.releaseFocus();
                    focusManager.setState(1);
                }
                return;
            default:
                SpeechAudioManager speechAudioManager = (SpeechAudioManager) target;
                // For speech, only -1 stops listening; -2 is ignored and every other code, gains
                // and ducks included, is just logged.
                if (i == -2) {
                    d88.a.a("Transient audio focus loss. Ignoring to allow SpeechRecognizer to work.");
                    return;
                } else if (i != -1) {
                    d88.a.a(IntHash.format(i, "Audio focus change: "));
                    return;
                } else {
                    d88.a.a("Permanent audio focus loss. Stopping listening.");
                    speechAudioManager.stopListening();
                    return;
                }
        }
    }
}
