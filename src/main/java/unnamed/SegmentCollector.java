/*
 * Two-argument callback that adds a fixed offset to both numbers and appends the resulting k37
 * segment to a shared list.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentCollector extends vt3 implements Function2 {
   public final ArrayList segments;
   public final int offset;

   public SegmentCollector(int offset, ArrayList segments) {
      super(2);
      this.segments = segments;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object x, Object y) {
      int start = ((Number)x).intValue();
      int length = ((Number)y).intValue();
      int shift = this.offset;
      // Both ends are shifted; example: offset 10, x 3 and y 5 give uj3(13, 15, 1).
      k37 segment = new k37(new uj3(start + shift, shift + length, 1), m60.c0);
      this.segments.add(segment);
      return Unit.INSTANCE;
   }
}
