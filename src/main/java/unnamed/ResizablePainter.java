/*
 * Draws through an inner ScalePainter while keeping its own alpha and colour filter. When the
 * flipped state is true in a right-to-left layout, the drawing is mirrored horizontally. The
 * intrinsic size comes from a mutable state that starts at packed size 0. Alpha starts at 1.
 * colorFilter starts null, and while it is null the inner painter's own filter state is used.
 */
package unnamed;

public final class ResizablePainter extends Painter {
    public final StateHolder3 sizeState = StateFlowKt.mutableState(new SizeMath(0L));
    public final StateHolder3 flippedState;
    public final ScalePainter painter;
    public final StateHolder3 lastDraw;
    public float alpha;
    public ColorFilterSpec colorFilter;

    @Override
    public long getIntrinsicSize() {
        return ((SizeMath) this.sizeState.getValue()).packed;
    }

    @Override
    public void drawScene(final DrawScope scope) {
        ColorFilterSpec colorFilter = this.colorFilter;
        final ScalePainter painter = this.painter;
        if (colorFilter == null) {
            colorFilter = (ColorFilterSpec) painter.filterState.getValue();
        }

        // Mirroring needs both the flipped flag and an Rtl layout direction. Otherwise the painter
        // draws directly.
        if (((Boolean) this.flippedState.getValue()).booleanValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            final long size = scope.getPackedSize();
            final CanvasState save = scope.saveLayer();
            final long n = save.getId();
            save.getTransform().enter();

            try {
                // mirror horizontally for right-to-left layouts
                ((ScalingCanvas) save.canvas).scaleAround(-1.0f, 1.0f, size);
                painter.drawWith(scope, this.alpha, colorFilter);
            } finally {
                // Runs in finally so the layer saved above is finished even if drawing throws.
                WorkUtils.finishTransaction(save, n);
            }
        } else {
            painter.drawWith(scope, this.alpha, colorFilter);
        }

        this.lastDraw.getValue();
    }

    @Override
    public boolean applyAlpha(final float alpha) {
        // The stored alpha is passed to the inner painter on each later draw.
        this.alpha = alpha;
        // Returns true to report that this painter applies the alpha itself.
        return true;
    }

    @Override
    public boolean applyColorFilter(final ColorFilterSpec colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    public ResizablePainter(final PainterSource source) {
        final ScalePainter painter = new ScalePainter(source);
        // Links the inner painter's initializer back to this painter before the painter is stored.
        painter.initializer = new LazyInitializer(this, (byte) 17);
        this.painter = painter;
        this.flippedState = StateFlowKt.mutableState(Boolean.FALSE);
        final Unit value = Unit.INSTANCE;
        this.lastDraw = new StateHolder3(value, Sentinel.EMPTY);
        this.alpha = 1.0f;
    }
}
