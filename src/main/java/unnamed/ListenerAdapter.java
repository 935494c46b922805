/*
 * Passes player events on to one of two targets, chosen by the type byte. With type 0 the target
 * is a PlayerSession. onEvents resynchronizes it and pushes the current position, position changes
 * reset its PositionTracker, and the first-frame, device-info and device-volume callbacks copy
 * their values into session fields. With any other type the target is a PlayerStates: its four
 * state objects are refreshed on each onEvents call, and no other callback changes anything. Most
 * callbacks, both public and private, have empty bodies.
 */
package unnamed;

public final class ListenerAdapter implements PlayerListener {
    // 0 updates a PlayerSession; any other value refreshes PlayerStates on events.
    public final byte type;
    /**
     * Cast to PlayerSession or to PlayerStates according to type on each callback that uses it. A
     * target of the other class therefore fails with ClassCastException when such an event
     * arrives.
     */
    public final Object target;

    /**
     * Both fields are final, so an adapter's role is fixed at construction. The argument order is
     * target first, then type.
     */
    public ListenerAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Empty overrides such as this one ignore the event for both type values.
     */
    @Override // unnamed.PlayerListener
    public final void onPlaybackError(PlaybackError error) {
    }

    private final void onMediaMetadataChangedStub(MediaMetadata2 metadata) {
    }

    private final void onDeviceInfoChangedStub(DeviceInfo deviceInfo) {
    }

    private final void onPlaybackStateChangedStub(int state) {
    }

    @Override // unnamed.PlayerListener
    public final void onEventFilterChanged(EventFilter filter) {
    }

    private final void onPlaybackStateChangedNoop(int state) {
    }

    @Override // unnamed.PlayerListener
    public final void onEvents(PlayerState playerState, Events events) {
        byte type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0:
                PlayerSession session = (PlayerSession) target;
                // For type 0, syncState runs on every onEvents call, before the guard below. The
                // session state is therefore refreshed even when the position update is skipped.
                session.syncState();
                // The position is pushed only while no operations are pending and the session is
                // not suspended; both updatePosition flags are passed as false.
                if (session.pendingOperations.isEmpty() && !session.suspended) {
                    final long position = session.getCurrentPosition();
                    session.updatePosition(position, false, false);
                    return;
                }
                return;
            default:
                // All four states are refreshed on each call, whatever events are set in events,
                // in the order position, duration, buffer, playing.
                PlayerStates states = (PlayerStates) target;
                ((PositionState) states.positionState).refresh();
                ((DurationState) states.durationState).refresh();
                ((BufferState) states.bufferState).refresh();
                ((PlayingState) states.playingState).refresh();
                return;
        }
    }

    private final void onPositionChangedStub(int reason, PositionInfo2 oldPosition, PositionInfo2 newPosition) {
    }

    @Override // unnamed.PlayerListener
    public final void onPlaybackErrorChanged(PlaybackError error) {
    }

    private final void onFirstFrameRenderedStub() {
    }

    @Override // unnamed.PlayerListener
    public final void onPlayStateChanged(int state, boolean flag) {
    }

    private final void onSuppressionReasonChangedStub(int reason) {
    }

    private final void onPlayStateChangedStub(int state, boolean flag) {
    }

    private final void onSuppressionReasonChangedNoop(int reason) {
    }

    @Override // unnamed.PlayerListener
    public final void onSeekBackIncrementChanged(long incrementMs) {
    }

    private final void onSeekBackIncrementChangedStub(long incrementMs) {
    }

    @Override // unnamed.PlayerListener
    public final void onPositionChanged(int reason, PositionInfo2 oldPosition, PositionInfo2 newPosition) {
        switch (this.type) {
            case 0:
                PlayerSession session = (PlayerSession) this.target;
                // The reason and the new position are stored on the session, while the old
                // position and duration seed the outgoing tracker.
                session.discontinuityReason = reason;
                session.lastPosition = newPosition.position;
                PositionTracker tracker = session.positionTracker;
                long position = oldPosition.position;
                long duration = oldPosition.duration;
                // These holders belong to the tracker that is about to be replaced. Writing them
                // first means any code still holding these LongHolder objects sees the values from
                // before the jump. For example, an oldPosition of 5000 with duration 60000 sets
                // the start and current position to 5000, both durations to 60000 and elapsed to
                // 0.
                LongHolder startPosition = (LongHolder) tracker.startPosition;
                startPosition.value = position;
                LongHolder currentPosition = (LongHolder) tracker.currentPosition;
                currentPosition.value = position;
                LongHolder startDuration = (LongHolder) tracker.startDuration;
                startDuration.value = duration;
                LongHolder currentDuration = (LongHolder) tracker.currentDuration;
                currentDuration.value = duration;
                LongHolder elapsed = (LongHolder) tracker.elapsed;
                elapsed.value = 0;
                // The session then gets a fresh tracker built from positionSource, so later reads
                // through session.positionTracker no longer see the values written above.
                session.positionTracker = new PositionTracker(session.positionSource);
                return;
            default:
                return;
        }
    }

    private final void onSeekBackIncrementChangedNoop(long incrementMs) {
    }

    private final void onPlayStateChangedNoop(int state, boolean flag) {
    }

    private final void onSeekForwardIncrementChangedStub(long incrementMs) {
    }

    private final void onLoadingChangedStub(boolean loading) {
    }

    private final void onSeekForwardIncrementChangedNoop(long incrementMs) {
    }

    private final void onLoadingChangedNoop(boolean loading) {
    }

    private final void onIsPlayingChangedStub(boolean playing) {
    }

    @Override // unnamed.PlayerListener
    public final void onMediaMetadataChanged(MediaMetadata2 metadata) {
    }

    private final void onIsPlayingChangedNoop(boolean playing) {
    }

    @Override // unnamed.PlayerListener
    public final void onPlaylistMetadataChanged(MediaMetadata2 metadata) {
    }

    private final void onShuffleModeChangedStub(boolean enabled) {
    }

    @Override // unnamed.PlayerListener
    public final void onSeekForwardIncrementChanged(long incrementMs) {
    }

    private final void onShuffleModeChangedNoop(boolean enabled) {
    }

    /**
     * Timeline changes are ignored. For type 0, the position is still pushed on the next onEvents
     * call when its guard allows.
     */
    @Override // unnamed.PlayerListener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    private final void onSurfaceSizeChangedStub(int width, int height) {
    }

    @Override // unnamed.PlayerListener
    public final void onFirstFrameRendered() {
        switch (this.type) {
            case 0:
                ((PlayerSession) this.target).firstFrameRendered = true;
                return;
            default:
                return;
        }
    }

    private final void onSurfaceSizeChangedNoop(int width, int height) {
    }

    @Override // unnamed.PlayerListener
    public final void onCueListChanged(ImmutableArray cues) {
    }

    private final void onTimelineChangedStub(Timeline timeline, int reason) {
    }

    @Override // unnamed.PlayerListener
    public final void onLoadingChanged(boolean loading) {
    }

    private final void onTimelineChangedNoop(Timeline timeline, int reason) {
    }

    @Override // unnamed.PlayerListener
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    private final void onTracksChangedStub(Tracks tracks) {
    }

    private final void onIsLoadingChangedStub(boolean loading) {
    }

    private final void onTracksChangedNoop(Tracks tracks) {
    }

    private final void onIsLoadingChangedNoop(boolean loading) {
    }

    @Override // unnamed.PlayerListener
    public final void onVideoFrameChanged(VideoFrame videoFrame) {
    }

    private final void onEventFilterChangedStub(EventFilter filter) {
    }

    private final void onSkipSilenceChangedStub(boolean enabled) {
    }

    private final void onEventFilterChangedNoop(EventFilter filter) {
    }

    @Override // unnamed.PlayerListener
    public final void onTrackFormatChanged(TrackFormat trackFormat) {
    }

    private final void onPlaybackExceptionStub(PlaybackException exception) {
    }

    @Override // unnamed.PlayerListener
    public final void onDeviceInfoHolderChanged(DeviceInfoHolder deviceInfoHolder) {
        switch (this.type) {
            case 0:
                ((PlayerSession) this.target).deviceInfoHolder = deviceInfoHolder;
                return;
            default:
                return;
        }
    }

    private final void onPlaybackExceptionNoop(PlaybackException exception) {
    }

    @Override // unnamed.PlayerListener
    public final void onPlaybackException(PlaybackException exception) {
    }

    @Override // unnamed.PlayerListener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    private final void onVolumeChangedStub(float volume) {
    }

    private final void onAudioAttributesChangedStub(AudioAttributes audioAttributes) {
    }

    @Override // unnamed.PlayerListener
    public final void onMaxSeekPositionChanged(long positionMs) {
    }

    private final void onVolumeChangedNoop(float volume) {
    }

    /**
     * Playback state changes are not handled here. For type 0 onEvents still calls syncState, and
     * for other types it refreshes playingState.
     */
    @Override // unnamed.PlayerListener
    public final void onPlaybackStateChanged(int state) {
    }

    private final void onSkipSilenceChangedNoop(boolean enabled) {
    }

    @Override // unnamed.PlayerListener
    public final void onSuppressionReasonChanged(int reason) {
    }

    private final void onMaxSeekPositionChangedStub(long positionMs) {
    }

    private final void onAudioAttributesChangedNoop(AudioAttributes audioAttributes) {
    }

    private final void onMaxSeekPositionChangedNoop(long positionMs) {
    }

    /**
     * For non-zero types the playing state is refreshed through onEvents, not through this
     * callback.
     */
    @Override // unnamed.PlayerListener
    public final void onIsPlayingChanged(boolean playing) {
    }

    private final void onMediaItemTransitionStub(int reason, PlaybackMediaItem mediaItem) {
    }

    @Override // unnamed.PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    private final void onMediaItemTransitionNoop(int reason, PlaybackMediaItem mediaItem) {
    }

    private final void onRepeatModeChangedStub(int repeatMode) {
    }

    @Override // unnamed.PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // unnamed.PlayerListener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    private final void onMediaMetadataChangedNoop(MediaMetadata2 metadata) {
    }

    private final void onRepeatModeChangedNoop(int repeatMode) {
    }

    private final void onPlaylistMetadataChangedStub(MediaMetadata2 metadata) {
    }

    @Override // unnamed.PlayerListener
    public final void onTracksChanged(Tracks tracks) {
    }

    private final void onDeviceInfoHolderChangedStub(DeviceInfoHolder deviceInfoHolder) {
    }

    private final void onTrackFormatChangedStub(TrackFormat trackFormat) {
    }

    private final void onPlayWhenReadyChangedStub(int reason, boolean playWhenReady) {
    }

    private final void onTrackFormatChangedNoop(TrackFormat trackFormat) {
    }

    @Override // unnamed.PlayerListener
    public final void onShuffleModeChanged(boolean enabled) {
    }

    @Override // unnamed.PlayerListener
    public final void onIsLoadingChanged(boolean loading) {
    }

    private final void onVideoFrameChangedStub(VideoFrame videoFrame) {
    }

    @Override // unnamed.PlayerListener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (this.type) {
            case 0:
                ((PlayerSession) this.target).deviceVolume = volume;
                return;
            default:
                return;
        }
    }

    private final void onVideoFrameChangedNoop(VideoFrame videoFrame) {
    }

    /**
     * Only device volume is tracked, through onDeviceVolumeChanged; player volume changes are
     * ignored.
     */
    @Override // unnamed.PlayerListener
    public final void onVolumeChanged(float volume) {
    }

    private final void onAudioSessionIdChangedStub(int sessionId) {
    }

    private final void onCuesChangedStub(Cue cue) {
    }

    private final void onAudioSessionIdChangedNoop(int sessionId) {
    }

    private final void onCueListChangedStub(ImmutableArray cues) {
    }

    private final void onDiscontinuityStub(int reason) {
    }

    private final void onCuesChangedNoop(Cue cue) {
    }

    private final void onDiscontinuityNoop(int reason) {
    }

    @Override // unnamed.PlayerListener
    public final void onMediaItemTransition(int reason, PlaybackMediaItem mediaItem) {
    }

    private final void onPlaybackErrorStub(PlaybackError error) {
    }

    @Override // unnamed.PlayerListener
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    private final void onPlaybackErrorNoop(PlaybackError error) {
    }

    /**
     * Position jumps reach the session through onPositionChanged, not through this callback.
     */
    @Override // unnamed.PlayerListener
    public final void onDiscontinuity(int reason) {
    }

    private final void onPlaybackErrorChangedStub(PlaybackError error) {
    }

    private final void onCueListChangedNoop(ImmutableArray cues) {
    }

    private final void onPlaybackErrorChangedNoop(PlaybackError error) {
    }

    @Override // unnamed.PlayerListener
    public final void onSkipSilenceChanged(boolean enabled) {
    }

    private final void onPlayWhenReadyChangedNoop(int reason, boolean playWhenReady) {
    }

    private final void onDeviceInfoChangedNoop(DeviceInfo deviceInfo) {
    }

    private final void onDeviceVolumeChangedStub(int volume, boolean muted) {
    }

    /**
     * Cue updates are ignored by both kinds of target.
     */
    @Override // unnamed.PlayerListener
    public final void onCuesChanged(Cue cue) {
    }

    private final void onPlaylistMetadataChangedNoop(MediaMetadata2 metadata) {
    }
}
