/*
 * Builds a v65 snapshot of the active network from ConnectivityManager, passing the caller's flag
 * through as the last field. If the capability lookup is refused with SecurityException, the error
 * is logged and capability 16 is reported false while the other fields are still read. If the
 * outer lookups are refused, it logs and returns the fixed v65(false, false, false, true, z).
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateHelper {
    public static final String TAG = oa4.i("NetworkStateTracker");

    public static final v65 currentNetworkState(ConnectivityManager connectivityManager, boolean z) {
        String str = TAG;
        connectivityManager.getClass();
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean z2 = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean zHasCapability = false;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    zHasCapability = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                oa4.f().e(str, "Unable to validate active network", e);
            }
            // The fourth field is true only for non-null network info that is not roaming, so null
            // info gives false.
            return new v65(z2, zHasCapability, connectivityManager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true, z);
        } catch (SecurityException e2) {
            oa4.f().e(str, "Unable to get active network state", e2);
            return new v65(false, false, false, true, z);
        }
    }
}
