/*
 * Builds a set of state stores from the application context and one shared executor. There are
 * three SystemStateStore instances, told apart by a kind byte, and one network tracker that exists
 * only below API 28. That tracker is NetworkCallbackTracker on API 24 to 27 and
 * NetworkStateTracker below 24. On API 28 and up, legacyStore stays null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class MediaSourceHolder {
   public final Context context;
   public final StateStore primaryStore;
   public final SystemStateStore secondaryStore;
   public final StateStore legacyStore;
   public final StateStore tertiaryStore;

   public MediaSourceHolder(Context context, BackgroundExecutor executor) {
      SystemStateStore primary = new SystemStateStore(Objects.requireNonNull(context.getApplicationContext()), executor, (byte)0);
      SystemStateStore secondary = new SystemStateStore(Objects.requireNonNull(context.getApplicationContext()), executor, (byte)1);
      StateStore legacy = null;
      if (Build.VERSION.SDK_INT < 28) {
         Context applicationContext = context.getApplicationContext();
         // getClass() throws NullPointerException when there is no application context, like the
         // requireNonNull calls above.
         applicationContext.getClass();
         String tag = NetworkStateHelper.TAG;
         if (Build.VERSION.SDK_INT >= 24) {
            legacy = new NetworkCallbackTracker(applicationContext, executor);
         } else {
            legacy = new NetworkStateTracker(applicationContext, executor);
         }
      }

      SystemStateStore tertiary = new SystemStateStore(Objects.requireNonNull(context.getApplicationContext()), executor, (byte)2);
      this.context = context;
      this.primaryStore = (StateStore)primary;
      this.secondaryStore = secondary;
      this.legacyStore = legacy;
      this.tertiaryStore = (StateStore)tertiary;
   }
}
