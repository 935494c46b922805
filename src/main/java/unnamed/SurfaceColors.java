/*
 * Immutable pair of container and content colors stored as longs, with pairwise equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class SurfaceColors {
   public final long containerColor;
   public final long contentColor;

   public SurfaceColors(long containerColor, long contentColor) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires an exact class match, and both longs must compare equal through
            // LongBox.valuesEqual.
            if (SurfaceColors.class == otherClass) {
               SurfaceColors that = (SurfaceColors)other;
               long otherContainerColor = that.containerColor;
               int colorSpace = ColorValue.DEFAULT_SPACE;
               if (LongBox.valuesEqual(this.containerColor, otherContainerColor) && LongBox.valuesEqual(this.contentColor, that.contentColor)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int colorSpace = ColorValue.DEFAULT_SPACE;
      // Computes hash(container) * 31 + hash(content), so swapping the two colors generally gives
      // a different hash.
      return CommonUtils.hashLong(this.containerColor) * 31 + CommonUtils.hashLong(this.contentColor);
   }

   @Override
   public String toString() {
      // Produces SurfaceColors(containerColor=..., contentColor=...), with the content color
      // formatted through ColorValue.formatValue.
      StringBuilder builder = new StringBuilder("SurfaceColors(containerColor=");
      ChangedBitsKt.appendLongAndString(this.containerColor, ", contentColor=", builder);
      return builder.append((Object)ColorValue.formatValue(this.contentColor)).append(')').toString();
   }
}
