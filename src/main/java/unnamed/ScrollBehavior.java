/*
 * Computes a float adjustment in one of two modes chosen by the type byte. getSpec returns y70.b
 * in both modes.
 */
package unnamed;

public final class ScrollBehavior implements FloatLerper {
   public final byte type;

   public ScrollBehavior(byte mode) {
      this.type = mode;
   }

   @Override
   public final float lerp(float value, float currentValue, float decayTarget) {
      float result;
      switch (this.type) {
         case 0:
            result = currentValue + value;
            // Mode 0, with value 5, current 10 and target 12, gives a result of 15. That is past
            // the target and 5 is not below 3, so the method returns 3. With value 1 the result is
            // 11, which is within the target, so it returns 0.
            return value >= 0.0F && result <= decayTarget || value < 0.0F && result > decayTarget ? 0.0F : (Math.abs(value) < Math.abs(result - decayTarget) ? value : result - decayTarget);
         default:
            // currentValue + value - value equals currentValue up to float rounding, and the 0.0F
            // term makes dampedVelocity 0.3 × decayTarget. For value 10, current 5 and target 10
            // this subtracts 3, giving 7.
            float distance = Math.abs(currentValue + value - value);
            float dampedVelocity = 0.3F * decayTarget - 0.0F * distance;
            return value - (distance <= decayTarget && decayTarget - dampedVelocity < distance ? decayTarget - distance : dampedVelocity);
      }
   }

   @Override
   public final il7 getSpec() {
      byte type = this.type;
      return y70.b;
   }
}
