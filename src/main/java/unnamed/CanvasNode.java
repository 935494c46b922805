/*
 * Node that keeps a zoom factor, a LayoutSpec and a SpecProvider palette, creates and stores one
 * RendererNode at construction, and passes its palette with the semantics receiver in y0; the four
 * boolean overrides all return false.
 */
package unnamed;

public final class CanvasNode extends ViewGroupBase implements i27 {
    public NodeHandler handler;
    public final RendererNode renderer;
    public float zoom;
    public SpecProvider palette;
    public LayoutSpec layout;

    public CanvasNode(float zoom, LayoutSpec layout, SpecProvider palette) {
        this.zoom = zoom;
        this.layout = layout;
        this.palette = palette;

        // The callback is tagged 14 and holds this node, whose zoom, layout and palette are
        // already set.
        NodeCallback callback = new NodeCallback(this, (byte) 14);

        RendererNode node = new RendererNode(new RenderState(), callback);
        R0(node);
        this.renderer = node;
    }

    @Override
    public final void y0(SemanticsReceiver semantics) {
        q27.j(semantics, palette);
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final boolean L() {
        return false;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final boolean z0() {
        return false;
    }
}
