/*
 * Immutable path command holding three x/y pairs, x1 through y3, which are compared, hashed and
 * printed by value.
 */
package unnamed;

public final class CurveTo extends PathCommand
{
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;
    
    public CurveTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
    
    /**
     * Coordinates are compared with Float.compare, so two NaN values count as equal while 0.0f and
     * -0.0f do not. The check goes x1, y1, x2, y2, x3 and then y3, and returns false on the first
     * mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurveTo)) {
            return false;
        }
        final CurveTo curveTo = (CurveTo)o;
        if (Float.compare(this.x1, curveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, curveTo.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, curveTo.x3) != 0) {
            b = false;
        }
        return b && Float.compare(this.y3, curveTo.y3) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the bits of x1 times 31 and folds in y1, x2, y2 and x3 in turn through
        // hashFloat with 31. It finishes by adding the raw bits of y3.
        return Float.floatToIntBits(this.y3) + ChangedBitsKt.hashFloat(this.x3, ChangedBitsKt.hashFloat(this.y2, ChangedBitsKt.hashFloat(this.x2, ChangedBitsKt.hashFloat(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        // The text lists all six fields in declaration order inside CurveTo( ... ).
        final StringBuilder builder = ChangedBitsKt.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        ChangedBitsKt.appendFloats(builder, this.x2, ", y2=", this.y2, ", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(')');
        return builder.toString();
    }
}
