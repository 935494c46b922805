/*
 * A comparison chain whose outcome is already settled: every compare method ignores its arguments,
 * and result returns the size given at construction.
 */
package unnamed;

import java.util.Comparator;

public final class FixedSizeLeaf extends ComparisonChainBase {
   public final int size;

   public FixedSizeLeaf(int size) {
      this.size = size;
   }

   /**
    * Returning this instead of a new chain means no later comparison can change the stored result.
    */
   @Override
   public final ComparisonChainBase compareInts(int index, int size) {
      return this;
   }

   @Override
   public final ComparisonChainBase compareWith(Object leafKey, Object value, Comparator comparator) {
      return this;
   }

   @Override
   public final ComparisonChainBase compareTrueFirst(boolean leftColor, boolean rightColor) {
      return this;
   }

   @Override
   public final ComparisonChainBase compareFalseFirst(boolean leftColor, boolean rightColor) {
      return this;
   }

   /**
    * The value passed to the constructor comes back unchanged, whatever compare calls came before.
    */
   @Override
   public final int result() {
      return this.size;
   }
}
