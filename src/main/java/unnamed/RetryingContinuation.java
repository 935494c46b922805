/*
 * Resumes SearchSettingsLoader's suspending call. invokeSuspend stores the incoming result, flags
 * label, then calls owner.invoke(null, this) so the loader continues from its saved label.
 */
package unnamed;

public final class RetryingContinuation extends Continuation {
  public final SearchSettingsLoader owner;
  public Object result;
  public int label;

  public RetryingContinuation(SearchSettingsLoader owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    this.label |= 0x80000000;
    return this.owner.invoke(null, this);
  }
}
