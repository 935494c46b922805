/*
 * Takes a boxed Integer, writes it into one slot of a copy of the stored VideoFilter, and passes
 * that copy to the callback. The kind byte picks the slot, every other numeric argument is left as
 * zero, and the call returns Unit.
 */
package unnamed;

public final class IndexedSettingUpdater implements Action {
   public final byte kind;
   public final Action callback;
   public final VideoFilter filter;

   public IndexedSettingUpdater(byte kind, Action callback, VideoFilter filter) {
      this.kind = kind;
      this.callback = callback;
      this.filter = filter;
   }

   @Override
   public final Object apply(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Action callback = this.callback;
      // Unboxing throws NullPointerException on null input, and the cast throws ClassCastException
      // on input that is not an Integer.
      Integer boxed = (Integer)input;
      switch(kind) {
         case 0: {
            int value = boxed;
            // Kind 0 fills the second numeric position, kind 1 the third, 2 the fifth, 3 the
            // sixth, 4 the seventh, 5 the first and 6 the fourth.
            callback.apply(VideoFilter.copy(this.filter, 0, value, 0, 0, 0, 0, 0, 0, 507));
            return unit;
         }
         case 1: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, value, 0, 0, 0, 0, 0, 503));
            return unit;
         }
         case 2: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, 0, 0, value, 0, 0, 0, 479));
            return unit;
         }
         case 3: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, 0, 0, 0, value, 0, 0, 447));
            return unit;
         }
         case 4: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, 0, 0, 0, 0, value, 0, 383));
            return unit;
         }
         case 5: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, value, 0, 0, 0, 0, 0, 0, 0, 509));
            return unit;
         }
         case 6: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, 0, value, 0, 0, 0, 0, 495));
            return unit;
         }
         // Any kind above 6, or any negative kind, lands here and fills the eighth position.
         default: {
            int value = boxed;
            callback.apply(VideoFilter.copy(this.filter, 0, 0, 0, 0, 0, 0, 0, value, 255));
            return unit;
         }
      }
   }
}
