/*
 * Estimates the velocity along one axis from recent samples. addDataPoint writes time and position
 * into a 20-slot ring buffer. getVelocity walks back from the newest sample, collecting positions
 * and times relative to it, then fits them with solveLeastSquares or with an impulse-style sum,
 * depending on the strategy's ordinal, and scales the result by 1000. getClampedVelocity bounds
 * that estimate to plus or minus a given maximum. Differential mode treats each sample as a change
 * rather than a position and is rejected when combined with Lsq2.
 */
package unnamed;

public final class VelocityTracker {
    public final float[] coefficients;
    public final boolean differential;
    /**
     * Minimum number of collected samples getVelocity needs: 3 for strategy ordinal 0 and 2 for
     * ordinal 1.
     */
    public final byte degree;
    public final DataPointAtTime[] dataPoints;
    /**
     * Slot of the newest sample. addDataPoint advances it before writing, so the first sample
     * lands in slot 1.
     */
    public int index;
    /**
     * Scratch arrays refilled on each getVelocity call, newest sample first.
     */
    public final float[] positions;
    public final VelocityStrategy strategy;
    public final float[] timestamps;

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * The one-argument constructor always uses Impulse, so it never hits the differential Lsq2
     * rejection.
     */
    public VelocityTracker(boolean z) {
        this(z, VelocityStrategy.Impulse);
    }

    public VelocityTracker(boolean z, VelocityStrategy velocityStrategy) {
        this.differential = z;
        this.strategy = velocityStrategy;
        // Differential axes combined with Lsq2 are rejected at construction.
        if (z && velocityStrategy.equals(VelocityStrategy.Lsq2)) {
            Preconditions3.unsupported("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = velocityStrategy.ordinal();
        int i;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter3.unreachable();
                throw null;
            }
            i = 2;
        } else {
            i = 3;
        }
        this.degree = (byte) i;
        this.dataPoints = new DataPointAtTime[20];
        this.positions = new float[20];
        this.timestamps = new float[20];
        // Receives the least-squares fit; getVelocity reads element 1 as the velocity.
        this.coefficients = new float[3];
    }

    public final void addDataPoint(long j, float f) {
        // Example: with index 19 the next sample goes to slot 0, overwriting the oldest of the 20.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPointAtTime[] dataPointAtTimeArr = this.dataPoints;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i];
        // Slots are allocated on first use and reused after that.
        if (dataPointAtTime == null) {
            DataPointAtTime dataPointAtTime2 = new DataPointAtTime();
            dataPointAtTime2.time = j;
            dataPointAtTime2.dataPoint = f;
            dataPointAtTimeArr[i] = dataPointAtTime2;
            return;
        }
        dataPointAtTime.time = j;
        dataPointAtTime.dataPoint = f;
    }

    public final float getClampedVelocity(float f) {
        // The negated test also sends a NaN maximum to checkPositive.
        if (!(f > 0.0f)) {
            Preconditions.checkPositive("maximumVelocity should be a positive value. You specified=" + f);
        }
        float velocity = getVelocity();
        // A zero or NaN estimate returns 0.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        // Example: with a maximum of 500, -800 becomes -500, 800 becomes 500, and 300 is returned
        // unchanged.
        if (velocity <= 0.0f) {
            float f2 = -f;
            return velocity < f2 ? f2 : velocity;
        }
        return velocity > f ? f : velocity;
    }

    public final float getVelocity() {
        int i = this.index;
        DataPointAtTime[] dataPointAtTimeArr = this.dataPoints;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i];
        float f2 = 0.0f;
        // An empty newest slot means no samples yet, so the velocity is 0.
        if (dataPointAtTime == null) {
            return 0.0f;
        }
        int i2 = i;
        DataPointAtTime dataPointAtTime2 = dataPointAtTime;
        int i3 = 0;
        boolean z;
        VelocityStrategy velocityStrategy;
        float[] fArr;
        float[] fArr2;
        // walk back from the newest sample until the history is too old or has a gap
        do {
            DataPointAtTime dataPointAtTime3 = dataPointAtTimeArr[i2];
            z = this.differential;
            velocityStrategy = this.strategy;
            fArr = this.positions;
            fArr2 = this.timestamps;
            if (dataPointAtTime3 == null) {
                break;
            }
            // f3 is this sample's age relative to the newest sample. abs is the gap to the
            // reference sample, which the next line sets to the newest sample for non-differential
            // trackers not using Lsq2, and to this sample otherwise.
            float f3 = (float) (dataPointAtTime.time - dataPointAtTime3.time);
            float abs = (float) Math.abs(dataPointAtTime3.time - dataPointAtTime2.time);
            dataPointAtTime2 = velocityStrategy != VelocityStrategy.Lsq2 && !z ? dataPointAtTime : dataPointAtTime3;
            // The window ends at a sample older than 100 time units or more than 40 from its
            // reference. Example with Lsq2: samples at 1000, 990 and 940 stop at 940, whose gap to
            // 990 is 50, so two samples are used.
            if (f3 > 100.0f || abs > 40.0f) {
                break;
            }
            fArr[i3] = dataPointAtTime3.dataPoint;
            // Times are stored as non-positive offsets, with the newest sample at 0.
            fArr2[i3] = -f3;
            // Steps backwards around the ring, from slot 0 to slot 19.
            if (i2 == 0) {
                i2 = 20;
            }
            i2--;
            i3++;
        } while (i3 < 20);
        // Fewer collected samples than the strategy's degree gives 0.
        if (i3 < this.degree) {
            return 0.0f;
        }
        int ordinal = velocityStrategy.ordinal();
        if (ordinal != 0) {
            float f4 = 0.0f;
            if (ordinal != 1) {
                ErrorReporter3.unreachable();
                return 0.0f;
            }
            // Impulse-style estimate: moves from the oldest collected sample towards the newest,
            // folding each step's velocity into an accumulated energy f4 and converting back with
            // sign(f4) * sqrt(2|f4|).
            float f5 = fArr2[i3 - 1];
            for (int i6 = i3 - 1; i6 > 0; i6--) {
                float f7 = fArr2[i6 - 1];
                // Pairs with equal timestamps are skipped, which avoids dividing by zero.
                if (f5 != f7) {
                    // In differential mode the newer sample is itself the change; otherwise the
                    // change is the older position minus the newer, divided by the older time
                    // minus the newer time.
                    float f9 = (z ? -fArr[i6 - 1] : fArr[i6] - fArr[i6 - 1]) / (f5 - f7);
                    float signum = f9 - (Math.signum(f4) * ((float) Math.sqrt(Math.abs(f4) * 2.0f)));
                    f4 += Math.abs(f9) * signum;
                    // The contribution of the oldest pair is halved.
                    if (i6 == i3 - 1) {
                        f4 *= 0.5f;
                    }
                }
                f5 = f7;
            }
            f2 = Math.signum(f4) * ((float) Math.sqrt(Math.abs(f4) * 2.0f));
        } else {
            try {
                float[] fArr3 = this.coefficients;
                // If the fit throws IllegalArgumentException, the result stays 0.
                ItemDetailsComposables.solveLeastSquares(fArr2, fArr, i3, fArr3);
                float f10 = fArr3[1];
                f2 = f10;
            } catch (IllegalArgumentException unused) {
            }
        }
        // Scales the per-time-unit velocity by 1000.
        return f2 * 1000.0f;
    }
}
