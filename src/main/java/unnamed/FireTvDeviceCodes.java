/*
 * Holds three fixed lists of device model code strings, built once when the class loads; the
 * extended list also contains every code found in the other two.
 */
package unnamed;

import java.util.List;

public abstract class FireTvDeviceCodes {
   public static final List fireTvModelCodes;
   public static final List fireTvSingleCode;
   public static final List fireTvExtendedCodes;

   static {
      fireTvModelCodes = ListFactory.listOf(new String[]{"AFTKA", "AFTKM"});
      fireTvSingleCode = ListFactory.singletonList("AFTKRT");
      fireTvExtendedCodes = ListFactory.listOf(new String[]{"AFTMA08C15", "AFTKRT", "AFTKA", "AFTKM", "AFTMM"});
   }
}
