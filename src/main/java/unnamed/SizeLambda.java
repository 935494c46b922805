/*
 * Draw-cache function that outlines a shape whose size is half the drawn width, then hands a
 * stroke built from the stored color or time value, the source and the clip flag to the content
 * drawing step.
 */
package unnamed;

public final class SizeLambda implements PlayAction {
    public final long startTime;
    public final ClickHandler2 source;
    public final boolean clipped;

    @Override
    public final Object apply(Object object) {
        DrawCacheScope scope = (DrawCacheScope) object;
        // half of the width stored in the high word of the packed size
        Float f = Float.valueOf(Float.intBitsToFloat((int) ((long) scope.state.size() >> 32)) / 2.0f);
        // For a width of 200f this passes 100f to the outline builder.
        OutlinePath path = ErrorView.outline(scope, f);
        StrokeSpec stroke = new StrokeSpec(this.startTime, 5);
        // The ActionHandler3 draws with the path and stroke; its kind 0 selects its branch.
        ActionHandler3 actionHandler3 = new ActionHandler3((byte) 0, this.source, path, stroke, this.clipped);
        return scope.onDrawContent(actionHandler3);
    }

    public SizeLambda(long l, ClickHandler2 clickHandler2, boolean bl) {
        this.startTime = l;
        this.source = clickHandler2;
        this.clipped = bl;
    }
}
