/*
 * Immutable holder for three ints and a media3 ShuffleOrder, each assigned once in the
 * constructor.
 */
package unnamed;

import androidx.media3.exoplayer.source.ShuffleOrder;

public final class DisplayModeParams {
   public final int first;
   public final int second;
   public final int third;
   public final ShuffleOrder shuffleOrder;

   public DisplayModeParams(int first, int second, int third, ShuffleOrder shuffleOrder) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.shuffleOrder = shuffleOrder;
   }
}
