/*
 * Saved state of a suspended call tied to an owner. On resume it records the result, sets the sign
 * bit of label, and hands itself back to owner.continueWork.
 */
package unnamed;

public final class CoroutineContinuationWrapper extends BaseContinuation {
   public final ContinuationOwner owner;
   public Mutex context;
   public Object result;
   public int label;

   public CoroutineContinuationWrapper(ContinuationOwner owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueWork(this);
   }
}
