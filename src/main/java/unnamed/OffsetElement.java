/*
 * Acts as a modifier element that holds an x and y offset and creates or updates an OffsetNode,
 * always with rtlAware set to true. update requests a relayout only when a value actually changes.
 * equals, hashCode and toString all treat rtlAware as fixed.
 */
package unnamed;

final class OffsetElement extends ModifierNodeElement {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            OffsetElement element;
            if (other instanceof OffsetElement) {
                element = (OffsetElement) other;
            } else {
                element = null;
            }

            // Only x and y are compared, through DpUtils.areEqual, because rtlAware is the same
            // for every element.
            return element != null && DpUtils.areEqual(this.x, element.x) && DpUtils.areEqual(this.y, element.y);
        }
    }

    @Override
    public void update(ModifierNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        // Relayout is requested before the new values are written, and only if x, y or rtlAware
        // differ, so an update with equal values costs no layout pass.
        if (!DpUtils.areEqual(offsetNode.x, this.x) || !DpUtils.areEqual(offsetNode.y, this.y) || !offsetNode.rtlAware) {
            NodeUtils.requireLayoutNode(offsetNode).requestRelayout(false);
        }

        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
    }

    /**
     * Folds x, then y, with multiplier 31 before adding the fixed flag hash. For example, x and y
     * both with bits 0 give 1231.
     */
    @Override
    public int hashCode() {
        // 1231 is the hash of rtlAware == true
        return (Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31) * 31 + 1231;
    }

    @Override
    public String toString() {
        return ObjectOps.concat("OffsetModifierElement(x=", DpUtils.toDpString(this.x), ", y=", DpUtils.toDpString(this.y), ", rtlAware=true)");
    }
}
