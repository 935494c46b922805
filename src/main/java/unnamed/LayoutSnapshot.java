/*
 * Immutable snapshot of five long timing and identity fields, a weight array and KeyView metadata,
 * with equals and hashCode covering all of them.
 */
package unnamed;

import java.util.Arrays;

public final class LayoutSnapshot {
    public final long startTime;
    public final long endTime;
    public final long sequenceNumber;
    public final long sourceId;
    public final long duration;
    public final float[] weights;
    public final KeyView metadata;

    public LayoutSnapshot(long startTime, long endTime, long sequenceNumber, long sourceId, long duration, float[] weights, KeyView metadata) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sequenceNumber = sequenceNumber;
        this.sourceId = sourceId;
        this.duration = duration;
        this.weights = weights;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && LayoutSnapshot.class == o.getClass()) {
                LayoutSnapshot other = (LayoutSnapshot)o;
                // Start, end and duration use plain ==, while sequenceNumber and sourceId go
                // through LongValues.sameValue.
                if (this.startTime != other.startTime || this.endTime != other.endTime || this.duration != other.duration || !LongValues.sameValue(this.sequenceNumber, other.sequenceNumber) || !LongValues.sameValue(this.sourceId, other.sourceId)) {
                    return false;
                }
                float[] arrf = other.weights;
                float[] arrf2 = this.weights;
                // Weights compare by contents: both null counts as equal, and exactly one null
                // does not.
                boolean bl2 = arrf2 == null ? arrf == null : (arrf != null && Arrays.equals(arrf2, arrf));
                return bl2 && this.metadata.equals(other.metadata);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long l = this.startTime;
        long l2 = this.endTime;
        long l3 = this.duration;
        long l4 = this.sequenceNumber;
        long l5 = this.sourceId;
        float[] arrf = this.weights;
        // Hash built with multiplier 31 in the order start, end, duration, sequence, source,
        // weights, metadata. Each long folds its high and low 32 bits with XOR, e.g. 0x1_0000_0001
        // folds to 0 because both halves are 1. Null weights add 0.
        return (((((((int)(l ^ l >>> 32)) * 31 + (int)(l2 ^ l2 >>> 32)) * 31 + (int)(l3 ^ l3 >>> 32)) * 31 + (int)(l4 ^ l4 >>> 32)) * 31 + (int)(l5 ^ l5 >>> 32)) * 31 + (arrf != null ? Arrays.hashCode(arrf) : 0)) * 31 + this.metadata.hashCode();
    }
}
