/*
 * Captures every argument of one ld2.k call so it can be run again later as a two-argument
 * function. super(2) gives it two arguments. n casts the first argument to the composer ls2, reads
 * the second as a Number, and calls ld2.k with the stored values. Before the call, bit 0 is forced
 * on in the first change-flag word and both words pass through k92.J. defaultFlags is passed
 * unchanged, and yj8.a is returned.
 */
package unnamed;

public final class RowContentLambda extends vt3 implements jr2 {
    public final boolean isEnabled;
    public final tq2 leadingContent;
    public final jr2 onClick;
    public final dt4 shape;
    public final boolean isSelected;
    public final tq2 trailingContent;
    public final jr2 onLongClick;
    public final jr2 onFocus;
    public final kr2 interactionSource;
    public final jr2 onHover;
    public final float elevation;
    public final u44 colors;
    public final j44 border;
    public final t44 padding;
    public final i44 textStyle;
    public final l44 alignment;
    public final c05 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RowContentLambda(boolean isEnabled, tq2 leadingContent, jr2 onClick, dt4 shape, boolean isSelected, tq2 trailingContent, jr2 onLongClick, jr2 onFocus, kr2 interactionSource, jr2 onHover, float elevation, u44 colors, j44 border, t44 padding, i44 textStyle, l44 alignment, c05 modifier, int changedFlags, int changedFlags2, int defaultFlags) {
        super(2);
        this.isEnabled = isEnabled;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.shape = shape;
        this.isSelected = isSelected;
        this.trailingContent = trailingContent;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.interactionSource = interactionSource;
        this.onHover = onHover;
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ls2 composer = (ls2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before k92.J, so 6 becomes 7 and 7 stays 7; the second word goes through
        // k92.J with no change first.
        int updatedFlags = k92.J(this.changedFlags | 1);
        int updatedFlags2 = k92.J(this.changedFlags2);
        int defaults = this.defaultFlags;
        ld2.k(this.isEnabled, this.leadingContent, this.onClick, this.shape, this.isSelected, this.trailingContent, this.onLongClick, this.onFocus, this.interactionSource, this.onHover, this.elevation, this.colors, this.border, this.padding, this.textStyle, this.alignment, this.modifier, composer, updatedFlags, updatedFlags2, defaults);
        return yj8.a;
    }
}
