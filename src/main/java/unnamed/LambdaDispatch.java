/*
 * Bundles the captured values of many one-argument callbacks into one Action class, where the
 * variant byte picks which body apply runs. The bodies cover lazy-row builders, per-frame
 * animation and fling steps, seek accumulation, a PIN check, a search-query update, playback
 * requests, an input session and cleanup hooks. Each constructor stores its captures into the four
 * generic slots, and each body casts those slots back to the types it expects, so a slot layout
 * that does not match the variant's body fails with ClassCastException. Most bodies return
 * UnitResult.INSTANCE; some return a job, a disposer, a content wrapper, a playback copy or null.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;

import j$.time.LocalDate;
import j$.time.ZoneId;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;

/**
 * Holds the captures of several single-argument lambdas; {@code variant} selects which body runs.
 */
public final class LambdaDispatch implements Action {
    /**
     * Selects the apply body; values 0 to 22 have their own case and any other value runs the
     * default keyed-row builder.
     */
    public final byte variant;
    /**
     * Four untyped capture slots whose meaning depends entirely on variant, as each case in apply
     * reads them back.
     */
    public final Object _port;
    public final Object _fn;
    public final Object _child__1;
    public final Object _child__2;

    /**
     * Fixed to variant 18; the slots match what case 18 reads back: items in _fn, grid in _port,
     * season state in _child__1 and view model in _child__2.
     */
    public LambdaDispatch(LazyItemList items, GridState gridState, WritableState seasonState, EpisodeViewModel viewModel) {
        this.variant = 18;
        this._fn = items;
        this._port = gridState;
        this._child__1 = seasonState;
        this._child__2 = viewModel;
    }

    /**
     * Generic constructor where the second parameter goes to _child__1 and the third to _fn, an
     * order that differs from the five-argument constructor below, so callers must follow the slot
     * each case reads rather than the parameter order.
     */
    public LambdaDispatch(byte variant, WritableState state, Object first, Object third, Object fourth) {
        this.variant = variant;
        this._fn = first;
        this._port = third;
        this._child__2 = fourth;
        this._child__1 = state;
    }

    /**
     * Fixed to variant 19, the PIN check; the step state goes to _port and the context to
     * _child__2.
     */
    public LambdaDispatch(Action onPinEntered, Context context, WritableState pinState, WritableState stepState) {
        this.variant = 19;
        this._fn = onPinEntered;
        this._child__2 = context;
        this._child__1 = pinState;
        this._port = stepState;
    }

    /**
     * Fixed to variant 9, the per-frame step of an infinite transition.
     */
    public LambdaDispatch(WritableState frameTimeState, InfiniteTransitionState transition, FloatHolder scaleHolder, TaskScope scope) {
        this.variant = 9;
        this._child__1 = frameTimeState;
        this._fn = transition;
        this._port = scaleHolder;
        this._child__2 = scope;
    }

    /**
     * Fixed to variant 17, the search-query update.
     */
    public LambdaDispatch(WritableState queryState, ItemQueryViewModel viewModel, BaseItemKind kind, WritableState inputState) {
        this.variant = 17;
        this._child__1 = queryState;
        this._fn = viewModel;
        this._child__2 = kind;
        this._port = inputState;
    }

    /**
     * Generic constructor filling the slots in the order _fn, _child__1, _port, _child__2, with
     * the variant last.
     */
    public LambdaDispatch(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this._fn = first;
        this._child__1 = second;
        this._port = third;
        this._child__2 = fourth;
    }

    @Override
    public final Object apply(Object arg) {
        // Shared return value for every body that produces nothing else.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Passes the current values of the three text states to onSubmit in slot order
                // _child__1, _port, _child__2; a value that is not a String fails the cast.
                TriAction onSubmit = (TriAction) this._fn;
                ReadableState firstState = (WritableState) this._child__1;
                ReadableState secondState = (WritableState) this._port;
                ReadableState thirdState = (WritableState) this._child__2;
                onSubmit.invoke((String) firstState.getValue(), (String) secondState.getValue(), (String) thirdState.getValue());
                return unit;
            }
            case 1: {
                AnimatableValue animatable = (AnimatableValue) this._fn;
                AnimationState targetState = (AnimationState) this._child__1;
                Action onUpdate = (Action) this._port;
                BooleanHolder clamped = (BooleanHolder) this._child__2;
                // One animation frame: the frame is synced into the animatable's own state before
                // the current value is checked against clampValue.
                AnimationScope scope = (AnimationScope) arg;
                AnimationState animationState = animatable.animationState;
                AnimationUtils.syncState(scope, animationState);
                SnapshotValue current = scope.valueState;
                Object clampedValue = animatable.clampValue(current.getValue());
                // If clampValue returns a different value (say 120 becomes 100), both states get
                // the clamped value, onUpdate runs, the animation is cancelled and the clamped
                // flag is set; otherwise only onUpdate runs.
                if (!EqualityUtil.areEqual(clampedValue, current.getValue())) {
                    animationState.valueState.setValue(clampedValue);
                    targetState.valueState.setValue(clampedValue);
                    if (onUpdate != null) {
                        onUpdate.apply(animatable);
                    }
                    scope.cancel();
                    clamped.value = true;
                } else if (onUpdate != null) {
                    onUpdate.apply(animatable);
                }
                return unit;
            }
            case 2: {
                TaskScope scope = (TaskScope) this._fn;
                ScrollableListState listState = (ScrollableListState) this._child__1;
                List list = (List) this._port;
                Action callback = (Action) this._child__2;
                // The index arrives boxed; the job returned by JobBuilders.start is the result
                // here instead of unit.
                int index = (Integer) arg;
                return JobBuilders.start(scope, new ContextElement(false), null, new IndexedListTask(listState, index, list, callback, null, (byte) 0), 2);
            }
            case 3: {
                List list = (List) this._fn;
                ItemListener listener = (ItemListener) this._child__1;
                Action callback = (Action) this._port;
                ItemListener secondListener = (ItemListener) this._child__2;
                // Builds a lazy row: one header item made from the first listener and the
                // callback, then one item per list element with keys and content types derived
                // from the same list.
                LazyRowScope scope = (LazyRowScope) arg;
                HeaderLambda header = new HeaderLambda(listener, callback, (byte) 4);
                LazyListExtensions.item(scope, null, new ComposableBlock(header, -1808960800, true), 3);
                KeyLambda keyLambda = new KeyLambda((byte) 5);
                // The item count is the list size at the moment apply runs.
                int size = list.size();
                KeyedIndexLambda keys = new KeyedIndexLambda(keyLambda, list, (byte) 5);
                ContentTypeLambda contentTypes = new ContentTypeLambda(list, (byte) 5);
                RowItemContent content = new RowItemContent(list, listener, callback, secondListener, (byte) 0);
                scope.items(size, keys, contentTypes, new ComposableBlock(content, 802480018, true));
                return unit;
            }
            case 4: {
                InputSession session = (InputSession) this._fn;
                InputService service = (InputService) this._child__1;
                EditorValue value = (EditorValue) this._port;
                EditorOptions options = (EditorOptions) this._child__2;
                // Only an active session starts platform input; an inactive one goes straight to
                // returning a DisposeHandle.
                if (session.isActive()) {
                    SessionOwner owner = session.owner;
                    SessionCallback onValueChange = session.onValueChange;
                    SessionCallback onAction = session.onAction;
                    // The holder is given to the listener before the handle exists and is filled
                    // only after startInput returns, so the listener reaches the handle through it
                    // once set.
                    ObjectHolder handleHolder = new ObjectHolder();
                    TripleCaptureLambda listener = new TripleCaptureLambda(owner, onValueChange, handleHolder, (byte) 20);
                    PlatformInputService platformService = service.platformService;
                    platformService.startInput(value, options, listener, onAction);
                    InputSessionHandle handle = new InputSessionHandle(service, platformService);
                    // The same handle is recorded in three places: the service's current session,
                    // the listener's holder and the session itself.
                    service.currentSession.set(handle);
                    handleHolder.value = handle;
                    session.activeSession = handle;
                }
                return new DisposeHandle((byte) 1);
            }
            case 5: {
                Set set = (Set) this._fn;
                Set otherSet = (Set) this._child__2;
                WritableState state = (WritableState) this._child__1;
                // Adds the _port element to the first set, then returns a disposer that receives
                // the set, that element, the second set and the state.
                set.add(this._port);
                return new SetEntryDisposer(set, this._port, otherSet, state);
            }
            case 6: {
                FloatHolder previous = (FloatHolder) this._fn;
                ScrollHandler handler = (ScrollHandler) this._child__1;
                FloatHolder velocity = (FloatHolder) this._port;
                // Scroll animation frame: delta is how far the animated value moved since the last
                // frame, and scrollBy reports how much of it was consumed.
                AnimationScope scope = (AnimationScope) arg;
                float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                float consumed = handler.scrollBy(delta);
                // Storing the new value makes the next frame's delta relative to this one;
                // velocity is converted back from the animation's vector form.
                previous.value = ((Number) scope.valueState.getValue()).floatValue();
                velocity.value = ((Number) scope.animation.converter.fromVector(scope.velocityVector)).floatValue();
                // Cancels when more than half a unit went unconsumed: delta 10 with 9.2 consumed
                // leaves 0.8 and stops, while 9.6 consumed leaves 0.4 and keeps going.
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.cancel();
                }
                return unit;
            }
            case 7: {
                List list = (List) this._fn;
                Map map = (Map) this._child__1;
                Action callback = (Action) this._port;
                Context context = (Context) this._child__2;
                // Builds dated sections: an empty placeholder when both the list and the map are
                // empty, an undated section with its header when the list has items, then one
                // titled section per date.
                LazyRowScope scope = (LazyRowScope) arg;
                if (list.isEmpty() && map.isEmpty()) {
                    LazyListExtensions.item(scope, null, ListHeaders.emptyContent, 3);
                }
                if (!list.isEmpty()) {
                    LazyListExtensions.item(scope, null, ListHeaders.listHeader, 3);
                    int size = list.size();
                    ContentTypeLambda contentTypes = new ContentTypeLambda(list, (byte) 10);
                    ListItemContent content = new ListItemContent(list, callback, (byte) 0);
                    scope.items(size, null, contentTypes, new ComposableBlock(content, 802480018, true));
                }
                // Dates come out in ascending order from the sorted key set, whatever the map's
                // own iteration order is.
                for (LocalDate date : (List<LocalDate>) CollectionUtils.sorted((Iterable) map.keySet())) {
                    // The title uses the date's local midnight in the system default zone, turned
                    // from epoch seconds into the milliseconds formatDateTime expects.
                    String title = DateUtils.formatDateTime(context,
                            date.atStartOfDay(ZoneId.systemDefault()).toInstant().getEpochSecond() * 1000L, 18);
                    TitleContent titleContent = new TitleContent(title, (byte) 3);
                    LazyListExtensions.item(scope, null, new ComposableBlock(titleContent, -1963205731, true), 3);
                    List dayItems = (List) map.get(date);
                    // A date whose entry is null still gets its title, followed by an empty
                    // section.
                    if (dayItems == null) {
                        dayItems = EmptyItems.INSTANCE;
                    }
                    int size = dayItems.size();
                    ContentTypeLambda contentTypes = new ContentTypeLambda(dayItems, (byte) 11);
                    ListItemContent content = new ListItemContent(dayItems, callback, (byte) 1);
                    scope.items(size, null, contentTypes, new ComposableBlock(content, 802480018, true));
                }
                return unit;
            }
            case 8: {
                List list = (List) this._fn;
                FocusTarget focusTarget = (FocusTarget) this._child__1;
                Action onSectionClick = (Action) this._port;
                Action onItemClick = (Action) this._child__2;
                // Builds the home row in a fixed order: the three watching section types, a fixed
                // item, the list items, another fixed item, then the three collection section
                // types; only the middle part depends on the list.
                LazyRowScope scope = (LazyRowScope) arg;
                List watchingSections = ListUtils.listOf(new HomeSectionType[]{HomeSectionType.CONTINUE_WATCHING, HomeSectionType.NEXT_UP, HomeSectionType.COMBINED_CONTINUE_WATCHING});
                int size = watchingSections.size();
                ContentTypeLambda watchingTypes = new ContentTypeLambda(watchingSections, (byte) 18);
                SectionItemContent sectionContent = new SectionItemContent(watchingSections, focusTarget, onSectionClick, (byte) 1);
                scope.items(size, null, watchingTypes, new ComposableBlock(sectionContent, 2039820996, true));
                LazyListExtensions.item(scope, null, HomeRowHeaders.beforeItems, 3);
                int itemCount = list.size();
                ContentTypeLambda itemTypes = new ContentTypeLambda(list, (byte) 19);
                ListItemContent itemContent = new ListItemContent(list, onItemClick, (byte) 2);
                scope.items(itemCount, null, itemTypes, new ComposableBlock(itemContent, 2039820996, true));
                LazyListExtensions.item(scope, null, HomeRowHeaders.afterItems, 3);
                List collectionSections = ListUtils.listOf(new HomeSectionType[]{HomeSectionType.FAVORITES, HomeSectionType.COLLECTION, HomeSectionType.PLAYLIST});
                int collectionCount = collectionSections.size();
                ContentTypeLambda collectionTypes = new ContentTypeLambda(collectionSections, (byte) 20);
                ListItemContent collectionContent = new ListItemContent(collectionSections, onSectionClick, (byte) 3);
                scope.items(collectionCount, null, collectionTypes, new ComposableBlock(collectionContent, 2039820996, true));
                return unit;
            }
            case 9: {
                ReadableState frameTimeState = (WritableState) this._child__1;
                InfiniteTransitionState transition = (InfiniteTransitionState) this._fn;
                FloatHolder scaleHolder = (FloatHolder) this._port;
                TaskScope scope = (TaskScope) this._child__2;
                // Frame callback of an infinite transition; the argument is the frame time.
                long frameTime = (Long) arg;
                ReadableState override = (ReadableState) frameTimeState.getValue();
                // A non-null state held in frameTimeState overrides the frame time for progress,
                // while a restart still takes startTime from the real frame time.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = transition.startTime;
                ObjectVector animations = transition.animations;
                // Restart every animation when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scaleHolder.value != AnimationUtils.durationScale(scope.getContext())) {
                    // Flags every animation for restart so each records a fresh start offset on
                    // its next frame, and stores the new scale so this branch runs again only when
                    // the scale changes.
                    transition.startTime = frameTime;
                    Object[] content = animations.content;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        ((TransitionAnimationState) content[index]).needsRestart = true;
                    }
                    scaleHolder.value = AnimationUtils.durationScale(scope.getContext());
                }
                float scale = scaleHolder.value;
                // A zero scale puts each value at its target and keeps it flagged for restart;
                // runningState is left untouched in this case.
                if (scale == 0.0F) {
                    Object[] content = animations.content;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        TransitionAnimationState state = (TransitionAnimationState) content[index];
                        Object target = state.animation.targetValue;
                        state.valueState.setValue(target);
                        state.needsRestart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale: 1000 since the start with scale 2
                    // gives 500, and with scale 0.5 gives 2000.
                    long elapsed = (long) ((playTime - transition.startTime) / scale);
                    Object[] content = animations.content;
                    int count = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        TransitionAnimationState state = (TransitionAnimationState) content[index];
                        boolean finished = state.finished;
                        if (!finished) {
                            state.owner.activeState.setValue(Boolean.FALSE);
                            // A restarted animation takes the current elapsed time as its offset,
                            // so its own clock reads 0 on this frame.
                            if (state.needsRestart) {
                                state.needsRestart = false;
                                state.startOffset = elapsed;
                            }
                            long animationTime = elapsed - state.startOffset;
                            Object value = state.animation.valueAt(animationTime);
                            state.valueState.setValue(value);
                            // A finished animation keeps its last value and is skipped on later
                            // frames until it is flagged for restart again.
                            finished = AnimationTiming.isFinished(state.animation, animationTime);
                            state.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // The transition counts as running while any animation is unfinished; an empty
                    // animation list sets it to false.
                    transition.runningState.setValue(!allFinished);
                }
                return unit;
            }
            case 10: {
                CacheOwner owner = (CacheOwner) this._fn;
                MemoizedCache memoizedCache = (MemoizedCache) this._child__1;
                CacheKey key = (CacheKey) this._port;
                CacheConfig config = (CacheConfig) this._child__2;
                // Installs a new cache entry on the owner and returns a disposer bound to that
                // owner.
                owner.entry = new CacheEntry(memoizedCache, key, config);
                return new OwnerDisposer(owner, (byte) 10);
            }
            case 11: {
                PaneController controller = (PaneController) this._fn;
                PaneNavigator navigator = (PaneNavigator) this._port;
                PaneOptions options = (PaneOptions) this._child__2;
                WritableState state = (WritableState) this._child__1;
                // Wraps the pane content for the given content scope in a composable block and
                // returns it as ScopedContent.
                ContentScope contentScope = (ContentScope) arg;
                PaneContentLambda content = new PaneContentLambda((byte) 2, state, contentScope, controller, navigator, options);
                ComposableBlock block = new ComposableBlock(content, 1241187573, true);
                return new ScopedContent(contentScope, null, block, 6);
            }
            case 12: {
                FloatHolder previous = (FloatHolder) this._fn;
                FlingHandler flingHandler = (FlingHandler) this._child__1;
                ScrollingScope scrollingScope = (ScrollingScope) this._port;
                FloatPredicate shouldStop = (FloatPredicate) this._child__2;
                // Fling frame: delta is the movement since the last fully consumed value.
                AnimationScope scope = (AnimationScope) arg;
                float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                if (!FloatUtils.isNearZero(delta)) {
                    // Stop when the fling could not consume the whole delta.
                    if (!FloatUtils.isNearZero(delta - flingHandler.performFling(scrollingScope, delta))) {
                        scope.cancel();
                        return unit;
                    }
                    // previous advances only when the whole delta was consumed, so the stop test
                    // below always sees the consumed position.
                    previous.value += delta;
                }
                // Runs even when the delta was near zero, so a fling that no longer moves can
                // still end through the predicate.
                if ((Boolean) shouldStop.test(previous.value)) {
                    scope.cancel();
                }
                return unit;
            }
            case 13: {
                List list = (List) this._fn;
                AppPreferences preferences = (AppPreferences) this._child__1;
                ClickHandler2 onClick = (ClickHandler2) this._port;
                Action callback = (Action) this._child__2;
                // One row item per list element, each given the preferences, the click handler and
                // the callback, with content types derived from the list.
                LazyRowScope scope = (LazyRowScope) arg;
                int size = list.size();
                ContentTypeLambda contentTypes = new ContentTypeLambda(list, (byte) 29);
                RowItemContent content = new RowItemContent(list, preferences, onClick, callback, (byte) 2);
                scope.items(size, null, contentTypes, new ComposableBlock(content, 802480018, true));
                return unit;
            }
            case 14: {
                List list = (List) this._fn;
                Action callback = (Action) this._child__1;
                BiAction secondaryAction = (BiAction) this._port;
                FocusTarget focusTarget = (FocusTarget) this._child__2;
                // Same unkeyed row pattern; each item gets the callback, the secondary action and
                // the focus target.
                LazyRowScope scope = (LazyRowScope) arg;
                int size = list.size();
                ListContentTypeLambda contentTypes = new ListContentTypeLambda(list, (byte) 4);
                RowItemContent content = new RowItemContent(list, callback, secondaryAction, focusTarget);
                scope.items(size, null, contentTypes, new ComposableBlock(content, 2039820996, true));
                return unit;
            }
            case 15: {
                ImageCacheEntry player = (ImageCacheEntry) this._fn;
                SeekState seekState = (SeekState) this._child__1;
                LongState accumulated = (LongState) this._port;
                LongState target = (LongState) this._child__2;
                // Accumulates repeated seek steps; the argument is the step, negative for
                // backwards.
                long delta = (Long) arg;
                // A new run of steps starts from the player's current position; later steps in the
                // same run build on target instead.
                if (accumulated.get() == 0L) {
                    target.set(player.getCurrentPosition());
                }
                // A change of direction resets the accumulated seek.
                if (accumulated.get() > 0L && delta < 0L || accumulated.get() < 0L && delta > 0L) {
                    accumulated.set(0L);
                }
                accumulated.set(accumulated.get() + delta);
                // Example: position 5000, duration 12000, a first step of +10000 gives 15000,
                // clamped to 12000; a following step of -10000 resets the run, leaves accumulated
                // at -10000 and moves target to 2000.
                long position = target.get() + delta;
                long duration = player.getDuration();
                // A negative duration makes the upper bound 0, so the target becomes 0.
                target.set(CardBuilder.clamp(position, 0L, duration < 0L ? 0L : duration));
                long result = target.get();
                seekState.position.set(result);
                return unit;
            }
            case 16: {
                List list = (List) this._fn;
                RowController controller = (RowController) this._child__1;
                FocusTarget focusTarget = (FocusTarget) this._port;
                Action callback = (Action) this._child__2;
                LazyRowScope scope = (LazyRowScope) arg;
                int size = list.size();
                ListContentTypeLambda contentTypes = new ListContentTypeLambda(list, (byte) 10);
                RowItemContent content = new RowItemContent(list, controller, focusTarget, callback, (byte) 5);
                scope.items(size, null, contentTypes, new ComposableBlock(content, 2039820996, true));
                return unit;
            }
            case 17: {
                WritableState queryState = (WritableState) this._child__1;
                ItemQueryViewModel viewModel = (ItemQueryViewModel) this._fn;
                BaseItemKind kind = (BaseItemKind) this._child__2;
                WritableState inputState = (WritableState) this._port;
                // Writes the query into both states before launching the update task in the view
                // model's scope with the item kind.
                String query = (String) arg;
                queryState.setValue(query);
                inputState.setValue(query);
                ScopeLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new QueryUpdateTask(viewModel, query, kind, null, (byte) 22), 3);
                return unit;
            }
            case 18: {
                LazyItemList items = (LazyItemList) this._fn;
                GridState gridState = (GridState) this._port;
                ReadableState seasonState = (WritableState) this._child__1;
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) this._child__2;
                // Jumps the grid back to index 0, then plays the episode at the season's selected
                // index from the given position.
                Duration2 position = (Duration2) arg;
                gridState.setIndex(0);
                if (items != null) {
                    // getOrNull returns null for an index outside the list, so an out-of-range
                    // selection, like a null item list, starts nothing.
                    EpisodeItem episodeItem = (EpisodeItem) CollectionUtils.getOrNull(items, ((SeasonUiState) seasonState.getValue()).selectedIndex);
                    if (episodeItem != null) {
                        episodeViewModel.selection.clear();
                        // The existing selection is cleared first, and the position's raw value is
                        // converted to milliseconds for the request.
                        episodeViewModel.requestPlayback(new PlaybackRequest(episodeItem.dto.getId(), Duration2.toMillis(position.rawValue), false, null, false, 28));
                    }
                }
                return unit;
            }
            case 19: {
                Action onPinEntered = (Action) this._fn;
                Context context = (Context) this._child__2;
                ReadableState pinState = (WritableState) this._child__1;
                WritableState stepState = (WritableState) this._port;
                // Compares the entered PIN with the stored one; only an exact match calls
                // onPinEntered, passing the stored value.
                String pin = (String) arg;
                if (pin.equals((String) pinState.getValue())) {
                    onPinEntered.apply((String) pinState.getValue());
                } else {
                    // A mismatch shows the incorrect message as a toast and sends the flow back to
                    // the PIN entry step.
                    Toast.makeText(context, context.getString(R.string.incorrect), 0).show();
                    stepState.setValue(PinEntryStep.ENTER_PIN);
                }
                return unit;
            }
            case 20: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this._fn;
                ObjectHolder sourceHolder = (ObjectHolder) this._child__1;
                IntHolder indexHolder = (IntHolder) this._port;
                MediaStream mediaStream = (MediaStream) this._child__2;
                // Returns a copy of the current playback with the view model's current item, the
                // held media source, the held index and the stream's index; a null playback stays
                // null.
                CurrentPlayback currentPlayback = (CurrentPlayback) arg;
                return currentPlayback != null
                        ? CurrentPlayback.copy(currentPlayback, playerViewModel.getCurrentMedia().getItem(), null, (MediaSourceInfo) sourceHolder.value, null, null, null, 0L, indexHolder.value,
                        mediaStream.getIndex(), 1982) : null;
            }
            case 21: {
                ClickHandler2 cmd = (ClickHandler2) this._fn;
                CloseCondition condition = (CloseCondition) this._child__1;
                ResourceRegistry registry = (ResourceRegistry) this._port;
                ResourceHandle handle = (ResourceHandle) this._child__2;
                // Runs the command first, closes the resource unless a non-null condition returns
                // false, then releases the handle whether or not the resource was closed.
                ClosableResource resource = (ClosableResource) arg;
                cmd.run();
                if (condition != null ? ((Boolean) condition.run()).booleanValue() : true) {
                    resource.close();
                }
                registry.release(handle);
                return unit;
            }
            case 22: {
                NavigationItem navigationItem = (NavigationItem) this._fn;
                Context context = (Context) this._port;
                PaneStateHolder paneState = (PaneStateHolder) this._child__2;
                ReadableState selectionState = (WritableState) this._child__1;
                // Creates the item from the current selection and the argument; an error result
                // shows its message in a toast.
                CreateResult createItem = navigationItem.createItem((SelectionContext) selectionState.getValue(), arg);
                if (createItem instanceof CreateError) {
                    Toast.makeText(context, ((CreateError) createItem).message, 0).show();
                } else {
                    // Any result that is neither an error nor success goes to
                    // ErrorReporter3.unreachable, and apply returns null instead of unit; success
                    // queues a pending action holding the item, argument and selection state.
                    if (!EqualityUtil.areEqual(createItem, CreateSuccess.INSTANCE)) {
                        ErrorReporter3.unreachable();
                        return null;
                    }
                    paneState.setPendingAction(new TripleCaptureLambda(navigationItem, arg, selectionState, (byte) 28));
                }
                return unit;
            }
            default: {
                List list = (List) this._fn;
                ItemStateHolder stateHolder = (ItemStateHolder) this._child__1;
                Action callback = (Action) this._port;
                ItemStateHolder otherStateHolder = (ItemStateHolder) this._child__2;
                // Keyed row: ItemKeyLambda supplies a key per element, and each item gets both
                // state holders and the callback.
                LazyRowScope scope = (LazyRowScope) arg;
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 27);
                int size = list.size();
                KeyedIndexLambda keys = new KeyedIndexLambda(keyLambda, list, (byte) 16);
                ListContentTypeLambda contentTypes = new ListContentTypeLambda(list, (byte) 21);
                RowItemContent content = new RowItemContent(list, stateHolder, callback, otherStateHolder, (byte) 6);
                scope.items(size, keys, contentTypes, new ComposableBlock(content, 802480018, true));
                return unit;
            }
        }
    }
}
