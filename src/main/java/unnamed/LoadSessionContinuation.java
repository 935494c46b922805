/*
 * Continuation frame for ImageBuilder.load that stores the resumed result in input, sets the top
 * bit of resultBits, and re-enters load with itself.
 */
package unnamed;

public final class LoadSessionContinuation extends a21 {
    public SegmentSource repository;
    public StateHolder4 request;
    public TimeoutDensityScope session;
    public Object input;
    public int resultBits;

    @Override
    public final Object y(Object result) {
        this.input = result;
        this.resultBits |= Integer.MIN_VALUE;
        return ImageBuilder.load(null, null, null, null, this);
    }

    public LoadSessionContinuation(Continuation3 continuation3) {
        super(continuation3);
    }
}
