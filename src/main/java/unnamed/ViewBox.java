/*
 * Immutable rectangle given by four float edges, with value equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class ViewBox {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.left, viewBox.left) == 0 && Float.compare(this.top, viewBox.top) == 0 && Float.compare(this.right, viewBox.right) == 0 && Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds left, top and right in with DensityProvider.combineHash and multiplier 31, then
        // adds the bits of bottom, so the hash agrees with the Float.compare-based equals.
        return Float.floatToIntBits(this.bottom) + DensityProvider.combineHash(this.right, DensityProvider.combineHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper starts the builder from the prefix with left and top; right and bottom are
        // appended after it.
        StringBuilder stringBuilderNewStringBuilder = DensityProvider.newStringBuilder("ViewBox(left=", this.left, ", top=", this.top, ", right=");
        stringBuilderNewStringBuilder.append(this.right);
        stringBuilderNewStringBuilder.append(", bottom=");
        stringBuilderNewStringBuilder.append(this.bottom);
        stringBuilderNewStringBuilder.append(")");
        return stringBuilderNewStringBuilder.toString();
    }
}
