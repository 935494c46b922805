/*
 * Holds a click handler and an item handler. b() builds an ArtistDetailNode from them, and g()
 * pushes the same handlers into an existing node. equals and hashCode agree: params is compared by
 * value and source by reference.
 */
package unnamed;

final class ArtistDetailElement extends it4 {
    public final ItemHandler params;
    public final ClickHandler2 source;

    public ArtistDetailElement(ClickHandler2 clickHandler2, ItemHandler itemHandler) {
        this.params = itemHandler;
        this.source = clickHandler2;
    }

    @Override
    public final KeyView b() {
        return new ArtistDetailNode(this.source, this.params);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && ArtistDetailElement.class == other.getClass() && (other instanceof ArtistDetailElement) && EqualityUtil.areEqual(this.params, ((ArtistDetailElement) other).params) && this.source == ((ArtistDetailElement) other).source;
    }

    @Override
    public final void g(KeyView node) {
        ArtistDetailNode detailNode = (ArtistDetailNode) node;
        // Read before update so that the toggle below depends on the node's state from before this
        // element's values arrive.
        boolean wasDisabled = !detailNode.enabled;
        detailNode.update(this.params, null, false, true, null, null, this.source);
        // a node that was not enabled before the update is toggled off and on again
        if (wasDisabled) {
            detailNode.applyState(false);
            detailNode.applyState(true);
        }
    }

    @Override
    public final int hashCode() {
        ItemHandler itemHandler = this.params;
        // 1237 and 1231 are what Boolean.hashCode gives for false and true, and 961, 29791 and
        // 923521 are powers of 31; a null params contributes 0.
        int hash = (((itemHandler != null ? itemHandler.hashCode() : 0) * 961 + 1237) * 31 + 1231) * 29791;
        return (this.source.hashCode() + hash) * 923521 + 1231;
    }
}
