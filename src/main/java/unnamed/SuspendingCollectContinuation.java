/*
 * Suspended state for CollectFlow.collect: resuming stores the result, flags the label as resumed,
 * re-enters collect, and always reports suspension.
 */
package unnamed;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingCollectContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CollectFlow.collect(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
