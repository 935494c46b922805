/*
 * Captures an item type, its sorted item counts, a callback and an end padding. When g is invoked,
 * it draws tg7.a with a padded modifier, or calls composer.Z when the composer's check says to
 * skip.
 */
package unnamed;

import java.util.SortedMap;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemKindRenderer implements kr2 {
    public final float $endPadding;
    public final BaseItemKind $itemType;
    public final SortedMap $itemCounts;
    public final vq2 $callback;
    public final int $$changed;

    public ItemKindRenderer(float endPadding, BaseItemKind itemType, SortedMap itemCounts, vq2 callback, int changed) {
        this.$endPadding = endPadding;
        this.$itemType = itemType;
        this.$itemCounts = itemCounts;
        this.$callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        ls2 composer = (ls2) composerArg;
        int changed = (Integer) changedArg;
        // The second test is false only when bit 4 is set and bit 0 is clear; for example, changed
        // 16 gives false and 17 gives true. Both results go to composer.W, and a false return
        // skips drawing.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Padding of 16 at top and bottom, the given end padding, default start
            dt4 modifierPadding = lc.J(at4.t, 0.0F, 16.0F, this.$endPadding, 16.0F, 1);
            // Only bit 3 of the captured flags is forwarded; for example, 0x0E becomes 0x08.
            tg7.a(this.$itemType, this.$itemCounts, this.$callback, modifierPadding, composer, this.$$changed & 8);
        } else {
            composer.Z();
        }
        return yj8.a;
    }
}
