/*
 * Holds text layout parameters (paint, direction heuristic, break strategy, hyphenation frequency)
 * and compares them by the paint properties they carry rather than by identity. equals and
 * hashCode read individual TextPaint values and switch locale handling at API 24. toString prints
 * the same properties for inspection. A second constructor copies the values out of an existing
 * PrecomputedText.Params.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import j$.util.Objects;

public final class mz5 {
    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;

    public mz5(TextPaint a, TextDirectionHeuristic b, int c, int d) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The built platform params are not kept
            new PrecomputedText.Params.Builder(a).setBreakStrategy(c).setHyphenationFrequency(d).setTextDirection(b)
                    .build();
        }
        // The paint is stored by reference, so later changes to it change what equals, hashCode
        // and toString report.
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof mz5) {
            mz5 other = (mz5) obj;
            // Floats are compared with ==, so 0.0f and -0.0f count as equal and a NaN text size
            // never matches.
            if (this.c == other.c && this.d == other.d && this.a.getTextSize() == other.a.getTextSize() && this.a.getTextScaleX() == other.a.getTextScaleX() && this.a.getTextSkewX() == other.a.getTextSkewX() && this.a.getLetterSpacing() == other.a.getLetterSpacing() && TextUtils.equals(this.a.getFontFeatureSettings(), other.a.getFontFeatureSettings()) && this.a.getFlags() == other.a.getFlags()) {
                // From API 24 the whole locale list is compared; earlier versions compare the
                // single text locale.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (!this.a.getTextLocales().equals(other.a.getTextLocales())) {
                        return false;
                    }
                } else if (!this.a.getTextLocale().equals(other.a.getTextLocale())) {
                    return false;
                }
                // Typefaces match through equals or when both are null; direction heuristics must
                // be the same instance.
                return (this.a.getTypeface() == null ? other.a.getTypeface() == null : this.a.getTypeface().equals(other.a.getTypeface())) && this.b == other.b;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both branches hash the same properties and differ only in the locale source, matching
        // the API 24 split in equals.
        return Build.VERSION.SDK_INT >= 24 ? Objects.hash(Float.valueOf(this.a.getTextSize()), Float.valueOf(this.a.getTextScaleX()), Float.valueOf(this.a.getTextSkewX()), Float.valueOf(this.a.getLetterSpacing()), Integer.valueOf(this.a.getFlags()), this.a.getTextLocales(), this.a.getTypeface(), Boolean.valueOf(this.a.isElegantTextHeight()), this.b, Integer.valueOf(this.c), Integer.valueOf(this.d)) : Objects.hash(Float.valueOf(this.a.getTextSize()), Float.valueOf(this.a.getTextScaleX()), Float.valueOf(this.a.getTextSkewX()), Float.valueOf(this.a.getLetterSpacing()), Integer.valueOf(this.a.getFlags()), this.a.getTextLocale(), this.a.getTypeface(), Boolean.valueOf(this.a.isElegantTextHeight()), this.b, Integer.valueOf(this.c), Integer.valueOf(this.d));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=" + this.a.getTextSize());
        builder.append(", textScaleX=" + this.a.getTextScaleX());
        builder.append(", textSkewX=" + this.a.getTextSkewX());
        builder.append(", letterSpacing=" + this.a.getLetterSpacing());
        builder.append(", elegantTextHeight=" + this.a.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + this.a.getTextLocales());
        } else {
            builder.append(", textLocale=" + this.a.getTextLocale());
        }
        builder.append(", typeface=" + this.a.getTypeface());
        // Font variation settings are printed only from API 26 on, and neither equals nor hashCode
        // reads them.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + this.a.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.b);
        builder.append(", breakStrategy=" + this.c);
        builder.append(", hyphenationFrequency=" + this.d);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Takes the four values from an existing platform params object; unlike the other constructor,
     * it builds nothing.
     */
    public mz5(PrecomputedText.Params params) {
        this.a = params.getTextPaint();
        this.b = params.getTextDirection();
        this.c = params.getBreakStrategy();
        this.d = params.getHyphenationFrequency();
    }
}
