/*
 * Post-playback options carrying numbers 0 to 2, plus an UNRECOGNIZED constant that holds -1.
 */
package unnamed;

public enum PostPlaybackAction implements IndexProvider {
   END_OF_PLAYBACK(0),
   DURING_CREDITS(1),
   NEXT_UP_NEVER(2),
   UNRECOGNIZED(-1);

   public final int value;

   PostPlaybackAction(int value) {
      this.value = value;
   }

   /**
    * Any number other than 0, 1 or 2, including -1, returns null rather than UNRECOGNIZED.
    */
   public static PostPlaybackAction forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               return null;
            }
            return NEXT_UP_NEVER;
         }
         return DURING_CREDITS;
      }
      return END_OF_PLAYBACK;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED has no usable number. If the helper ever returns, the throw null still ends
      // the call with a NullPointerException.
      if (this == UNRECOGNIZED) {
         EnumErrors.throwUnrecognized();
         throw null;
      }
      return value;
   }
}
