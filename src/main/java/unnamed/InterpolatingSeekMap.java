/*
 * Maps between two parallel sorted arrays by linear interpolation, so a time can be turned into a
 * seek point and back. getTimeUs looks its argument up in timesUs and converts the matching
 * positions value with toMicros. getSeekPoints clamps the time to the duration, converts it with
 * toMillis and looks it up in positions. Both directions go through the static interpolate, which
 * needs equal-length arrays sorted ascending in their x column.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMapSource {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When this sentinel is passed, the duration is taken from the last positions entry
        // converted by toMicros. Any other value is stored unchanged.
        this.durationUs = durationUs == -9223372036854775807L ? ArrayUtil.toMicros(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long timeUs) {
        return ArrayUtil.toMicros(((Long) interpolate(timeUs, this.timesUs, this.positions).second).longValue());
    }

    @Override
    public final long getDataStartPosition() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean hasIndex() {
        return false;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        // The clamp to [0, durationUs] keeps the search inside the table. The result's first half
        // is the (possibly snapped) x value and its second half is the interpolated timesUs value.
        Pair<Long, Long> seekPair = interpolate(ArrayUtil.toMillis(ArrayUtil.constrain(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPoint seekPoint = new SeekPoint(ArrayUtil.toMicros(((Long) seekPair.first).longValue()), ((Long) seekPair.second).longValue());
        // The same point is returned as both halves of the pair.
        return new ValuePair(seekPoint, seekPoint);
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    // Linear interpolation of x between the two nearest reference points.
    public static Pair<Long, Long> interpolate(long x, long[] xReferences, long[] yReferences) {
        // The floor index is the last reference not above x. Past the final reference, the last
        // pair itself is returned, with xPrevious in place of x.
        int floorIndex = ArrayUtil.binarySearchFloor(xReferences, x, true);
        long xPrevious = xReferences[floorIndex];
        long yPrevious = yReferences[floorIndex];
        int nextIndex = floorIndex + 1;
        if (nextIndex == xReferences.length) {
            return Pair.create(Long.valueOf(xPrevious), Long.valueOf(yPrevious));
        }
        long xNext = xReferences[nextIndex];
        // Example: xReferences {0, 1000}, yReferences {0, 5000} and x 250 give a fraction of 0.25
        // and y 1250, truncated toward zero. Equal neighbouring x values give a fraction of 0, so
        // y is yPrevious.
        long y = ((long) ((xNext == xPrevious ? 0.0 : ((double) x - xPrevious) / (xNext - xPrevious)) * (yReferences[nextIndex] - yPrevious))) + yPrevious;
        return Pair.create(Long.valueOf(x), Long.valueOf(y));
    }
}
