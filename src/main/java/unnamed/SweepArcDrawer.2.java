/*
 * Draw callback for a circular progress indicator. It rotates the canvas by two animated angles,
 * draws the filled arc from 0 to the progress angle, and draws the track over the rest of the
 * circle with a gap at each end. The animated values are read again on each call.
 */
package unnamed;

public final class SweepArcDrawer implements PlayAction {
    public final AnimatedFloat progressState;
    public final boolean widenGapWhenLandscape;
    public final float gapSize;
    public final float extraGap;
    public final AnimatedFloat rotationState;
    public final AnimatedFloat rotationOffsetState;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long indicatorColor;

    public SweepArcDrawer(AnimatedFloat progress, int i, float f, float f2, AnimatedFloat rotation, AnimatedFloat rotationOffset, long j, StrokeStyle strokeStyle, long j2) {
        this.progressState = progress;
        // Any nonzero int turns the widened gap on.
        this.widenGapWhenLandscape = i != 0;
        this.gapSize = f;
        this.extraGap = f2;
        this.rotationState = rotation;
        this.rotationOffsetState = rotationOffset;
        this.trackColor = j;
        this.stroke = strokeStyle;
        this.indicatorColor = j2;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.trackColor;
        StrokeStyle strokeStyle = this.stroke;
        long j2 = this.indicatorColor;
        DrawingScope canvas = (DrawingScope) obj;
        // Progress fraction becomes degrees, so 0.25 gives 90. The gap below widens only when
        // height is not greater than width. A 4 dp gap on a 100 dp wide canvas gives 4 / (100π) ×
        // 360 ≈ 4.58 degrees.
        float floatValue = ((Number) this.progressState.valueState.getValue()).floatValue() * 360.0f;
        // the gap is measured along the circumference and turned into degrees
        float f2 = (this.widenGapWhenLandscape && !(Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (canvas.getSize() >> 32))) ? this.gapSize + this.extraGap : this.gapSize)
                / (float) (canvas.toDp(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) * 3.141592653589793d) * 360.0f;
        float floatValue2 = ((Number) this.rotationState.valueState.getValue()).floatValue();
        // Total rotation is the sum of both animated angles.
        float floatValue3 = ((Number) this.rotationOffsetState.valueState.getValue()).floatValue() + floatValue2;
        long center = canvas.getCenter();
        DrawContextHolder drawContext = canvas.getDrawContext();
        long savedSize = drawContext.getSize();
        // Canvas state is saved before rotating, and finishTransaction runs in finally with the
        // saved size even if drawing throws.
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.transform).rotate(center, floatValue3);
            // The gap is capped at the progress angle, so at 0 progress the track is a full
            // 360-degree circle. At 90 degrees with a 4.58-degree gap, the track starts at 94.58
            // and sweeps 260.84.
            ArcDrawing.drawArc(canvas, Math.min(floatValue, f2) + floatValue, (360.0f - floatValue) - (Math.min(floatValue, f2) * 2.0f), j, strokeStyle);
            ArcDrawing.drawArc(canvas, 0.0f, floatValue, j2, strokeStyle);
        } finally {
            WorkUtils.finishTransaction(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}
