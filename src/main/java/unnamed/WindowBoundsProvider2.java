/*
 * Reads window bounds from the WindowManager's current window metrics. For an activity it returns
 * the bounds alone; for any context it adds the display density and returns a WindowMetricsData.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsProvider2 implements BoundsCalculator, WindowMetricsFactory {
   /**
    * Two separate instances of the same stateless class, so either one gives the same results.
    */
   public static final WindowBoundsProvider2 FALLBACK_INSTANCE = new WindowBoundsProvider2();
   public static final WindowBoundsProvider2 INSTANCE = new WindowBoundsProvider2();

   @Override
   public final Rect getWindowBounds(Activity activity) {
      Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
      return bounds;
   }

   @Override
   public final WindowMetricsData createWindowMetrics(Context context, WindowLogger logger) {
      WindowManager windowManager = context.getSystemService(WindowManager.class);
      float density = context.getResources().getDisplayMetrics().density;
      return new WindowMetricsData(windowManager.getCurrentWindowMetrics().getBounds(), density);
   }
}
