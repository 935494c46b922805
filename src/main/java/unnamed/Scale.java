/*
 * Immutable value holding a scale factor, a packed transform origin and an animation spec,
 * compared and hashed by all three.
 */
package unnamed;

public final class Scale {
    public final ei2 animationSpec;
    public final float scale;
    public final long transformOrigin;

    public Scale(float scale, long transformOrigin, ei2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale scale = (Scale) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // animationSpec is dereferenced here, so it must be non-null.
        return Float.compare(this.scale, scale.scale) == 0
                && oc8.a(this.transformOrigin, scale.transformOrigin)
                && this.animationSpec.equals(scale.animationSpec);
    }

    public int hashCode() {
        // A polynomial in 31 over scale, transformOrigin and then animationSpec: (hash(scale) * 31
        // + hash(origin)) * 31 + hash(spec).
        return this.animationSpec.hashCode()
                + ((Long.hashCode(this.transformOrigin)
                                + (Float.hashCode(this.scale) * 31))
                        * 31);
    }

    public String toString() {
        return "Scale(scale="
                + this.scale
                + ", transformOrigin="
                + oc8.b(this.transformOrigin)
                + ", animationSpec="
                + this.animationSpec
                + ")";
    }
}
