/*
 * Applies a value to a DiscoverViewModel according to the variant byte. Variants 0, 1 and any
 * value other than 2 or 3 treat the value as an IntIndex and seek to it. Variant 2 wraps a
 * DelegatingSource together with the view model. Variant 3 seeks to IntIndex(1, 0), but only while
 * the condition is active.
 */
package unnamed;

public final class EmitterFunction implements Action {
  public final byte variant;
  public final DiscoverViewModel viewModel;

  public EmitterFunction(DiscoverViewModel viewModel, byte variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object value) {
    IntIndex index;
    switch (this.variant) {
      case 0:
        index = (IntIndex) value;
        // getClass() rejects a null index with NullPointerException before the seek happens.
        index.getClass();
        ImageKt.seekToPosition(this.viewModel, index);
        return Unit.INSTANCE;
      case 1:
        index = (IntIndex) value;
        index.getClass();
        ImageKt.seekToPosition(this.viewModel, index);
        return Unit.INSTANCE;
      case 2:
        DelegatingSource source = (DelegatingSource) value;
        source.getClass();
        return new SourceWrapper(source, this.viewModel, (byte) 4);
      case 3:
        ConditionHolder condition = (ConditionHolder) value;
        condition.getClass();
        if (condition.isActive()) {
          ImageKt.seekToPosition(this.viewModel, new IntIndex(1, 0));
        }

        return Unit.INSTANCE;
      default:
        index = (IntIndex) value;
        index.getClass();
        ImageKt.seekToPosition(this.viewModel, index);
        return Unit.INSTANCE;
    }
  }
}
