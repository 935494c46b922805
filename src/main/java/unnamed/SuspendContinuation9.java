/*
 * A resume frame for a SuspendOwner call: on resume it stores the result, flags state, and
 * re-enters owner.resumeWith with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation {
    public SuspendOwner pendingCall;
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public SuspendContinuation9(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits, so state 1 becomes 0x80000001.
        this.state = this.state | 0x80000000;
        return this.owner.resumeWith(this);
    }
}
