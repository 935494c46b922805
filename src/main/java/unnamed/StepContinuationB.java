/*
 * Resume point for the owner's execute. invokeSuspend saves the resumed value, sets the top bit of
 * flags, and calls execute with this object followed by two nulls.
 */
package unnamed;

public final class StepContinuationB extends ContinuationBase {
   public Object result;
   public int flags;
   public final StepProcessor owner;

   public StepContinuationB(StepProcessor owner, ContinuationBase continuation) {
      this.owner = owner;
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= 0x80000000;
      return this.owner.execute(this, null, null);
   }
}
