/*
 * Produces one of three results for a host, chosen by kind: 0 gives an item sequence, 1 gives a
 * rectangle, and any other kind gives window-relative bounds. Kinds 0 and 1 read host state inside
 * observeReads on the host's state observer. Kind 1 uses a kind-2 supplier as the producer it
 * observes.
 */
package unnamed;

public final class ResultSupplier implements ClickHandler2 {
    public final byte kind;
    public final HostState host;
    public final BoundsResolver source;

    public ResultSupplier(HostState host, BoundsResolver source, byte b) {
        this.kind = b;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object build() {
        Object obj = null;
        HostState host = this.host;
        BoundsResolver source = this.source;
        switch (this.kind) {
            case 0:
                ViewActionHandler dataBuilder = host.dataBuilder;
                ActionHandler actionHandler = new ActionHandler(source, (byte) 2);
                ObjectRef objectRef = new ObjectRef();
                // objectRef is read only after observeReads returns, so the Launcher must fill it
                // during that call. If it is still null, an uninitialized-property exception
                // naming "result" is thrown.
                host.stateObserver.observeReads("dataBuilder", dataBuilder, new Launcher(objectRef, actionHandler, (byte) 2));
                Object value = objectRef.element;
                if (value != null) {
                    return (ItemSequence) value;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            case 1:
                ViewActionHandler positioner = host.positioner;
                // This nested supplier takes the default branch below, so kind 1 is the bounds
                // computation run under an observed read of the positioner.
                ResultSupplier resultSupplier = new ResultSupplier(host, source, (byte) 2);
                ObjectRef objectRef2 = new ObjectRef();
                host.stateObserver.observeReads("positioner", positioner, new Launcher(objectRef2, resultSupplier, (byte) 2));
                Object value2 = objectRef2.element;
                if (value2 != null) {
                    return (FloatRect) value2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            default:
                Object current = host.coordinatesSource.build();
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) current;
                // Detached coordinates leave obj null, and the method returns FloatRect.EMPTY
                // without calling the resolver.
                if (layoutCoordinates.isAttached()) {
                    obj = current;
                }
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                // The source resolves bounds in the coordinates' own space, and offset shifts them
                // by the window position that localToWindow(0L) returns.
                return layoutCoordinates2 == null ? FloatRect.EMPTY : source.resolveBounds(layoutCoordinates2).offset(layoutCoordinates2.localToWindow(0L));
        }
    }
}
