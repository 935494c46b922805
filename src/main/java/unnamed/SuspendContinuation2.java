/*
 * Resumption state for CoroutineOwner.withContext: invokeSuspend records the delivered value in
 * result, updates label, then calls withContext again with this same object.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CoroutineOwner owner;

   public SuspendContinuation2(CoroutineOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.withContext(this);
   }
}
