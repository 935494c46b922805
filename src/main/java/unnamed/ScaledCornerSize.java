/*
 * A corner size equal to another corner size multiplied by a fixed fraction, with value equality
 * over both fields.
 */
package unnamed;

public final class ScaledCornerSize implements CornerSize {
    public final CornerSize base;
    public final float fraction;

    public ScaledCornerSize(CornerSize cornerSize, float fraction) {
        // getClass() throws NullPointerException for a null base, so it is rejected at
        // construction.
        cornerSize.getClass();
        this.base = cornerSize;
        this.fraction = fraction;
    }

    @Override
    public final float toPx(long size, UnitConverter unitConverter) {
        unitConverter.getClass();
        // Example: base gives 20 px and fraction is 0.5, so the result is 10 px; the product is
        // not clamped.
        return this.base.toPx(size, unitConverter) * this.fraction;
    }

    @Override
    public final String toString() {
        return "ScaledCornerSize(base=" + this.base + ", fraction=" + this.fraction + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScaledCornerSize)) {
            return false;
        }
        ScaledCornerSize scaledCornerSize = (ScaledCornerSize) obj;
        if (!EqualsKt.areEqual(this.base, scaledCornerSize.base)) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, matching the floatToIntBits
        // used in hashCode.
        return Float.compare(this.fraction, scaledCornerSize.fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fraction) + (this.base.hashCode() * 31);
    }
}
