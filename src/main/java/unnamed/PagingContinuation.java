package unnamed;

public final class PagingContinuation extends SuspendFrame {
    public int label;
    public PagedCache L$0;
    public int I$0;
    public Object result;
    public final PagedCache this$0;

    public PagingContinuation(PagedCache pagedCache, SuspendFrame continuation) {
        super(continuation);
        this.this$0 = pagedCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so that fetchFirstPage recognises this frame as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes 0 for the int argument. Live state is kept in L$0, I$0 and label.
        return this.this$0.fetchFirstPage(0, this);
    }
}
