/*
 * Applies font variation settings to a typeface by passing it through a Paint cached per thread,
 * then returns the typeface that Paint holds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class TypefaceUtils {

  public static final ThreadLocal paintCache = new ThreadLocal();

  public static Typeface applyVariations(
      Typeface typeface, Settings2 settings2, Context context) {
    if (typeface == null) {
      return null;
    }
    if (settings2.settings.isEmpty()) {
      return typeface;
    }
    ThreadLocal threadLocal = paintCache;
    Paint paint = (Paint) threadLocal.get();
    if (paint == null) {
      paint = new Paint();
      threadLocal.set(paint);
    }
    // Clearing first keeps variations left on the reused Paint by an earlier call out of this
    // result.
    paint.setFontVariationSettings(null);
    paint.setTypeface(typeface);
    paint.setFontVariationSettings(FontVariations.toSettingsString(settings2, context));
    return paint.getTypeface();
  }
}
