/*
 * Resumes RequestProcessor.process: on a result it stores the value, sets the top bit of state,
 * and calls process again with itself.
 */
package unnamed;

public final class ProcessingContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final RequestProcessor this_;

    public ProcessingContinuation(RequestProcessor processor, ContinuationHandle continuation) {
        super(continuation);
        this.this_ = processor;
    }

    @Override
    public final Object onResult(Object obj) {
        this.result = obj;
        // Setting bit 31 makes state negative while keeping its lower bits.
        this.state |= 0x80000000;
        return this.this_.process(null, this);
    }
}
