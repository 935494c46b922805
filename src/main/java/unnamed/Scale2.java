/*
 * Holds one BinaryFloatOp as a ScaleSpec value, with equals, hashCode and toString all derived
 * from that single scale field.
 */
package unnamed;

public final class Scale2 implements ScaleSpec {
    public final BinaryFloatOp scale;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Scale2)) {
            return false;
        }
        Scale2 scale2 = (Scale2) object;
        // Distinct wrappers are equal when EqualityUtil.areEqual accepts their two scale fields.
        return EqualityUtil.areEqual(this.scale, scale2.scale);
    }

    @Override
    public int hashCode() {
        return this.scale.hashCode();
    }

    @Override
    public String toString() {
        String string = "Scale(scale=";
        return string + this.scale + ")";
    }

    public Scale2(BinaryFloatOp binaryFloatOp) {
        this.scale = binaryFloatOp;
    }
}
