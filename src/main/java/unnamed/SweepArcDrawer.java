/*
 * Draws a circular progress indicator. The value from progress is scaled to a sweep in degrees and
 * drawn from 270. The remainder of the circle is drawn as a second arc, separated from the
 * progress arc by a gap converted to degrees.
 */
package unnamed;

public final class SweepArcDrawer implements Action {
    public final ClickHandler2 progress;
    public final boolean useGap;
    public final float startAngle;
    public final float gap;
    public final long duration;
    public final StrokeSpec stroke;
    public final long fadeDuration;

    @Override
    public final Object apply(Object scope) {
        DrawScope drawScope = (DrawScope) scope;

        float sweepAngle = ((Number) this.progress.invoke()).floatValue() * 360.0f;
        boolean useGap = this.useGap;
        float startAngle = this.startAngle;

        // Gap length converted to degrees of the circle's circumference
        float gapAngle = (useGap
                && !(Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)))
                ? startAngle + this.gap : startAngle) / (float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.packedSize() >> 32))) * 3.141592653589793) * 360.0f;

        // The remainder starts after the progress arc plus one gap, and loses a gap at each end.
        // min caps the gap at the sweep, so progress 0 leaves no gap. For example, sweep 90 and
        // gap 10 give start 370 and sweep 250.
        float arcStart = Math.min(sweepAngle, gapAngle) + (270.0f + sweepAngle);
        float arcSweep = 360.0f - sweepAngle - Math.min(sweepAngle, gapAngle) * 2.0f;

        long duration = this.duration;
        StrokeSpec stroke = this.stroke;
        SweepArcUtils.drawArc(drawScope, arcStart, arcSweep, duration, stroke);
        // The progress arc is drawn second, over the remainder arc, using fadeDuration instead of
        // duration.
        SweepArcUtils.drawArc(drawScope, 270.0f, sweepAngle, this.fadeDuration, stroke);

        return Unit.INSTANCE;
    }

    public SweepArcDrawer(ClickHandler2 progress, int useGap, float startAngle, float gap, long duration, StrokeSpec stroke, long fadeDuration) {
        this.progress = progress;
        this.useGap = useGap != 0;
        this.startAngle = startAngle;
        this.gap = gap;
        this.duration = duration;
        this.stroke = stroke;
        this.fadeDuration = fadeDuration;
    }
}
