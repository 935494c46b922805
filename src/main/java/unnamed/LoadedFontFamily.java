/*
 * Wraps a typeface holder as a font family value whose equality depends on the identity of that
 * holder.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilies {
   public final TypedHolder typeface;

   public LoadedFontFamily(TypedHolder typeface) {
      this.typeface = typeface;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedFontFamily)) {
         return false;
      } else {
         TypedHolder otherTypeface = ((LoadedFontFamily)other).typeface;
         // Compares by reference, so two distinct holders that are equal by value still give
         // unequal families; hashCode stays consistent because identical holders share one hash.
         return typeface == otherTypeface;
      }
   }

   @Override
   public final int hashCode() {
      return typeface.hashCode();
   }

   @Override
   public final String toString() {
      return "LoadedFontFamily(typeface=" + typeface + ')';
   }
}
