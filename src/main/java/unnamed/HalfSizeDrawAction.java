/*
 * Draws a horizontal line across the full width of the draw area, with a stroke as thick as radius
 * converted to pixels.
 */
package unnamed;

public final class HalfSizeDrawAction implements Action {
    public final float radius;
    public final long color;
    
    @Override
    public final Object apply(final Object o) {
        final DrawContext drawContext = (DrawContext)o;
        final float radius = this.radius;
        final float strokeWidth = drawContext.toPx(radius);
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
        final long start = Float.floatToRawIntBits(drawContext.toPx(radius) / 2.0F) & 0xffffffffL;
        // The width is the high 32-bit half of the packed size.
        final float width = Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
        final float halfStroke = drawContext.toPx(radius) / 2.0F;
        final long end = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
        ChangedBitsKt.drawLine(drawContext, color, start, end, strokeWidth, 496);
        return Unit.INSTANCE;
    }
    
    public HalfSizeDrawAction(final long color, final float radius) {
        this.radius = radius;
        this.color = color;
    }
}
