/*
 * Builds lookup tables once, at class load, that turn enum ordinals into small case numbers for
 * switch statements over stream types, track options and subtitle playback modes. A slot left at 0
 * has no case, so a switch takes its default branch for any constant not listed.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaStreamType;
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$MediaStreamType;
    public static final int[] $SwitchMap$unnamed$TrackOption;
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$SubtitlePlaybackMode;

    static {
        int[] iArr = new int[MediaStreamType.values().length];
        // Each store sits in its own try so that a constant missing from the enum at runtime,
        // which raises NoSuchFieldError, leaves only that slot at 0 while the rest of the table
        // still builds.
        try {
            iArr[MediaStreamType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaStreamType.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$MediaStreamType = iArr;
        int[] iArr2 = new int[TrackOption.values().length];
        // The TrackOption table is filled by fixed positions rather than ordinal lookups: position
        // 1 maps to case 1, position 2 to case 2 and position 0 to case 3.
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr3 = new int[TrackPreference.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // The field takes the TrackOption table built in iArr2.
        $SwitchMap$unnamed$TrackOption = iArr2;
        // Subtitle modes map in order: ALWAYS 1, ONLY_FORCED 2, SMART 3, DEFAULT 4 and NONE 5; any
        // other mode stays 0.
        int[] iArr4 = new int[SubtitlePlaybackMode.values().length];
        try {
            iArr4[SubtitlePlaybackMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[SubtitlePlaybackMode.ONLY_FORCED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[SubtitlePlaybackMode.SMART.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[SubtitlePlaybackMode.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[SubtitlePlaybackMode.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$SubtitlePlaybackMode = iArr4;
    }
}
