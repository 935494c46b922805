/*
 * Maps PlayMethod constants to case numbers by ordinal, built once when the class loads.
 */
package unnamed;

import org.jellyfin.sdk.model.api.PlayMethod;

public abstract class PlayMethodMapper {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$PlayMethod;

    static {
        // TRANSCODE maps to 1, DIRECT_STREAM to 2 and DIRECT_PLAY to 3; any other constant stays
        // at 0.
        int[] iArr = new int[PlayMethod.values().length];
        try {
            iArr[PlayMethod.TRANSCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayMethod.DIRECT_STREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayMethod.DIRECT_PLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$PlayMethod = iArr;
    }
}
