/*
 * Immutable timeline snapshot made of a source, a tick count, and start and end offsets in which
 * -1 means unset. The first constructor stores a copy of a TimelineInfo, which getDuration reads.
 * The second constructor stores a TimelineSource, which computeLoadState and prepareSeek cast it
 * to.
 */
package unnamed;

public final class TimelineState {
   public final Object source;
   public final long ticks;
   public final int startOffset;
   public final int endOffset;

   public TimelineState(TimelineInfo info, long ticks, long position, long[] offsets, TimelineOptions options, int startOffset, int endOffset) {
      // Copies the info field by field, so later changes to the caller's object do not reach this
      // state.
      TimelineInfo copy = new TimelineInfo();
      copy.baseTicks = info.baseTicks;
      copy.startTicks = info.startTicks;
      copy.endTicks = info.endTicks;
      copy.timeBase = info.timeBase;
      copy.frameStep = info.frameStep;
      copy.units = info.units;
      copy.rate = info.rate;
      this.source = copy;
      this.ticks = ticks;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   public TimelineState(TimelineSource source, long ticks, int startOffset, int endOffset) {
      this.source = source;
      this.ticks = ticks;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   /**
    * Returns the clamped last tick index, or -9223372036854775807 (Long.MIN_VALUE + 1) when ticks
    * is 0 or -1 or the scaled total is not positive. For example, ticks 10 and rate 3 give 30, and
    * offsets 2 and 4 subtract 6 to leave 24, so clampToRange receives timeBase and 23.
    */
   public final long getDuration() {
      long total = this.ticks;
      if (total != -1L && total != 0L) {
         TimelineInfo info = (TimelineInfo) this.source;
         total *= info.rate;
         int start = this.startOffset;
         if (start != -1) {
            int end = this.endOffset;
            if (end != -1) {
               total -= (long)(start + end);
            }
         }

         if (total > 0L) {
            return ArrayUtil.clampToRange(info.timeBase, total - 1L);
         }
      }

      return -9223372036854775807L;
   }

   public final ComposerCache prepareSeek(SeekResult seekResult, boolean flag, int index, int offset, int count, int limit) {
      if (seekResult.hasMore) {
         TimelineSource timeline = (TimelineSource)this.source;
         timeline.getClass();
      }

      return null;
   }

   /**
    * Compares the packed target with position one coordinate at a time and recurses at most once,
    * because the inner call passes lane 0 and so never reaches the recursive branch. A null
    * position, a depth of Integer.MAX_VALUE, or a target second coordinate below the current one
    * gives (true, true).
    */
   public final SeekResult computeLoadState(boolean flag, int lane, long target, PackedPosition position, int depth, int span, int trailing, boolean nested, boolean last) {
      TimelineSource timeline = (TimelineSource) this.source;

      int total = span + trailing;
      if (position == null) {
         return new SeekResult(true, true);
      } else {
         long current = position.value;
         timeline.getClass();
         // Low 32 bits of a packed position hold the second coordinate, high 32 bits the first.
         if (depth < Integer.MAX_VALUE && (int)(target & 0xFFFFFFFFL) - (int)(current & 0xFFFFFFFFL) >= 0) {
            if (lane != 0 && (lane >= Integer.MAX_VALUE || (int)(target >> 32) - (int)(current >> 32) < 0)) {
               if (nested) {
                  return new SeekResult(true, true);
               } else {
                  // Moves the target's second coordinate back by endOffset and trailing and the
                  // position's first coordinate back by startOffset, then checks again one level
                  // deeper with span plus trailing as the new span.
                  long prevTarget = PackedPosition.pack(LongConversions.toIntValue(this.ticks), (int)(target & 0xFFFFFFFFL) - this.endOffset - trailing);
                  long prevCurrent = PackedPosition.pack((int)(current >> 32) - this.startOffset, (int)(current & 0xFFFFFFFFL));
                  PackedPosition prevPosition = new PackedPosition(prevCurrent);

                  SeekResult result = computeLoadState(flag, 0, prevTarget, prevPosition, depth + 1, total, 0, true, false);
                  return new SeekResult(true, result.hasMore);
               }
            }

            return new SeekResult(false, false);
         }

         return new SeekResult(true, true);
      }
   }
}
