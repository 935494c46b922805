/*
 * A modifier element that carries a scale and an enabled flag into a wv3 node. b creates a node
 * with both values, g copies them into an existing node, and equals and hashCode compare and
 * combine the same two fields.
 */
package unnamed;

public final class ScaleElement extends it4 {
    public final float scale;
    public final boolean enabled;

    public ScaleElement(float f, boolean z) {
        this.scale = f;
        this.enabled = z;
    }

    @Override
    public final ElementNode b() {
        wv3 node = new wv3();
        node.H = this.scale;
        node.I = this.enabled;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ScaleElement scaleElement = obj instanceof ScaleElement ? (ScaleElement) obj : null;
        return scaleElement != null && this.scale == scaleElement.scale && this.enabled == scaleElement.enabled;
    }

    @Override
    public final void g(ElementNode elementNode) {
        wv3 node = (wv3) elementNode;
        node.H = this.scale;
        node.I = this.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (Float.floatToIntBits(this.scale) * 31) + (this.enabled ? 1231 : 1237);
    }
}
