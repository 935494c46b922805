/*
 * Action that draws the scope's own content first and then the stored node on top of it, at the
 * stored offset and size with the clip, and returns the unit value.
 */
package unnamed;

public final class DrawLayer implements Action {
    public final ClipSpec clip;
    public final long offset;
    public final DrawSource node;
    public final long size;

    public DrawLayer(DrawSource node, long offset, long size, ClipSpec clipSpec) {
        this.node = node;
        this.offset = offset;
        this.size = size;
        this.clip = clipSpec;
    }

    @Override
    public final Object apply(Object drawScope) {
        CanvasScope canvasScope = (CanvasScope) drawScope;
        canvasScope.drawContent();
        ChangedBitsKt.drawNode(canvasScope, this.node, this.offset, this.size, 0.0f, this.clip, 0, 104);
        return UnitValue.INSTANCE;
    }
}
