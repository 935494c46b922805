/*
 * Runnable that does one of two updates, picked by kind: kind 0 sets a playback speed, and any
 * other kind publishes a normalised sound level.
 */
package unnamed;

import java.util.Map;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final float value;

    public DispatchRunnable2(Object obj, float f, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = f;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackController playbackController = ((SurfaceState) ((ProviderHolder) this.target).value).controller;
                float f = this.value;
                // The settings are rebuilt through a builder and swapped in whole, then
                // onStateChanged reports the new state.
                PlaybackStateBuilder builder = playbackController.state.buildUpon();
                builder.setSpeed(f);
                playbackController.state = new PlaybackSettings(builder);
                playbackController.onStateChanged();
                return;
            default:
                float f2 = this.value;
                SpeechAudioManager speechAudioManager = (SpeechAudioManager) this.target;
                // Maps value to the range 0..1 as (value + 2) / 12, clamped: -2 or below gives 0,
                // 4 gives 0.5, and 10 or above gives 1.
                Float valueOf = Float.valueOf(CardBuilder.clamp((f2 - -2.0f) / 12.0f, 0.0f, 1.0f));
                StateHolder stateHolder = speechAudioManager.soundLevel;
                Map errorMessages = SpeechExtractor.errorMessages;
                stateHolder.getClass();
                stateHolder.replace(null, valueOf);
                return;
        }
    }
}
