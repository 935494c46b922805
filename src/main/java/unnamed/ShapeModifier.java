/*
 * Modifier element that creates ShapeNode instances and refreshes existing ones, in both cases
 * setting alpha to 1 and the shape to the stored value; equals and hashCode depend only on that
 * shape.
 */
package unnamed;

final class ShapeModifier extends it4 {
    public final GridState shape;

    public ShapeModifier(GridState gridState) {
        this.shape = gridState;
    }

    @Override
    public final KeyView b() {
        ShapeNode shapeNode = new ShapeNode();
        shapeNode.alpha = 1.0F;
        shapeNode.shape = this.shape;
        return shapeNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShapeModifier) && EqualityUtil.isEqual((Object) this.shape, (Object) ((ShapeModifier) obj).shape);
        }
        return true;
    }

    @Override
    public final void g(KeyView keyView) {
        ShapeNode shapeNode = (ShapeNode) keyView;
        shapeNode.alpha = 1.0F;
        shapeNode.shape = this.shape;
    }

    @Override
    public final int hashCode() {
        GridState gridState = this.shape;
        // A null shape contributes 0, so equal shapes, including both null, give equal hashes as
        // equals requires.
        return (gridState != null ? gridState.hashCode() : 0) * 961 + 1065353216;
    }
}
