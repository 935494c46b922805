/*
 * A suspend lambda that seeks the player to just past a media segment's end. invoke creates a
 * fresh copy bound to the completion and runs it once. invokeSuspend rethrows a failed result,
 * then converts the segment's end ticks to milliseconds and seeks one millisecond past that point.
 * Both variant values follow the same path.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSegmentDto;

public final class SeekToSegmentEndContinuation extends SuspendLambda implements Function2 {
  public final byte variant;
  public final PlayerViewModel player;
  public final MediaSegmentDto segment;

  public SeekToSegmentEndContinuation(PlayerViewModel p, MediaSegmentDto s, Continuation3 c, byte variant) {
    this.variant = variant;
    this.player = p;
    this.segment = s;
    super(2, c);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope2 scope = (CoroutineScope2) p1;
    Continuation3 completion = (Continuation3) p2;
    switch (this.variant) {
      case 0:
        ((SeekToSegmentEndContinuation) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        ((SeekToSegmentEndContinuation) this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Continuation3 create(Continuation3 completion, Object value) {
    MediaSegmentDto segment = this.segment;
    PlayerViewModel player = this.player;
    switch (this.variant) {
      case 0:
        return new SeekToSegmentEndContinuation(player, segment, completion, (byte) 0);
      default:
        return new SeekToSegmentEndContinuation(player, segment, completion, (byte) 1);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    TimeUnit2 unit = TimeUnit2.NANOSECONDS;
    MediaSegmentDto segment = this.segment;
    PlayerViewModel player = this.player;
    // Segment ticks are 100 ns units
    switch (this.variant) {
      case 0:
        // Rethrows when the resumed result carries a failure, before the player is touched.
        MediaUiUtils.throwIfFailure(result);
        // Example: 12,345,678 ticks times 100 is 1,234,567,800 ns, which is 1,234 whole ms, so the
        // seek targets 1,235 ms.
        player.getPlayer().seekTo(Duration2.inWholeMilliseconds(DurationKt.toDuration(segment.getEndTicks() * 100L, unit)) + 1L);
        break;
      default:
        MediaUiUtils.throwIfFailure(result);
        player.getPlayer().seekTo(Duration2.inWholeMilliseconds(DurationKt.toDuration(segment.getEndTicks() * 100L, unit)) + 1L);
        break;
    }

    return Unit.INSTANCE;
  }
}
