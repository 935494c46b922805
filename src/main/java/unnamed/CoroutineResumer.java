/*
 * Continuation state for a suspending execute call. invokeSuspend stores the resumed result, sets
 * the label's sign bit and calls execute again, passing itself.
 */
package unnamed;

public final class CoroutineResumer extends Continuation {
   public Object result;
   public int label;
   public final SuspendTarget owner;

   public CoroutineResumer(SuspendTarget owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
