/*
 * A value object pairing a glow colour with draw padding. The no-argument constructor fills both
 * from fixed defaults, and equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final EdgePadding drawPadding;

    public OverscrollConfiguration() {
        long colorValue = ColorConversions.color(4284900966L);
        EdgePadding drawPadding = LayoutHelpers.paddingValues(0.0f, 0.0f, 3);

        this.glowColor = colorValue;
        this.drawPadding = drawPadding;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, so an object of any other type never compares equal, even
        // with matching field values.
        if (other == null || !OverscrollConfiguration.class.equals(other.getClass())) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) other;
        int i = ColorAlphaOps.colorModel;
        return LongBox.equalTo(this.glowColor, overscrollConfiguration.glowColor)
                && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ColorAlphaOps.colorModel;
        // Adds the padding hash to 31 times the colour's long hash, using the same two fields that
        // equals compares.
        return this.drawPadding.hashCode() + (LongHasher.hash(this.glowColor) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorAlphaOps.describe(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
