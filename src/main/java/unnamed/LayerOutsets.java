/*
 * Outsets whose four sides are all zero, shared as ZERO. Any two instances are equal, the hash is
 * always 0, and toString formats each side with Dimensions.format.
 */
package unnamed;

public final class LayerOutsets {

    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // Each side is checked as non-negative before ZERO is published. A failure is reported
        // through Checks.fail.
        if (Dimensions.compare(0.0f, 0.0f) < 0 || Dimensions.compare(0.0f, 0.0f) < 0 || Dimensions.compare(0.0f, 0.0f) < 0 || Dimensions.compare(0.0f, 0.0f) < 0) {
            Checks.fail("Layer outsets must be non-negative");
        }
        ZERO = outsets;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof LayerOutsets) && Dimensions.equal(0.0f, 0.0f) && Dimensions.equal(0.0f, 0.0f) && Dimensions.equal(0.0f, 0.0f) && Dimensions.equal(0.0f, 0.0f));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "LayerOutsets(left=" + Dimensions.format(0.0f) + ", top=" + Dimensions.format(0.0f) + ", right=" + Dimensions.format(0.0f) + ", bottom=" + Dimensions.format(0.0f) + ")";
    }
}
