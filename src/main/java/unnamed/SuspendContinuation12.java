/*
 * Carries the state of a suspended call to owner.d. y stores the resumed result, sets the top bit
 * of label and calls owner.d again, passing null and this object.
 */
package unnamed;

public final class SuspendContinuation12 extends a21 {
   public final y62 owner;
   public int label;
   public Object result;
   public q86 flow;

   public SuspendContinuation12(y62 owner, a21 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object y(Object result) {
      this.result = result;
      // Keeps the lower bits of label and sets the sign bit, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.d(null, this);
   }
}
