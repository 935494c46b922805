/*
 * Value object for an smta metadata entry that holds a capture frame rate and an SVC temporal
 * layer count. Through pq4 it provides no format or raw bytes, and it compares by both fields.
 */
package unnamed;

public final class SmtaMetadata implements pq4 {
    public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        // The count is narrowed to short, so values outside -32768..32767 wrap; for example 65537
        // becomes 1.
        this.svcTemporalLayerCount = (short) svcTemporalLayerCount;
    }

    public final float captureFrameRate;
    public final short svcTemporalLayerCount;

    @Override // unnamed.pq4
    public final po2 a() {
        return null;
    }

    @Override // unnamed.pq4
    public final void b(tj4 builder) {
    }

    @Override // unnamed.pq4
    public final byte[] c() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires exactly the same class, so subclasses never compare equal.
                if (SmtaMetadata.class == cls) {
                    SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
                    // The floats are compared with ==, so a NaN rate never matches, while 0.0 and
                    // -0.0 do.
                    if (this.captureFrameRate == smtaMetadata.captureFrameRate && this.svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 527 is 17 * 31, so the result equals 31 * (17 * 31 + rateHash) + count.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
