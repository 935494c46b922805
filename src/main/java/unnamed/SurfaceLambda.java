/*
 * Captures the arguments of one ComposeHelpers2.surfaceContent call. n casts its first argument to
 * ls2, replays the call with it and returns yj8.a.
 */
package unnamed;

public final class SurfaceLambda implements jr2 {
   public final hd3 $leadingContent;
   public final b55 $modifier;
   public final String $overlineContent;
   public final tq2 $shape;
   public final boolean $tonalElevation;
   public final boolean $secondFlag;
   public final dt4 $style;
   public final String $label;
   public final c05 $layoutModifier;
   public final int changedFlags;
   public final byte maskFlags;

   public SurfaceLambda(b55 modifier, String overlineContent, hd3 leadingContent, tq2 shape, boolean tonalElevation, boolean secondFlag, dt4 style, String label, c05 layoutModifier, int changed, int defaults) {
      this.$modifier = modifier;
      this.$overlineContent = overlineContent;
      this.$leadingContent = leadingContent;
      this.$shape = shape;
      this.$tonalElevation = tonalElevation;
      this.$secondFlag = secondFlag;
      this.$style = style;
      this.$label = label;
      this.$layoutModifier = layoutModifier;
      this.changedFlags = changed;
      // Narrowing to byte keeps only the low 8 bits of defaults. Example: 0x105 is stored as 5,
      // and 0x80 becomes -128.
      this.maskFlags = (byte)defaults;
   }

   @Override
   public final Object n(Object first, Object second) {
      ls2 composer = (ls2)first;
      // The stored changed word gets bit 0 set before k92.J runs, while maskFlags goes on
      // unchanged.
      int changed = k92.J(this.changedFlags | 1);
      // The arguments keep the constructor's order, with the ls2 value placed before the two flag
      // values.
      ComposeHelpers2.surfaceContent(this.$modifier, this.$overlineContent, this.$leadingContent, this.$shape, this.$tonalElevation, this.$secondFlag, this.$style, this.$label, this.$layoutModifier, composer, changed, this.maskFlags);
      return yj8.a;
   }
}
