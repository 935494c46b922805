/*
 * Calls one of four composable functions, chosen by the type byte, with the stored payload, the
 * composer and the stored flags.
 */
package unnamed;

public final class DispatchFunction2 implements jr2 {
   public final byte type;
   public final Object payload;
   public final byte flags;

   public DispatchFunction2(Object payload, int flags, byte type) {
      this.type = type;
      this.payload = payload;
      this.flags = (byte) flags;
   }

   @Override
   public final Object n(Object composer, Object changed) {
      byte type = this.type;
      yj8 unit = yj8.a;
      byte flags = this.flags;
      Object payload = this.payload;
      // Types 0, 1 and 2 cast the payload to Modifier2. Every other type value, not just 3, takes
      // the default branch and casts the payload to String, so a mismatched payload throws
      // ClassCastException.
      switch (type) {
         case 0:
            // Setting the low bit before ChangedKt.J makes stored flags of 4 become 5, while 5
            // stays 5.
            BackgroundDrawer.a((Modifier2) payload, (ls2) composer, ChangedKt.J(flags | 1));
            return unit;
         case 1:
            ErrorView.i((Modifier2) payload, (ls2) composer, ChangedKt.J(flags | 1));
            return unit;
         case 2:
            MediaFormatUtils.DisplayValueText((Modifier2) payload, (ls2) composer, ChangedKt.J(flags | 1));
            return unit;
         default:
            ComposeUiKt.PlaceholderText((String) payload, (ls2) composer, ChangedKt.J(flags | 1));
            return unit;
      }
   }
}
