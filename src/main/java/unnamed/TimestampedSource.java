/*
 * Pairs a k80 source with a time in microseconds, returned unchanged by K() and h().
 */
package unnamed;

public final class TimestampedSource extends ph6 {
    public final k80 source;
    public final long timeUs;

    public TimestampedSource(long timeUs, k80 source) {
        this.timeUs = timeUs;
        this.source = source;
    }

    @Override // unnamed.ph6
    public final z80 K() {
        return this.source;
    }

    @Override // unnamed.ph6
    public final long h() {
        return this.timeUs;
    }
}
