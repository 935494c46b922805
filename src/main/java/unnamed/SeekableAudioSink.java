/*
 * Ignores position changes and passes attached coordinates to callback, which must be set
 * beforehand or a NullPointerException is thrown.
 */
package unnamed;

public final class SeekableAudioSink extends KeyView implements PlayerEventSink {
   public Action callback;

   @Override
   public final void onPositionChanged(long position) {
   }

   @Override
   public final void attachRenderer(LayoutCoordinates coordinates) {
      this.callback.apply(coordinates);
   }
}
