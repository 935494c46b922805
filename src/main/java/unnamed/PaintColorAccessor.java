/*
 * Reads and writes colors and blend modes on an Android Paint, converting between the platform
 * encoding and the app's own values.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorAccessor {
    public static final PaintColorAccessor INSTANCE = new PaintColorAccessor();

    public final long getAdjustedColorLong(Paint paint) {
        int colorStability = ColorSpaces.STABILITY;
        long colorLong = paint.getColorLong();
        long colorSpace = 0x3fL & colorLong;
        // Example: low six bits of 18 become 19, while every higher bit of the color is kept.
        if (colorSpace < 16L) {
            return colorLong;
        }
        // Color space ids of 16 and above are shifted up by one.
        return colorLong & ~0x3fL | colorSpace + 1L;
    }

    public final void setBlendModeFrom(Paint paint, int i) {
        paint.setBlendMode(BlendModes.toPlatform(i));
    }

    public final void setColorFrom(Paint paint, long j) {
        paint.setColor(ColorConversions.toColorLong(j));
    }
}
