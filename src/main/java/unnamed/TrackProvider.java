/*
 * Contract with one getter for the audio track and one for the video track.
 */
package unnamed;

public interface TrackProvider {
   CanvasDrawable getAudioTrack();

   VideoTrack getVideoTrack();
}
