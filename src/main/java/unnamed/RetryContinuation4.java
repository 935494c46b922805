/*
 * Resume point for the owner's refreshUser. invokeSuspend stores the resumed value, sets the top
 * bit of flags, and calls refreshUser again with null and this object.
 */
package unnamed;

public final class RetryContinuation4 extends ContinuationBase {
   public Object result;
   public int flags;
   public final UserSessionManager owner;

   public RetryContinuation4(UserSessionManager owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= 0x80000000;
      return this.owner.refreshUser(null, this);
   }
}
