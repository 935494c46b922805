/*
 * Holds an immutable bundle of timing, size and keyframe settings copied out of a mutable builder.
 * toBuilder copies every value back into a fresh builder, so a changed copy can be made without
 * touching the original.
 */
package unnamed;

import java.util.Objects;

public final class AnimationConfig {
   public final int count;
   public final long delayMillis;
   public final boolean difference;
   public final long durationMillis;
   public final int flag;
   public final KeyframeEntry[] flags;
   public final FrameBound frame;
   public final long intervalMillis;
   public final FormatInfo interpolator;
   public final FrameBound max;
   public final int minHeight;
   public final int minWidth;
   public final boolean repeat;
   public final long timeoutMillis;

   public AnimationConfig(AnimationConfigBuilder builder) {
      this.minWidth = builder.minWidth;
      this.minHeight = builder.minHeight;
      this.delayMillis = builder.delayMillis;
      this.durationMillis = builder.durationMillis;
      this.timeoutMillis = builder.timeoutMillis;
      this.intervalMillis = builder.intervalMillis;
      // The interpolator is the only value checked here: a null one in the builder makes
      // construction throw NullPointerException.
      this.interpolator = (FormatInfo)Objects.requireNonNull(builder.interpolator);
      this.repeat = builder.repeat;
      // Java stores the steps array by reference, so later writes to the builder's array show up
      // here and in any builder made by toBuilder.
      this.flags = builder.steps;
      this.count = builder.count;
      // Builder and config use different names for the same values: start becomes frame, end
      // becomes max, flag becomes difference and extra becomes flag. toBuilder maps them back the
      // same way, so a round trip keeps each value in its slot.
      this.frame = builder.start;
      this.max = builder.end;
      this.difference = builder.flag;
      this.flag = builder.extra;
   }

   public final AnimationConfigBuilder toBuilder() {
      AnimationConfigBuilder builder = new AnimationConfigBuilder();
      builder.minWidth = this.minWidth;
      builder.minHeight = this.minHeight;
      builder.delayMillis = this.delayMillis;
      builder.durationMillis = this.durationMillis;
      builder.timeoutMillis = this.timeoutMillis;
      builder.intervalMillis = this.intervalMillis;
      builder.interpolator = this.interpolator;
      builder.repeat = this.repeat;
      builder.steps = this.flags;
      builder.count = this.count;
      builder.start = this.frame;
      builder.end = this.max;
      builder.flag = this.difference;
      builder.extra = this.flag;
      return builder;
   }
}
