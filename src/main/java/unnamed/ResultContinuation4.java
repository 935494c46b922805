/*
 * Resume point for the owner's refreshUser. invokeSuspend stores the resumed value in result, sets
 * the top bit of flags, and calls refreshUser again with this object.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationBase {
   public Object result;
   public int flags;
   public final UserSessionRepository owner;

   public ResultContinuation4(UserSessionRepository owner, ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= 0x80000000;
      return this.owner.refreshUser(this);
   }
}
