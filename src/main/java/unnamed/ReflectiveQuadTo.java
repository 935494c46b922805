/*
 * Path segment that holds the end point x, y of a reflective quadratic curve, with value equality
 * over both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo other = (ReflectiveQuadTo) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values that hashCode combines.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int xBits = Float.floatToIntBits(this.x);
        return Float.floatToIntBits(this.y) + xBits * 31;
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ')';
    }
}
