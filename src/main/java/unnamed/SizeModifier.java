/*
 * Layout node that measures its single child with the incoming constraints and takes the child's
 * width and height as its own. The child is placed through a lambda that is also given this node.
 * All four intrinsic queries are passed to the shared default helpers.
 */
package unnamed;

public final class SizeModifier extends KeyView implements SampleStreamReader {
    public Object lineAlignment;
    public float aspectRatio;

    @Override
    public final int peekData(LayoutNodeWrapper node, LookaheadScope scope, int i) {
        return IntrinsicDefaults.defaultPeekData(this, node, scope, i);
    }

    @Override
    public final int readData(LayoutNodeWrapper node, LookaheadScope scope, int i) {
        return IntrinsicDefaults.defaultReadData(this, node, scope, i);
    }

    @Override
    public final int readInitData(LayoutNodeWrapper node, LookaheadScope scope, int i) {
        return IntrinsicDefaults.defaultReadInitData(this, node, scope, i);
    }

    @Override
    public final LayoutResult readAt(LayoutScope layoutScope, LookaheadScope scope, long constraints) {
        LayoutNode2 placeable = scope.measure(constraints);
        // The layout uses the child's measured size unchanged, so this node adds no size of its
        // own.
        return layoutScope.layout(placeable.width, placeable.height, Alignment.NONE, new VisibilityTransitionLambda(placeable, this, (byte) 2));
    }

    @Override
    public final int skipData(LayoutNodeWrapper node, LookaheadScope scope, int i) {
        return IntrinsicDefaults.defaultSkipData(this, node, scope, i);
    }
}
