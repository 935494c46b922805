/*
 * Stores two immutable booleans. The no-argument form sets both to false. The one-argument form
 * sets firstFlag to true and takes secondFlag as given, and b reports firstFlag. c writes the
 * value 3 under j76.a and both flags under keys "1" and "2" into a new Bundle. equals and hashCode
 * use both fields, so instances with the same pair compare equal.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

public final class ServerFlags extends j76 {
   public static final String KEY_FIRST_FLAG;
   public static final String KEY_SECOND_FLAG;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public ServerFlags() {
      this.firstFlag = false;
      this.secondFlag = false;
   }

   public ServerFlags(boolean secondFlag) {
      this.firstFlag = true;
      this.secondFlag = secondFlag;
   }

   public boolean b() {
      return this.firstFlag;
   }

   public Bundle c() {
      Bundle bundle = new Bundle();
      // Writes the fixed integer 3 under the base class key before the two flag entries.
      bundle.putInt(j76.a, 3);
      bundle.putBoolean(KEY_FIRST_FLAG, this.firstFlag);
      bundle.putBoolean(KEY_SECOND_FLAG, this.secondFlag);
      return bundle;
   }

   public boolean equals(Object other) {
      return other instanceof ServerFlags && this.secondFlag == ((ServerFlags)other).secondFlag && this.firstFlag == ((ServerFlags)other).firstFlag;
   }

   public int hashCode() {
      return Objects.hash(this.firstFlag, this.secondFlag);
   }

   static {
      String digits = ArrayUtil.a;
      // The flag keys are fixed strings, so c writes each flag under the same key every time.
      KEY_FIRST_FLAG = "1";
      KEY_SECOND_FLAG = "2";
   }
}
