/*
 * Activity lifecycle callback that null-checks each newly created activity and hands it to
 * ActivityTracker.track.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends ActivityCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      int version = Versions.value;
      ActivityTracker.track(activity);
   }
}
