/*
 * Continuation that keeps the state of a suspended call made through invoker; label, owner, result
 * and state are saved across suspension.
 */
package unnamed;

public final class SuspendContinuation10 extends Continuation {

   public int label;
   public CoroutineScope owner;
   public final FlowPair invoker;
   public Object result;
   public ResumeState state;

   public SuspendContinuation10(final FlowPair invoker, final Continuation2 continuation)
   {
      super(continuation);
      this.invoker = invoker;
   }

   @Override
   public final Object invokeSuspend(final Object result)
   {
      this.result = result;
      // Sets the sign bit of label before calling invoker again with this continuation, so the
      // call can tell a resume from a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.invoker.invoke(null, this);
   }
}
