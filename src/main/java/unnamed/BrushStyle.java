/*
 * Immutable foreground style that pairs a color source, returned as the shader, with an alpha; it
 * reports an unspecified duration and compares by value.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ColorSource value;
    public final float alpha;

    public BrushStyle(ColorSource colorSource, float f) {
        this.value = colorSource;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getDurationNanos() {
        int stability = ColorValue.STABILITY;
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public final SampleConsumer getShader() {
        return this.value;
    }

    @Override
    public final ForegroundStyle orElse(ClickHandler2 clickHandler2) {
        // Only a style equal to BrushDefaults.INSTANCE is replaced by the fallback from
        // clickHandler2; any other style returns itself.
        return !equals(BrushDefaults.INSTANCE) ? this : (ForegroundStyle) clickHandler2.invoke();
    }

    @Override
    public final ForegroundStyle plus(ForegroundStyle style) {
        return IntHash.combine(this, style);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare treats NaN alphas as equal and 0.0 and -0.0 as different, which agrees
        // with floatToIntBits in hashCode.
        return this.value.equals(brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // Example: alpha 1.0F contributes the bits 0x3F800000, added to 31 times the value's hash.
        return Float.floatToIntBits(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
