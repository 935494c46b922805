/*
 * Places content at the anchor's top-left, plus the frame clock's current offset, plus the
 * spring's alignment of the content size, and remembers the last usable clock value between calls.
 */
package unnamed;

public final class TimedPointerOffset implements PositionProvider {
   public final ProfileRepository frameClock;
   public final Alignment2 spring;
   public long lastValue;

   public TimedPointerOffset(Alignment2 spring, ProfileRepository frameClock) {
      this.spring = spring;
      this.frameClock = frameClock;
      this.lastValue = 0L;
   }

   @Override
   public final long computeOffset(LayoutSize anchorBounds, long windowSize, LayoutDirection2 direction, long contentSize) {
      long current = this.frameClock.currentValue();
      // an unspecified value falls back to the last known one
      if ((current & 0x7fffffff7fffffffL) == 9205357640488583168L) {
         current = this.lastValue;
      }

      // Because the value is stored on every call, a run of unspecified readings keeps reusing the
      // last real one, or 0 if none has been seen.
      this.lastValue = current;
      long aligned = this.spring.align(contentSize, 0L, direction);
      return IntSizeKt.add(IntSizeKt.add(anchorBounds.topLeft(), OffsetMath.toOffset(current)), aligned);
   }
}
