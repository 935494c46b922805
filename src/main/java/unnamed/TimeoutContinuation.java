/*
 * Extends a21 with stage, scope, result and label fields, and on each call to y hands itself back
 * to TimeoutUtils.runTimeout with null and false for the other arguments.
 */
package unnamed;

public final class TimeoutContinuation extends a21 {
    public Stage stage;
    public boolean resumed;
    public TimeoutDensityScope scope;
    public Object result;
    public int label;

    public TimeoutContinuation(z11 continuation) {
        super(continuation);
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return TimeoutUtils.runTimeout(null, false, null, this);
    }
}
