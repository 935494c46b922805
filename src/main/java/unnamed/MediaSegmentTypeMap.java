/*
 * Maps each MediaSegmentType ordinal to a case number from 1 to 6 for switch statements; any
 * constant not assigned below keeps 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSegmentType;

public abstract class MediaSegmentTypeMap {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$MediaSegmentType;

    // Ordinal lookup table used by switches over MediaSegmentType.
    static {
        // Sized by values().length at run time, so every ordinal has a slot; for example, the slot
        // at INTRO's ordinal holds 5.
        int[] mapping = new int[MediaSegmentType.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is ignored, so its slot stays 0
            // and class initialization still finishes.
            mapping[MediaSegmentType.COMMERCIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaSegmentType.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaSegmentType.RECAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaSegmentType.OUTRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaSegmentType.INTRO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaSegmentType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$MediaSegmentType = mapping;
    }
}
