/*
 * Tests each range passed to B against a fixed targetIndex and stores the range that contains it.
 * q returns the matcher itself so the caller can read matchStart and matchEnd, which stay -1 until
 * a match.
 */
package unnamed;

public final class IndexInRangeMatcher implements r52 {
   public int matchStart = -1;
   public int matchEnd = -1;
   public final int targetIndex;

   public IndexInRangeMatcher(int targetIndex) {
      this.targetIndex = targetIndex;
   }

   @Override
   public final boolean B(CharSequence sequence, int start, int end, ph8 rasterizer) {
      int target = this.targetIndex;
      // Half-open test. With target 5, range 3..6 matches, is stored, and returns false. Range
      // 1..5 returns true because end <= target, and range 6..9 returns false.
      if(start <= target && target < end) {
         this.matchStart = start;
         this.matchEnd = end;
         return false;
      } else {
         return end <= target;
      }
   }

   @Override
   public final Object q() {
      return this;
   }
}
