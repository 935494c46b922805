/*
 * Holds RequestProcessor.process's saved state between resumptions: a loop index, request id,
 * response state and the last result.
 */
package unnamed;

import java.util.UUID;

public final class ProcessContinuation extends a21 {
    public int labelBits;
    public Integer index;
    public UUID requestId;
    public ResponseState responseState;
    public Object savedResult;
    public final RequestProcessor processor;

    public ProcessContinuation(RequestProcessor processor, a21 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object y(Object result) {
        this.savedResult = result;
        // Sets the sign bit of labelBits, then re-enters process with null arguments and this
        // object, so process can read the saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.process(null, null, null, this);
    }
}
