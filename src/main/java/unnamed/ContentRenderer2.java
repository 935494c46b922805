/*
 * Captures the arguments of one EqualsKt.ContentRow call and replays them when invoked with a
 * composer, ignoring the changed argument. The single stored flag word is passed on with its
 * lowest bit forced on and then run through ChangedKt.updateChangedFlags.
 */
package unnamed;

import java.util.List;

// Restartable lambda that re-invokes ContentRow with the captured arguments.
public final class ContentRenderer2 implements Function2 {

    public final String text;
    public final List items;
    public final Function2 startContent;
    public final Function2 endContent;
    public final Function1 shape;
    public final boolean enabled;
    public final Modifier2 style;
    public final float width;
    public final ClickHandler colors;
    /**
     * The only flag word kept; ContentRow takes no separate defaults word, unlike the SwitchThumb
     * replay.
     */
    public final int flags;

    public ContentRenderer2(String text, List items, Function2 startContent, Function2 endContent, Function1 shape, boolean enabled, Modifier2 style, float width, ClickHandler colors, int flags) {
        this.text = text;
        this.items = items;
        this.startContent = startContent;
        this.endContent = endContent;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.width = width;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // For example a captured value of 0 becomes 1 before updateChangedFlags.
        int flags = this.flags | 1;
        int validFlags = ChangedKt.updateChangedFlags(flags);
        EqualsKt.ContentRow(
                this.text, this.items, this.startContent, this.endContent,
                this.shape, this.enabled, this.style, this.width, this.colors,
                c, validFlags);
        return Unit.INSTANCE;
    }
}
