/*
 * Composable body that wraps a button's content. When the composer says the group must run, it
 * builds a keyed composable lambda over twenty captured values and hands it to the content holder;
 * otherwise it skips the group. The content holder is not captured by the lambda; it only receives
 * and shows it. Every field is set once in the constructor.
 */
package unnamed;

public final class ButtonContentFunction implements jr2 {
    public final ContentHolder content;
    public final Font2 navigator;
    public final Destination destination;
    public final int index;
    public final boolean isVisible;
    public final ColorSet colors;
    public final TypographySet typography;
    public final ShapeSet shape;
    public final Modifier2 background;
    public final Modifier2 contentColor;
    public final Modifier2 borderColor;
    public final Modifier2 elevation;
    public final t70 modifier;
    public final ButtonStyle style;
    public final boolean enabled;
    public final boolean focused;
    public final TextStyle2 textStyle;
    public final CharacterInput icon;
    public final Action leadingContent;
    public final Slot trailingContent;
    public final UnitConverter ripple;

    public ButtonContentFunction(ContentHolder content, Font2 navigator, Destination destination,
                                 int index, boolean isVisible, ColorSet colors, TypographySet typography,
                                 ShapeSet shape, Modifier2 background, Modifier2 contentColor,
                                 Modifier2 borderColor, Modifier2 elevation, t70 modifier,
                                 ButtonStyle style, boolean enabled, boolean focused, TextStyle2 textStyle,
                                 CharacterInput icon, Action leadingContent, Slot trailingContent,
                                 UnitConverter ripple) {
        this.content = content;
        this.navigator = navigator;
        this.destination = destination;
        this.index = index;
        this.isVisible = isVisible;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.background = background;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.focused = focused;
        this.textStyle = textStyle;
        this.icon = icon;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.ripple = ripple;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        ls2 c = (ls2) composer;
        int bits = ((Integer) changed).intValue();
        // The changed bits decide whether the body runs: the low bit is passed along, and only a
        // value of 2 in the low two bits makes the second argument false, e.g. bits 2 gives W(0,
        // false) and bits 3 gives W(1, true).
        if (c.W(bits & 1, (bits & 3) != 2)) {
            // Every field except content is captured, in constructor order, into the lambda built
            // under a fixed key with the composer c.
            ContentHolder lambda = EqualityUtil.composableLambda(
                    -44346382,
                    new ButtonContentLambda(
                            this.navigator,
                            this.destination,
                            this.index,
                            this.isVisible,
                            this.colors,
                            this.typography,
                            this.shape,
                            this.background,
                            this.contentColor,
                            this.borderColor,
                            this.elevation,
                            this.modifier,
                            this.style,
                            this.enabled,
                            this.focused,
                            this.textStyle,
                            this.icon,
                            this.leadingContent,
                            this.trailingContent,
                            this.ripple
                    ),
                    c
            );
            ContentHolder holder = this.content;
            Integer flags = 6;
            holder.show(lambda, c, flags);
        } else {
            // Z is called instead when W reports nothing to run, and no lambda is built.
            c.Z();
        }
        // Both branches return the same yj8.a value, so callers get no signal of which path ran.
        return yj8.a;
    }
}
