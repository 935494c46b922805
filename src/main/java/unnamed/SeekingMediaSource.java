/*
 * Layout node that measures its child during the lookahead pass, remembers that size and the
 * lookahead constraints, and reuses them in the main pass so the final size follows the lookahead
 * result. The flag state gates this: when its function returns false the child is measured and
 * placed directly. The four intrinsic queries answer from the stored size outside lookahead once
 * PackedSizes.isSpecified accepts it, and delegate to the child otherwise.
 */
package unnamed;

public final class SeekingMediaSource extends KeyView implements SampleStreamReader {
    public final StateHolder3 timeState;
    /**
     * Packed size with width in the high 32 bits and height in the low 32; it is written only by
     * the lookahead branch of readAt.
     */
    public long peekBaseline;
    public final StateHolder3 flagState;
    /**
     * Constraints captured in lookahead; the main-pass branch of readAt reads them, so it needs an
     * earlier lookahead call.
     */
    public ConstraintsBox anchor;

    @Override
    public final int skipData(SizingScope contentProgress, ChildMeasurable lookaheadScope, int n) {
        // Min intrinsic height: the stored height when usable, otherwise the child's.
        if (contentProgress.isLookingAhead()) return lookaheadScope.minIntrinsicHeight(n);
        if (!PackedSizes.isSpecified(this.peekBaseline)) return lookaheadScope.minIntrinsicHeight(n);
        return (int) (this.peekBaseline & 0xFFFFFFFFL);
    }

    @Override
    public final int readInitData(SizingScope measurable, ChildMeasurable measureScope, int n) {
        // Max intrinsic width: the stored width when usable, otherwise the child's.
        if (measurable.isLookingAhead()) return measureScope.maxIntrinsicWidth(n);
        if (!PackedSizes.isSpecified(this.peekBaseline)) return measureScope.maxIntrinsicWidth(n);
        return (int) (this.peekBaseline >> 32);
    }

    @Override
    public final int readData(SizingScope contentProgress, ChildMeasurable lookaheadScope, int n) {
        // Min intrinsic width: same source as max width, so both report the stored width.
        if (contentProgress.isLookingAhead()) return lookaheadScope.minIntrinsicWidth(n);
        if (!PackedSizes.isSpecified(this.peekBaseline)) return lookaheadScope.minIntrinsicWidth(n);
        return (int) (this.peekBaseline >> 32);
    }

    public SeekingMediaSource(PositionStream positionStream, ClickHandler2 alphaPolicy) {
        this.timeState = StateFactory.create(positionStream);
        this.flagState = StateFactory.create(alphaPolicy);
        // Until a lookahead measurement is stored, the intrinsics answer from the child whenever
        // isSpecified rejects this value.
        this.peekBaseline = -9223372034707292160L;
    }

    @Override
    public final int peekData(SizingScope sizingScope, ChildMeasurable lookaheadScope, int n) {
        if (sizingScope.isLookingAhead()) return lookaheadScope.maxIntrinsicHeight(n);
        if (!PackedSizes.isSpecified(this.peekBaseline)) return lookaheadScope.maxIntrinsicHeight(n);
        return (int) (this.peekBaseline & 0xFFFFFFFFL);
    }

    @Override
    public final MeasuredLayout readAt(SizingMeasureScope scope, ChildMeasurable measurable, long constraints) {
        LayoutNode2 placeable;
        if (scope.isLookingAhead()) {
            this.anchor = new ConstraintsBox(constraints);
        }
        // With the flag off, nothing is stored or reused and the child keeps its own size.
        if (!((Boolean) ((ClickHandler2) this.flagState.getValue()).invoke()).booleanValue()) {
            LayoutNode2 direct = measurable.measure(constraints);
            return scope.layout(direct.width, direct.height, LineMap.EMPTY, new ReceiverLambda(direct, (byte) 3));
        }
        if (scope.isLookingAhead()) {
            placeable = measurable.measure(constraints);
            // Width 300 and height 120 pack as (300 << 32) | 120.
            this.peekBaseline = (long) placeable.width << 32 | (long) placeable.height & 0xFFFFFFFFL;
        } else {
            // reuse the constraints captured during the lookahead pass
            ConstraintsBox constraintsBox = this.anchor;
            placeable = measurable.measure(constraintsBox.value);
        }
        // Clamps the stored lookahead size into the current constraints, so the main pass may
        // report a different size than lookahead did.
        long size = ConstraintMath.constrain(constraints, this.peekBaseline);
        return scope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), LineMap.EMPTY, new PlaceChildLambda(this, placeable, size, scope));
    }
}
