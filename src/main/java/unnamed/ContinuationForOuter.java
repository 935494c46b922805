/*
 * Holds the locals of OuterScope.run across a suspension. When y resumes it with a result, it
 * stores that result, sets the sign bit of flags, and calls run again with null arguments and
 * itself.
 */
package unnamed;

public final class ContinuationForOuter extends a21 {
    public AppTheme session;
    public int label;
    public Object result;
    public int flags;
    public TrackLists state;
    public ContinuationOwner owner;
    public Object argument;
    public ContinuationTarget target;
    public final OuterScope outer;

    public ContinuationForOuter(OuterScope outerScope, a21 continuation) {
        super(continuation);
        this.outer = outerScope;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.run(null, null, null, null, null, this);
    }
}
