/*
 * Immutable value type holding four float scales for list items. equals compares the four fields
 * with primitive ==. hashCode and toString also fold in four scales that are fixed at 1.0 and
 * never stored.
 */
package unnamed;

public final class ListItemScale {

    public final float scale;

    public final float focusedScale;

    public final float pressedScale;

    public final float focusedSelectedScale;

    public ListItemScale(float f, float f2, float f3, float f4) {
        this.scale = f;
        this.focusedScale = f2;
        this.pressedScale = f3;
        this.focusedSelectedScale = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListItemScale.class != obj.getClass()) {
            return false;
        }
        ListItemScale listItemScale = (ListItemScale) obj;
        return this.scale == listItemScale.scale && this.focusedScale == listItemScale.focusedScale && this.pressedScale == listItemScale.pressedScale && this.focusedSelectedScale == listItemScale.focusedSelectedScale;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next term. The fixed 1.0 terms
        // sit in the same positions as the fixed scales in toString.
        int i = Float.floatToIntBits(this.scale) * 31;
        int r = HashUtils.combineFloat(this.focusedScale, i, 31);
        // 1065353216 is the bit pattern of 1.0f, used for the fixed scales
        int i1 = (((Float.floatToIntBits(this.pressedScale) + r) * 31 + 1065353216) * 31 + 1065353216) * 31;
        return ((Float.floatToIntBits(this.focusedSelectedScale) + i1) * 31 + 1065353216) * 31 + 1065353216;
    }

    @Override
    public final String toString() {
        // The four fixed scales are printed as constants, so no two instances can differ in them.
        return "ListItemScale(scale=" + this.scale + ", focusedScale=" + this.focusedScale + ", pressedScale=" + this.pressedScale + ", selectedScale=1.0, disabledScale=1.0, focusedSelectedScale=" + this.focusedSelectedScale + ", focusedDisabledScale=1.0, pressedSelectedScale=1.0)";
    }
}
