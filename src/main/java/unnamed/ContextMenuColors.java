/*
 * Immutable holder of five packed color values for a context menu, covering normal and disabled
 * text and icons. Equality compares the fields in declaration order through LongBox.areEqual,
 * hashCode folds them in the same order with multiplier 31, and toString renders each one through
 * ColorValue.format.
 */
package unnamed;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final String toString() {
      // Each long is rendered by ColorValue.format rather than printed as a raw number.
      String var3 = ColorValue.format(this.backgroundColor);
      String var4 = ColorValue.format(this.textColor);
      String var5 = ColorValue.format(this.iconColor);
      String var6 = ColorValue.format(this.disabledTextColor);
      String var7 = ColorValue.format(this.disabledIconColor);
      return "ContextMenuColors(backgroundColor=" + var3 + ", textColor=" + var4 + ", iconColor=" + var5 + ", disabledTextColor=" + var6 + ", disabledIconColor=" + var7 + ")";
   }

   @Override
   public final int hashCode() {
      int sentinel = ColorValue.sentinel;
      // Starts with the background hash times 31, and each HashCombiner.combine call then mixes
      // the next color into the running result; the last field's hash is added without a further
      // multiply.
      int result = ULongs2.hashLong(this.backgroundColor) * 31;
      result = HashCombiner.combine(this.textColor, result, 31);
      result = HashCombiner.combine(this.iconColor, result, 31);
      result = HashCombiner.combine(this.disabledTextColor, result, 31);
      return ULongs2.hashLong(this.disabledIconColor) + result;
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (that != null && that instanceof ContextMenuColors) {
         ContextMenuColors other = (ContextMenuColors) that;
         int sentinel = ColorValue.sentinel;
         // Fields are compared in order and the first mismatch returns false, so two instances
         // with equal colors are equal whatever their identity.
         if (!LongBox.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
         } else if (!LongBox.areEqual(this.textColor, other.textColor)) {
            return false;
         } else if (!LongBox.areEqual(this.iconColor, other.iconColor)) {
            return false;
         } else if (!LongBox.areEqual(this.disabledTextColor, other.disabledTextColor)) {
            return false;
         } else {
            return LongBox.areEqual(this.disabledIconColor, other.disabledIconColor);
         }
      } else {
         return false;
      }
   }
}
