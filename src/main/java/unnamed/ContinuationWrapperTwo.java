/*
 * Resume frame for MappingCollector.emit: invokeSuspend saves the resumed value, sets bit 31 of
 * result and re-enters emit with this frame.
 */
package unnamed;

public final class ContinuationWrapperTwo extends CoroutineFrame {
    public final MappingCollector owner;
    public int result;
    public Object value;

    public ContinuationWrapperTwo(MappingCollector collector, ResumeTarget completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
