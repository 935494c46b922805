/*
 * Cursor whose start and end come from its TimeSeries at the current position; each lookup runs
 * checkValid before querying the timeline.
 */
package unnamed;

public final class TimelineRange
extends RangeCursor {
    public final TimeSeries timeline;

    public TimelineRange(TimeSeries timeSeries, long l, long l2) {
        super(l, l2);
        this.timeline = timeSeries;
    }

    @Override
    public final long resolveEnd() {
        this.checkValid();
        return this.timeline.endFor(this.position);
    }

    @Override
    public final long resolveStart() {
        this.checkValid();
        return this.timeline.startFor(this.position);
    }
}
