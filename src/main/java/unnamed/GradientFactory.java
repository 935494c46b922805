/*
 * Builds Android linear and radial gradient shaders from positions packed into a long as two raw
 * 32-bit float patterns. The integer tile mode is converted by ComposeUiHelpers.toTileMode before
 * the call is delegated to GradientApi.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long startOffset, long endOffset, long[] colors, float[] stops, int tileMode) {
        // The high 32 bits carry x and the low 32 bits carry y, each as float bits;
        // 0x3F80000040000000 gives x 1.0 and y 2.0.
        float startX = Float.intBitsToFloat((int) (startOffset >> 32));
        float startY = Float.intBitsToFloat((int) (startOffset & 4294967295L));
        float endX = Float.intBitsToFloat((int) (endOffset >> 32));
        float endY = Float.intBitsToFloat((int) (endOffset & 4294967295L));
        return GradientApi.createLinear(startX, startY, endX, endY, colors, stops, ComposeUiHelpers.toTileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
        return GradientApi.createRadial(centerX, centerY, radius, colors, stops, ComposeUiHelpers.toTileMode(tileMode));
    }
}
