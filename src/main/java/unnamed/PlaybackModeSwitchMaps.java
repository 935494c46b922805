/*
 * Builds lookup tables that map enum ordinals to small case numbers, for switching on
 * PlaybackOption and SubtitlePlaybackMode. Slots left at zero match no case.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SubtitlePlaybackMode;

public abstract class PlaybackModeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PlaybackOption;
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$SubtitlePlaybackMode;

    static {
        int[] optionMap = new int[PlaybackOption.values().length];
        try {
            // Only ordinal 0 of PlaybackOption is mapped, to 1; every other option stays 0.
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlaybackOption = optionMap;
        int[] modeMap = new int[SubtitlePlaybackMode.values().length];
        // Each entry is set in its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves its slot at 0 without skipping the rest. DEFAULT through SMART
        // map to 1 through 5.
        try {
            modeMap[SubtitlePlaybackMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[SubtitlePlaybackMode.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[SubtitlePlaybackMode.ONLY_FORCED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[SubtitlePlaybackMode.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[SubtitlePlaybackMode.SMART.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$SubtitlePlaybackMode = modeMap;
    }
}
