/*
 * Resolves colors against the color scheme held in the composition local LocalColorScheme.
 * resolveColor finds the "on" color paired with a scheme color, and colorFor reads one scheme slot
 * by role. The two factory methods build a ContentAlpha scheme from explicit values, one of them
 * with default tokens chosen per bit. elevatedColor blends the scheme's surface tint over its
 * surface by an amount that grows with elevation.
 */
package unnamed;

public abstract class LocalContentColor {
    /**
     * Scheme local built from ColorDefaults.schemeFactory. It is read by resolveColor here and by
     * other content such as VolumeHighTextLambda.
     */
    public static final ColorSchemeLocal LocalColorScheme = new ColorSchemeLocal(ColorDefaults.schemeFactory, (byte) 1);

    public static final long resolveColor(long color, Composer composer) {
        // This group must be closed by the endGroup at the end of the method. There is a single
        // path through the method, so the pair always balances.
        composer.startGroup(2052390858);
        ContentAlpha contentAlpha = (ContentAlpha) composer.consume(LocalColorScheme);
        long primary = contentAlpha.getPrimary();
        int kind = ColorValue.KIND;
        // The tests run in a fixed order and the first match wins. If two scheme slots hold the
        // same value, the earlier pairing is used, so reordering these branches changes results.
        if (LongBox.equal(color, primary)) {
            color = contentAlpha.getOnPrimary();
        } else if (LongBox.equal(color, ((ColorValue) contentAlpha.secondaryState.getValue()).value)) {
            color = ((ColorValue) contentAlpha.onSecondaryState.getValue()).value;
        } else if (LongBox.equal(color, contentAlpha.getTertiary())) {
            color = ((ColorValue) contentAlpha.onTertiaryState.getValue()).value;
        } else if (LongBox.equal(color, contentAlpha.getBackground())) {
            color = contentAlpha.getOnBackground();
        } else if (LongBox.equal(color, contentAlpha.getError())) {
            color = contentAlpha.getOnError();
        } else if (LongBox.equal(color, contentAlpha.getSurface())) {
            color = contentAlpha.getOnSurface();
        } else if (LongBox.equal(color, contentAlpha.getSurfaceVariant())) {
            color = contentAlpha.getOnSurfaceVariant();
        } else if (LongBox.equal(color, contentAlpha.getPrimaryContainer())) {
            color = contentAlpha.getOnPrimaryContainer();
        } else if (LongBox.equal(color, contentAlpha.getSecondaryContainer())) {
            color = contentAlpha.getOnSecondaryContainer();
        } else if (LongBox.equal(color, contentAlpha.getTertiaryContainer())) {
            color = ((ColorValue) contentAlpha.onTertiaryContainerState.getValue()).value;
        } else if (LongBox.equal(color, contentAlpha.getErrorContainer())) {
            color = contentAlpha.getOnErrorContainer();
        } else if (LongBox.equal(color, contentAlpha.getInverseSurface())) {
            color = contentAlpha.getInverseOnSurface();
        } else {
            // A color that matches no scheme slot becomes ColorValue.NONE, and the check below
            // then decides the final value.
            color = ColorValue.NONE;
        }
        // 16 marks an unspecified color: fall back to the current content color
        if (color == 16) {
            color = ((ColorValue) composer.consume(LocalContentColor2.local)).value;
        }
        composer.endGroup(false);
        return color;
    }

    public static ContentAlpha createColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long scrim) {
        long outlineVariant = ColorConstants.OUTLINE_VARIANT;
        // outlineVariant comes from ColorConstants, not from a parameter. primary is passed twice:
        // first, and again after onSurfaceVariant.
        return new ContentAlpha(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim);
    }

    public static final long colorFor(ContentAlpha contentAlpha, ColorRole colorRole) {
        // The mapping depends on ordinal(), so it relies on the declaration order of the ColorRole
        // constants. Inserting or reordering a constant shifts every later case.
        switch (colorRole.ordinal()) {
            case 0:
                return contentAlpha.getBackground();
            case 1:
                return contentAlpha.getError();
            case 2:
                return contentAlpha.getErrorContainer();
            case 3:
                return contentAlpha.getInverseOnSurface();
            case 4:
                return ((ColorValue) contentAlpha.inversePrimaryState.getValue()).value;
            case 5:
                return contentAlpha.getInverseSurface();
            case 6:
                return contentAlpha.getOnBackground();
            case 7:
                return contentAlpha.getOnError();
            case 8:
                return contentAlpha.getOnErrorContainer();
            case 9:
                return contentAlpha.getOnPrimary();
            case 10:
                return contentAlpha.getOnPrimaryContainer();
            case 11:
                return ((ColorValue) contentAlpha.onSecondaryState.getValue()).value;
            case 12:
                return contentAlpha.getOnSecondaryContainer();
            case 13:
                return contentAlpha.getOnSurface();
            case 14:
                return contentAlpha.getOnSurfaceVariant();
            case 15:
                return ((ColorValue) contentAlpha.onTertiaryState.getValue()).value;
            case 16:
                return ((ColorValue) contentAlpha.onTertiaryContainerState.getValue()).value;
            case 17:
                return contentAlpha.getOutline();
            case 18:
                return ((ColorValue) contentAlpha.outlineVariantState.getValue()).value;
            case 19:
                return contentAlpha.getPrimary();
            case 20:
                return contentAlpha.getPrimaryContainer();
            case 21:
                return ((ColorValue) contentAlpha.scrimState.getValue()).value;
            case 22:
                return ((ColorValue) contentAlpha.secondaryState.getValue()).value;
            case 23:
                return contentAlpha.getSecondaryContainer();
            case 24:
                return contentAlpha.getSurface();
            case 25:
                return ((ColorValue) contentAlpha.surfaceTintState.getValue()).value;
            case 26:
                return contentAlpha.getSurfaceVariant();
            case 27:
                return contentAlpha.getTertiary();
            case 28:
                return contentAlpha.getTertiaryContainer();
            default:
                // Ordinals outside 0 to 28 call ErrorReporter3.noMatch() and then fall through to
                // return 0.
                ErrorReporter3.noMatch();
                return 0L;
        }
    }

    // Each bit of defaults selects the default token for the parameter at that position.
    public static ContentAlpha createColorSchemeWithDefaults(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long scrim, int defaults) {
        // Each mask below picks the default token for one named argument; a clear bit keeps the
        // caller's value. Example: defaults 0x2001 replace only primary (bit 1) and background
        // (bit 0x2000).
        if ((defaults & 1) != 0) {
            primary = DefaultColorTokens.PRIMARY;
        }
        onPrimary = (defaults & 2) != 0 ? DefaultColorTokens.ON_PRIMARY : onPrimary;
        primaryContainer = (defaults & 4) != 0 ? DefaultColorTokens.PRIMARY_CONTAINER : primaryContainer;
        onPrimaryContainer = (defaults & 8) != 0 ? DefaultColorTokens.ON_PRIMARY_CONTAINER : onPrimaryContainer;
        inversePrimary = (defaults & 0x10) != 0 ? DefaultColorTokens.INVERSE_PRIMARY : inversePrimary;
        secondary = (defaults & 0x20) != 0 ? DefaultColorTokens.SECONDARY : secondary;
        onSecondary = (defaults & 0x40) != 0 ? DefaultColorTokens.ON_SECONDARY : onSecondary;
        secondaryContainer = (defaults & 0x80) != 0 ? DefaultColorTokens.SECONDARY_CONTAINER : secondaryContainer;
        onSecondaryContainer = (defaults & 0x100) != 0 ? DefaultColorTokens.ON_SECONDARY_CONTAINER : onSecondaryContainer;
        tertiary = (defaults & 0x200) != 0 ? DefaultColorTokens.TERTIARY : tertiary;
        onTertiary = (defaults & 0x400) != 0 ? DefaultColorTokens.ON_TERTIARY : onTertiary;
        tertiaryContainer = (defaults & 0x800) != 0 ? DefaultColorTokens.TERTIARY_CONTAINER : tertiaryContainer;
        onTertiaryContainer = (defaults & 0x1000) != 0 ? DefaultColorTokens.ON_TERTIARY_CONTAINER : onTertiaryContainer;
        background = (defaults & 0x2000) != 0 ? DefaultColorTokens.BACKGROUND : background;
        onBackground = (defaults & 0x4000) != 0 ? DefaultColorTokens.ON_BACKGROUND : onBackground;
        surface = (0x8000 & defaults) != 0 ? DefaultColorTokens.SURFACE : surface;
        onSurface = (0x10000 & defaults) != 0 ? DefaultColorTokens.ON_SURFACE : onSurface;
        surfaceVariant = (0x20000 & defaults) != 0 ? DefaultColorTokens.SURFACE_VARIANT : surfaceVariant;
        onSurfaceVariant = (0x40000 & defaults) != 0 ? DefaultColorTokens.ON_SURFACE_VARIANT : onSurfaceVariant;
        inverseSurface = (0x100000 & defaults) != 0 ? DefaultColorTokens.INVERSE_SURFACE : inverseSurface;
        inverseOnSurface = (0x200000 & defaults) != 0 ? DefaultColorTokens.INVERSE_ON_SURFACE : inverseOnSurface;
        error = (0x400000 & defaults) != 0 ? DefaultColorTokens.ERROR : error;
        onError = (0x800000 & defaults) != 0 ? DefaultColorTokens.ON_ERROR : onError;
        errorContainer = (0x1000000 & defaults) != 0 ? DefaultColorTokens.ERROR_CONTAINER : errorContainer;
        onErrorContainer = (0x2000000 & defaults) != 0 ? DefaultColorTokens.ON_ERROR_CONTAINER : onErrorContainer;
        outline = (0x4000000 & defaults) != 0 ? DefaultColorTokens.OUTLINE : outline;
        // outlineVariant is always the default token, whatever the bits are.
        long outlineVariant = DefaultColorTokens.OUTLINE_VARIANT;
        scrim = (defaults & 0x10000000) != 0 ? DefaultColorTokens.SCRIM : scrim;
        // The primary value, after any substitution, is passed twice, just as in
        // createColorScheme.
        return new ContentAlpha(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim);
    }

    public static final long elevatedColor(ContentAlpha contentAlpha, float elevation) {
        // A zero elevation returns the surface color exactly, without compositing.
        if (FloatUtils.equal(elevation, 0.0f)) {
            return contentAlpha.getSurface();
        }
        // alpha = (4.5 * ln(elevation + 1) + 2) / 100. Example: elevation 1 gives about 0.051 and
        // elevation 3 gives about 0.082, while small positive elevations start just above 0.02.
        float alpha = ((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f;
        // The surface tint at that alpha is composited over the surface color.
        return ColorBlend.compositeOver(ColorValue.withAlpha(((ColorValue) contentAlpha.surfaceTintState.getValue()).value, alpha), contentAlpha.getSurface());
    }
}
