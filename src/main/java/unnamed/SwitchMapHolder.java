/*
 * Maps each MappedKind ordinal to a switch-case number so that switches over MappedKind can branch
 * on small integers.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$MappedKind;

   static {
      // The array is sized by the number of constants, and an ordinal left unset stays 0. Ordinal
      // 6 maps to case 1 and ordinals 0 through 5 map to cases 2 through 7.
      int[] map = new int[MappedKind.values().length];
      try {
         map[6] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[3] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[4] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[5] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MappedKind = map;
   }
}
