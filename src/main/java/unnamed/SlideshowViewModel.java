/*
 * Drives a slideshow held as a SlideshowState in one state cell, which both state and stateView
 * refer to. The constructor starts an initial load right away. pause, unpause and prepareForItem
 * change the state through compare-and-set retry loops. scheduleAdvance cancels the previous timer
 * before launching a new one, and slideshowJob keeps only the latest. For a VIDEO item
 * prepareForItem starts no timer; the advance is instead scheduled by onPlaybackStateChanged when
 * playback reports state 4. All other PlayerListener callbacks are empty.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaType;

public final class SlideshowViewModel extends BaseViewModel implements PlayerListener {
    /**
     * Holds the one property reference that serves as the key when reading the slideshow delay
     * from slideshowDelayDelegate.
     */
    public static final ItemArray[] delegatedProperties = {new PropertyRef(SlideshowViewModel.class, "slideshowDelay", "getSlideshowDelay()J", 0)};
    public final Context context;
    public final ApiClientBase itemSource;
    public final PlayerFactory preferences;
    public final BaseItemKindNames playlistRepository;
    public final UserSessionManager serverInfo;
    public final ImageUrlResolver queueRepository;
    public final AppEventBus userRepository;
    public final ScreensaverViewModel imageLoader;
    public final SlideshowItem library;
    public PlayerControls2 player;
    public final StateCell state;
    public final StateCell stateView;
    public final ApiConfig mappedState;
    public final ProviderHolder slideshowDelayDelegate;
    /**
     * The latest advance timer. scheduleAdvance replaces it, and both pause and scheduleAdvance
     * cancel it.
     */
    public DeferredJob slideshowJob;
    public final boolean active;
    public final StateCell filterState;
    public final StateCell filterStateView;
    public VideoFilter currentFilter;

    public SlideshowViewModel(Context context, ApiClientBase itemSource, PlayerFactory preferences, BaseItemKindNames playlistRepository, UserSessionManager serverInfo, ImageUrlResolver queueRepository, AppEventBus userRepository, ScreensaverViewModel imageLoader, SlideshowItem library) {
        this.context = context;
        this.itemSource = itemSource;
        this.preferences = preferences;
        this.playlistRepository = playlistRepository;
        this.serverInfo = serverInfo;
        this.queueRepository = queueRepository;
        this.userRepository = userRepository;
        this.imageLoader = imageLoader;
        this.library = library;
        this.active = true;
        // The initial state has an empty item list, index 0, no current image, the initial load
        // state, the default display mode and both flags false.
        StateCell slideshowState = MutableStateFlowFactory.create(new SlideshowState(EmptyCollections.LIST, 0, null, InitialLoadState.INSTANCE, DisplayMode.DEFAULT, false, false));
        this.state = slideshowState;
        this.stateView = slideshowState;
        this.mappedState = new ApiConfig(this.stateView, (byte) 12);
        this.slideshowDelayDelegate = new ProviderHolder((byte) 10, false);
        // filterState and filterStateView are the same cell, starting from a fresh VideoFilter.
        // currentFilter is a separate VideoFilter instance.
        StateCell filter = MutableStateFlowFactory.create(new VideoFilter());
        this.filterState = filter;
        this.filterStateView = filter;
        this.currentFilter = new VideoFilter();
        this.addCloseable(new ViewModelCloseable(this, (byte) 4));
        // The initial load is launched during construction, so the state may change as soon as the
        // constructor returns.
        ScreenHelpers.launch(ViewModelScopes.scopeOf(this), null, new InitialLoadAction((byte) 18, null, this), 3);
    }

    /**
     * Launches an ImagePrefetchJob for the given index only when the current item list is a
     * LazyItemList. For any other list it launches nothing and returns null.
     */
    public final DeferredJob launchPlayback(int index, boolean z) {
        List items = ((SlideshowState) stateView.getValue()).items;
        LazyItemList lazyItems;
        if (items instanceof LazyItemList) {
            lazyItems = (LazyItemList) items;
        } else {
            lazyItems = null;
        }
        return lazyItems == null
                ? null
                : ScreenHelpers.launch(ViewModelScopes.scopeOf(this), null,
                new ImagePrefetchJob(index, lazyItems, this, z, null), 3);
    }

    public final void pause() {
        Log2.logger.debug("pauseSlideshow");
        while (true) {
            // Reads the state, derives a new value and writes it only if the cell is unchanged. If
            // another writer got in first, the loop retries, so no concurrent update is lost. When
            // slideshowActive is false, the same value is written back and nothing else happens.
            Object current = state.getValue();
            SlideshowState updated = (SlideshowState) current;
            if (updated.slideshowActive) {
                JobHandle job = slideshowJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Only an active slideshow is changed here. Its timer is cancelled first, then the
                // copy passes true in the last flag slot.
                updated = SlideshowState.copy(updated, null, 0, null, null, null, false, true, 63);
            }
            if (state.compareAndSet(current, updated)) {
                break;
            }
        }
    }

    public final void unpause() {
        Log2.logger.debug("unpauseSlideshow");
        while (true) {
            Object current = state.getValue();
            SlideshowState updated = (SlideshowState) current;
            if (updated.slideshowActive) {
                // An active slideshow is copied with false in the last flag slot, undoing pause.
                // This does not restart any timer.
                updated = SlideshowState.copy(updated, null, 0, null, null, null, false, false, 63);
            }
            if (state.compareAndSet(current, updated)) {
                break;
            }
        }
    }

    /**
     * For example, with 5 items at index 3, next is 4, so a launch is requested and true is
     * returned. At index 4, next is 5, which is not below the size, so false is returned and
     * nothing is launched. The true result does not show whether launchPlayback actually started a
     * job.
     */
    public final boolean moveToNext() {
        StateCell view = this.stateView;
        int size = ((SlideshowState) view.getValue()).items.size();
        int next = ((SlideshowState) view.getValue()).index + 1;
        if (next < size) {
            launchPlayback(next, true);
            return true;
        } else {
            return false;
        }
    }

    public final void startTimer() {
        ItemArray property = delegatedProperties[0];
        // The delay is read through the delegate, using the property reference as its key.
        long delay = ((Number) slideshowDelayDelegate.getValue(property)).longValue();
        scheduleAdvance(delay);
    }

    /**
     * Cancelling the previous job first keeps two advance timers from running at once. The new job
     * gets a completion listener before it is stored.
     */
    public final void scheduleAdvance(long delay) {
        JobHandle previous = slideshowJob;
        if (previous != null) {
            previous.cancel(null);
        }
        DeferredJob job = ScreenHelpers.launch(
                ViewModelScopes.scopeOf(this),
                null,
                new DelayedAdvanceBlock((byte) 2, delay, null, this),
                3
        );
        job.onCompletion(
                new JobCompletionListener(
                        this,
                        (byte) 2
                )
        );
        slideshowJob = job;
    }

    public final void prepareForItem() {
        // Shuffle is updated before the state marks the slideshow as running; the copy passes true
        // and then false in the final two flag slots.
        imageLoader.updateShuffle(true);
        while (true) {
            Object current = state.getValue();
            if (state.compareAndSet(
                    current,
                    SlideshowState.copy((SlideshowState) current, null, 0, null, null, null, true, false, 31)
            )) {
                break;
            }
        }

        ImageState image = ((SlideshowState) stateView.getValue()).current;
        BaseItemDto item;
        MediaType mediaType;
        // A missing current image, or one without an item, gives a null media type. Null is not
        // VIDEO, so the timer starts in that case.
        if (image != null) {
            item = image.image.item;
        } else {
            item = null;
        }

        if (item != null) {
            mediaType = item.getMediaType();
        } else {
            mediaType = null;
        }

        if (mediaType != MediaType.VIDEO) {
            startTimer();
        }
    }

    public final void collectImages(VideoFilter imageFilter) {
        // imageFilter must be non-null; getClass throws otherwise. The filter is handed to a job
        // launched in this view model's scope.
        imageFilter.getClass();
        ScreenHelpers.launch(
                ViewModelScopes.scopeOf(this),
                null,
                new RemoveServerBlock(
                        this,
                        imageFilter,
                        null,
                        (byte) 25
                ),
                3
        );
    }

    @Override
    public final void onPlayerError(PlaybackFailure error) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionSettings settings) {}

    @Override
    public final void onEvents(PlayerControls2 player, PlayerEvents events) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackFailure error) {}

    @Override
    public final void onPlayerStateChanged(int state, boolean flag) {}

    @Override
    public final void onSeekBackIncrementChanged(long incrementMs) {}

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo2 oldPosition, PositionInfo2 newPosition) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata2 mediaMetadata) {}

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata2 playlistMetadata) {}

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {}

    @Override
    public final void onTimelineChanged(TimelineData timeline, int reason) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onCues(ImmutableArray cues) {}

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackSettings settings) {}

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {}

    @Override
    public final void onMetadata(MetadataBundle metadata) {}

    @Override
    public final void onVideoSizeChanged(VideoDimensions size) {}

    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceDetails) {}

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {}

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onAudioAttributesChanged(AudioSettings settings) {}

    @Override
    public final void onTracksChanged(TrackGroups tracks) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public final void onVolumeChanged(float volume) {}

    @Override
    public final void onMediaItemTransition(int reason, PlaybackMediaItem mediaItem) {}

    @Override
    public final void onDiscontinuity(int reason) {}

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only state 4 triggers an advance. It uses the same delay as startTimer but calls
        // scheduleAdvance directly, and all other states are ignored.
        if (playbackState == 4) {
            ItemArray property = delegatedProperties[0];
            scheduleAdvance(((Number) slideshowDelayDelegate.getValue(property)).longValue());
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {}

    @Override
    public final void onCueGroup(CueBatch cues) {}
}
