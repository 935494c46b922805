/*
 * Defines three render modes plus an UNRECOGNIZED placeholder, each carrying an integer code that
 * can be looked up from a number and read back through the index interface.
 */
package unnamed;

public enum AssRenderMode implements IndexProvider {
   ASS_LIBASS(0),
   ASS_EXO_PLAYER(1),
   ASS_TRANSCODE(2),
   UNRECOGNIZED(-1);

   public final int value;

   AssRenderMode(int value) {
      this.value = value;
   }

   /**
    * Only 0, 1 and 2 map to constants; any other number, including -1, returns null rather than
    * UNRECOGNIZED.
    */
   public static AssRenderMode forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               return null;
            }
            return ASS_TRANSCODE;
         }
         return ASS_EXO_PLAYER;
      }
      return ASS_LIBASS;
   }

   @Override
   public final int getCount() {
      // UNRECOGNIZED has no usable code, so asking for it reports an error and throws instead of
      // returning -1.
      if (this == UNRECOGNIZED) {
         EnumErrors.unrecognized();
         throw null;
      } else {
         return this.value;
      }
   }
}
