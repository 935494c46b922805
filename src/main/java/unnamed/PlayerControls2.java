/*
 * Declares the player control contract as abstract methods only. It covers preparing, playing,
 * pausing, stopping and releasing playback, and building and editing a list of media items by
 * index. It also covers seeking by item and position, and reading positions, durations and
 * buffered state as long values. Volume, mute and device volume are here, as are repeat and
 * shuffle modes as ints. So are attaching and clearing video output on a Surface, SurfaceHolder,
 * SurfaceView or TextureView, and adding or removing listeners.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

/**
 * No method has a default body, so every method added here must also be implemented by each
 * implementing class.
 */
public interface PlayerControls2 {
   void prepare();

   void setSurfaceView(SurfaceView surfaceView);

   float getVolume();

   void setPlaybackRange(int start, int end);

   void clearAudioSession();

   /**
    * Takes a from/to pair, the same shape that removeMediaItems uses, plus a new index.
    */
   void moveMediaItem(int from, int to, int newIndex);

   AudioAttributes getAudioAttributes();

   boolean isPlayingAd();

   void setDeviceMuted(int flags, boolean muted);

   int getRepeatMode();

   DeviceInfo getDeviceInfo();

   void addMediaSources(List sources);

   void seekToNext();

   int getCurrentPeriodIndex();

   void removeMediaItems(int from, int to);

   PlaybackTimeline getTrackSelectionParameters();

   void setDeviceVolume(int volume);

   boolean hasNextMediaItem();

   int getPreviousIndex();

   void replaceMediaItem(int index, PlaybackMediaItem item);

   void clearSurfaceView(SurfaceView surfaceView);

   Looper getApplicationLooper();

   void seekBack();

   int getBufferedPercentage();

   Size2 getTextComponent();

   void stopPlayback();

   void setTrackSelectionParameters(Tracks tracks);

   void setMediaItem(PlaybackMediaItem item);

   boolean isCurrentMediaItemDynamic();

   void seekToPrevious();

   void setRepeatModeValue(int repeatMode);

   boolean isMuted();

   void insertMediaItem(int index, PlaybackMediaItem item);

   Tracks getPlaybackParameters();

   int getPlaybackState();

   long getContentBufferedPosition();

   void setSeekPosition(long position);

   void setPlaybackSpeedIndex(int index);

   void setPlaylistRange(int from, int to);

   void skipForward();

   void pauseNow();

   void nextFrame();

   void clearSurfaceHolder(SurfaceHolder holder);

   void clearTextureView(TextureView textureView);

   void setPlaybackVolume(float volume);

   void play();

   void resume();

   /**
    * Takes a list together with a starting item index and a long start position, whereas
    * setMediaItems takes the list alone.
    */
   void setMediaItemsWithStart(List items, int startIndex, long startPosition);

   MediaMetadata2 getVideoSize();

   PlaybackError getCurrentTracks();

   void setMediaItems(List items);

   void unload();

   void setScrubbing(boolean scrubbing);

   void setVideoSurfaceHolder(SurfaceHolder holder);

   void setShuffleMode(int shuffleMode);

   long getContentPosition();

   void setPlaybackSpeed(float speed);

   long getTotalBufferedDuration();

   void setMediaSourcesAt(List sources, int index);

   /**
    * addListener takes a VideoFrame and getListeners returns one. This pair is separate from
    * addPlayerListener and removePlayerListener, which take a PlayerListener.
    */
   void addListener(VideoFrame frame);

   long getCurrentPosition();

   long getBufferedPosition();

   int getMediaItemCount();

   void seekForward();

   boolean isPlaying();

   /**
    * Each video output type has a set method and a matching clear method: Surface, SurfaceHolder,
    * SurfaceView and TextureView.
    */
   void setVideoSurface(Surface surface);

   long getCurrentLiveOffset();

   boolean hasPreviousMediaItem();

   boolean isLoadingMedia();

   long getDuration();

   VideoFrame getListeners();

   void seekToDefault();

   long getMaxSeekToPreviousPosition();

   int getCurrentAdIndex();

   boolean isLoading();

   long getDurationUs();

   void setCurrentMediaItemIndex(int index);

   void seekToItem(int index, long position);

   PlaybackException getPlayerError();

   AudioInfo getAudioInfo();

   MediaMetadata2 getMediaMetadata();

   void setMediaItemAt(PlaybackMediaItem item, long position);

   boolean hasNextWindow();

   boolean isCurrentWindowLive();

   Timeline getCurrentTimeline();

   void clearMediaItems();

   /**
    * Takes the attributes together with a boolean flag. getAudioAttributes returns the same
    * AudioAttributes type.
    */
   void setAudioAttributesWithFocus(AudioAttributes attributes, boolean handleAudioFocus);

   void clearVideoSurface(Surface surface);

   void setVideoSizeInfo(MediaMetadata2 metadata);

   PlaybackMediaItem getCurrentMediaItem();

   void decreaseVolume();

   void setPlayWhenReady(boolean playWhenReady);

   void addMediaItems(List items);

   void release();

   int getPlaybackSuppressionReason();

   int getAudioSessionId();

   void stop();

   PlaybackMediaItem getMediaItemAt(int index);

   int getNextWindowIndex();

   long getContentDuration();

   /**
    * Takes an int command code and returns whether that command is allowed.
    */
   boolean isCommandAllowed(int command);

   void addPlayerListener(PlayerListener listener);

   void setVideoScalingMode(int scalingMode);

   long getSeekBackIncrement();

   void setMuted(boolean muted);

   int getRendererCount();

   void removePlayerListener(PlayerListener listener);

   void setVideoTextureView(TextureView textureView);

   void addMediaItem(PlaybackMediaItem item);

   EventFilter getCurrentCues();

   void replaceMediaItems(List items, int from, int to);
}
