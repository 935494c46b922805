/*
 * A composable text slot for an episode. The flags byte picks the title (0) or the subtitle (any
 * other value), and the text is shown through TextComposable.Text with a modifier built from the
 * boolean state. A null item or null text shows an empty string. The second argument carries the
 * changed bits, which decide whether the text is emitted or the group is skipped.
 */
package unnamed;

public final class LabelContent implements jr2 {
    public final byte flags;
    public final EpisodeItem textProvider;
    public final g15 enabledState;

    public LabelContent(EpisodeItem episodeItem, g15 mutableState, byte b) {
        this.flags = b;
        this.textProvider = episodeItem;
        this.enabledState = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        byte b = this.flags;
        yj8 unit = yj8.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EpisodeItem episodeItem = this.textProvider;
        g15 mutableState = this.enabledState;
        switch (b) {
            case 0:
                ls2 composer = (ls2) obj;
                int intValue = (Integer) obj2;
                // W receives the low bit and whether the two low bits differ from 2, so an
                // intValue of 2 gives W(0, false). When W returns false the content is skipped
                // through Z and nothing is drawn.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    String title = episodeItem != null ? episodeItem.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    TextComposable.Text(title, id2.J(modifierCompanion, (Boolean) mutableState.getValue()), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                } else {
                    composer.Z();
                }
                return unit;
            // Every flags value other than 0 lands here, so the subtitle branch is also the
            // fallback.
            default:
                ls2 composer2 = (ls2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String subtitle = episodeItem != null ? episodeItem.getSubtitle() : null;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    TextComposable.Text(subtitle, id2.J(modifierCompanion, (Boolean) mutableState.getValue()), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
