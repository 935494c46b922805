/*
 * Continuation for NestedScrollCoordinator.load: y stores the result, sets the sign bit of label,
 * and calls load again with 0 and itself.
 */
package unnamed;

public final class LoadContinuation2 extends a21 {
    public Object result;
    public final NestedScrollCoordinator outer;
    public int label;

    public LoadContinuation2(NestedScrollCoordinator nestedScrollCoordinator, a21 continuation) {
        super(continuation);
        this.outer = nestedScrollCoordinator;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(0L, this);
    }
}
