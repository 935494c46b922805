/*
 * Captures the arguments of one ModifierPadding.render call and replays them as a function of a
 * Composer and an Integer, whose value is only null-checked. Two flag words are passed: startIndex
 * with bit 0 forced on, and endIndex unchanged, each first run through
 * ChangedKt.updateChangedFlags.
 */
package unnamed;

public final class MediaPlayerContentCall implements Function2 {
  public final CacheKey playerOwner;
  public final String title;
  public final Modifier2 dimensions;
  public final Action content;
  public final FocusActionCallback layout;
  public final ColorSpec style;
  public final BinaryFloatOp overlay;
  public final int startIndex;
  public final int endIndex;

  public MediaPlayerContentCall(CacheKey playerOwner, String title, Modifier2 dimensions, Action content, FocusActionCallback layout, ColorSpec style, BinaryFloatOp overlay, int startIndex, int endIndex) {
    this.playerOwner = playerOwner;
    this.title = title;
    this.dimensions = dimensions;
    this.content = content;
    this.layout = layout;
    this.style = style;
    this.overlay = overlay;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Composer composer = (Composer) first;
    ((Integer) second).getClass();
    // Example: a stored startIndex of 4 becomes 5 before updateChangedFlags sees it.
    int changedFlags = ChangedKt.updateChangedFlags(this.startIndex | 1);
    int defaultFlags = ChangedKt.updateChangedFlags(this.endIndex);
    ModifierPadding.render(this.playerOwner, this.title, this.dimensions, this.content, this.layout, this.style,
        this.overlay, composer, changedFlags, defaultFlags);
    return Unit.INSTANCE;
  }
}
