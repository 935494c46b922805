/*
 * Holds eight shape size slots, each filled from a DefaultShapes constant in the no-argument
 * constructor. equals compares all eight slots, hashCode folds them in declaration order with
 * multiplier 31, and toString lists them in a slightly different order.
 */
package unnamed;

public final class ShapeScheme {
   public final PaddingValues2 extraSmall;
   public final PaddingValues2 small;
   public final PaddingValues2 medium;
   public final PaddingValues2 large;
   public final PaddingValues2 extraLarge;
   public final PaddingValues2 largeIncreased;
   public final PaddingValues2 extralargeIncreased;
   public final PaddingValues2 extraExtraLarge;

   /**
    * Takes no arguments, so instances made here all hold the same DefaultShapes values and compare
    * equal.
    */
   public ShapeScheme() {
      this.extraSmall = DefaultShapes.EXTRA_SMALL;
      this.small = DefaultShapes.SMALL;
      this.medium = DefaultShapes.MEDIUM;
      this.large = DefaultShapes.LARGE;
      this.extraLarge = DefaultShapes.EXTRA_LARGE;
      this.largeIncreased = DefaultShapes.LARGE_INCREASED;
      this.extralargeIncreased = DefaultShapes.EXTRA_LARGE_INCREASED;
      this.extraExtraLarge = DefaultShapes.EXTRA_EXTRA_LARGE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShapeScheme)) {
         return false;
      } else {
         ShapeScheme scheme = (ShapeScheme)other;
         // Each slot is compared with Equality.areEqual, in declaration order, and the chain stops
         // at the first mismatch.
         return Equality.areEqual(this.extraSmall, scheme.extraSmall)
               && Equality.areEqual(this.small, scheme.small)
               && Equality.areEqual(this.medium, scheme.medium)
               && Equality.areEqual(this.large, scheme.large)
               && Equality.areEqual(this.extraLarge, scheme.extraLarge)
               && Equality.areEqual(this.largeIncreased, scheme.largeIncreased)
               && Equality.areEqual(this.extralargeIncreased, scheme.extralargeIncreased)
               && Equality.areEqual(this.extraExtraLarge, scheme.extraExtraLarge);
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from extraSmall's hash times 31, and each hashStep call folds in the next
      // slot, from small up to extralargeIncreased. extraExtraLarge's hash is added last without a
      // final multiply. extraSmall and extraExtraLarge call hashCode directly, so those two must
      // be non-null.
      return this.extraExtraLarge.hashCode()
         + ObjectOps.hashStep(
            this.extralargeIncreased,
            ObjectOps.hashStep(
               this.largeIncreased,
               ObjectOps.hashStep(
                  this.extraLarge,
                  ObjectOps.hashStep(
                     this.large,
                     ObjectOps.hashStep(this.medium, ObjectOps.hashStep(this.small, this.extraSmall.hashCode() * 31, 31), 31),
                     31
                  ),
                  31
               ),
               31
            ),
            31
         );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Shapes(extraSmall=");
      builder.append(this.extraSmall);
      builder.append(", small=");
      builder.append(this.small);
      builder.append(", medium=");
      builder.append(this.medium);
      builder.append(", large=");
      builder.append(this.large);
      // largeIncreased is printed before extraLarge, unlike the field order, so anything that
      // reads this text must expect that order.
      builder.append(", largeIncreased=");
      builder.append(this.largeIncreased);
      builder.append(", extraLarge=");
      builder.append(this.extraLarge);
      builder.append(", extralargeIncreased=");
      builder.append(this.extralargeIncreased);
      builder.append(", extraExtraLarge=");
      builder.append(this.extraExtraLarge);
      builder.append(')');
      return builder.toString();
   }
}
