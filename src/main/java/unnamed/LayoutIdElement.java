/*
 * Element holding a layout id string. b creates a LayoutIdNode carrying that id, and g copies the
 * id onto an existing node. Equality and hashing rest on the id alone.
 */
package unnamed;

final class LayoutIdElement extends it4 {
    public final String layoutId;

    public LayoutIdElement(String str) {
        this.layoutId = str;
    }

    @Override
    public final KeyView b() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = this.layoutId;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // layoutId must be non-null here and in hashCode, or a NullPointerException is thrown.
            return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return true;
    }

    @Override
    public final void g(KeyView node) {
        ((LayoutIdNode) node).layoutId = this.layoutId;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }
}
