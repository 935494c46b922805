/*
 * Renders an EpisodeItem through MediaUtils.renderItem at this object's fixed size, with the
 * modifier, placeholder and long-click handler passed through. It first builds a change mask for
 * the four arguments, then repacks those bits into the layout that renderItem's flag argument
 * expects.
 */
package unnamed;

public final class IconContent implements ItemContentRenderer {
    public final float size;

    public IconContent(float size) {
        this.size = size;
    }

    @Override
    public final Object renderContent(Object index, Object itemData, Object modifier, Object placeholder, ClickHandler2 onLongClick, ls2 composer, Integer flags) {
        EpisodeItem item = (EpisodeItem) itemData;
        Modifier2 modifier2 = (Modifier2) modifier;
        ClickHandler2 placeholder2 = (ClickHandler2) placeholder;
        int changedFlags = ComposeFlags.unbox(flags, modifier2, placeholder2, onLongClick);
        // Each argument gets a "changed" or "unchanged" bit unless the caller already supplied one.
        int flags2;
        // The item's bits sit under mask 48: 32 when composer.g reports it, 16 otherwise; the
        // modifier, placeholder and long-click bits follow at 128/256, 1024/2048 and 8192/16384.
        if ((changedFlags & 48) == 0) {
            flags2 = (composer.g(item) ? 32 : 16) | changedFlags;
        } else {
            flags2 = changedFlags;
        }
        if ((changedFlags & 384) == 0) {
            flags2 |= composer.g(modifier2) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags2 |= composer.i(placeholder2) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            flags2 |= composer.i(onLongClick) ? 16384 : 8192;
        }
        // When composer.W rejects the mask, composer.Z runs instead of rendering.
        if (composer.W(flags2 & 1, (flags2 & 74897) != 74896)) {
            int flags3 = flags2 >> 6;
            // Repacking moves item bits 16/32 to 2/4, placeholder 1024/2048 to 16/32, long-click
            // 8192/16384 to 128/256 and modifier 128/256 to 8192/16384; for example an item bit of
            // 32 becomes 4.
            MediaUtils.renderItem(item, placeholder2, onLongClick, this.size, modifier2, Float.NaN, null, true, 0.0f, composer, ((flags2 >> 3) & 14) | 12779520 | (flags3 & 112) | (flags3 & 896) | ((flags2 << 6) & 57344), 320);
        } else {
            composer.Z();
        }
        return yj8.a;
    }
}
