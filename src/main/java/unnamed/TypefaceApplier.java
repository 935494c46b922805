/*
 * Runnable that captures a TextView, a Typeface and a style, and applies them through TextHelper
 * only when run, so the call can happen later than construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {

    public final TextView textView;
    public final Typeface typeface;
    public final int textStyle;

    public TypefaceApplier(TextView textView, Typeface typeface, int textStyle) {
        this.textView = textView;
        this.typeface = typeface;
        this.textStyle = textStyle;
    }

    @Override
    public final void run() {
        TextHelper.applyTypeface(this.textView, this.typeface, this.textStyle);
    }
}
