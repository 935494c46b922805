/*
 * Captures the arguments of one m60.m call so they can be replayed later. The constructor stores
 * them, and n casts its first argument to ls2, forwards everything to m60.m and returns yj8.a.
 */
package unnamed;

public final class PanelLambda implements jr2 {
   public final dt4 $border;
   public final vq2 $contentDescription;
   public final tq2 $contentPadding;
   public final c05 $contentWindowInsets;
   public final boolean $enabled;
   public final boolean $expanded;
   public final float $maxWidth;
   public final String $modifier;
   public final short widthFlags;
   public final short heightFlags;
   private final int changedFlags;

   public PanelLambda(String modifier, vq2 contentDescription, tq2 contentPadding, dt4 border, boolean enabled, boolean expanded, float maxWidth, c05 contentWindowInsets, int changed, int defaults) {
      this.$modifier = modifier;
      this.$contentDescription = contentDescription;
      this.$contentPadding = contentPadding;
      this.$border = border;
      this.$enabled = enabled;
      this.$expanded = expanded;
      this.$maxWidth = maxWidth;
      this.$contentWindowInsets = contentWindowInsets;
      // Both flag words are also narrowed to short, keeping only their low 16 bits there; the full
      // changed word is kept in changedFlags. widthFlags holds changed and heightFlags holds defaults.
      this.widthFlags = (short)changed;
      this.heightFlags = (short)defaults;
      this.changedFlags = changed;
   }

   @Override
   public final Object n(Object first, Object second) {
      ls2 composer = (ls2)first;
      // The stored changed word gets bit 0 set before k92.J runs, so a stored 0x10 reaches k92.J
      // as 0x11.
      int changed = k92.J(this.changedFlags | 1);
      // defaults come from the short copy, so only their low 16 bits reach m60.m; a constructor
      // value of 0x10004 arrives as 4.
      short defaults = this.heightFlags;
      String modifier = this.$modifier;
      vq2 contentDescription = this.$contentDescription;
      tq2 contentPadding = this.$contentPadding;
      dt4 border = this.$border;
      boolean enabled = this.$enabled;
      boolean expanded = this.$expanded;
      float maxWidth = this.$maxWidth;
      // m60.m receives the values in the order the constructor took them, with the ls2 value
      // placed before the two flag words.
      m60.m(modifier, contentDescription, contentPadding, border, enabled, expanded, maxWidth, this.$contentWindowInsets, composer, changed, defaults);
      return yj8.a;
   }
}
