/*
 * Captures the arguments of one ComposableRenderer.render call so it can be replayed as a function
 * of a Composer and an Integer. The Integer is only null-checked. invoke sets bit 0 of the stored
 * flags and runs them through ChangedKt.updateChangedFlags, then passes the variant byte on
 * unchanged.
 */
package unnamed;

public final class ComposableFunctionCall implements Function2 {
  public final ClickHandler2 first;
  public final ClickHandler2 second;
  public final Modifier2 options;
  public final ItemHandler colors;
  public final ShapeSpec shape;
  public final long duration;
  public final boolean enabled;
  public final int flags;
  public final byte variant;

  public ComposableFunctionCall(ClickHandler2 handler1, ClickHandler2 handler2, Modifier2 options,
                                ItemHandler colors, ShapeSpec shape, long duration,
                                boolean enabled, int flags, int variant) {
    this.first = handler1;
    this.second = handler2;
    this.options = options;
    this.colors = colors;
    this.shape = shape;
    this.duration = duration;
    this.enabled = enabled;
    this.flags = flags;
    // The int is narrowed to a byte, so only its low 8 bits survive; for example, 300 becomes 44.
    this.variant = (byte) variant;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Composer composer = (Composer) first;
    ((Integer) second).getClass();
    int changedFlags = ChangedKt.updateChangedFlags(this.flags | 1);
    ComposableRenderer.render(this.first, this.second, this.options, this.colors, this.shape, this.duration,
        this.enabled, composer, changedFlags, this.variant);
    return Unit.INSTANCE;
  }
}
