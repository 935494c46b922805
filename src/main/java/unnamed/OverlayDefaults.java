/*
 * Draws overlays and computes their colors and modifiers. showOverlay adds its own elevation to
 * the total read from overlayLocal and provides that sum, plus a content color, to the content
 * lambda. borderModifier chains an optional shadow, an optional border, m60.r and a clip to the
 * shape. applyAlphaColor tints the theme base color by elevation.
 */
package unnamed;

public abstract class OverlayDefaults {
    /**
     * showOverlay reads this key and provides it again with the summed elevation, so nested
     * overlays see their ancestors' total.
     */
    public static final DensityKey overlayLocal = new DensityKey(new DefaultValueFactory((byte) 20), (byte) 0);

    public static final void showOverlay(Modifier2 modifier2, SpecProvider specProvider, long color, long contentColor, float elevation, float shadowElevation, ContentHolder contentHolder, ls2 composer, int changed, int defaults) {
        // The bits in defaults replace arguments: 8 takes the content color from ThemeLocals for
        // the given color, 16 sets the added elevation to 0, and 32 sets the shadow elevation to
        // 0.
        long resolvedContentColor = (defaults & 8) != 0 ? ThemeLocals.resolveContentColor(color, composer) : contentColor;
        float addedElevation = (defaults & 16) != 0 ? 0.0f : elevation;
        float resolvedShadowElevation = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        DensityKey densityKey = overlayLocal;
        // Elevation accumulates over the enclosing overlays.
        float totalElevation = ((pz1) composer.k(densityKey)).t + addedElevation;
        // The content lambda gets the accumulated total, not just this overlay's own elevation.
        UiFunctions.provideLocals(new x56[]{ContentColors.local.provides(new ColorValue(resolvedContentColor)), densityKey.provides(new pz1(totalElevation))},
                EqualityUtil.i0(421772006, new ComposeLambda3(modifier2, specProvider, color, totalElevation, null, resolvedShadowElevation, contentHolder), composer), composer, 56);
    }

    public static final Modifier2 borderModifier(Modifier2 modifier2, SpecProvider specProvider, long color, g60 borderStroke, float elevation) {
        Modifier2 layer = ModifierCompanion.ExtraSmallClippedRadialAnimationSpec;
        // A shadow layer is added only for positive elevation; without one, the plain layer
        // constant is chained instead.
        Modifier2 shadowed = modifier2.then(elevation > 0.0f ? CollectionUtils2.shadowLayer(layer, 0.0f, 0.0f, 0.0f, elevation, specProvider, 124895) : layer);
        if (borderStroke != null) {
            float width = borderStroke.a;
            li7 brush = borderStroke.b;
            layer = new BorderElement(width, brush, specProvider);
        }
        // Without a border stroke, the layer constant is chained a second time in place of a
        // border.
        return UiFunctions.clipToShape(m60.r(shadowed.then(layer), color, specProvider), specProvider);
    }

    /**
     * The color changes only when it equals the theme's base color and tinting is on; zero
     * elevation then returns the base color as it is.
     */
    public static final long applyAlphaColor(long color, float elevation, ls2 composer) {
        ColorRoleSet colors = (ColorRoleSet) composer.k(ThemeLocals.LocalColors);
        boolean tintEnabled = (Boolean) composer.k(ThemeLocals.LocalTintEnabled);
        long baseColor = colors.baseColor;
        int stable = ColorValue.stable;
        if (ColorCompare.same(color, baseColor) && tintEnabled) {
            if (pz1.b(elevation, 0.0f)) {
                return baseColor;
            }
            // Tint strength grows logarithmically with elevation.
            float alpha = ((float) Math.log(elevation + 1.0f) * 4.5f + 2.0f) / 100.0f;
            // At elevation 1, alpha = (ln 2 × 4.5 + 2) / 100 ≈ 0.051 for the text color blended
            // over the base color.
            color = ColorMath.blend(ColorValue.withAlpha(colors.text, alpha), baseColor);
        }
        return color;
    }
}
