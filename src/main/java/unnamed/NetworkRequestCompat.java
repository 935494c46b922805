/*
 * Wraps an Android NetworkRequest that may be null, with value equality through zl3.i and a hash
 * equal to the wrapped request's. TAG is a logging tag built once by oa4.i.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
   public static final String TAG = oa4.i("NetworkRequestCompat");
   public final NetworkRequest request;

   public NetworkRequestCompat(NetworkRequest request) {
      this.request = request;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NetworkRequestCompat) {
            NetworkRequestCompat compat = (NetworkRequestCompat)other;
            if(zl3.i(this.request, compat.request)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      NetworkRequest request = this.request;
      int result;
      // A null request hashes to 0, so wrappers of null still hash consistently.
      if(request == null) {
         result = 0;
      } else {
         result = request.hashCode();
      }

      return result;
   }

   public String toString() {
      return "NetworkRequestCompat(wrapped=" + this.request + ")";
   }
}
