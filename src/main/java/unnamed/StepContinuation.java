/*
 * Resume point for the owner's run. invokeSuspend records the resumed value in result, sets the
 * top bit of flags, and calls run again with nulls for the first four arguments and this object
 * last.
 */
package unnamed;

public final class StepContinuation extends ContinuationBase {
   public ObjectRef cursor;
   public AppTheme session;
   public Object input;
   public StepRecord stepState;
   public ObjectRef first;
   public ObjectRef second;
   public ObjectRef third;
   public Object result;
   public int flags;
   public final StepRunner owner;

   public StepContinuation(StepRunner owner, ContinuationBase continuation) {
      this.owner = owner;
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= 0x80000000;
      return this.owner.run(null, null, null, null, this);
   }
}
