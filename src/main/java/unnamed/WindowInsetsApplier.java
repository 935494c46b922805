/*
 * Listener that converts incoming platform insets to the app's inset type, hands them to the
 * wrapped listener and returns the result as platform insets. Below API 30 it also runs a legacy
 * dispatch first and returns early when the insets equal the last stored ones; otherwise it
 * records them and requests a new insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
   public final View view;
   public final InsetsListener listener;
   /**
    * Null until the first call stores a value, so the first comparison never matches.
    */
   public WindowInsetsData lastInsets;

   public WindowInsetsApplier(View view, InsetsListener listener) {
      this.view = view;
      this.listener = listener;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WindowInsetsData current = WindowInsetsData.of(insets, view);
      int sdk = Build.VERSION.SDK_INT;
      InsetsListener listener = this.listener;
      // The legacy dispatch runs on every call below API 30, changed or not.
      if (sdk < 30) {
         InsetsDispatch.dispatchLegacy(insets, this.view);
         // Unchanged insets are passed on without storing or re-requesting them.
         if (current.equals(this.lastInsets)) {
            return listener.onApply(view, current).toPlatform();
         }
      }

      // Stored on every path except the unchanged pre-30 one, so the next call compares against
      // the latest insets.
      this.lastInsets = current;
      WindowInsetsData applied = listener.onApply(view, current);
      if (sdk >= 30) {
         return applied.toPlatform();
      } else {
         WeakHashMap cache = ViewHelpers.CACHE;
         // Requested only below API 30, after the listener has run, and only when the insets
         // differ from the last stored ones.
         view.requestApplyInsets();
         return applied.toPlatform();
      }
   }
}
