/*
 * Declares the callbacks a player listener implements, each returning void, so an implementer only
 * reacts to a notification and hands nothing back. Each change arrives through its own method,
 * many carrying a single int, boolean or long.
 */
package unnamed;

public interface PlayerListener {

    void onAudioAttributesChanged(fc8 audioAttributes);

    void onAvailableCommands(int i);

    void onCueGroup(rb6 cueGroup);

    void onCues(us5 cues);

    void onDeviceInfo(su5 deviceInfo);

    void onDeviceMuted(boolean z);

    void onDeviceVolume(int i);

    void onExtraEvent(int i, nj4 mediaItem);

    void onIsPlayingChanged(boolean z);

    void onLoadingChanged(boolean z);

    void onMaxSeekToPreviousPosition(long j);

    void onMediaItemTransition(qq4 mediaItem);

    void onMediaMetadata(yr5 mediaMetadata);

    /**
     * Takes the same uj4 type as onTracks.
     */
    void onMetadata(uj4 error);

    /**
     * Has the same int and boolean signature as onPlayWhenReadyChanged and
     * onPlaybackSuppressionReasonChanged.
     */
    void onPlayWhenReady(int i, boolean z);

    void onPlayWhenReadyChanged(int i, boolean z);

    void onPlaybackParameters(float f);

    void onPlaybackSpeedChanged(int i);

    void onPlaybackStateChanged(int i);

    void onPlaybackSuppressionReasonChanged(int i, boolean z);

    void onPlayerError(kr8 videoFrame);

    void onPlayerErrorReason(np1 trackFormat);

    /**
     * Takes the same yr5 type as onMediaMetadata.
     */
    void onPlaylistMetadata(yr5 mediaMetadata);

    void onPositionDiscontinuity(wu5 playerState, tu5 events);

    /**
     * Receives both the old and the new vu5 position together with an int.
     */
    void onPositionDiscontinuityDetail(int i, vu5 oldPosition, vu5 newPosition);

    /**
     * The only callback with no arguments.
     */
    void onRenderedFirstFrame();

    void onRendererChanged(dv renderers);

    void onRepeatModeChanged(int i);

    void onSeekBackIncrement(long j);

    void onSeekForwardIncrement(long j);

    void onShuffleModeChanged(boolean z);

    void onSkipSilenceChanged(boolean z);

    void onTimelineChanged(b98 timeline, int i);

    void onTrackSelection(sb8 selection);

    void onTracks(uj4 error);

    void onVideoSizeChanged(int i, int i2);

    void onVolumeChanged(d51 tracks);
}
