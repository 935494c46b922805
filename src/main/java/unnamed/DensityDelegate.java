/*
 * Unit converter that forwards every conversion and density query to the LayoutDensity it wraps
 * and returns its answers unchanged. It also carries two point buffers and a last x and y
 * position, which start empty and at zero.
 */
package unnamed;

public final class DensityDelegate implements UnitConverter
{
    public final LayoutDensity density;
    public final PointBuffer xPoints;
    public final PointBuffer yPoints;
    public float lastX;
    public float lastY;

    public DensityDelegate(final LayoutDensity density) {
        this.density = density;
        this.xPoints = new PointBuffer();
        this.yPoints = new PointBuffer();
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override
    public final float spToDp(final long n) {
        return this.density.spToDp(n);
    }

    @Override
    public final long dpToSp(final float n) {
        return this.density.dpToSp(n);
    }

    @Override
    public final float toDp(final int n) {
        return this.density.toDp(n);
    }

    @Override
    public final float toDp(final float n) {
        return this.density.toDp(n);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    /**
     * This density-unit to pixel conversion is the same kind ComposeLambda3 uses for its border
     * radius.
     */
    @Override
    public final float toPx(final float n) {
        return this.density.toPx(n);
    }

    /**
     * Like toPx, but the wrapped density rounds the result to a whole pixel.
     */
    @Override
    public final int roundToPx(final float n) {
        return this.density.roundToPx(n);
    }

    @Override
    public final long pxToSp(final float n) {
        return this.density.pxToSp(n);
    }

    @Override
    public final long toSize(final long n) {
        return this.density.toSize(n);
    }

    @Override
    public final long toDpSize(final long n) {
        return this.density.toDpSize(n);
    }

    @Override
    public final float spToPx(final long n) {
        return this.density.spToPx(n);
    }
}
