/*
 * Holds fixed sizing constants plus factory methods that build default color, border, scale and
 * shape sets for list items and related components. Colors are read from the scheme obtained
 * through composer.consume(LocalContentColor.LocalColorScheme), so defaultColors and
 * defaultBorders need a live Composer. The shape, scale and card factories need none.
 */
package unnamed;

public final class ComponentDefaults {
    /**
     * Radius 8.0F; defaultShapes reuses this one instance for all eight of its slots.
     */
    public static final RoundedShape cornerRadius = RoundedShapes.withRadius(8.0F);
    public static final PaddingValues contentPadding = new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F);
    public static final PaddingValues compactPadding = new PaddingValues(12.0F, 10.0F, 12.0F, 10.0F);
    public static final float minSpacing;
    public static final float iconSpacing;
    public static final float heightSmall;
    public static final float heightMedium;
    public static final float heightLarge;
    public static final float heightXLarge;
    public static final float sizeSmall;
    public static final float sizeMedium;
    public static final float sizeLarge;
    public static final float sizeXLarge;

    static {
        minSpacing = 8.0F;
        iconSpacing = 8.0F;
        heightSmall = 48.0F;
        heightMedium = 56.0F;
        heightLarge = 64.0F;
        heightXLarge = 80.0F;
        sizeSmall = 40.0F;
        sizeMedium = 40.0F;
        sizeLarge = 56.0F;
        sizeXLarge = 72.0F;
    }

    /**
     * Every slot gets BorderStroke.NONE except the seventh constructor slot, which gets a stroke
     * built from the scheme's borderColor with 2.0F.
     */
    public static ComponentColors defaultColors(Composer composer) {
        BorderStroke noBorder = BorderStroke.NONE;
        BorderStroke focusedBorder = new BorderStroke(Mappers.stroke(((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).borderColor(), 2.0F), null, 6);
        return new ComponentColors(noBorder, noBorder, noBorder, noBorder, noBorder, noBorder, focusedBorder, noBorder);
    }

    // each bit of defaults selects the default value for the parameter at that position
    public static ListItemColors defaultBorders(long containerColor, long contentColor, long focusedContainerColor,
            long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor,
            long disabledContentColor, long selectedContainerColor, long selectedContentColor,
            long focusedSelectedContainerColor, long focusedSelectedContentColor, long pressedSelectedContainerColor,
            long pressedSelectedContentColor, Composer composer, int defaults) {
        // Defaults are resolved in this order because later ones copy earlier results.
        // focusedContainerColor (bit 4) is settled before focusedContentColor (bit 8) derives its
        // color from it through resolveColor. The pressed and selected defaults then copy the
        // already-resolved focused and pressed values.
        if ((defaults & 1) != 0) {
            containerColor = ColorValue.Transparent;
        }
        long resolvedContentColor = (defaults & 2) != 0
                ? ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).contentColor() : contentColor;
        if ((defaults & 4) != 0) {
            focusedContainerColor = ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).focusedContainerColor();
        }
        if ((defaults & 8) != 0) {
            focusedContentColor = LocalContentColor.resolveColor(focusedContainerColor, composer);
        }
        // With bit 0x10 set but bit 4 clear, pressedContainerColor copies the caller's
        // focusedContainerColor rather than the scheme color.
        if ((defaults & 0x10) != 0) {
            pressedContainerColor = focusedContainerColor;
        }
        if ((defaults & 0x20) != 0) {
            pressedContentColor = LocalContentColor.resolveColor(focusedContainerColor, composer);
        }
        if ((defaults & 0x40) != 0) {
            // The default disabled container is the scheme's surfaceColor at alpha 0.4F.
            disabledContainerColor = ColorValue.withAlpha(((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).surfaceColor(), 0.4F);
        }
        long resolvedDisabledContentColor = (defaults & 0x80) != 0
                ? ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).disabledContentColor() : disabledContentColor;
        long resolvedSelectedContainerColor = (defaults & 0x100) != 0 ? ColorValue.Transparent : selectedContainerColor;
        long resolvedSelectedContentColor = (defaults & 0x200) != 0
                ? ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).contentColor() : selectedContentColor;
        // Example: defaults 0x3FFF fills every slot. focusedSelectedContainer then equals the
        // scheme's focusedContainerColor, and pressedSelectedContainer reaches the same color
        // through pressedContainerColor.
        long resolvedFocusedSelectedContainerColor = (defaults & 0x400) != 0 ? focusedContainerColor : focusedSelectedContainerColor;
        long resolvedFocusedSelectedContentColor = (defaults & 0x800) != 0 ? focusedContentColor : focusedSelectedContentColor;
        long resolvedPressedSelectedContainerColor = (defaults & 0x1000) != 0 ? pressedContainerColor : pressedSelectedContainerColor;
        long resolvedPressedSelectedContentColor = (defaults & 0x2000) != 0 ? pressedContentColor : pressedSelectedContentColor;
        return new ListItemColors(containerColor, resolvedContentColor, focusedContainerColor, focusedContentColor,
                pressedContainerColor, pressedContentColor, disabledContainerColor, resolvedDisabledContentColor,
                resolvedSelectedContainerColor, resolvedSelectedContentColor, resolvedFocusedSelectedContainerColor,
                resolvedFocusedSelectedContentColor, resolvedPressedSelectedContainerColor,
                resolvedPressedSelectedContentColor);
    }

    /**
     * All six slots share the single Glow.DEFAULT instance.
     */
    public static CardColors defaultCardColors() {
        Glow defaultInstance = Glow.DEFAULT;
        return new CardColors(defaultInstance, defaultInstance, defaultInstance, defaultInstance, defaultInstance, defaultInstance);
    }

    /**
     * Bit 2 picks the focused scale and bit 4 the pressed scale. For example, defaults 6 gives
     * ListItemScale(1.0, 1.05, 1.0, 1.05) and defaults 0 gives (1.0, 1.0, 0.95, 1.0). The fourth
     * slot mirrors the focused scale, and bit 1 is not read.
     */
    public static ListItemScale defaultScale(int defaults) {
        float focusedScale;
        if ((defaults & 2) != 0) {
            focusedScale = 1.05F;
        } else {
            focusedScale = 1.0F;
        }
        float pressedScale = (defaults & 4) != 0 ? 1.0F : 0.95F;
        return new ListItemScale(1.0F, focusedScale, pressedScale, focusedScale);
    }

    /**
     * The chained assignment reads cornerRadius once and passes that same shape to all eight
     * slots.
     */
    public static ComponentShapes defaultShapes() {
        RoundedShape shape;
        return new ComponentShapes(shape = ComponentDefaults.cornerRadius,
                shape,
                shape,
                shape,
                shape,
                shape,
                shape,
                shape);
    }
}
