/*
 * Draw callback that splits the long from drawScope.g() into two floats, one from the high 32 bits
 * and one from the low 32 bits, and makes four calls from them. Three dg0.k calls share a start
 * point that packs 0 in the high half and half the low float in the low half, and each passes the
 * low float. They use baseColor through oq0.b with 0.25f, ending at the full high float; baseColor
 * with 0.65f, ending at high times stretchFactor; and highlightColor, ending at high times
 * highlightStretch. A final dg0.h call passes oq0.f, the low float plus 2 and that last end point.
 */
package unnamed;

public final class GlowStretchEffect implements Function1 {
    public final long baseColor;
    public final float stretchFactor;
    public final long highlightColor;
    public final float highlightStretch;

    public GlowStretchEffect(long j2, float f2, long j3, float f3) {
        this.baseColor = j2;
        this.stretchFactor = f2;
        this.highlightColor = j3;
        this.highlightStretch = f3;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        y12 drawScope = (y12) obj;
        drawScope.getClass();
        // Example: if g() packs 200f high and 10f low, the start is (0, 5), the second end is
        // (100, 5) for a stretchFactor of 0.5, and the last call gets 12. The start's high half is
        // 0.0f because the raw bits of 0.0f are zero.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)) / 2.0f;
        long j2 = this.baseColor;
        long dimColor = oq0.b(j2, 0.25f);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.g() >> 32));
        dg0.k(drawScope, dimColor, Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L, ((long) Float.floatToRawIntBits(fIntBitsToFloat2) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L), Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)), 480);
        long j3 = oq0.b(j2, 0.65f);
        float f2 = Float.intBitsToFloat((int) (drawScope.g() >> 32));
        float f3 = this.stretchFactor;
        dg0.k(drawScope, j3, Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L, ((long) Float.floatToRawIntBits(f2 * f3) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L), Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)), 480);
        long j4 = this.highlightColor;
        long highlightEnd = (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.g() >> 32)) * this.highlightStretch) << 32);
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.g() & 4294967295L));
        dg0.k(drawScope, j4, Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L, highlightEnd, fIntBitsToFloat3, 480);
        dg0.h(drawScope, oq0.f, Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)) + 2.0f, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.g() >> 32)) * this.highlightStretch) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L), null, 120);
        return Unit.INSTANCE;
    }
}
