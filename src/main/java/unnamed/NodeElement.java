/*
 * A modifier element for a toggleable node. create builds a ToggleNode from the five stored
 * values. updateNode copies them onto an existing node, and equals and hashCode compare the same
 * values.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final boolean checked;
    public final boolean clip;
    public final Action onClick;
    public final RoleSpec padding;
    public final ItemHandler shape;

    public NodeElement(boolean z, ItemHandler handler, boolean z2, RoleSpec role, Action action) {
        this.checked = z;
        this.shape = handler;
        this.clip = z2;
        this.padding = role;
        this.onClick = action;
    }

    @Override
    public final ModifierNode create() {
        return new ToggleNode(this.checked, this.shape, this.clip, this.padding, this.onClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && NodeElement.class == obj.getClass()) {
                NodeElement other = (NodeElement) obj;
                // onClick is compared by reference, so a new but equivalent action instance makes
                // the elements unequal.
                if (this.checked == other.checked && EqualityUtil.areEqual(this.shape, other.shape) && this.clip == other.clip && this.padding.equals(other.padding) && this.onClick == other.onClick) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ToggleNode toggleNode = (ToggleNode) node;
        boolean z = toggleNode.checked;
        boolean z2 = this.checked;
        if (z != z2) {
            toggleNode.checked = z2;
            // Semantics are invalidated only when checked actually changes.
            MediaComposeUtilsKt.invalidateSemantics(toggleNode);
        }
        toggleNode.onClick = this.onClick;
        // Fixed null and false values fill the parameters this element does not carry, and the
        // node keeps its own state.
        toggleNode.update(this.shape, null, false, this.clip, null, this.padding, toggleNode.state);
    }

    @Override
    public final int hashCode() {
        int i = (this.checked ? 1231 : 1237) * 31;
        ItemHandler handler = this.shape;
        // 1231 and 1237 are Boolean's hash values for true and false, and 961 is 31 squared. For
        // checked true and a null handler, the chain starts at 1231 × 31 = 38161, then 38161 × 961
        // + 1237 = 36673958. Later steps wrap on int overflow.
        int i1 = ((((i + (handler != null ? handler.hashCode() : 0)) * 961 + 1237) * 31 + (this.clip ? 1231 : 1237)) * 31 + this.padding.value) * 31;
        return this.onClick.hashCode() + i1;
    }
}
