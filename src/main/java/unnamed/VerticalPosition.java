/*
 * Places a menu vertically by lining up a point on the menu with a point on the anchor, then
 * shifting by a fixed offset. equals, hashCode and toString cover the two alignments and the
 * offset.
 */
package unnamed;

public final class VerticalPosition implements VerticalMenuPosition {
   public final VerticalBias menuAlignment;
   public final VerticalBias anchorAlignment;
   public final int offset;

   public VerticalPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   @Override
   public int position(IntBounds anchorBounds, long windowSize, int menuHeight) {
      int anchorHeight = anchorBounds.getHeight();
      // The point on the anchor, measured from its top, that anchorAlignment picks within the
      // anchor's height.
      int anchorOffset = this.anchorAlignment.align(0, anchorHeight);
      // Negated so that the chosen point of the menu, not its top, lands on the anchor point. For
      // example, anchor top 200, anchor offset 40, menu offset 30 and offset 8 give 200 + 40 - 30
      // + 8 = 218.
      int menuOffset = -this.menuAlignment.align(0, menuHeight);
      return anchorBounds.top + anchorOffset + menuOffset + this.offset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalPosition)) {
         return false;
      } else {
         VerticalPosition position = (VerticalPosition)other;
         boolean result;
         if (this.menuAlignment.equals(position.menuAlignment)
            && this.anchorAlignment.equals(position.anchorAlignment)
            && this.offset == position.offset) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Folds menuAlignment's bias times 31 with anchorAlignment's bias through FloatOps.hashStep,
      // then adds offset.
      return FloatOps.hashStep(this.anchorAlignment.bias, Float.floatToIntBits(this.menuAlignment.bias) * 31, 31) + this.offset;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Vertical(menuAlignment=");
      builder.append(this.menuAlignment);
      builder.append(", anchorAlignment=");
      builder.append(this.anchorAlignment);
      builder.append(", offset=");
      return TextOps.appendIntAndChar(builder, this.offset, ')');
   }
}
