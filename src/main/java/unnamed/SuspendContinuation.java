/*
 * Carries the resume state for SessionRepository.fetchSession. When resumed, invokeSuspend stores
 * the delivered result, sets the sign bit of label and calls fetchSession again with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation {
    public Object result;
    public int label;
    public final SessionRepository this$0;

    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets the top bit and keeps the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        SessionRepository sessionRepository = this.this$0;
        obj2 = sessionRepository.fetchSession(null, 0, 0L, this);
        return obj2;
    }

    public SuspendContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }
}
