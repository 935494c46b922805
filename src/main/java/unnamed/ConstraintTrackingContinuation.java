/*
 * Resumption point for a suspended call into the worker: it keeps the resumed result and a label,
 * then calls the worker's d again.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends Continuation {
    public final ConstraintTrackingWorker worker;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit, which makes label negative and keeps its lower 31 bits; d then
        // receives three nulls and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.d(null, null, null, this);
    }
    
    public ConstraintTrackingContinuation(final ConstraintTrackingWorker worker, final Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }
}
