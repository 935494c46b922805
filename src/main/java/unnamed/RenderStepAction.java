/*
 * Action that runs one of five drawing, layout or animation steps, chosen by kind, using a float
 * factor and two captured objects. Kind 0 draws the content, then an outline shifted by factor and
 * rotated 45 degrees. Kind 1 feeds clamped animation progress into a scroll consumer. Kind 2
 * places a node at a fraction of the maximum width. Kind 3 paints a slider track, its active part
 * and a thumb. Any other kind moves a scroll animation forward by one frame and reports the
 * distance moved.
 */
package unnamed;

public final class RenderStepAction implements Action {
   public final byte kind;
   public final float factor;
   public final Object primary;
   public final Object secondary;

   /**
    * Fixes kind at 2, so primary and secondary must be the node and constraints that case 2 casts
    * them to.
    */
   public RenderStepAction(LayoutNode2 primary, ConstraintSet secondary, float factor) {
      this.kind = 2;
      this.primary = primary;
      this.secondary = secondary;
      this.factor = factor;
   }

   /**
    * Differs from the next constructor only in parameter order. The kind given must match the
    * runtime types of primary and secondary, or the casts in apply throw.
    */
   public RenderStepAction(float factor, Object primary, Object secondary, byte kind) {
      this.kind = kind;
      this.factor = factor;
      this.primary = primary;
      this.secondary = secondary;
   }

   public RenderStepAction(Object primary, float factor, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.factor = factor;
      this.secondary = secondary;
   }

   @Override
   public final Object apply(Object input) {
      byte kind = this.kind;
      float target = 0.0F;
      Unit unit = Unit.INSTANCE;
      Object secondary = this.secondary;
      float factor = this.factor;
      Object primary = this.primary;
      switch(kind) {
         case 0: {
            OutlineShape shape = (OutlineShape)primary;
            FillBrush brush = (FillBrush)secondary;
            ContentPainter painter = (ContentPainter)input;
            painter.drawContent();
            CanvasContext context = painter.canvasScope.drawContext;
            // The size is captured before any transform so that the finally block can restore the
            // context even if drawing throws.
            long previousSize = context.getSize();
            context.getCanvas().save();
            try {
               TypedHolder transform = (TypedHolder)context.transform;
               transform.translate(factor, 0.0F);
               transform.rotate(0L, 45.0F);
               ChangedBitsKt.drawOutline(painter, shape, brush);
            } finally {
               // undoes the save and transforms above
               WorkUtils.finishTransaction(context, previousSize);
            }
            return unit;
         }
         case 1: {
            FloatHolder consumed = (FloatHolder)primary;
            ScrollConsumer consumer = (ScrollConsumerImpl)secondary;
            AnimationProgress progress = (AnimationProgress)input;
            // Progress is clamped toward factor. A positive factor caps it, a negative one floors
            // it, and zero leaves the target at 0. For example, factor 10 with progress 12 gives a
            // target of 10.
            if (factor > 0.0F) {
               target = ((Number)progress.currentValue.getValue()).floatValue();
               if (target > factor) {
                  target = factor;
               }
            } else if (factor < 0.0F) {
               target = ((Number)progress.currentValue.getValue()).floatValue();
               if (target < factor) {
                  target = factor;
               }
            }

            // Only the change since the last call is offered, and consumed.value tracks what was
            // already sent.
            float delta = target - consumed.value;
            // The animation stops when the consumer takes less than it was offered, or when
            // clamping changed the value because the limit was reached.
            if (delta != consumer.consume(delta) || target != ((Number)progress.currentValue.getValue()).floatValue()) {
               progress.stop();
            }

            // The full offered delta is added even when the animation stops, not only the amount
            // the consumer took.
            consumed.value += delta;
            return unit;
         }
         case 2: {
            LayoutNode2 node = (LayoutNode2)primary;
            ConstraintSet constraints = (ConstraintSet)secondary;
            LayoutScope scope = (LayoutScope)input;
            scope.getClass();
            long constraintValue = constraints.value;
            // Centers the node on factor times the maximum width, clamped to the range 0 to
            // maxWidth minus width. For example, max 200, width 40 and factor 0.5 give 100 - 20 =
            // 80, which lies inside 0 to 160.
            LayoutScope.place(scope, node, CardBuilder.coerceIn((int)(ConstraintSet.maxWidth(constraintValue) * factor) - node.width / 2, 0, ConstraintSet.maxWidth(constraintValue) - node.width), 0);
            return unit;
         }
         case 3: {
            SliderColors colors = (SliderColors)primary;
            StateValue focusState = (MutableStateValue)secondary;
            PaintScope scope = (PaintScope)input;
            scope.getClass();
            // Size packs two float bit patterns: width in the high 32 bits and height in the low
            // 32. centerY is half the height.
            float centerY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) / 2.0F;
            // The inactive track runs from (0, centerY) to (width, centerY), and the focus state
            // picks its color.
            ChangedBitsKt.drawLine(scope, ((Boolean)focusState.getValue()).booleanValue() ? colors.inactiveFocused : colors.inactiveUnfocused,
                  Float.floatToRawIntBits(centerY) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32))) << 32
                  | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                  Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)), 480);
            // The active part ends at width times factor. For example, width 300 and factor 0.25
            // end at x 75.
            ChangedBitsKt.drawLine(scope, ((Boolean)focusState.getValue()).booleanValue() ? colors.activeFocused : colors.activeUnfocused,
                  Float.floatToRawIntBits(centerY) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * factor) << 32
                  | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                  Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)), 480);
            // The thumb is centered where the active part ends, and height plus 2 is passed as its
            // size argument.
            ChangedBitsKt.drawCircle(scope, ColorValue.thumbColor, Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) + 2.0F,
                  (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * factor) << 32
                  | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
            return unit;
         }
         default: {
            ScrollAnimation animation = (ScrollAnimation)primary;
            Action onDelta = (Action)secondary;
            long frameNanos = (Long)input;
            long lastFrame = animation.lastFrameNanos;
            // Long.MIN_VALUE means no earlier frame, so the first frame counts as its own last
            // frame and zero time has passed.
            if (lastFrame == Long.MIN_VALUE) {
               animation.lastFrameNanos = frameNanos;
               lastFrame = frameNanos;
            }

            float start;
            FloatVector startVector = new FloatVector(start = animation.value);
            FloatVector end = ScrollAnimation.TARGET;
            long playTime;
            // With factor 0 the play time is the spec's full duration, so the animation finishes
            // in one frame. Otherwise the elapsed frame time is divided by factor. For example,
            // 16,000,000 ns with factor 2 gives 8,000,000 ns.
            if (factor == 0.0F) {
               playTime = animation.spec.durationNanos(new FloatVector(start), end, animation.velocity);
            } else {
               playTime = SelectionUtils.roundToLong((frameNanos - lastFrame) / factor);
            }

            // Value and velocity are both evaluated from the current value as the start, so each
            // frame begins where the last one stopped.
            float next = ((FloatVector)animation.spec.valueAt(playTime, startVector, end, animation.velocity)).value;
            animation.velocity = (FloatVector)animation.spec.velocityAt(playTime, startVector, end, animation.velocity);
            animation.lastFrameNanos = frameNanos;
            // Delta is the old value minus the new one, passed to onDelta after the stored value
            // is updated.
            float delta = animation.value - next;
            animation.value = next;
            onDelta.apply(delta);
            return unit;
         }
      }
   }
}
