/*
 * One composable lambda class serves three call sites. Each has its own constructor that records a
 * variant number and stores its arguments in the generic first to fourth slots. invoke takes the
 * composer and an int, casts the slots back to the types that variant's constructor stored, and
 * forwards everything to a button, an item renderer or a selection renderer. The changed bits
 * always reach ChangedFlags.update with bit 1 set.
 */
package unnamed;

public final class LambdaWrapper implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ClickAction onClick;
    public final boolean enabled;
    public final Modifier2 modifier;
    public final int changed;
    /**
     * Only the variant 0 constructor sets nodeUtils; the other two leave it null, and only variant
     * 0 reads it.
     */
    private NodeUtils nodeUtils;

    /**
     * Variant 0 puts shape, colors, padding and content into the first to fourth slots in that
     * order, and invoke relies on that order when casting back.
     */
    public LambdaWrapper(ClickAction onClick, Modifier2 modifier, boolean enabled, ShapeSpec shape, ButtonColorSpec colors, NodeUtils nodeUtils, PaddingSpec padding, ContentLambda content, int changed) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = shape;
        this.second = colors;
        this.third = padding;
        this.nodeUtils = nodeUtils;
        this.fourth = content;
        this.changed = changed;
    }

    /**
     * Variant 1: first holds the item state, second and third hold the two labels, and fourth
     * holds the colors.
     */
    public LambdaWrapper(ItemState itemState, ClickAction onClick, LabelText label, LabelText secondLabel, Modifier2 modifier, boolean enabled, ColorSet colors, int changed) {
        this.variant = 1;
        this.first = itemState;
        this.onClick = onClick;
        this.second = label;
        this.third = secondLabel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fourth = colors;
        this.changed = changed;
    }

    /**
     * Variant 2 fills the four slots with selection data, movie details, rating and palette. Any
     * variant above 1 reaches the default branch, but only this constructor sets 2.
     */
    public LambdaWrapper(ItemSelectionData itemSelectionData, MovieDetails movieDetails, DiscoverRating discoverRating, ColorPalette colorPalette, ClickAction onClick, boolean enabled, Modifier2 modifier, int changed) {
        this.variant = 2;
        this.first = itemSelectionData;
        this.second = movieDetails;
        this.third = discoverRating;
        this.fourth = colorPalette;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts the slots to the types its own constructor stored. The variant is
        // fixed by the constructor used, so the casts line up.
        switch (variant) {
            case 0: {
                ShapeSpec shape = (ShapeSpec) first;
                ButtonColorSpec colors = (ButtonColorSpec) second;
                PaddingSpec padding = (PaddingSpec) third;
                ContentLambda content = (ContentLambda) fourth;
                // The second argument must be an Integer or the cast throws; its value is not
                // used.
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 on the saved changed flags before the update; for example, saved 6
                // becomes 7.
                int flags = ChangedFlags.update(changed | 1);
                // The stored node utils are passed for the sixth argument of button.
                ButtonLayouts.button(this.onClick, this.modifier, this.enabled, shape, colors, this.nodeUtils, padding, content, composer, flags);
                return unit;
            }
            case 1: {
                ItemState itemState = (ItemState) first;
                LabelText label = (LabelText) second;
                LabelText secondLabel = (LabelText) third;
                ColorSet colors = (ColorSet) fourth;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int flags = ChangedFlags.update(changed | 1);
                Mappers.render(itemState, this.onClick, label, secondLabel, this.modifier, this.enabled, colors, composer, flags);
                return unit;
            }
            default: {
                ItemSelectionData itemSelectionData = (ItemSelectionData) first;
                MovieDetails movieDetails = (MovieDetails) second;
                DiscoverRating discoverRating = (DiscoverRating) third;
                ColorPalette colorPalette = (ColorPalette) fourth;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int flags = ChangedFlags.update(changed | 1);
                // The argument order here differs from the constructor: onClick, enabled and
                // modifier follow the four slot values.
                SelectionLayouts.render(itemSelectionData, movieDetails, discoverRating, colorPalette, this.onClick, this.enabled, this.modifier, composer, flags);
                return unit;
            }
        }
    }
}
