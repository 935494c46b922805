/*
 * Creates and updates KeyViewNode instances that carry this element's PlayAction. create builds a
 * fresh node holding the action, and update reassigns it on an existing node. Equality is by
 * identity of the action.
 */
package unnamed;

final class KeyWrapper2 extends ViewElement {
    public final PlayAction parent;

    public KeyWrapper2(PlayAction action) {
        this.parent = action;
    }

    @Override
    public final KeyView create() {
        KeyViewNode node = new KeyViewNode();
        node.parent = this.parent;
        return node;
    }

    public final boolean equals(Object node) {
        if (this == node) {
            return true;
        }
        if (!(node instanceof KeyWrapper2)) {
            return false;
        }
        return this.parent == ((KeyWrapper2) node).parent;
    }

    @Override
    public final void update(KeyView node) {
        // update expects a node made by create; any other KeyView type throws ClassCastException.
        KeyViewNode keyViewNode = (KeyViewNode) node;
        keyViewNode.parent = this.parent;
    }

    public final int hashCode() {
        return this.parent.hashCode();
    }
}
