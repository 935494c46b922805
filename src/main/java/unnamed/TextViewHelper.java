/*
 * Static forwarders to TextView autosize and font-variation setters and getters, plus a shared
 * buffer created once at class load and a shared Paint field that starts unset.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import j$.util.Objects;

public abstract class TextViewHelper {
    public static final BufferBase cache;

    public static Paint paint;

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static String getFontVariationSettings(TextView textView) {
        return textView.getFontVariationSettings();
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] iArr) {
        // The trailing 0 is the size unit argument, TypedValue.COMPLEX_UNIT_PX, so the preset
        // sizes are read as pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, 0);
    }

    public static void setAutoSizeUniformConfiguration(TextView textView, int i, int i2, int i3) {
        // The minimum, maximum and step are likewise in pixels because of the trailing 0 unit.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, 0);
    }

    public static void setFontVariationSettingsSafe(TextView textView, String str) {

        // When the view already holds str, it is first cleared to the empty string, so the
        // following set sees a change and applies the settings again.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }

    static {
        cache = new BufferBase(30);
    }
}
