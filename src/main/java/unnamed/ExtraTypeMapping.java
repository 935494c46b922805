/*
 * Maps the ordinal of each ExtraType constant to a fixed case number from 1 to 12, so a switch
 * over ExtraType can index this array instead of depending on the enum's ordering at runtime.
 */
package unnamed;

import org.jellyfin.sdk.model.api.ExtraType;

public abstract class ExtraTypeMapping {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$ExtraType;

    static {
        // Sized from the enum as loaded at runtime; any ordinal not assigned below stays 0, which
        // matches no numbered case.
        int[] is = new int[ExtraType.values().length];
        try {
            // Each assignment is guarded against NoSuchFieldError, so a constant missing from the
            // enum at runtime is skipped instead of failing class initialization.
            is[ExtraType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.CLIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.BEHIND_THE_SCENES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.DELETED_SCENE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.INTERVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SCENE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SAMPLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.THEME_SONG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.THEME_VIDEO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.FEATURETTE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExtraType.SHORT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$ExtraType = is;
    }
}
