/*
 * A modifier element that carries eight style settings into a StyledModifierNode. create builds a
 * new node and copies every field into it, while update pushes the same fields into an existing
 * node through reconfigure. equals and hashCode use the same eight fields, so a new or updated
 * node follows whenever those values change. shape and clip are dereferenced and must not be null;
 * state, interaction, transform and border may be null.
 */
package unnamed;

final class StyledModifierElement extends ModifierNodeElement {
    public final ElementBorder border;
    public final Orientation clip;
    public final boolean colors;
    public final ItemHandler interaction;
    public final boolean padding;
    public final ElementShape shape;
    public final ElementState state;
    public final ElementTransform transform;

    public StyledModifierElement(ElementBorder border, ElementState state, ItemHandler interaction, Orientation clip, ElementShape shape, ElementTransform transform, boolean padding, boolean colors) {
        this.shape = shape;
        this.clip = clip;
        this.padding = padding;
        this.state = state;
        this.interaction = interaction;
        this.transform = transform;
        this.colors = colors;
        this.border = border;
    }

    @Override
    public final KeyView create() {
        // A field added to this class must be copied here and passed through reconfigure in
        // update, or the two paths build different nodes.
        StyledModifierNode node = new StyledModifierNode();
        node.shape = this.shape;
        node.clip = this.clip;
        node.padding = this.padding;
        node.state = this.state;
        node.interaction = this.interaction;
        node.transform = this.transform;
        node.colors = this.colors;
        node.border = this.border;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        StyledModifierElement other;
        if (this != obj) {
            // shape uses equals, clip is compared by reference, booleans are compared directly,
            // and the nullable fields use areEqual. A different class, including a subclass, is
            // never equal.
            return obj != null && StyledModifierElement.class == obj.getClass() && this.shape.equals((other = (StyledModifierElement) obj).shape) && this.clip == other.clip && this.padding == other.padding && EqualityUtil.areEqual(this.state, other.state) && EqualityUtil.areEqual(this.interaction, other.interaction) && EqualityUtil.areEqual(this.transform, other.transform) && this.colors == other.colors && EqualityUtil.areEqual(this.border, other.border);
        }
        return true;
    }

    @Override
    public final void update(KeyView keyView) {
        StyledModifierNode node = (StyledModifierNode) keyView;
        // reconfigure takes colors before padding, which is not the constructor's order, so
        // arguments must be matched by name.
        node.reconfigure(this.border, this.state, this.interaction, this.clip, this.shape, this.transform, this.colors, this.padding);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier. Booleans give 1231 for true and 1237 for false, and a
        // fixed 1237 term follows padding.
        int hashCode = (((((this.clip.hashCode() + (this.shape.hashCode() * 31)) * 31) + (this.padding ? 1231 : 1237)) * 31) + 1237) * 31;
        ElementState elementState = this.state;
        int hashCode2 = (hashCode + (elementState == null ? 0 : elementState.hashCode())) * 31;
        ItemHandler itemHandler = this.interaction;
        int hashCode3 = (hashCode2 + (itemHandler == null ? 0 : itemHandler.hashCode())) * 31;
        ElementTransform elementTransform = this.transform;
        int hashCode4 = (((hashCode3 + (elementTransform == null ? 0 : elementTransform.hashCode())) * 31) + (this.colors ? 1231 : 1237)) * 31;
        ElementBorder elementBorder = this.border;
        return hashCode4 + (elementBorder != null ? elementBorder.hashCode() : 0);
    }
}
