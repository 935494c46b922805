/*
 * One function class whose kind byte picks among four size and offset calculations for enter/exit
 * and animated-content transitions, all working on packed long values. Kinds 0 to 2 read an
 * EnterExitTransitionNode and map a ScaleMode2 state to a size, a slide offset or an alignment
 * correction. Any other kind reads an AnimatedContentScope and returns the size stored for a
 * target state. time holds the packed full size that each calculation starts from.
 */
package unnamed;

public final class PlaybackOffsetFunction extends LambdaBase implements Action {
   public final byte kind;
   public final LambdaTarget target;
   public final long time;

   public PlaybackOffsetFunction(LambdaTarget target, long time, byte kind) {
      super(1);
      this.kind = kind;
      this.target = target;
      this.time = time;
   }

   @Override
   public final Object apply(Object value) {
      byte kind = this.kind;
      Object result = null;
      long offset = 0L;
      long time = this.time;
      LambdaTarget target = this.target;
      // Kind 0 returns a size. For ordinal 0 it applies the enter changeSize function to time, for
      // ordinal 2 the exit one, and ordinal 1 or a missing changeSize leaves time unchanged.
      switch (kind) {
         case 0: {
            ScaleMode2 state = (ScaleMode2)value;
            EnterExitTransitionNode node = (EnterExitTransitionNode)target;
            int ordinal = state.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter3.noWhenBranchMatched();
                     return result;
                  }

                  ChangeSize changeSize = node.exit.data.changeSize;
                  if (changeSize != null) {
                     Action size = changeSize.size;
                     if (size != null) {
                        time = ((IntOffsetKt)size.apply(new IntOffsetKt(time))).packedValue;
                     }
                  }
               }
            } else {
               ChangeSize changeSize = node.enter.data.changeSize;
               if (changeSize != null) {
                  Action size = changeSize.size;
                  if (size != null) {
                     time = ((IntOffsetKt)size.apply(new IntOffsetKt(time))).packedValue;
                  }
               }
            }

            result = new IntOffsetKt(time);
            return result;
         }
         // Kind 1 returns a slide offset. In PostExit with no exit slide it uses the node's
         // placement offset; otherwise ordinal 0 takes the enter slide offset, ordinal 2 the exit
         // one, and ordinal 1 gives 0.
         case 1: {
            ScaleMode2 state = (ScaleMode2)value;
            EnterExitTransitionNode node = (EnterExitTransitionNode)target;
            if (state == ScaleMode2.PostExit && node.exit.data.slide == null) {
               offset = node.placement.offset;
            } else {
               Slide enterSlide = node.enter.data.slide;
               Action enterOffset;
               long enterValue;
               // A missing slide or slideOffset counts as offset 0.
               if (enterSlide != null && (enterOffset = enterSlide.slideOffset) != null) {
                  enterValue = ((IntSizeKt)enterOffset.apply(new IntOffsetKt(time))).packedValue;
               } else {
                  enterValue = 0L;
               }

               Slide exitSlide = node.exit.data.slide;
               Action exitOffset;
               long exitValue;
               if (exitSlide != null && (exitOffset = exitSlide.slideOffset) != null) {
                  exitValue = ((IntSizeKt)exitOffset.apply(new IntOffsetKt(time))).packedValue;
               } else {
                  exitValue = 0L;
               }

               int ordinal = state.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        ErrorReporter3.noWhenBranchMatched();
                        return result;
                     }

                     offset = exitValue;
                  }
               } else {
                  offset = enterValue;
               }
            }

            result = new IntSizeKt(offset);
            return result;
         }
         // Kind 2 returns an alignment correction. It is non-zero only when both alignments exist
         // and differ, the state's ordinal is 2 and an exit changeSize exists; every other case
         // yields 0.
         case 2: {
            ScaleMode2 state = (ScaleMode2)value;
            EnterExitTransitionNode node = (EnterExitTransitionNode)target;
            if (node.previousAlignment != null && node.currentAlignment() != null && !EqualityUtil.areEqual(node.previousAlignment, node.currentAlignment())) {
               int ordinal = state.ordinal();
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter3.noWhenBranchMatched();
                     return result;
                  }

                  ChangeSize changeSize = node.exit.data.changeSize;
                  if (changeSize != null) {
                     long fullSize;
                     long targetSize = ((IntOffsetKt)changeSize.size.apply(new IntOffsetKt(fullSize = this.time))).packedValue;
                     Alignment current = node.currentAlignment();
                     current.getClass();
                     ColorSpec currentBias = (ColorSpec)current;
                     LayoutDirection direction = LayoutDirection.Ltr;
                     long currentOffset = currentBias.align(fullSize, targetSize, direction);
                     Alignment previous = node.previousAlignment;
                     previous.getClass();
                     // The correction is the current alignment's position minus the previous
                     // one's, both taken for the same full and target sizes, with layout direction
                     // fixed to Ltr.
                     offset = IntSizeKt.subtract(currentOffset, previous.align(fullSize, targetSize, direction));
                  }
               }
            }

            result = new IntSizeKt(offset);
            return result;
         }
         // Any other kind returns the size for a target state. For the transition's current target
         // it uses measuredSize, or time when measuredSize equals the packed marker compared
         // below. Other states look up targetSizeMap, and a state with no entry gives 0.
         default: {
            AnimatedContentScope scope = (AnimatedContentScope)target;
            if (EqualityUtil.areEqual(value, scope.transition.targetState())) {
               if (IntOffsetKt.equalsValue(scope.measuredSize, -9223372034707292160L)) {
                  offset = time;
               } else {
                  offset = scope.measuredSize;
               }
            } else {
               BooleanState sizeState = (BooleanState)scope.transition.targetSizeMap.get(value);
               if (sizeState != null) {
                  offset = ((IntOffsetKt)sizeState.getValue()).packedValue;
               }
            }

            return new IntOffsetKt(offset);
         }
      }
   }
}
