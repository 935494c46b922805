/*
 * Keeps MediaUiUtils.findNearestIndex's working values across suspension: ids, the media source,
 * two MediaTypeHolder flows and several counters. y stores the result and calls back in.
 */
package unnamed;

import java.util.UUID;

public final class RequestContinuation extends a21 {
    public int total;
    public UUID parentId;
    public FilterableList mediaSource;
    public UUID requestId;
    public Integer index;
    public MediaTypeHolder sourceFlow;
    public MediaTypeHolder sinkFlow;
    public Object savedResult;
    public int labelBits;
    public int attempt;
    public int stepIndex;
    public int phase;
    public int retryCount;

    @Override
    public final Object y(Object result) {
        // Each resume stores the result and sets the sign bit of labelBits. It then calls
        // findNearestIndex with zero and null arguments plus this object, whose fields carry the
        // working values.
        this.savedResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return MediaUiUtils.findNearestIndex(
                0, 0,
                null, null, null, null,
                this
        );
    }

    public RequestContinuation(z11 completion) {
        super(completion);
    }
}
