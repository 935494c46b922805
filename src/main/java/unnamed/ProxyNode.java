/*
 * Semantics node that reports itself transparent and read-only, never asks to be remeasured,
 * provides a fixed sentinel value, and passes onDelegate on to its delegate.
 */
package unnamed;

public final class ProxyNode extends KeyView implements ValueSource, SemanticsModifier {

  public CallbackDispatcher delegate;
  public boolean dispatchEnabled;

  @Override
  public final boolean isTransparent() {
    return true;
  }

  @Override
  public final boolean isReadOnly() {
    return true;
  }

  @Override
  public final boolean shouldRemeasure() {
    return false;
  }

  @Override
  public final void onDelegate(ResultListener resultListener) {
    // Forwarding happens only while dispatchEnabled is false, and delegate must be set by then.
    if (!this.dispatchEnabled) {
      this.delegate.apply(resultListener);
    }
  }

  @Override
  public final Object provideValue() {
    return SentinelValue.INSTANCE;
  }
}
