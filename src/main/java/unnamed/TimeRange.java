/*
 * Mutable start and end pair. The no-argument constructor fills both with -9223372036854775807,
 * the value TsExtractor treats as unset.
 */
package unnamed;

public final class TimeRange {
    public long startUs;
    public long endUs;

    public TimeRange() {
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
    }

    public TimeRange(int type, long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
