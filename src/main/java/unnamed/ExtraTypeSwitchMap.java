/*
 * Lookup table from ExtraType ordinals to dense case numbers 1 to 12 for switch statements. An
 * ordinal not assigned here stays 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.ExtraType;

public abstract class ExtraTypeSwitchMap {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$ExtraType;

    static {
        // The table is sized from the runtime enum, so every ordinal it reports has a slot.
        int[] is = new int[ExtraType.values().length];
        // Each assignment is guarded on its own. A constant absent from the runtime enum throws
        // NoSuchFieldError, which is ignored so the remaining entries are still filled.
        try {
            is[ExtraType.TRAILER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.FEATURETTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SHORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.CLIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SCENE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SAMPLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.DELETED_SCENE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.INTERVIEW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.BEHIND_THE_SCENES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.THEME_SONG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.THEME_VIDEO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$ExtraType = is;
    }
}
