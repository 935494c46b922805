/*
 * Watches connectivity. The constructor gets the ConnectivityManager through getSystemService on
 * b. a reads the current state through NetworkStateHelper. f reacts to connectivity-change
 * broadcasts by logging and passing a newly read state to b.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public final class NetworkStateTracker extends c80 {
   public final ConnectivityManager connectivityManager;

   public NetworkStateTracker(Context context, j09 taskExecutor) {
      super(context, taskExecutor);
      Object systemService = b.getSystemService("connectivity");
      this.connectivityManager = (ConnectivityManager) systemService;
   }

   @Override
   public final Object a() {
      return NetworkStateHelper.currentNetworkState(this.connectivityManager, false);
   }

   @Override
   public final void f(Intent intent) {
      // Broadcasts with any other action are ignored, so no state is read or passed on for them.
      if (EqualityUtil.i(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
         oa4.f().a(NetworkStateHelper.TAG, "Network broadcast received");
         this.b(NetworkStateHelper.currentNetworkState(this.connectivityManager, false));
      }

   }
}
