/*
 * Builds a table sized by zw6's constant count that maps positions 0, 1 and 2 to 1, 2 and 3. Any
 * further slots stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$unnamed$zw6;

   static {
      int[] map = new int[zw6.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$zw6 = map;
   }
}
