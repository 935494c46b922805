/*
 * Value holder for a ripple colour that the only constructor sets to ColorValue.UNSPECIFIED.
 * equals compares the colour through LongBox.isSame, hashCode is built from the same colour, and
 * toString always prints rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {

   public final long color;

   public RippleConfiguration()
   {
      long colorUnspecified = ColorValue.UNSPECIFIED;
      this.color = colorUnspecified;
   }

   @Override
   public final boolean equals(Object o)
   {
      if (this != o) {

         if(!(o instanceof RippleConfiguration))
            return false;

         long color = ((RippleConfiguration) o).color;

         int hashSeed = ColorValue.HASH_SEED;
         if (!LongBox.isSame(this.color, color))
            return false;

      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      int hashSeed = ColorValue.HASH_SEED;
      return HashHelpers.hashLong(color) * 31;
   }

   @Override
   public final String toString()
   {
      StringBuilder builder;
      builder = new StringBuilder();
      builder.append("RippleConfiguration(color=");
      // The colour is printed through ColorValue.describe, not as its raw long value.
      builder.append(ColorValue.describe(this.color));
      builder.append(", rippleAlpha=");
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
