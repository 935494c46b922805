/*
 * Pairs a float sample with a long timestamp and compares instances by both values.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    /**
     * Mixes the timestamp's upper and lower 32 bits, times 31, with Float.hashCode. This stays
     * consistent with equals, where Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0.
     */
    @Override
    public final int hashCode() {
        long time = this.time;
        return Float.hashCode(this.dataPoint) + (((int) (time ^ (time >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
