/*
 * Adapts a stored call into a no-argument handler. invoke forwards the five constructor values
 * (owner, source, target, timeout and layout direction) to owner.perform and returns
 * Unit.INSTANCE, so every call passes the same arguments.
 */
package unnamed;

public final class ActionInvoker implements ClickHandler2 {
  public final KsOwner owner;
  public final ClickHandler2 source;
  public final InheritObject target;
  public final long timeout;
  public final LayoutDirection layoutDirection;

  public ActionInvoker(KsOwner owner, ClickHandler2 source, InheritObject target, long timeout, LayoutDirection layoutDirection) {
    this.owner = owner;
    this.source = source;
    this.target = target;
    this.timeout = timeout;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public final Object invoke() {
    long timeout = this.timeout;
    LayoutDirection layoutDirection = this.layoutDirection;
    owner.perform(source, target, timeout, layoutDirection);
    return Unit.INSTANCE;
  }
}
