/*
 * Builds a lookup table from BaseItemKind ordinals to case numbers 1 to 5, so switch statements
 * can branch on a few item kinds. The table is filled once, in the static initializer.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class BaseItemKindSwitchMap2 {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    static {
        // Sizing the table by values().length at run time keeps every ordinal in range, and kinds
        // not assigned below keep the value 0.
        int[] mapping = new int[BaseItemKind.values().length];
        // A constant missing at runtime is skipped.
        try {
            mapping[BaseItemKind.PERSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseItemKind.TV_CHANNEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseItemKind.LIVE_TV_PROGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseItemKind.TV_PROGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseItemKind.PROGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = mapping;
    }
}
