/*
 * Value type wrapping one color long; equals, hashCode and toString all treat the elevation as
 * zero.
 */
package unnamed;

// Glow with an elevation color; its elevation is always zero.
public final class Glow {

    public static final Glow DEFAULT = new Glow(ColorAlphaOps.DEFAULT);

    public final long elevationColor;

    public Glow(long elevationColor) {
        this.elevationColor = elevationColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> cls = other.getClass();
                if (Glow.class == cls) {
                    long otherColor = ((Glow) other).elevationColor;
                    int mask = ColorAlphaOps.MASK;
                    // Only the colors decide equality, since the elevation check compares 0.0f
                    // with itself.
                    if (LongBox.areEqual(this.elevationColor, otherColor) && Dp.compare(0.0f, 0.0f)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mask = ColorAlphaOps.MASK;
        long c = this.elevationColor;
        // Hashing only the color keeps hashCode consistent with equals: instances with the same
        // color always hash alike.
        return LongHasher.hashLong(c) * 31;
    }

    @Override
    public final String toString() {
        String enabledStr = ColorAlphaOps.colorToString(this.elevationColor);
        StringBuilder sb = new StringBuilder();
        sb.append("Glow(elevationColor=");
        sb.append(enabledStr);
        sb.append(", elevation=");
        // Prints the constant zero elevation through Dp.toStringValue, so every instance shows the
        // same elevation text.
        sb.append(Dp.toStringValue(0.0f));
        sb.append(")");
        return sb.toString();
    }
}
