/*
 * Maps each BaseItemKind constant to a small case number that switches can branch on: BOX_SET
 * gives 1, PLAYLIST gives 2, and every other kind keeps the array default of 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class BaseItemKindSwitchMap {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    static {
        // The array is sized to the runtime constant count, so indexing by ordinal stays in bounds
        // even if constants were added.
        int[] ordinals = new int[BaseItemKind.values().length];
        try {
            ordinals[BaseItemKind.BOX_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = ordinals;
    }
}
