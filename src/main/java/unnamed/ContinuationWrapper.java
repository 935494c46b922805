/*
 * Continuation frame for SuspendingTask.run that stores the resumed result and then calls run
 * again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
   public Receiver continuation;
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public ContinuationWrapper(SuspendingTask owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before run is re-entered with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
