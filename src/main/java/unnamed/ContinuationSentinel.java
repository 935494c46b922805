package unnamed;

/** Continuations for work that is already complete: one throws on any use, the other ignores results. */
public final class ContinuationSentinel implements Continuation3 {
  /**
   * Kind 0: getContext and resumeWith throw, so any attempt to resume it fails loudly.
   */
  public static final ContinuationSentinel THROWING = new ContinuationSentinel((byte) 0);
  /**
   * Kind 1: results are dropped and the context is the empty one.
   */
  public static final ContinuationSentinel NOOP = new ContinuationSentinel((byte) 1);

  // 0 throws on use, any other value is a no-op
  public final byte kind;

  public ContinuationSentinel(byte kind) {
    this.kind = kind;
  }

  private void discard(Object result) {}

  @Override
  public final CoroutineContext getContext() {
    // Only kind 0 throws here; every other kind reports an empty context.
    if (kind == 0) {
      throw new IllegalStateException("This continuation is already complete");
    }
    return EmptyCoroutineContext.INSTANCE;
  }

  @Override
  public final void resumeWith(Object result) {
    if (kind == 0) {
      throw new IllegalStateException("This continuation is already complete");
    }
    // Discard result otherwise
  }

  @Override
  public final String toString() {
    if (kind == 0) {
      return "This continuation is already complete";
    }

    return super.toString();
  }
}
