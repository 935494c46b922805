/*
 * Saved state of a suspended call. On resume it stores the incoming result, sets the sign bit of
 * label, and re-enters AsyncImage.runSuspend with itself.
 */
package unnamed;

public final class CoroutineContinuationState extends BaseContinuation {
   public ObjectRef context;
   public PendingCall completion;
   public Object result;
   public int label;

   public CoroutineContinuationState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AsyncImage.runSuspend(null, this);
   }
}
