/*
 * Exposes a lookahead delegate's layout as `NodeCoordinates`, so positions reflect the lookahead
 * pass. Most conversions delegate to the wrapped coordinator and then correct by
 * `lookaheadOffset`. That offset is the gap between where this node sits relative to its lookahead
 * root in the lookahead pass and in the regular pass. Relative positions between two lookahead
 * wrappers are computed in integer offsets, through a shared lookahead ancestor when there is one,
 * or else across both lookahead roots. All conversions need the layout to be attached.
 */
package unnamed;

import java.util.Objects;

public final class LayoutCoordinatesWrapper implements NodeCoordinates {
    public final LookaheadDelegate2 wrapped;

    public LayoutCoordinatesWrapper(LookaheadDelegate2 lookaheadDelegate2) {
        this.wrapped = lookaheadDelegate2;
    }

    @Override
    public final long localPositionOf(NodeCoordinates sourceCoordinates, long relativeToSource) {
        // The two-argument form always includes the motion frame of reference.
        return localPositionOf(sourceCoordinates, relativeToSource, true);
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // The correction is added after converting from window space. `localToRoot` adds it before
        // converting, because there the input is in this node's local space.
        return Offsets.plus(wrapped.coordinator.windowToLocal(relativeToWindow), lookaheadOffset());
    }

    @Override
    public final FloatRect localBoundingBoxOf(NodeCoordinates sourceCoordinates, boolean clipBounds) {
        return wrapped.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return wrapped.coordinator.localToRoot(Offsets.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override
    public final long localPositionOf(NodeCoordinates sourceCoordinates, long relativeToSource, boolean includeMotionFrameOfReference) {
        // Handles three cases: both sides are lookahead wrappers with a common lookahead ancestor,
        // both are wrappers without one, or the source is some other kind of coordinates.
        boolean isLookahead = sourceCoordinates instanceof LayoutCoordinatesWrapper;
        LookaheadDelegate2 wrapped = this.wrapped;
        if (isLookahead) {
            LookaheadDelegate2 sourceDelegate = ((LayoutCoordinatesWrapper) sourceCoordinates).wrapped;
            CoordinatorNode sourceCoordinator = sourceDelegate.coordinator;
            sourceCoordinator.onCoordinatesUsed();
            LookaheadDelegate2 commonAncestor = wrapped.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                boolean excludeMotionFrame = !includeMotionFrameOfReference;
                // Integer arithmetic: the source's position in the ancestor, plus the source
                // offset rounded to whole pixels, minus this node's position in the ancestor.
                // Fractional input offsets therefore snap to pixels.
                long position = IntOffsets.minus(IntOffsets.plus(sourceDelegate.positionIn(commonAncestor, excludeMotionFrame), OffsetMath.round(relativeToSource)), wrapped.positionIn(commonAncestor, excludeMotionFrame));
                // Repacks the int x and y halves as float bits. For example, a packed int offset
                // (3, -2) becomes the packed float offset (3.0, -2.0).
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                        | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead ancestor, each side is measured to its own lookahead root
            // plus that root's position. The difference is then carried across the two roots'
            // parent coordinators, each of which must be non-null or `requireNonNull` throws.
            LookaheadDelegate2 sourceRoot = LookaheadUtils.lookaheadRoot(sourceDelegate);
            boolean excludeMotionFrame = !includeMotionFrameOfReference;
            long sourcePosition = IntOffsets.plus(IntOffsets.plus(sourceDelegate.positionIn(sourceRoot, excludeMotionFrame), sourceRoot.position), OffsetMath.round(relativeToSource));
            LookaheadDelegate2 localRoot = LookaheadUtils.lookaheadRoot(wrapped);
            long position = IntOffsets.minus(sourcePosition, IntOffsets.plus(wrapped.positionIn(localRoot, excludeMotionFrame), localRoot.position));
            long relativePosition = (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                    | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            CoordinatorNode localParent = localRoot.coordinator.wrappedBy;
            Objects.requireNonNull(localParent);
            CoordinatorNode sourceParent = sourceRoot.coordinator.wrappedBy;
            Objects.requireNonNull(sourceParent);
            return localParent.localPositionOf(sourceParent, relativePosition, includeMotionFrameOfReference);
        }
        // For a source that is not a lookahead wrapper, the offset is first mapped relative to
        // this node's lookahead root, the root's position (as floats) is subtracted, and then the
        // root's parent maps the source's origin. If the root has no parent, the root coordinator
        // itself is used.
        LookaheadDelegate2 root = LookaheadUtils.lookaheadRoot(wrapped);
        CoordinatorNode rootCoordinator = root.coordinator;
        long inRoot = localPositionOf(root.coordinates, relativeToSource, includeMotionFrameOfReference);
        long rootPosition = root.position;
        long shifted = Offsets.minus(inRoot,
                (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32
                | Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL);
        if (!rootCoordinator.getTail().attached) {
            StateChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.onCoordinatesUsed();
        CoordinatorNode parent = rootCoordinator.wrappedBy;
        return Offsets.plus(shifted, (parent != null ? parent : rootCoordinator).localPositionOf(sourceCoordinates, 0L, includeMotionFrameOfReference));
    }

    /**
     * Zero when the lookahead and regular passes agree. If the lookahead pass puts this node at
     * (10, 0) relative to the root and the regular pass at (4, 0), the offset is (6, 0).
     */
    public final long lookaheadOffset() {
        LookaheadDelegate2 wrapped = this.wrapped;
        LookaheadDelegate2 root = LookaheadUtils.lookaheadRoot(wrapped);
        return Offsets.minus(localPositionOf(root.coordinates, 0L, true), wrapped.coordinator.localPositionOf(root.coordinator, 0L, true));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return wrapped.coordinator.localToWindow(Offsets.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        wrapped.coordinator.transformToScreen(matrix);
    }

    @Override
    public final void transformFrom(NodeCoordinates sourceCoordinates, float[] matrix) {
        wrapped.coordinator.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final long getSize() {
        LayoutNode2 placeable = this.wrapped;
        // Width goes in the high 32 bits and height in the low 32. A 100 by 50 layout packs as
        // (100 << 32) | 50.
        return (long) placeable.width << 32 | placeable.height & 0xffffffffL;
    }

    @Override
    public final boolean isAttached() {
        return wrapped.coordinator.getTail().attached;
    }

    @Override
    public final long localToScreen(long relativeToLocal) {
        return wrapped.coordinator.localToScreen(Offsets.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override
    public final long screenToLocal(long relativeToScreen) {
        return Offsets.plus(wrapped.coordinator.screenToLocal(relativeToScreen), lookaheadOffset());
    }

    @Override
    public final NodeCoordinates getParentLayoutCoordinates() {
        // Throws when detached. Returns the lookahead coordinates of the node that wraps this
        // layout node's outer coordinator, or null when there is no wrapper or it has no lookahead
        // delegate.
        if (!isAttached()) {
            StateChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        CoordinatorNode parent = ((CoordinatorNode) wrapped.coordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (parent != null) {
            LookaheadDelegate2 parentDelegate = parent.getLookaheadDelegate();
            if (parentDelegate != null) {
                return parentDelegate.coordinates;
            }
        }
        return null;
    }
}
