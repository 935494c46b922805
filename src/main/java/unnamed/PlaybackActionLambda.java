/*
 * A two-argument suspend lambda that runs one of thirteen player actions against a
 * PlayerViewModel, chosen by a byte index fixed at construction. invoke asks t for a fresh
 * instance with the same index and view model, then runs that instance's invokeSuspend with Unit,
 * so each call starts from a new object. invokeSuspend does the work: reading position, playing
 * state, volume or track info, reporting progress, applying subtitle style, deciding what follows
 * the current item, or stopping and releasing the player.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.github.solridex.wholphin.preferences.PlaybackPreferences;
import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import org.jellyfin.sdk.model.extensions.TicksExtensionsKt;

public final class PlaybackActionLambda extends SuspendLambda implements Function2 {

    /**
     * Selects the action in invokeSuspend. Codes 0, 1, 5 and anything outside 0 to 11 read
     * position in milliseconds; 2 and 4 read playing state; 3 reads volume; 6 reports progress; 7
     * gives position in ticks; 8 applies subtitle style; 9 handles next up; 10 stops the player;
     * 11 reads track info.
     */
    public final byte index;
    public final PlayerViewModel viewModel;

    public PlaybackActionLambda(PlayerViewModel viewModel, Continuation2 continuation, byte index) {
        super(2, continuation);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) scopeArg;
        Continuation2 continuation = (Continuation2) continuationArg;
        switch (index) {
            case 0:
                // The scope argument is passed to t, which does not use it. The fresh copy is what
                // runs, and this instance is left untouched.
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 1:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 2:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 3:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 4:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 5:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 6:
                ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 7:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
            case 8:
                ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 9:
                ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 10:
                ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 11:
                return ((PlaybackActionLambda) t(continuation, scope)).invokeSuspend(unit);
            default:
                return ((PlaybackActionLambda)(t(continuation, scope))).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation2 t(Continuation2 continuation, Object value) {
        byte index = this.index;
        PlayerViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 0);
            case 1:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 1);
            case 2:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 2);
            case 3:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 3);
            case 4:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 4);
            case 5:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 5);
            case 6:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 6);
            case 7:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 7);
            case 8:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 8);
            case 9:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 9);
            case 10:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 10);
            case 11:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 11);
            default:
                return new PlaybackActionLambda(viewModel, continuation, (byte) 12);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                {
                    // Each branch first passes the resume value to throwIfFailure before touching
                    // the player.
                    MediaUiUtils.throwIfFailure(result);
                    long positionMs = viewModel.getPlayer().getPositionMs();
                    // The position is boxed as a Long because the lambda returns Object.
                    return new Long(positionMs);
                }
            case 1:
                {
                    MediaUiUtils.throwIfFailure(result);
                    long positionMs = viewModel.getPlayer().getPositionMs();
                    return new Long(positionMs);
                }
            case 2:
                MediaUiUtils.throwIfFailure(result);
                return viewModel.getPlayer().isPlaying();
            case 3:
                MediaUiUtils.throwIfFailure(result);
                return viewModel.getPlayer().getVolume();
            case 4:
                MediaUiUtils.throwIfFailure(result);
                return viewModel.getPlayer().isPlaying();
            case 5:
                {
                    MediaUiUtils.throwIfFailure(result);
                    long positionMs = viewModel.getPlayer().getPositionMs();
                    return new Long(positionMs);
                }
            case 6:
                MediaUiUtils.throwIfFailure(result);
                viewModel.reportProgress();
                return unit;
            case 7:
                {
                    MediaUiUtils.throwIfFailure(result);
                    DurationCompanion companion = Duration2.COMPANION;
                    // The position becomes a Duration in milliseconds and then whole ticks of 100
                    // ns, so 1,500 ms becomes 15,000,000 ticks.
                    long l = TicksExtensionsKt.getInWholeTicks_LRDsOJo(DurationUtils.toDuration(viewModel.getPlayer().getPositionMs(), TimeUnit2.MILLISECONDS));
                    return new Long(l);
                }
            case 8:
                {
                    MediaUiUtils.throwIfFailure(result);
                    Context context = viewModel.context;
                    Configuration configuration = context.getResources().getConfiguration();
                    // Subtitle style is derived from the current resource configuration, a density
                    // built from the display metrics, and the subtitle preferences. getClass() on
                    // the preferences and on the configuration throws NullPointerException if
                    // either is null, before apply runs.
                    ScreenDensity density = BackgroundModifier.createDensity(context.getResources().getDisplayMetrics().density);
                    SubtitleStyleDefaults defaults = SubtitleStyleApplier.DEFAULTS;
                    SubtitlePreferences subtitlePreferences = viewModel.getPreferencesContainer().appPreferences.getInterfacePreferences().getSubtitlesPreferences();
                    subtitlePreferences.getClass();
                    configuration.getClass();
                    SubtitleStyleApplier.apply(subtitlePreferences, configuration, density);
                    return unit;
                }
            case 9:
                {
                    MediaUiUtils.throwIfFailure(result);
                    EventBus2 eventBus = viewModel.eventBus;
                    PlayerState2 playerState = (PlayerState2) viewModel.state.getValue();
                    // Looks at the playlist entry right after the current index, and the type of
                    // that entry decides what happens next.
                    ItemRef itemRef = (ItemRef) CollectionUtils.getOrNull(playerState.playlist.items, playerState.playlistIndex + 1);
                    boolean z = itemRef instanceof ItemRequest;
                    AppLogger fowarding = Log2.forest;
                    // An ItemRequest next in line is played straight away with no next-up prompt.
                    if (z) {
                        fowarding.notice("Next item is intro, so playing immediately");
                        viewModel.playNextItem();
                        return unit;
                    }
                    if (itemRef instanceof QueueRequest) {
                        PlaybackPreferences playbackPreferences = viewModel.getPreferencesContainer().appPreferences.getPlaybackPreferences();
                        // When the current item is itself an ItemRequest, the next queue entry is
                        // played at once and the preferences are not consulted.
                        if (viewModel.getCurrentItem() instanceof ItemRequest) {
                            fowarding.notice("Current item is intro, so playing next up immediately");
                            viewModel.playNextItem();
                            return unit;
                        }
                        // If next up is ever shown, the queued item is placed in state. If it is
                        // never shown but auto play is on, the timer is started. With both off,
                        // the event bus is dismissed.
                        if (!(playbackPreferences.getShowNextUpWhen() == PostPlaybackAction.NEXT_UP_NEVER) || playbackPreferences.getAutoPlayNext()) {
                            if (playbackPreferences.getShowNextUpWhen() != PostPlaybackAction.NEXT_UP_NEVER) {
                                QueueRequest queueRequest = (QueueRequest) itemRef;
                                fowarding.notice("Setting next up to " + queueRequest.getId());
                                // compareAndSet succeeds only if the state still equals the value
                                // just read. A change made elsewhere in between forces a fresh
                                // copy instead of being overwritten.
                                MutableStateFlow mutableStateFlow = viewModel.mutableState;
                                Object value;
                                // Retry until the next-up item is stored atomically in the player state
                                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                        PlayerState2.copy((PlayerState2) value, null, null, null, null, null, null, null, queueRequest.item, 0, null, 0L,
                                        1919))) {}
                            } else {
                                PlaybackTimer.start(viewModel.timer);
                            }
                        } else {
                            fowarding.notice("Never show or auto play next up, returning");
                            eventBus.dismiss();
                        }
                    } else if (itemRef == null) {
                        fowarding.notice("No next up");
                        eventBus.dismiss();
                    } else {
                        ErrorReporter3.report();
                        unit = null;
                    }
                    return unit;
                }
            case 10:
                MediaUiUtils.throwIfFailure(result);
                // stop runs before release, so playback halts before the player's resources are
                // freed.
                viewModel.getPlayer().stop();
                viewModel.getPlayer().release();
                return unit;
            case 11:
                MediaUiUtils.throwIfFailure(result);
                return viewModel.getPlayer().getTrackInfo();
            default:
                {
                    MediaUiUtils.throwIfFailure(result);
                    long positionMs = viewModel.getPlayer().getPositionMs();
                    return new Long(positionMs);
                }
        }
    }
}
