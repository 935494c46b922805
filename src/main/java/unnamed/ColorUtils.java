/*
 * Converts colors between RGB, HSL and XYZ, composites translucent colors, and measures contrast
 * between packed ARGB ints. calculateLuminance linearizes the sRGB channels and writes XYZ into a
 * per-thread scratch array, returning Y scaled back to 0..1. calculateContrast composites a
 * translucent foreground over an opaque background, adds 0.05 to both luminances and divides the
 * larger by the smaller. findMinAlphaForContrast calls calculateContrast inside a binary search
 * over alpha, with setColorAlpha building each candidate. compositeColors blends two colors
 * channel by channel through compositeChannel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Added to both luminances so a black color with luminance 0 never divides by zero; white
     * against black gives 1.05 / 0.05 = 21, the largest possible ratio.
     */
    private static final double CONTRAST_ALPHA_THRESHOLD = 0.05;
    /**
     * These three factors put XYZ on a 0..100 scale; calculateLuminance divides result[1] by the
     * green factor again, so changing one factor alone would skew the returned luminance.
     */
    private static final double RGB_TO_XYZ_BLUE_COMPONENTS = 100;
    private static final double RGB_TO_XYZ_GREEN_COMPONENTS = 100;
    private static final double RGB_TO_XYZ_RED_COMPONENTS = 100;
    /**
     * Created lazily by calculateLuminance, so each thread gets its own array and concurrent calls
     * don't overwrite each other; every call overwrites its contents.
     */
    public static final ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    /**
     * Reads channels in 0..255 and writes hue in degrees [0, 360) and saturation and lightness in
     * 0..1 to outHsl[0..2], so outHsl needs at least three slots. Pure red (255,0,0): max = 1, min
     * = 0, l = 0.5, h = 0, s = 1 / (1 - 0) = 1, giving (0, 1, 0.5).
     */
    public static void rgbToHsl(int r, int g, int b, float[] outHsl) {
        float rf = r / 255f;
        float gf = g / 255f;
        float bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf));
        float min = Math.min(rf, Math.min(gf, bf));
        float deltaMaxMin = max - min;
        float h, s;
        float l = (max + min) / 2f;

        // Gray input has zero chroma, so the hue and saturation formulas would divide by zero;
        // both are set to 0 instead.
        if (max == min) {
            // Monochromatic
            h = s = 0f;
        } else {
            if (max == rf) {
                // Negative when blue exceeds green; for (255,0,128) this gives about -0.502, which
                // becomes about -30 degrees and is then wrapped to about 330.
                h = ((gf - bf) / deltaMaxMin) % 6f;
            } else if (max == gf) {
                h = ((bf - rf) / deltaMaxMin) + 2f;
            } else {
                h = ((rf - gf) / deltaMaxMin) + 4f;
            }

            // The denominator is never zero here, because max != min keeps lightness strictly
            // between 0 and 1.
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }

        // Java's % keeps the sign of the dividend, so a negative hue survives this line and is
        // wrapped into range by adding 360.
        h = (h * 60f) % 360f;
        if (h < 0) {
            h += 360f;
        }

        // Clamping absorbs float rounding that could push a value slightly past its range.
        outHsl[0] = h < 0f ? 0f : Math.min(h, 360f);
        outHsl[1] = s < 0f ? 0f : Math.min(s, 1f);
        outHsl[2] = l < 0f ? 0f : Math.min(l, 1f);
    }

    /**
     * Expects XYZ on the 0..100 scale used by calculateLuminance and applies the standard sRGB
     * matrix and transfer curve. Out-of-gamut input is clamped per channel, and Color.rgb makes
     * the result fully opaque.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
        double g = (x * -0.9689 + y * 1.8758 + z * +0.0415) / 100;
        double b = (x * 0.0557 + y * -0.2040 + z * +1.0570) / 100;

        // sRGB encoding: a linear segment below 0.0031308 and a 1/2.4 power curve above it.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;

        // Rounding can produce values below 0 or above 255 for out-of-gamut input; the clamps in
        // the Color.rgb call bring them back into range.
        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);
        return Color.rgb(
            red < 0 ? 0 : Math.min(red, 255),
            green < 0 ? 0 : Math.min(green, 255),
            blue < 0 ? 0 : Math.min(blue, 255)
        );
    }

    /**
     * Returns a ratio from 1 to 21. A translucent background is reported through
     * ErrorReporter3.failWithValue, and the method returns 0 if that call returns.
     */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            ErrorReporter3.failWithValue(Integer.toHexString(background), "background can not be translucent: #");
            return 0;
        }
        // A translucent foreground is blended over the background first, so its luminance is that
        // of the color actually shown.
        if (Color.alpha(foreground) < 255) {
            // If the foreground is translucent, composite the foreground over the background
            foreground = compositeColors(foreground, background);
        }

        final double luminance1 = calculateLuminance(foreground) + CONTRAST_ALPHA_THRESHOLD;
        final double luminance2 = calculateLuminance(background) + CONTRAST_ALPHA_THRESHOLD;

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Ignores alpha. White gives r2 = g2 = b2 = 1, so result[1] = (0.2126 + 0.7152 + 0.0722) * 100
     * = 100, and the method returns 1.0.
     */
    public static double calculateLuminance(int color) {
        double[] result = xyzCache.get();
        if (result == null) {
            result = new double[3];
            xyzCache.set(result);
        }

        final double r = Color.red(color) / 255d;
        final double g = Color.green(color) / 255d;
        final double b = Color.blue(color) / 255d;

        // This fails only if other code has stored a different array in the public xyzCache.
        if (result.length != 3) {
            Preconditions3.fail("outXyz must have a length of 3.");
            return 0;
        }

        // Undoes the sRGB curve: channels below 0.04045 are linear, and the rest use the 2.4 power
        // curve.
        final double r2 = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        final double g2 = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        final double b2 = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        result[0] = (r2 * 0.4124 + g2 * 0.3576 + b2 * 0.1805) * RGB_TO_XYZ_RED_COMPONENTS;
        result[1] = (r2 * 0.2126 + g2 * 0.7152 + b2 * 0.0722) * RGB_TO_XYZ_GREEN_COMPONENTS;
        result[2] = (r2 * 0.0193 + g2 * 0.1192 + b2 * 0.9505) * RGB_TO_XYZ_BLUE_COMPONENTS;
        return result[1] / RGB_TO_XYZ_GREEN_COMPONENTS;
    }

    /**
     * Returns -1 when even the opaque foreground misses desiredContrast. Otherwise it returns the
     * lowest alpha the search finds that still meets the ratio. The background must be opaque.
     */
    public static int findMinAlphaForContrast(float desiredContrast, int foreground, int background) {
        if (Color.alpha(background) != 255) {
            ErrorReporter3.failWithValue(Integer.toHexString(background), "background can not be translucent: #");
            return 0;
        }

        int testForeground = setColorAlpha(foreground, 255);
        double testRatio = calculateContrast(testForeground, background);
        if (testRatio < desiredContrast) {
            // Fully opaque foreground does not have sufficient contrast, return error
            return -1;
        } else {
            // binary search around alpha range
            int numIterations = 0;
            // maxAlpha always holds an alpha known to meet the ratio (255 was checked above), so
            // it can be returned at any point.
            int minAlpha = 0;
            int maxAlpha = 255;

            // The interval starts 255 wide and halves on each pass, so it narrows to width 1 after
            // about 8 passes, well within the 11-iteration cap.
            while (numIterations <= 10 && (maxAlpha - minAlpha) > 1) {
                // Integer midpoint: for 0 and 255 this is 127.
                final int testAlpha = (minAlpha + maxAlpha) / 2;

                testForeground = setColorAlpha(foreground, testAlpha);
                testRatio = calculateContrast(testForeground, background);

                if (testRatio < desiredContrast) {
                    minAlpha = testAlpha;
                } else {
                    maxAlpha = testAlpha;
                }
                numIterations++;
            }

            return maxAlpha;
        }
    }

    /**
     * Source-over blend. With a foreground alpha of 128 over an opaque background, displayAlpha =
     * 255 - (127 * 0 / 255) = 255; if both alphas are 128, it is 255 - 16129 / 255 = 192.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int displayAlpha = 255 - ((255 - fgAlpha) * (255 - bgAlpha) / 255);
        return Color.argb(
            displayAlpha,
            compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, displayAlpha),
            compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, displayAlpha),
            compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, displayAlpha)
        );
    }

    /**
     * When both colors are fully transparent, displayAlpha is 0; returning 0 avoids dividing by
     * zero. For fg = 255 at alpha 128 over bg = 0 at alpha 255, this gives 255 * 255 * 128 / (255
     * * 255) = 128.
     */
    public static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int displayAlpha) {
        if (displayAlpha == 0) {
            return 0;
        }
        return ((fg * 255 * fgAlpha) + ((bg * bgAlpha) * (255 - fgAlpha))) / (displayAlpha * 255);
    }

    /**
     * Replaces only the top byte, so 0x80FF0000 with alpha 255 becomes 0xFFFF0000. Alpha outside
     * 0..255 is reported through Preconditions3.fail, and the method returns 0 if that call
     * returns.
     */
    public static int setColorAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Preconditions3.fail("alpha must be between 0 and 255.");
            return 0;
        }
        return (alpha << 24) | (color & 0x00ffffff);
    }
}
