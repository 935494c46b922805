/*
 * Serves as the continuation frame for the owner's load call. On resume it stores the result, sets
 * label's sign bit and calls load again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends SuspendFrame {
   public Object result;
   public int label;
   public final LocalizationApi owner;

   public SuspendingContinuation4(LocalizationApi owner, SuspendingContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the sign bit and leaves the lower bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
