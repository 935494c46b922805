/*
 * Forces each covered line to a fixed height by rescaling its ascent and descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero height would divide by zero below; negative heights are left alone too.
        if (i5 <= 0) {
            return;
        }
        // Scale the descent so that the whole line takes the requested height.
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        // Example: lineHeight 20.3 gives 21, and ascent -8 with descent 2 scales by 2.1 to descent
        // 5 and ascent -16.
        int ceil2 = (int) Math.ceil((double) fontMetricsInt.descent * (ceil * 1.0f / i5));
        fontMetricsInt.ascent = ceil2 - ceil;
        fontMetricsInt.descent = ceil2;
    }
}
