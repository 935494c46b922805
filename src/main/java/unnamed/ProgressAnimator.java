/*
 * Estimates a position from a time by linear interpolation between a start and end time and
 * position, held back by a smoothing amount.
 */
package unnamed;

public final class ProgressAnimator {
    public final long startTime;
    public final long timeOffset;

    public long value;
    public long endTime;
    public long endPosition;
    public long lastValue;
    public final long smoothing;
    public long startPosition;

    public static long interpolate(long time, long startTime, long endTime, long startPosition, long endPosition, long smoothing) {
        // Both spans must exceed one unit, otherwise startPosition is returned. For example, with
        // times 0 to 1000, positions 0 to 2000, smoothing 10 and time 500: ratio 2.0, offset 1000,
        // value 1000 - 10 - 50 = 940, inside the bounds 0 and 1999.
        if (startPosition + 1 < endPosition && startTime + 1 < endTime) {
            float ratio = ((float)(endPosition - startPosition)) / (endTime - startTime);
            long offset = (long)((time - startTime) * ratio);
            return Mappers.clamp(offset + startPosition - smoothing - offset / 20, startPosition, endPosition - 1);
        }
        return startPosition;
    }

    public ProgressAnimator(long timeOffset, long startTime, long endTime, long startPosition, long endPosition, long smoothing) {
        this.lastValue = 0;
        this.timeOffset = timeOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.smoothing = smoothing;
        this.value = interpolate(startTime, startTime, endTime, startPosition, endPosition, smoothing);
    }
}
