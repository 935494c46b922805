/*
 * Continuation for a suspended RequestService.send call that carries a user id, a request, a flag
 * and the resume result. When resumed, it records the result and calls send again, passing null
 * arguments and itself.
 */
package unnamed;

import java.util.UUID;

public final class RetryContinuation2 extends Continuation
{
    public int label;
    public UUID userId;
    public RequestService request;
    public boolean flag;
    public Object result;
    public final RequestService repository;

    public RetryContinuation2(final RequestService repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before send is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.send(null, null, null, false, this);
    }
}
