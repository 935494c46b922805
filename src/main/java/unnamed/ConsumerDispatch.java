/*
 * Event consumer that reports a load to a MediaLoadListener as either canceled or completed,
 * passing the captured source index, period id, request and data.
 */
package unnamed;

public final class ConsumerDispatch implements EventConsumer {
    public final DispatchTarget source;
    public final LoadRequest owner;
    public final LoadData info;
    public final byte mode;

    public ConsumerDispatch(DispatchTarget source, LoadRequest owner, LoadData info, byte mode) {
        this.mode = mode;
        this.source = source;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 reports cancelation and any other mode reports completion. obj must be a
        // MediaLoadListener and source.target a PeriodId, or the casts throw.
        switch (mode) {
            case 0:
                ((MediaLoadListener) obj).onLoadCanceled(source.index, (PeriodId) source.target, owner, info);
                return;
            default:
                ((MediaLoadListener) obj).onLoadCompleted(source.index, (PeriodId) source.target, owner, info);
                return;
        }
    }
}
