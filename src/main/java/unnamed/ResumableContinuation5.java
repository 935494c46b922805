/*
 * Resumes StartupViewModel.restoreSession: on a result it stores the value, sets the top bit of
 * state, and calls restoreSession again with itself.
 */
package unnamed;

public final class ResumableContinuation5 extends ContinuationFrame {
    public Object result;
    public int state;
    public final StartupViewModel this_;

    public ResumableContinuation5(StartupViewModel startupViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.this_ = startupViewModel;
    }

    @Override
    public final Object onResult(Object obj) {
        this.result = obj;
        // Setting bit 31 makes state negative while keeping its lower bits.
        this.state |= 0x80000000;
        return this.this_.restoreSession(this);
    }
}
