/*
 * Modifier element that builds a MinSizeNode from a size spec and later pushes a resolved size
 * into an existing node; equals and hashCode use only the spec, so elements with equal specs count
 * as equal.
 */
package unnamed;

final class MinSizeModifierElement extends ModifierNodeElement {
    public final Font2 sizeSpec;

    public MinSizeModifierElement(Font2 sizeSpec) {
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final KeyView create() {
        return new MinSizeNode(sizeSpec);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinSizeModifierElement)) {
            return false;
        }
        Font2 otherSizeSpec = ((MinSizeModifierElement) other).sizeSpec;
        return EqualityUtil.areEqual(this.sizeSpec, otherSizeSpec);
    }

    @Override
    public final void update(KeyView node) {
        MinSizeNode modifier = (MinSizeNode) node;
        modifier.getClass();
        LayoutDirection layoutDirection = MediaUtils.requireLayoutNode(modifier).layoutDirection;
        // The spec is resolved with the layout direction of the node's layout node, and that one
        // resolved size feeds both updateSize and the min-size state.
        Font2 size = NavBuilder.resolve(sizeSpec, layoutDirection);
        modifier.updateSize(size, (LayoutContext) ColorMatrix.currentValueOf(modifier, CompositionLocals.localLayoutContext));
        SelectionState selectionState = modifier.minSizeState;
        // The node's min-size state must already be set; if it is not, update throws after
        // updateSize has already run.
        if (selectionState == null) {
            throw ComposeError.illegalState("Min size state is not set.");
        }
        SelectionState.update(selectionState, null, null, size, 23);
        NodeUtils.invalidate(modifier);
    }

    @Override
    public final int hashCode() {
        return sizeSpec.hashCode();
    }
}
