/*
 * Packs many small, unrelated actions into one ClickHandler2. The constructor captures two objects
 * and a kind byte; run switches on kind, casts first and second to the types that case expects,
 * and performs that action. Most cases return Unit.INSTANCE. Cases 4, 5, 10, 20, 23 and 25 return
 * a computed value instead: a message, a descriptor, a boolean, a matcher or an Action2. first and
 * second must match what the chosen kind casts them to, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.github.solridex.wholphin.preferences.PlaybackPreferences;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaSegmentDto;

public final class MultiActionTask implements ClickHandler2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Empties the in-memory cache if the provider has one. If a disk cache value is present, it
     * removes every entry and resets trimFailed while holding the store's lock. It then sets the
     * state to true.
     */
    private final Object clearCache() {
        Context context = (Context) this.first;
        MutableState cleared = (MutableState) this.second;
        ServiceProvider provider = ApplicationSingleton.getProvider(context);
        ServiceHandle memoryCache = provider.memoryCache();
        if (memoryCache != null) {
            memoryCache.clear();
        }
        ServiceState state = (ServiceState) provider.config.diskCache.getValue();
        if (state != null) {
            LruDiskStore disk = state.store;
            synchronized (disk.lock) {
                disk.initialize();
                // Walks a snapshot array of the entries rather than the live map.
                DiskEditor[] values = (DiskEditor[]) disk.entries.values().toArray(new DiskEditor[0]);
                for (DiskEditor editor : values) {
                    disk.removeEntry(editor);
                }
                disk.trimFailed = false;
            }
        }
        cleared.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        UUID itemId = null;
        switch (b) {
            case 0: {
                ScopeOwner owner = (ScopeOwner) this.first;
                final BaseItemHolder itemHolder = (BaseItemHolder) this.second;
                final SyncAction syncAction = new SyncAction(itemHolder);
                ContextKt.launchTask(ViewModelScopes.scopeOf(owner), new PlaybackCoroutine(owner, syncAction, null, (byte) 6));
                return Unit.INSTANCE;
            }
            case 1: {
                LoadingOwner loadingOwner = (LoadingOwner) this.first;
                final MutableState state = (MutableState) this.second;
                // Starts the initial load on the owner's scope and sets the state to false right
                // away, without waiting for the launched work.
                ContextKt.launchWith(ViewModelScopes.scopeOf(loadingOwner), new ZClosure(true), new InitialLoadAction((byte) 10, null, loadingOwner), 2);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                RequestHolder holder = (RequestHolder) this.first;
                Finisher finisher = (Finisher) this.second;
                // Finishes only when the pending count is zero; otherwise nothing happens.
                if (((AtomicInt) holder.pendingCount).get() == 0) {
                    finisher.finish();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PermissionRequester requester = (PermissionRequester) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                requester.request("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            }
            case 4: {
                final ParseState parseState = (ParseState) this.first;
                final DigitCounter counter = (DigitCounter) this.second;
                // Returns an error message instead of Unit, combining the digits found so far with
                // the number the counter requires.
                return "Only found " + parseState.foundDigits + " digits in a row, but need to parse " + counter.requiredDigits();
            }
            case 5: {
                String serialName = (String) this.first;
                NamedHandler handler = (NamedHandler) this.second;
                // Builds a descriptor with no type parameters whose elements are supplied through
                // the handler.
                return DescriptorBuilder.build(serialName, KindHolder.kind, new TypeDescriptor[0], new ElementsBuilder(handler, (byte) 19));
            }
            case 6: {
                Context context = (Context) this.first;
                ClickHandler2 onClick = (ClickHandler2) this.second;
                // Plays sound effect 0 (AudioManager.FX_KEY_CLICK) before running the wrapped
                // click handler.
                Object systemService = context.getSystemService("audio");
                ((AudioManager) systemService).playSoundEffect(0);
                onClick.run();
                return Unit.INSTANCE;
            }
            case 7: {
                RetryScopeOwner owner = (RetryScopeOwner) this.first;
                // The retry coroutine is told to keep trying only while the image result is not
                // finished.
                boolean keepTrying = !((ImageResult) this.second).isFinished();
                ContextKt.launchWith(ViewModelScopes.scopeOf(owner), null, new RetryCoroutine(owner, keepTrying, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                PlayerControls2 state = (PlayerControls2) this.first;
                final MediaSegmentDto segmentDto = (MediaSegmentDto) this.second;
                // Ticks are scaled by 100 and read as nanoseconds. For example, 50,000,000 ticks
                // give 5,000,000,000 ns, which is a seek to 5000 ms.
                state.setSeekPosition(Duration2.inWholeMilliseconds(DurationKt.toDuration(segmentDto.getEndTicks() * 100, TimeUnit2.NANOSECONDS)));
                return Unit.INSTANCE;
            }
            case 9: {
                PlayerControls2 mediaInfoState = (PlayerControls2) this.first;
                PlayerViewModel viewModel = (PlayerViewModel) this.second;
                mediaInfoState.stop();
                viewModel.handle.close();
                return Unit.INSTANCE;
            }
            case 10: {
                final PlaybackPreferences prefs = (PlaybackPreferences) this.first;
                final DpadState dpadState = (DpadState) this.second;
                // Returns true only in SEEKBAR_TRICKPLAY mode with a non-zero position.
                return prefs.getDpadSeekMode() != DpadSeekMode.SEEKBAR_TRICKPLAY || dpadState.getPosition() == 0 ? false : true;
            }
            case 11: {
                PlayerViewModel vm = (PlayerViewModel) this.first;
                MutableState state = (MutableState) this.second;
                // Replays the current item with flag true, or passes a null id when the state
                // holds no item playback.
                PlayerState2 playerState = (PlayerState2) state.getValue();
                ItemPlayback itemPlayback = playerState.itemPlayback;
                if (itemPlayback != null) {
                    itemId = itemPlayback.item.getId();
                }
                vm.playItem(itemId, true);
                return Unit.INSTANCE;
            }
            case 12: {
                DpadState dpadState = (DpadState) this.first;
                MutableState state = (MutableState) this.second;
                // Resets the position to -1 and then clears the state flag.
                dpadState.setPosition(-1L);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                PlayerViewModel vm = (PlayerViewModel) this.first;
                Observer2 settingsState = (Observer2) this.second;
                // Stamps lastActive with the current time before hiding the settings and
                // refreshing.
                vm.lastActive = new Date();
                settingsState.setVisible(false);
                vm.refresh();
                return Unit.INSTANCE;
            }
            case 14: {
                PlayerViewModel vm = (PlayerViewModel) this.first;
                final ItemPlayback itemPlayback = (ItemPlayback) this.second;
                vm.playItem(itemPlayback.item.getId(), false);
                return Unit.INSTANCE;
            }
            case 15: {
                ContextHolder2 controller = (ContextHolder2) this.first;
                MutableState loading = (MutableState) this.second;
                FlowState flow = controller.state;
                StateValue state = StateValue.INSTANCE;
                // Pushes StateValue.INSTANCE into the controller's flow, then clears the loading
                // flag.
                flow.updateState(null, state);
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16:
                return clearCache();
            case 17: {
                PlayAction playAction = (PlayAction) this.first;
                playAction.accept((ItemCallbacks2) this.second);
                return Unit.INSTANCE;
            }
            case 18: {
                ServiceCollector collector = (ServiceCollector) this.first;
                PagerModel pagerModel = (PagerModel) this.second;
                ContextKt.launchTask(ViewModelScopes.scopeOf(collector), new PlaybackCoroutine(collector, pagerModel, null, (byte) 25));
                return Unit.INSTANCE;
            }
            case 19: {
                ScatterKeys keySet = (ScatterKeys) this.first;
                Visitor visitor = (Visitor) this.second;
                Object[] keys = keySet.elements;
                long[] metadata = keySet.metadata;
                // lastIndex is metadata.length - 2, so fewer than two metadata words means nothing
                // is visited.
                int lastIndex = metadata.length - 2;
                // Walk the metadata groups and visit every occupied slot.
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // A word is examined only when the mask test passes. Then each of its
                        // bytes below 128 selects the key at index i * 8 + j, and the word shifts
                        // 8 bits per slot.
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before lastIndex and 7 at lastIndex. For
                            // example, with metadata length 3, word 0 checks 8 slots and word 1
                            // checks 7, and then the loop stops.
                            int count = 8 - ((~(i - lastIndex)) >>> 31);
                            for (int j = 0; j < count; j++) {
                                if ((255 & word) < 128) {
                                    visitor.accept(keys[(i << 3) + j]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                return ((RegexPattern) this.first).matcher((String) this.second);
            case 21: {
                PlayAction playAction = (PlayAction) this.first;
                playAction.accept((ResultEvent) this.second);
                return Unit.INSTANCE;
            }
            case 22: {
                PlayAction playAction = (PlayAction) this.first;
                playAction.accept((ResultEvent2) this.second);
                return Unit.INSTANCE;
            }
            case 23: {
                String serialName = (String) this.first;
                final ItemSource input = (ItemSource) this.second;
                return DescriptorBuilder.build(serialName, KindSource.kind, new TypeDescriptor[0], new ItemElementsBuilder(input, (byte) 0));
            }
            case 24: {
                DiscoverViewModel vm = (DiscoverViewModel) this.first;
                ImageResult imageResult = (ImageResult) this.second;
                ContextKt.launchTask(ViewModelScopes.scopeOf(vm), new RefreshEpisodesAction(vm, imageResult, null, (byte) 4));
                return Unit.INSTANCE;
            }
            case 25: {
                final BiCallback provider2 = (BiCallback) this.first;
                final Pair2 pair = (Pair2) this.second;
                // Uses the pair's first and third members as the name and the call factory, and
                // returns the provider's result as an Action2.
                return (Action2) provider2.apply((String) pair.first, (CallFactory) pair.third);
            }
            case 26: {
                BooleanState loading = (MutableState) this.first;
                EpisodeViewModel viewModel = (EpisodeViewModel) this.second;
                // Dispatches only when the current UI state has a non-null target.
                final Dispatcher home = ((EpisodeUiState) loading.getValue()).target;
                if (home != null) {
                    viewModel.dispatch(new DispatchAction(home, 0));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                PlayAction playAction = (PlayAction) this.first;
                GridState gridState = (GridState) this.second;
                // Scrolls the grid back to index 0 before accepting true.
                gridState.scrollToIndex(0);
                playAction.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                final ClickHandler2 click = (ClickHandler2) this.first;
                final FocusTarget target = (FocusTarget) this.second;
                click.run();
                // Runs the click first, then cancels the target.
                ContextKt.cancel(target, null);
                return Unit.INSTANCE;
            }
            default: {
                ConnectivityHolder constraint = (ConnectivityHolder) this.first;
                ConnectivityManager cm = (ConnectivityManager) this.second;
                // Under the shared lock, removes this constraint. Once none remain, it unregisters
                // the single shared network callback and resets the cached network fields and the
                // registered flag.
                synchronized (NetworkState.lock) {
                    final Map constraints = NetworkState.constraints;
                    constraints.remove(constraint);
                    if (constraints.isEmpty()) {
                        Logger logger = Logger.get();
                        final String tag = ConstraintTag.TAG;
                        logger.debug(tag, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(NetworkState.callback);
                        NetworkState.lastState = null;
                        NetworkState.activeNetwork = null;
                        NetworkState.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
