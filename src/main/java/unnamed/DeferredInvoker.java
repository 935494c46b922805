/*
 * Stores the arguments of one composable row call and replays them when invoked with a Composer,
 * returning Unit. The kind byte picks the callee: 0 goes to ComposerCache.itemRow, 1 to
 * NavBuilder.navItemRow, and any other kind to SelectionUtils.selectItem. The first constructor
 * sets kind 2 and takes a NavigationItem with actions. The second takes a UUID, strings, click
 * handlers and an explicit kind. The fields are typed broadly and cast back in each branch.
 */
package unnamed;

import java.util.UUID;

public final class DeferredInvoker implements Function2 {
    public final byte kind;
    public final Object key;
    public final Object description;
    public final ArityFunction leading;
    public final Modifier2 modifier;
    public final ItemHandler item;
    public final ArityFunction trailing;
    public final int flags;
    public final byte variant;
    public final Object label;

    public DeferredInvoker(NavigationItem navigationItem, Object label, Action action, Action action2, Modifier2 modifier2, ItemHandler itemHandler, Action action3, int i, int i2) {
        // Kind 2 falls to the default branch, which casts key to NavigationItem and description,
        // leading and trailing to Action, matching what this constructor stores.
        this.kind = 2;
        this.key = navigationItem;
        this.label = label;
        this.description = action;
        this.leading = action2;
        this.modifier = modifier2;
        this.item = itemHandler;
        this.trailing = action3;
        this.flags = i;
        // Only the low 8 bits of i2 are kept; for example, 300 becomes 44.
        this.variant = (byte) i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        Object label = this.label;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        ArityFunction trailing = this.trailing;
        ArityFunction leading = this.leading;
        Object description = this.description;
        Object key = this.key;
        switch (kind) {
            default: {
                Composer composer = (Composer) object;
                // Sets the lowest bit of the stored flags before updateChangedFlags runs; for
                // example, flags 6 becomes 7. The result is passed as the changed argument.
                int changed = ComposerCache.updateChangedFlags(flags | 1);
                SelectionUtils.selectItem((NavigationItem) key, this.label, (Action) description, (Action) leading, modifier, item, (Action) trailing, composer, changed, variant);
                return unit;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = ComposerCache.updateChangedFlags(flags | 1);
                // key must hold a UUID, and label and description must hold Strings, so this
                // branch needs an object built by the second constructor.
                ComposerCache.itemRow((UUID) key, (String) label, (String) description, (ClickHandler2) leading, (ClickHandler2) trailing, modifier, item, composer, changed, variant);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = ComposerCache.updateChangedFlags(flags | 1);
                NavBuilder.navItemRow((UUID) key, (String) label, (String) description, (ClickHandler2) leading, (ClickHandler2) trailing, modifier, item, composer, changed, variant);
                return unit;
            }
        }
    }

    /**
     * The caller's kind byte decides the branch. Kinds 0 and 1 match the UUID and String values
     * this constructor stores.
     */
    public DeferredInvoker(UUID uuid, String label, String description, ClickHandler2 clickHandler2, ClickHandler2 clickHandler22, Modifier2 modifier2, ItemHandler itemHandler, int i, int i2, byte b) {
        this.kind = b;
        this.key = uuid;
        this.label = label;
        this.description = description;
        this.leading = clickHandler2;
        this.trailing = clickHandler22;
        this.modifier = modifier2;
        this.item = itemHandler;
        this.flags = i;
        this.variant = (byte) i2;
    }
}
