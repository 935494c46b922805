/*
 * Draws a shadow behind a node's content, then draws the content on top. It fills the node's
 * outline with a paint whose fill colour is the shadow colour at zero alpha, and that paint
 * carries a shadow layer with the given radius and colour. The paint and the outline cache are
 * created lazily on the first draw. The outline's shape decides which canvas call is made.
 */
package unnamed;

import android.graphics.Paint;

public final class ShadowNode extends KeyView implements DrawNode {
    public float radius;
    public long color;
    /**
     * Passed to the outline cache to work out the outline's shape.
     */
    public SpecProvider brush;
    public PaintWrapper paintHolder;
    public Paint paint;
    public OutlineCache outlineCache;

    @Override
    public final void draw(LayoutDrawScope scope) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        DrawCanvas canvas = canvasScope.drawContext.getCanvas();
        // The paint is built and configured only on the first draw. Later changes to color or
        // radius reach it only through another updateShadowPaint call.
        if(this.paintHolder == null) {
            PaintWrapper paintHolder = Mappers.createPaint();
            this.paintHolder = paintHolder;
            this.paint = paintHolder.nativePaint;
            this.updateShadowPaint();
        }

        OutlineCache outlineCache = this.outlineCache;
        if(outlineCache == null) {
            // The cache is created once, using the first draw's size and direction; every draw
            // still asks it for an outline with the current size and direction.
            OutlineCache cache = new OutlineCache(this.brush, canvasScope.drawContext.getSize(), scope.getLayoutDirection(), scope);
            this.outlineCache = cache;
            outlineCache = cache;
        }

        DrawContext drawContext = canvasScope.drawContext;
        Outline outline = outlineCache.createOutline(this.brush, canvasScope.drawContext.getSize(), scope.getLayoutDirection(), scope);
        // Only rectangle, rounded and generic outlines draw a shadow; for any other outline only
        // the content is drawn.
        if(outline instanceof RectangleOutline) {
            BoundsRect rect = ((RectangleOutline)outline).rect;
            PaintWrapper holder = this.paintHolder;
            holder.getClass();
            canvas.drawRect(rect, holder);
        }
        else if(outline instanceof RoundedOutline) {
            // The corner radius is packed as two floats in one long, X in the high 32 bits and Y
            // in the low 32 bits. Only the top-left radius is read, and it is used for every
            // corner.
            long cornerRadius = ((RoundedOutline)outline).roundRect.topLeftRadius;
            float radiusX = Float.intBitsToFloat(((int)(cornerRadius >> 0x20)));
            float radiusY = Float.intBitsToFloat(((int)(cornerRadius & 0xFFFFFFFFL)));
            float width = SizeMath.getWidth(drawContext.getSize());
            float height = SizeMath.getHeight(drawContext.getSize());
            PaintWrapper holder = this.paintHolder;
            holder.getClass();
            canvas.drawRoundRect(0.0f, 0.0f, width, height, radiusX, radiusY, holder);
        }
        else if(outline instanceof GenericOutline) {
            OutlinePath path = ((GenericOutline)outline).path;
            PaintWrapper holder = this.paintHolder;
            holder.getClass();
            canvas.drawPath(path, holder);
        }

        scope.drawContent();
    }

    @Override
    public final void onReset() {
    }

    public final void updateShadowPaint() {
        // A fully transparent fill leaves only the shadow layer visible around the shape.
        int transparentColor = ColorConversion.toArgb(ColorValue.copyWithAlpha(this.color, 0.0f));
        int shadowColor = ColorConversion.toArgb(this.color);
        Paint paint = this.paint;
        paint.getClass();
        paint.setColor(transparentColor);
        float shadowRadius = this.radius;
        Paint paint1 = this.paint;
        paint1.getClass();
        paint1.setShadowLayer(shadowRadius, 0.0f, 0.0f, shadowColor);
    }
}
