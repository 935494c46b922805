/*
 * Holds the suspended state of RetryHandler.retry, keeping two UUIDs and a label across
 * suspension. invokeSuspend stores the resumed result, sets the label's top bit and re-enters
 * retry with null arguments and this object.
 */
package unnamed;

import java.util.UUID;

public final class RetryContinuation3 extends ContinuationImpl {
    public UUID firstId;
    public UUID secondId;
    public int label;
    public Object result;
    public final RetryHandler retryHandler;

    public RetryContinuation3(RetryHandler retryHandler, ContinuationImpl continuation) {
        super(continuation);
        this.retryHandler = retryHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.retryHandler.retry(null, null, this);
    }
}
