/*
 * Runs one of twenty-nine numbered behaviours or a default, chosen by the kind byte fixed at
 * construction, each time the single apply(Object) callback fires. The owner, peer and extra
 * values are cast inside each branch to the types that branch needs, so a kind paired with the
 * wrong captured values fails with a ClassCastException only when apply runs. The branches cover
 * text-field toolbars and key-driven cursor edits, live TV channel focus with windowed program
 * loading, subtitle view setup and preview, external playback launch, handler and key
 * registration, PIN entry, and event routing. Kinds 25 and 26 forward to the two private methods;
 * most branches return Unit.INSTANCE, while others return a disposer, a view, a mapped value, a
 * reduced result or null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.media3.ui.SubtitleView;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.PlaybackPreferences;
import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import java.util.List;
import java.util.UUID;

/**
 * Shared callback whose body is picked by {@code kind}; the three captured values are cast per kind.
 */
public final class FocusActionCallback implements PlayAction {

    /**
     * Selects the branch of apply's switch; it is final, so one instance always runs the same
     * behaviour.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind, for example a SubtitlePreferences for kinds
     * 2 and 18 or a PlayerState for kinds 3 and 4.
     */
    public final Object owner;
    /**
     * Second captured value, cast per kind; for kind 9 it is used uncast as the registration key
     * and for kind 28 it is passed uncast to the reducer.
     */
    public final Object peer;
    /**
     * Third captured value, cast per kind; several kinds use it as a mutable state or holder that
     * the branch writes back to.
     */
    public final Object extra;

    /**
     * Stores the four values without any check, so a mismatch between kind and captured types
     * surfaces only inside apply.
     */
    public FocusActionCallback(Object owner, Object peer, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.peer = peer;
        this.extra = extra;
    }

    /**
     * Fills a text toolbar for an ItemRef2 field: a leading separator, then cut, copy, paste,
     * select-all and, on newer platforms, an autofill entry, each added only when its condition
     * holds, then a trailing separator. Every action object is built even when its item is left
     * out. Labels come from the platform string resources of the captured Context, so they follow
     * the device locale.
     */
    private final Object buildTextActionMenu(Object scope) {
        ItemRef2 item = (ItemRef2) this.owner;
        CharacterInput input = (CharacterInput) this.peer;
        Context context = (Context) this.extra;
        FilterHolder holder = (FilterHolder) scope;
        // The separators at the start and end bracket this group of entries inside the shared
        // holder.
        holder.addSeparator();
        LayerSet layers = holder.items;
        TextToolbarAction autofill = TextToolbarAction.Autofill;
        boolean collapsed = PackedRange.isCollapsed(item.state.current().selection);
        int showCut = 0;
        // Cut needs a non-collapsed selection, an editable field and password mode off; any one
        // failing leaves the cut entry out.
        int cutEnabled = !collapsed && item.isEditable() && !item.passwordMode ? 1 : 0;
        NavCut cutCallback = new NavCut(item, null, (byte) 0);
        CutHandler cutHandler = new CutHandler(input, cutCallback, (byte) 1);
        Resources resources = context.getResources();
        SelectionMode cutRequest;
        // The cut action pairs the CutHandler with SelectionMode.None; that same mode value is
        // reused for the copy and paste actions below.
        SelectionRequest cutAction = new SelectionRequest(cutHandler, null, item, cutRequest = SelectionMode.None, (byte) 21);
        if (cutEnabled != 0) {
            Object cutTag = SelectionUtils.cutKey;
            String string = resources.getString(android.R.string.cut);
            layers.add(new ToolbarItem(cutTag, string, android.R.attr.actionModeCutDrawable, cutAction));
        }
        TextToolbarAction autofill1 = TextToolbarAction.Autofill;
        // Copy drops the editability test, so a read-only field with a selection still offers
        // copy, but password mode still removes it.
        int copyEnabled = !PackedRange.isCollapsed(item.state.current().selection) && !item.passwordMode ? 1 : 0;
        NavCut copyCallback = new NavCut(item, null, (byte) 1);
        CutHandler copyHandler = new CutHandler(input, copyCallback, (byte) 1);
        Resources resources1 = context.getResources();
        SelectionRequest copyAction = new SelectionRequest(copyHandler, null, item, cutRequest, (byte) 21);
        if (copyEnabled != 0) {
            Object copyTag = SelectionUtils.copyKey;
            String string = resources1.getString(android.R.string.copy);
            layers.add(new ToolbarItem(copyTag, string, android.R.attr.actionModeCopyDrawable, copyAction));
        }
        TextToolbarAction autofill2 = TextToolbarAction.Autofill;
        int pasteEnabled;
        // Paste is offered only for an editable field whose paste state is already available.
        if (item.isEditable()) {
            if (item.pasteState.available) {
                pasteEnabled = 1;
            } else {
                // When paste is not yet available, the field's paste source is asked to refresh
                // (if one is set) and paste stays out of this build of the menu.
                PasteSource paste = item.pasteSource;
                if (paste != null) {
                    paste.request();
                }
                pasteEnabled = 0;
            }
        } else {
            pasteEnabled = 0;
        }
        NavCut pasteCallback = new NavCut(item, null, (byte) 2);
        CutHandler pasteHandler = new CutHandler(input, pasteCallback, (byte) 1);
        Resources resources2 = context.getResources();
        SelectionRequest pasteAction = new SelectionRequest(pasteHandler, null, item, cutRequest, (byte) 21);
        if (pasteEnabled != 0) {
            Object pasteTag = SelectionUtils.pasteKey;
            String string = resources2.getString(android.R.string.paste);
            layers.add(new ToolbarItem(pasteTag, string, android.R.attr.actionModePasteDrawable, pasteAction));
        }
        TextToolbarAction autofill3 = TextToolbarAction.Autofill;
        Playback playback = item.state;
        // Select-all appears only when the selection length differs from the text length. For text
        // "abcd" with selection 0..4 both are 4 and it is hidden; with selection 1..2 the length
        // is 1 and it is shown. Empty text with a collapsed selection gives 0 and 0, so it is
        // hidden.
        int selectAllEnabled = PackedRange.getLength(playback.current().selection) != playback.current().text.length() ? 1 : 0;
        SelectAllHandler selectAllEnd = new SelectAllHandler(item, (byte) 7);
        SelectAllHandler selectAllStart = new SelectAllHandler(item, (byte) 8);
        Resources resources3 = context.getResources();
        // Unlike the three entries above, select-all gets two handlers and SelectionMode.Selection
        // instead of None.
        SelectionRequest selectAllAction = new SelectionRequest(selectAllStart, selectAllEnd, item, SelectionMode.Selection, (byte) 21);
        if (selectAllEnabled != 0) {
            Object selectAllTag = SelectionUtils.selectAllKey;
            String string = resources3.getString(android.R.string.selectAll);
            layers.add(new ToolbarItem(selectAllTag, string, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
        }
        // The Android autofill framework exists from API level 26, so the entry is never built on
        // older devices.
        if (Build.VERSION.SDK_INT >= 26) {
            TextToolbarAction autofill4 = TextToolbarAction.Autofill;
            // Autofill needs an editable field with a collapsed selection; otherwise the flag
            // falls back to showCut, which stays 0.
            int replaceEnabled = item.isEditable() && PackedRange.isCollapsed(item.state.current().selection) ? 1 : showCut;
            SelectAllHandler replaceHandler = new SelectAllHandler(item, (byte) 9);
            Resources resources4 = context.getResources();
            SelectionRequest replaceAction = new SelectionRequest(replaceHandler, null, item, cutRequest, (byte) 21);
            if (replaceEnabled != 0) {
                // Key, label and icon all come from the Autofill enum entry rather than from
                // SelectionUtils and android.R.
                Object replaceTag = autofill4.platformKey;
                String string = resources4.getString(autofill4.labelRes);
                int replaceIcon = autofill4.iconRes;
                layers.add(new ToolbarItem(replaceTag, string, replaceIcon, replaceAction));
            }
        }
        holder.addSeparator();
        return Unit.INSTANCE;
    }

    /**
     * Handles focus moving to a channel row: it records the position, forwards the index to the
     * seeker, then decides whether program data around the index must be fetched. A load starts
     * only when the index has left an inner test range and the wanted window reaches past what is
     * already fetched, and any earlier load job is cancelled first so the newest request replaces
     * it.
     */
    private final Object onChannelFocused(Object position) {
        PlayAction seeker = (PlayAction) this.owner;
        ProgramsState state = (ProgramsState) this.peer;
        MutableState focused = (MutableState) this.extra;
        ChannelPosition pager = (ChannelPosition) position;
        // getClass() throws NullPointerException for a null position before any state is changed.
        pager.getClass();
        focused.setValue(pager);
        int index = pager.index;
        seeker.apply(index);
        LiveTvState liveState = (LiveTvState) state.uiState.getValue();
        List channels = liveState.channels;
        Range fetchedRange = liveState.loaded.range;
        byte bufferSize = state.bufferSize;
        // The test range is the fetched range shrunk by a quarter buffer on each side, so a load
        // begins before focus reaches the fetched edge. With bufferSize 40 and fetched 100..200,
        // the quarter is 10 and the test range is 110..190.
        int quarterBuffer = bufferSize / 4;
        int startIndex = fetchedRange.start + quarterBuffer;
        int fetchEnd = fetchedRange.end;
        int endIndex = fetchEnd - quarterBuffer;
        // When the shrunk range is narrower than one buffer, for example fetched 0..45 with buffer
        // 40 giving 10..35, an index within half a buffer of the list start or end stretches the
        // test range to 0 or to the channel count, so focus at the very ends does not trigger
        // endless reloads.
        if (endIndex - startIndex < bufferSize) {
            int half = bufferSize / 2;
            if (index < half) {
                startIndex = 0;
            } else if (index > channels.size() - half) {
                endIndex = channels.size();
            }
        }
        Range testRange = IndexedCollection.range(startIndex, endIndex);
        Logger logger = Logs.logger;
        logger.debug("onFocusChannel: position=%s, fetchedRange=%s, testRange=%s", pager, fetchedRange, testRange);
        // The wanted window is one buffer each side of the index, clamped to 0 and the channel
        // count. With index 150, buffer 40 and 500 channels this is 110..190; with index 10 it
        // becomes 0..50.
        int windowStart = index - bufferSize;
        int clampedStart = windowStart < 0 ? 0 : windowStart;
        int windowEnd = bufferSize + index;
        int size = channels.size();
        Range loadRange = IndexedCollection.range(clampedStart, windowEnd > size ? size : windowEnd);
        int testStart = testRange.start;
        int testEnd = testRange.end;
        // Both test bounds are inclusive: an index equal to testStart or testEnd counts as inside.
        // Continuing the example, index 195 with fetched 100..200 is outside 110..190, and its
        // window 155..235 ends past 200, so programs are loaded.
        if (testStart > index || index > testEnd) {
            loadRange.getClass();
            // Even outside the test range, no load runs if the wanted window already fits within
            // the fetched range.
            if (loadRange.start < fetchedRange.start || loadRange.end > fetchEnd) {
                logger.debug("Loading more programs for channels " + loadRange);
                // Cancelling the stored job before launching keeps at most one load in flight, and
                // the new job handle is saved back on the same state.
                LoadJob job = state.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                state.loadJob = CoroutinesKt.launch(ScopeKt.scopeOf(state), null, new LoadSeriesAction(state, channels, loadRange, null, (byte) 29), 3);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object arg) {
        byte kind = this.kind;
        Object result = null;
        // Used only by kind 22 as the fallback value for the autofill flag.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object peer = this.peer;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Binds a navigation event to a handler at most once per list state; the event
                    // is stored in registeredHandler before registration, and a second call with a
                    // handler already stored raises an error naming the state and the event.
                    ListViewModelState state = (ListViewModelState) owner;
                    NavigationEvent event = (NavigationEvent) peer;
                    NavigationEventHandler handler = (NavigationEventHandler) extra;
                    EffectScope effectScope = (EffectScope) arg;
                    if (state.registeredHandler == null) {
                        state.registeredHandler = event;
                        NavigationEventHandler.register(handler, event);
                        // The returned disposer holds the event and the state so the caller can
                        // undo the registration; on the error path the result stays null.
                        result = new DisposeAction(event, state, (byte) 4);
                    } else {
                        Errors.raise("NavigationEventState '", state, "' is already registered with a NavigationEventHandler '",
                                event, "'.");
                    }
                    return result;
                }
            case 1:
                {
                    // Starts external playback: the launching flag is switched to true, then the
                    // request held in the captured state is passed to the composable's launch.
                    ViewModel2 viewModel = (ViewModel2) owner;
                    Composable2 composable = (Composable2) peer;
                    BooleanState requestState = (MutableState) extra;
                    ((ExternalPlayRequest) arg).getClass();
                    Logs.logger.info("Launching external playback");
                    MutableFlow flag = viewModel.launching;
                    AtomicFlow flagState;
                    Object nextValue;
                    // Retry until the flag is atomically switched to true.
                    do {
                        flagState = (AtomicFlow) flag;
                        Object value;
                        nextValue = value = flagState.getValue();
                        ((Boolean) value).getClass();
                    } while (!flagState.compareAndSet(nextValue, Boolean.TRUE));
                    try {
                        // Any Exception from launch is logged, and the view model's request state
                        // is replaced by a copy carrying a LaunchError, with compareAndSet retried
                        // until no concurrent write intervened in between.
                        composable.launch(((PlaybackRequestState) requestState.getValue()).request);
                    } catch (Exception e) {
                        Logs.logger.error(e, "Error launching activity");
                        AtomicFlow errorFlow = viewModel.requestState;
                        Object value;
                        while (!errorFlow.compareAndSet(value = errorFlow.getValue(), PlaybackRequestState.withError((PlaybackRequestState) value, new LaunchError(null, e)))) {
                        }
                    }
                    // Returned whether launch succeeded or failed, since the failure is reported
                    // through the request state instead.
                    return new Done((byte) 1);
                }
            case 2:
                {
                    // Builds a SubtitleView for the given context and styles it from the subtitle
                    // preferences; this branch creates a view rather than updating one.
                    SubtitlePreferences preferences = (SubtitlePreferences) owner;
                    PlayerInstance player = (PlayerInstance) peer;
                    PlaybackPreferences playbackPreferences = (PlaybackPreferences) extra;
                    Context context = (Context) arg;
                    context.getClass();
                    SubtitleView view = new SubtitleView(context);
                    SubtitleStyles styles = SubtitleStylesKt.defaults;
                    preferences.getClass();
                    SubtitleStylesKt.applyStyle(preferences, view);
                    AssRenderer assRenderer = player.assRenderer;
                    // The ASS overlay is added only when the player has an ASS renderer and the
                    // playback overrides choose the ASS_LIBASS mode; in any other case the plain
                    // SubtitleView is returned.
                    if (assRenderer != null && playbackPreferences.getOverrides().getAssPlaybackMode() == AssRenderMode.ASS_LIBASS) {
                        Logs.logger.debug("Adding AssSubtitleView");
                        View assView = new AssSubtitleView(context, assRenderer);
                        // The overlay is given layout params with fixed size and gravity values
                        // before it is added as a child of the subtitle view.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                        params.gravity = 17;
                        assView.setLayoutParams(params);
                        view.addView(assView);
                    }
                    return view;
                }
            case 3:
                {
                    // Accumulates a stream of signed seek amounts into position and snapshots the
                    // player's current position into positionOut on every call.
                    PlayerState player = (PlayerState) owner;
                    LongHolder position = (LongHolder) peer;
                    LongHolder positionOut = (LongHolder) extra;
                    long longValue = (Long) arg;
                    // A change of direction restarts the accumulated amount.
                    if (position.getLongValue() > 0L && longValue < 0L || position.getLongValue() < 0L && longValue > 0L) {
                        position.setLongValue(0L);
                    }
                    // Example: +10000 then +10000 gives 20000; a following -5000 first resets to 0
                    // and then gives -5000. A zero amount matches neither sign test and leaves the
                    // total unchanged.
                    position.setLongValue(position.getLongValue() + longValue);
                    positionOut.setLongValue(player.getCurrentPosition());
                    return unit;
                }
            case 4:
                {
                    // Attaches a listener that links the captured action to the view for as long
                    // as the effect lives.
                    PlayerState player = (PlayerState) owner;
                    PlayAction action = (PlayAction) peer;
                    View view = (View) extra;
                    ((EffectScope) arg).getClass();
                    ViewClickAction click = new ViewClickAction(action, view);
                    player.addListener(click);
                    // The disposer keeps both the listener and the player so the same listener
                    // object can be removed later.
                    return new DisposeAction(click, player, (byte) 5);
                }
            case 5:
                {
                    // Adds one lazy-list entry per element of the captured list, then a single
                    // extra trailing entry driven by the captured state.
                    List list = (List) owner;
                    PlayAction action = (PlayAction) peer;
                    MutableState state = (MutableState) extra;
                    CoroutineScope2 scope = (CoroutineScope2) arg;
                    scope.getClass();
                    // The size is read once, so the list is assumed not to change while the
                    // entries are declared.
                    int size = list.size();
                    ItemCountProvider countProvider = new ItemCountProvider(list, (byte) 9);
                    ItemNavigationAction navAction = new ItemNavigationAction(list, action, (byte) 4);
                    scope.items(size, null, countProvider, new Composer2(navAction, 802480018, true));
                    ClickHandler clickHandler = new ClickHandler(state, (byte) 7);
                    StringUtilsKt.item(scope, null, new Composer2(clickHandler, 71198278, true), 3);
                    return unit;
                }
            case 6:
                {
                    // Starts loading for the entered string against the captured server info in
                    // the holder's scope.
                    ServerInfoHolder holder = (ServerInfoHolder) owner;
                    ServerInfo info = (ServerInfo) peer;
                    MutableState loading = (MutableState) extra;
                    String s = (String) arg;
                    s.getClass();
                    CoroutinesKt.launch(ScopeKt.scopeOf(holder), new Errors2(true), new ItemLoadingCoroutine(holder, info, s, null, (byte) 10), 2);
                    // The loading flag is cleared right after the launch call returns, not when
                    // the started work finishes.
                    loading.setValue(Boolean.FALSE);
                    return unit;
                }
            case 7:
                {
                    // Acts on the feature toggle at the given index, and only when a server info
                    // value is present; a null value makes the call a no-op that still returns
                    // Unit.
                    BooleanState mode = (MutableState) owner;
                    ServerInfoHolder holder = (ServerInfoHolder) peer;
                    MutableState state = (MutableState) extra;
                    int intValue = (Integer) arg;
                    ServerInfo value = (ServerInfo) mode.getValue();
                    if (value != null) {
                        // Kotlin enum entries are listed in declaration order, so the ordinal read
                        // here matches the argument. Ordinal 0 launches toggle work with variant
                        // 0, ordinal 1 only sets the captured state to true, ordinal 2 launches
                        // variant 1, and anything else goes to the unreachable reporter.
                        int ordinal = ((ServerFeatureToggle) ServerFeatureToggle.entries.get(intValue)).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter3.unreachable();
                                    return result;
                                }
                                CoroutinesKt.launch(ScopeKt.scopeOf(holder), new Errors2(true), new ServerFeatureToggleCoroutine(holder, value, null, (byte) 1), 2);
                            } else {
                                state.setValue(Boolean.TRUE);
                            }
                        } else {
                            CoroutinesKt.launch(ScopeKt.scopeOf(holder), new Errors2(true), new ServerFeatureToggleCoroutine(holder, value, null, (byte) 0), 2);
                        }
                    }
                    result = unit;
                    return result;
                }
            case 8:
                {
                    // Declares one keyed lazy-list entry per element of the list held by the
                    // captured list state, with keys, counts and content each given by its own
                    // provider.
                    ListItemState listState = (ListItemState) owner;
                    MutableState state = (MutableState) peer;
                    ItemStateHolder itemState = (ItemStateHolder) extra;
                    CoroutineScope2 scope = (CoroutineScope2) arg;
                    scope.getClass();
                    // The list is read through the ListHolder view of the state, so the captured
                    // object must also be a ListHolder.
                    List items = (List) ((ListHolder) listState).value;
                    EmptyObjectHolder empty = new EmptyObjectHolder((byte) 22);
                    int size = items.size();
                    KeyedItemProvider itemNav = new KeyedItemProvider(empty, items, (byte) 10);
                    ItemCountProvider countProvider = new ItemCountProvider(items, (byte) 11);
                    ItemActionGroup group = new ItemActionGroup(items, state, itemState, (byte) 3);
                    scope.items(size, itemNav, countProvider, new Composer2(group, 802480018, true));
                    return unit;
                }
            case 9:
                {
                    // Registers holder under the peer key in the content map and returns an entry
                    // that can undo it; a key already registered raises an error that includes the
                    // key.
                    ContentMap map = (ContentMap) owner;
                    DataHolder holder = (DataHolder) extra;
                    EffectScope effectScope = (EffectScope) arg;
                    KeyHolder keyHolder = map.registered;
                    if (!keyHolder.containsKey(peer)) {
                        // The key is removed from the released set before registration, so a key
                        // released earlier can be registered again.
                        map.released.remove(peer);
                        keyHolder.set(peer, holder);
                        result = new ContentEntry(map, peer, holder, (byte) 5);
                    } else {
                        Errors.raiseWithPrefix(peer, " was used multiple times ", "Key ");
                    }
                    return result;
                }
            case 10:
                {
                    // Declares three fixed lazy-list entries in order: content from the action,
                    // focus target and state, then a shared static entry, then content from the
                    // action and state.
                    PlayAction action = (PlayAction) owner;
                    FocusTarget focus = (FocusTarget) peer;
                    MutableState state = (MutableState) extra;
                    CoroutineScope2 scope = (CoroutineScope2) arg;
                    scope.getClass();
                    ContentLambda content = new ContentLambda(action, focus, state, (byte) 15);
                    StringUtilsKt.item(scope, null, new Composer2(content, -420895299, true), 3);
                    StringUtilsKt.item(scope, null, ItemActionAddress.staticItem, 3);
                    ContentLambda4 content4 = new ContentLambda4(action, state, (byte) 27);
                    StringUtilsKt.item(scope, null, new Composer2(content4, 1901293957, true), 3);
                    return unit;
                }
            case 11:
                {
                    // Handles a chosen program: the dialog is dismissed first, then playback of
                    // the program's channel is requested from position 0.
                    SimpleAction dismiss = (SimpleAction) owner;
                    TvViewModel viewModel = (TvViewModel) peer;
                    Context context = (Context) extra;
                    ImageResult program = (ImageResult) arg;
                    program.getClass();
                    dismiss.invoke();
                    UUID channelId = program.item.getChannelId();
                    // A program without a channel id cannot be played, so a toast is shown instead
                    // of navigating.
                    if (channelId != null) {
                        viewModel.navigator.navigate(new PlaybackRequest(channelId, 0L, false, null, false, 28));
                    } else {
                        Toast.makeText(context, "Program has no channel ID", 1).show();
                    }
                    return unit;
                }
            case 12:
                {
                    // When the filter accepts the change's type, the change is consumed so later
                    // handlers see it as handled, and the holder flag is set; a non-match leaves
                    // both untouched.
                    EventFilter filter = (EventFilter) owner;
                    Errors errors = (Errors) peer;
                    MediaTypeHolder holder = (MediaTypeHolder) extra;
                    InputChange change = (InputChange) arg;
                    if (filter.matches(change.type, errors)) {
                        change.consume();
                        holder.value = true;
                    }
                    return unit;
                }
            case 13:
                {
                    // Stores the selected index, calls the callback currently held in the state
                    // with it, then marks the second state true.
                    IndexHolder indexHolder = (IndexHolder) owner;
                    BooleanState callbackState = (MutableState) peer;
                    MutableState state = (MutableState) extra;
                    Integer integer = (Integer) arg;
                    indexHolder.set(integer);
                    ((PlayAction) callbackState.getValue()).apply(integer);
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 14:
                {
                    // Validates a new PIN before the confirmation step.
                    Context context = (Context) owner;
                    MutableState pin = (MutableState) peer;
                    MutableState step = (MutableState) extra;
                    String s = (String) arg;
                    s.getClass();
                    // Only the length is checked: "123" shows the too-short toast and keeps the
                    // current step, while "1234" is stored and moves the flow to CONFIRM_PIN.
                    if (s.length() >= 4) {
                        pin.setValue(s);
                        step.setValue(PinEntryStep.CONFIRM_PIN);
                    } else {
                        Toast.makeText(context, context.getString(R.string.pin_too_short), 0).show();
                    }
                    return unit;
                }
            case 15:
                {
                    // Handles a failure: the subscription is told first, then the handler's
                    // channel is closed with the same throwable.
                    Subscription2 subscription = (Subscription2) owner;
                    NavigationEventHandler handler = (NavigationEventHandler) peer;
                    CleanupHolder cleanup = (CleanupHolder) extra;
                    Throwable e = (Throwable) arg;
                    subscription.onFailure(e);
                    ItemChannel channel = (ItemChannel) handler.channel;
                    channel.close(e, false);
                    // Hand every element still queued to the cleanup handler.
                    while (true) {
                        Object element = ChannelUtils.valueOrNull(channel.poll());
                        if (element == null) {
                            return unit;
                        }
                        // Each drained element is released together with the failure cause; the
                        // loop ends at the first poll that yields no value.
                        cleanup.release(element, e);
                    }
                }
            case 16:
                {
                    // Applies graphics-layer transforms; one state drives both scale axes, so
                    // scaling is always uniform, while the two offset states drive X and Y
                    // translation separately.
                    BooleanState scale = (BooleanState) owner;
                    BooleanState offsetX = (BooleanState) peer;
                    BooleanState offsetY = (BooleanState) extra;
                    LayerScope layer = (LayerScope) arg;
                    layer.getClass();
                    // All three states are read inside this block, so their current values are
                    // taken each time the layer is updated.
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    layer.setTranslationX(((Number) offsetX.getValue()).floatValue());
                    layer.setTranslationY(((Number) offsetY.getValue()).floatValue());
                    return unit;
                }
            case 17:
                {
                    // Reports an image that failed to load: the cause is logged with the image's
                    // item id, a toast shows its localized message, and the slideshow is told.
                    ImageState state = (ImageState) owner;
                    Context context = (Context) peer;
                    SlideshowViewModel slideshow = (SlideshowViewModel) extra;
                    ImageFailure failure = (ImageFailure) arg;
                    failure.getClass();
                    Logger logger = Logs.logger;
                    Throwable cause = failure.result.throwable;
                    logger.error(cause, "Error loading image " + state.image.item.getId());
                    Toast.makeText(context, "Error loading image: " + cause.getLocalizedMessage(), 1).show();
                    slideshow.onLoadFailed();
                    return unit;
                }
            case 18:
                {
                    // Renders a preview of subtitle text in an existing SubtitleView using the
                    // saved preferences and the current density.
                    SubtitlePreferences preferences = (SubtitlePreferences) owner;
                    String s = (String) peer;
                    Density2 density = (Density2) extra;
                    SubtitleView view = (SubtitleView) arg;
                    view.getClass();
                    SubtitleStyles styles = SubtitleStylesKt.defaults;
                    preferences.getClass();
                    // Caption style and font size are set from the preferences before the cue, and
                    // the renderer config is applied last.
                    view.setStyle(SubtitleStylesKt.captionStyle(preferences));
                    view.a(preferences.getFontSize());
                    // The view gets exactly one cue, whose only content is the captured string;
                    // every other field is passed as a fixed value.
                    view.setCues(ListUtils.listOf(new SubtitleCue(s, null, null, null, -3.4028235E38F, Integer.MIN_VALUE,
                            Integer.MIN_VALUE, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F,
                            -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F, 0)));
                    new SubtitleRenderer(SubtitleStylesKt.renderConfig(preferences, density)).applyTo(view);
                    return unit;
                }
            case 19:
                {
                    // Maps one span range, with holder.value carrying a flag from the previous
                    // call: whether that call's previous and current ranges were equal.
                    MediaTypeHolder holder = (MediaTypeHolder) owner;
                    SpanRange previous = (SpanRange) peer;
                    SpanAttributes style = (SpanAttributes) extra;
                    SpanRange current = (SpanRange) arg;
                    SpanRange mapped;
                    if (holder.value) {
                        Object item = current.item;
                        int end = current.end;
                        int start = current.start;
                        // A replacement happens only when the flag is set and the current item is
                        // a SpanAttributes spanning exactly the previous start and end; its
                        // attributes become style, or a default SpanAttributes when style is null,
                        // while the bounds stay.
                        if (item instanceof SpanAttributes && start == previous.start && end == previous.end) {
                            mapped = new SpanRange(start, end,
                                    style == null
                                    ? new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style);
                        } else {
                            mapped = current;
                        }
                    } else {
                        mapped = current;
                    }
                    // The flag is updated after mapping, so it governs the next call, not this
                    // one. Example: a call where previous equals current sets it true, and only
                    // the following call can then replace attributes.
                    holder.value = previous.equals(current);
                    return mapped;
                }
            case 20:
                {
                    // Turns the given list into a new field value, notifies the callback held in
                    // the holder if one is set, and always resumes the continuation with that
                    // value.
                    SelectionSource processor = (SelectionSource) owner;
                    ContinuationHolder continuation = (ContinuationHolder) peer;
                    ObjectHolder holder = (ObjectHolder) extra;
                    List list = (List) arg;
                    Callback callback = (Callback) holder.value;
                    FieldValue newValue = processor.process(list);
                    if (callback != null) {
                        callback.onChanged(null, newValue);
                    }
                    continuation.resume(newValue);
                    return unit;
                }
            case 21:
                {
                    // Applies one editing key command, chosen by the action's ordinal, to the
                    // selection editor; clipboard, command, newline and history actions go through
                    // the captured editor state, and holder.value receives a result for the Enter
                    // and Tab cases.
                    EditAction action = (EditAction) owner;
                    EditorState editor = (EditorState) peer;
                    MediaTypeHolder holder = (MediaTypeHolder) extra;
                    SelectionEditor field = (SelectionEditor) arg;
                    switch (action.ordinal()) {
                        case 0:
                            // Horizontal moves clear cachedX first, while the vertical line and
                            // page moves below leave it as it is.
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                // A collapsed caret moves one step left; a selection collapses to
                                // its left end instead. With selection 3..7 in left-to-right text,
                                // the caret lands at 3; in right-to-left text it lands at 7.
                                if (PackedRange.isCollapsed(field.selection)) {
                                    field.moveLeft();
                                    break;
                                }
                                boolean ltr = field.isLtr();
                                long range = field.selection;
                                if (ltr) {
                                    int min = PackedRange.getMin(range);
                                    field.setSelection(min, min);
                                    break;
                                }
                                int max = PackedRange.getMax(range);
                                field.setSelection(max, max);
                            }
                            break;
                        case 1:
                            // Mirror of the left move: a caret steps right, and a selection
                            // collapses to its right visual end, max for left-to-right text and
                            // min for right-to-left.
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                if (PackedRange.isCollapsed(field.selection)) {
                                    field.moveRight();
                                    break;
                                }
                                boolean ltr = field.isLtr();
                                long range = field.selection;
                                if (ltr) {
                                    int max = PackedRange.getMax(range);
                                    field.setSelection(max, max);
                                    break;
                                }
                                int min = PackedRange.getMin(range);
                                field.setSelection(min, min);
                            }
                            break;
                        case 2:
                            {
                                // Word move that goes to the next word in left-to-right text and
                                // to the previous word in right-to-left text; a null offset from
                                // the word lookup leaves the selection unchanged.
                                ComposeState cursor = field.cursorState;
                                cursor.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                String text = buffer.text;
                                String currentText = buffer.text;
                                if (text.length() > 0) {
                                    if (field.isLtr()) {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cursor.cachedX = null;
                                    if (currentText.length() > 0) {
                                        Number number = field.previousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            field.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                // Opposite of the word move above: previous word in left-to-right
                                // text and next word in right-to-left text.
                                ComposeState cursor = field.cursorState;
                                cursor.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                String text = buffer.text;
                                String currentText = buffer.text;
                                if (text.length() > 0) {
                                    if (field.isLtr()) {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cursor.cachedX = null;
                                    if (currentText.length() > 0) {
                                        Number number = field.nextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            field.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            field.moveToNextParagraph();
                            break;
                        case 5:
                            field.moveToPreviousParagraph();
                            break;
                        case 6:
                            field.moveToLineStart();
                            break;
                        case 7:
                            field.moveToLineEnd();
                            break;
                        case 8:
                            // Visual start of line: line start for left-to-right text, line end
                            // for right-to-left text; empty text does nothing.
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                if (field.isLtr()) {
                                    field.moveToLineStart();
                                    break;
                                }
                                field.moveToLineEnd();
                            }
                            break;
                        case 9:
                            // Visual end of line, the mirror of the previous case.
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                if (field.isLtr()) {
                                    field.moveToLineEnd();
                                    break;
                                }
                                field.moveToLineStart();
                            }
                            break;
                        case 10:
                            // Moves one line up through the line layout; with no layout yet, or
                            // empty text, nothing moves.
                            if (field.buffer.text.length() > 0) {
                                LineLayout layout = field.layout;
                                if (layout != null) {
                                    int offset = field.lineOffset(layout, -1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (field.buffer.text.length() > 0) {
                                LineLayout layout = field.layout;
                                if (layout != null) {
                                    int offset = field.lineOffset(layout, 1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                        // These two ordinals are accepted and do nothing.
                        case 48:
                            break;
                        case 13:
                            // Moves one page up through the paragraph layout; with no layout yet,
                            // or empty text, nothing moves.
                            if (field.buffer.text.length() > 0) {
                                ParagraphLayout pageLayout = field.pageLayout;
                                if (pageLayout != null) {
                                    int offset = field.pageOffset(pageLayout, -1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (field.buffer.text.length() > 0) {
                                ParagraphLayout pageLayout = field.pageLayout;
                                if (pageLayout != null) {
                                    int offset = field.pageOffset(pageLayout, 1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 15:
                            // Caret to the start of the text; empty text leaves the selection as
                            // it is.
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                field.setSelection(0, 0);
                            }
                            break;
                        case 16:
                            {
                                field.cursorState.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                if (buffer.text.length() > 0) {
                                    int length = buffer.text.length();
                                    field.setSelection(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                // The three clipboard actions call the manager directly without
                                // checking the selection first.
                                editor.manager.copy(false);
                                break;
                            }
                        case 18:
                            editor.manager.paste();
                            break;
                        case 19:
                            editor.manager.cut();
                            break;
                        case 20:
                            {
                                // Each of these six cases asks the editor for commands built from
                                // a different SelectionFilter and applies them only when the list
                                // is not null.
                                List list = field.commandsFor(new SelectionFilter((byte) 14));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 21:
                            {
                                List list = field.commandsFor(new SelectionFilter((byte) 15));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 22:
                            {
                                List list = field.commandsFor(new SelectionFilter((byte) 16));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 23:
                            {
                                List list = field.commandsFor(new SelectionFilter((byte) 17));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 24:
                            {
                                List list = field.commandsFor(new SelectionFilter((byte) 18));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 25:
                            {
                                List list = field.commandsFor(new SelectionFilter((byte) 19));
                                if (list != null) {
                                    editor.applyCommands(list);
                                }
                                break;
                            }
                        case 26:
                            {
                                // Selects the whole text, 0..length; for "hello" this is 0..5, and
                                // empty text does nothing.
                                field.cursorState.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                if (buffer.text.length() > 0) {
                                    field.setSelection(0, buffer.text.length());
                                }
                                break;
                            }
                        // From here through case 42 each case repeats a move above and then calls
                        // extendSelection, so the same moves grow or shrink the selection.
                        case 27:
                            field.moveLeft();
                            field.extendSelection();
                            break;
                        case 28:
                            field.moveRight();
                            field.extendSelection();
                            break;
                        case 29:
                            if (field.buffer.text.length() > 0) {
                                LineLayout layout = field.layout;
                                if (layout != null) {
                                    int offset = field.lineOffset(layout, -1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            // extendSelection still runs when empty text or a missing layout
                            // skipped the move.
                            field.extendSelection();
                            break;
                        case 30:
                            if (field.buffer.text.length() > 0) {
                                LineLayout layout = field.layout;
                                if (layout != null) {
                                    int offset = field.lineOffset(layout, 1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            field.extendSelection();
                            break;
                        case 31:
                            if (field.buffer.text.length() > 0) {
                                ParagraphLayout pageLayout = field.pageLayout;
                                if (pageLayout != null) {
                                    int offset = field.pageOffset(pageLayout, -1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            field.extendSelection();
                            break;
                        case 32:
                            if (field.buffer.text.length() > 0) {
                                ParagraphLayout pageLayout = field.pageLayout;
                                if (pageLayout != null) {
                                    int offset = field.pageOffset(pageLayout, 1);
                                    field.setSelection(offset, offset);
                                }
                            }
                            field.extendSelection();
                            break;
                        case 33:
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                field.setSelection(0, 0);
                            }
                            field.extendSelection();
                            break;
                        case 34:
                            {
                                field.cursorState.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                if (buffer.text.length() > 0) {
                                    int length = buffer.text.length();
                                    field.setSelection(length, length);
                                }
                                field.extendSelection();
                                break;
                            }
                        case 35:
                            {
                                // Same direction rule as the word move of case 3: previous word in
                                // left-to-right text, next word in right-to-left text, followed by
                                // extension.
                                ComposeState cursor = field.cursorState;
                                cursor.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                String text = buffer.text;
                                String currentText = buffer.text;
                                if (text.length() > 0) {
                                    if (field.isLtr()) {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                field.extendSelection();
                                break;
                            }
                        case 36:
                            {
                                // Same direction rule as case 2, followed by extension.
                                ComposeState cursor = field.cursorState;
                                cursor.cachedX = null;
                                EditBuffer buffer = field.buffer;
                                String text = buffer.text;
                                String currentText = buffer.text;
                                if (text.length() > 0) {
                                    if (field.isLtr()) {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cursor.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number number = field.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                field.extendSelection();
                                break;
                            }
                        case 37:
                            field.moveToNextParagraph();
                            field.extendSelection();
                            break;
                        case 38:
                            field.moveToPreviousParagraph();
                            field.extendSelection();
                            break;
                        case 39:
                            field.moveToLineStart();
                            field.extendSelection();
                            break;
                        case 40:
                            field.moveToLineEnd();
                            field.extendSelection();
                            break;
                        case 41:
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                if (field.isLtr()) {
                                    field.moveToLineStart();
                                } else {
                                    field.moveToLineEnd();
                                }
                            }
                            field.extendSelection();
                            break;
                        case 42:
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                if (field.isLtr()) {
                                    field.moveToLineEnd();
                                } else {
                                    field.moveToLineStart();
                                }
                            }
                            field.extendSelection();
                            break;
                        case 43:
                            field.cursorState.cachedX = null;
                            if (field.buffer.text.length() > 0) {
                                // Collapses the selection onto the offset kept in the low half of
                                // the packed value; this case calls no extension afterwards.
                                long range = field.selection;
                                int unspecified = PackedRange.UNSPECIFIED;
                                // Low 32 bits of the packed range.
                                int offset = (int) (range & 0xffffffffL);
                                // Example: a packed value whose low 32 bits hold 12 puts the caret
                                // at 12.
                                field.setSelection(offset, offset);
                            }
                            break;
                        case 44:
                            {
                                // Enter inserts a newline command in multi-line fields; in
                                // single-line fields it performs the configured IME action instead
                                // and stores that call's boolean in holder.value.
                                if (!editor.singleLine) {
                                    editor.applyCommands(ListUtils.listOf(new NewLine("\n", 1)));
                                    break;
                                }
                                ContinuationHolder callbacks = editor.state.callbacks;
                                int imeAction = editor.imeAction;
                                holder.value = callbacks.node.actions.perform(imeAction);
                                break;
                            }
                        case 45:
                            // Tab inserts a tab character in multi-line fields; in single-line
                            // fields holder.value is set false and nothing is inserted.
                            if (!editor.singleLine) {
                                editor.applyCommands(ListUtils.listOf(new NewLine("\t", 1)));
                                break;
                            }
                            holder.value = false;
                            break;
                        case 46:
                            {
                                // Undo first records the current value, so the newest state is on
                                // top of the undo stack before anything is popped.
                                editor.history.record(FieldValue.copyOf(field.value, field.buffer, field.selection, 4));
                                UndoStack history = editor.history;
                                Node undoHead = history.undoHead;
                                if (undoHead != null) {
                                    Node previous = (Node) undoHead.next;
                                    // A pop needs an entry below the head; with only the entry
                                    // just recorded, nothing is undone and onValueChange is not
                                    // called.
                                    if (previous != null) {
                                        history.undoHead = previous;
                                        // The size count drops by the popped value's text length,
                                        // and the popped value moves onto the redo stack. Example:
                                        // undo stack [abc, ab] after recording gives head ab, size
                                        // falls by 3, and ab is sent to onValueChange.
                                        history.size -= ((FieldValue) undoHead.value).annotated.text.length();
                                        FieldValue undone = (FieldValue) undoHead.value;
                                        Node redoHead = history.redoHead;
                                        history.redoHead = new Node(redoHead, undone, (byte) 13);
                                        result = (FieldValue) previous.value;
                                    }
                                }
                                if (result != null) {
                                    editor.onValueChange.apply(result);
                                }
                                break;
                            }
                        case 47:
                            {
                                UndoStack history = editor.history;
                                Node redoHead = history.redoHead;
                                if (redoHead != null) {
                                    // Redo moves the top redo value back onto the undo stack, adds
                                    // its text length to the size count, and sends it to
                                    // onValueChange; an empty redo stack does nothing.
                                    history.redoHead = (Node) redoHead.next;
                                    FieldValue redone = (FieldValue) redoHead.value;
                                    Node undoHead = history.undoHead;
                                    history.undoHead = new Node(undoHead, redone, (byte) 13);
                                    int size = history.size;
                                    history.size = redone.annotated.text.length() + size;
                                    result = (FieldValue) redoHead.value;
                                }
                                if (result != null) {
                                    editor.onValueChange.apply(result);
                                }
                                break;
                            }
                        default:
                            ErrorReporter3.unreachable();
                            return result;
                    }
                    // Every known action ends here with Unit, replacing any value that undo or
                    // redo put in result.
                    result = unit;
                    return result;
                }
            case 22:
                {
                    // Builds the same text toolbar as the private method but for a SelectionState,
                    // with clipboard and read-only checks in place of password mode.
                    SelectionState selection = (SelectionState) owner;
                    CharacterInput input = (CharacterInput) peer;
                    Context context = (Context) extra;
                    FilterHolder holder = (FilterHolder) arg;
                    holder.addSeparator();
                    LayerSet layers = holder.items;
                    TextToolbarAction autofill = TextToolbarAction.Autofill;
                    // Cut needs a non-collapsed selection, an editable state, a transformation
                    // that is not ReadOnlyField and a clipboard; missing any one leaves the entry
                    // out.
                    int cutEnabled = !PackedRange.isCollapsed(selection.currentValue().selection) && selection.isEditable() && !(selection.transformation instanceof ReadOnlyField) && selection.clipboard != null ? 1 : 0;
                    SelectionNav cutNav = new SelectionNav(selection, null, (byte) 1);
                    CutHandler cutHandler = new CutHandler(input, cutNav, (byte) 0);
                    Resources resources = context.getResources();
                    ToolbarCallback cutAction = new ToolbarCallback(cutHandler, null, (byte) 14);
                    if (cutEnabled != 0) {
                        Object cutTag = SelectionUtils.cutKey;
                        String string = resources.getString(android.R.string.cut);
                        layers.add(new ToolbarItem(cutTag, string, android.R.attr.actionModeCutDrawable, cutAction));
                    }
                    TextToolbarAction autofill2 = TextToolbarAction.Autofill;
                    // Copy drops only the editability test; a ReadOnlyField transformation or a
                    // missing clipboard still removes it.
                    int copyEnabled = !PackedRange.isCollapsed(selection.currentValue().selection) && !(selection.transformation instanceof ReadOnlyField) && selection.clipboard != null ? 1 : 0;
                    SelectionNav copyNav = new SelectionNav(selection, null, (byte) 2);
                    CutHandler copyHandler = new CutHandler(input, copyNav, (byte) 0);
                    Resources resources1 = context.getResources();
                    ToolbarCallback copyAction = new ToolbarCallback(copyHandler, null, (byte) 14);
                    if (copyEnabled != 0) {
                        Object copyTag = SelectionUtils.copyKey;
                        String string = resources1.getString(android.R.string.copy);
                        layers.add(new ToolbarItem(copyTag, string, android.R.attr.actionModeCopyDrawable, copyAction));
                    }
                    TextToolbarAction autofill3 = TextToolbarAction.Autofill;
                    // Paste reads canPaste from its state holder and also needs an editable state
                    // and a clipboard.
                    int pasteEnabled = selection.isEditable() && ((Boolean) selection.canPaste.getValue()).booleanValue() && selection.clipboard != null ? 1 : 0;
                    SelectionNav pasteNav = new SelectionNav(selection, null, (byte) 3);
                    CutHandler pasteHandler = new CutHandler(input, pasteNav, (byte) 0);
                    Resources resources2 = context.getResources();
                    ToolbarCallback pasteAction = new ToolbarCallback(pasteHandler, null, (byte) 14);
                    if (pasteEnabled != 0) {
                        Object pasteTag = SelectionUtils.pasteKey;
                        String string = resources2.getString(android.R.string.paste);
                        layers.add(new ToolbarItem(pasteTag, string, android.R.attr.actionModePasteDrawable, pasteAction));
                    }
                    TextToolbarAction autofill4 = TextToolbarAction.Autofill;
                    // Select-all appears when the selection length differs from the text length,
                    // measured on the annotated text; a full selection or empty text hides it.
                    int selectAllEnabled = PackedRange.getLength(selection.currentValue().selection) != selection.currentValue().annotated.text.length() ? 1 : 0;
                    SelectionEdge selectAllEnd = new SelectionEdge(selection, (byte) 0);
                    SelectionEdge selectAllStart = new SelectionEdge(selection, (byte) 1);
                    Resources resources3 = context.getResources();
                    ToolbarCallback selectAllAction = new ToolbarCallback(selectAllStart, selectAllEnd, (byte) 14);
                    if (selectAllEnabled != 0) {
                        Object selectAllTag = SelectionUtils.selectAllKey;
                        String string = resources3.getString(android.R.string.selectAll);
                        layers.add(new ToolbarItem(selectAllTag, string, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                    }
                    // Autofill is limited to API 26 and later and needs an editable state with a
                    // collapsed selection; otherwise the flag is i, which stays 0.
                    if (Build.VERSION.SDK_INT >= 26) {
                        TextToolbarAction autofill5 = TextToolbarAction.Autofill;
                        int replaceEnabled = selection.isEditable() && PackedRange.isCollapsed(selection.currentValue().selection) ? 1 : i;
                        SelectionEdge replaceEdge = new SelectionEdge(selection, (byte) 2);
                        Resources resources4 = context.getResources();
                        ToolbarCallback replaceAction = new ToolbarCallback(replaceEdge, null, (byte) 14);
                        if (replaceEnabled != 0) {
                            Object replaceTag = autofill5.platformKey;
                            String string = resources4.getString(autofill5.labelRes);
                            int replaceIcon = autofill5.iconRes;
                            layers.add(new ToolbarItem(replaceTag, string, replaceIcon, replaceAction));
                        }
                    }
                    holder.addSeparator();
                    return unit;
                }
            case 23:
                {
                    // Starts a cursor-handle drag: the start offset is taken from the cursor
                    // position, the distance is reset to 0 and dragging is switched on.
                    ItemRef2Holder dragStart = (ItemRef2Holder) owner;
                    ItemRef2 manager = (ItemRef2) peer;
                    ItemRef2Holder dragDistance = (ItemRef2Holder) extra;
                    LongEqualsKt startPosition = (LongEqualsKt) arg;
                    dragStart.value = ClockUtils.toOffset(manager.cursorInfo().position());
                    dragDistance.value = 0L;
                    manager.setDragging(true);
                    NodeCoordinates coordinates = manager.coordinates();
                    // Packed (NaN, NaN) position when no coordinates are attached.
                    long position = coordinates != null ? coordinates.toRoot(0L) : 9205357640488583168L;
                    // The drag position is published in root coordinates, obtained by mapping the
                    // local origin through the attached coordinates.
                    manager.dragPosition.setValue(new LongEqualsKt(position));
                    // The handle update comes last so it sees the start offset just stored.
                    manager.updateHandle(CursorMode.Cursor, dragStart.value);
                    return unit;
                }
            case 24:
                {
                    // Handles a tap in the text field: focus is always requested, even when the
                    // field is disabled or not interactive.
                    ModifierHolder focusRequester = (ModifierHolder) owner;
                    ItemRef2 manager = (ItemRef2) peer;
                    PasteSource pasteSource = (PasteSource) extra;
                    LongEqualsKt tapPosition = (LongEqualsKt) arg;
                    focusRequester.request();
                    boolean enabled = manager.enabled;
                    SelectionRange mapping = manager.mapping;
                    if (enabled && manager.interactive) {
                        // With the keyboard not suppressed, the paste source is refreshed and the
                        // toolbar is shown only when the text is non-empty.
                        if (!manager.keyboardSuppressed) {
                            pasteSource.request();
                            if (manager.state.current().text.length() > 0) {
                                manager.setShowToolbar(true);
                            }
                        }
                        // The selection collapses to the tap point, mapped from layout to text
                        // offset through the manager's mapping, after the mode is reset to None.
                        manager.setMode(SelectionMode.None);
                        manager.updateSelection(EpisodesStrings.collapsedAt(mapping, mapping.map(tapPosition.packed)));
                    }
                    return unit;
                }
            case 25:
                return buildTextActionMenu(arg);
            case 26:
                return onChannelFocused(arg);
            case 27:
                {
                    // Same as kind 11, except that navigation goes through the programs state's
                    // navigator.
                    SimpleAction dismiss = (SimpleAction) owner;
                    ProgramsState programsState = (ProgramsState) peer;
                    Context context = (Context) extra;
                    ImageResult program = (ImageResult) arg;
                    program.getClass();
                    dismiss.invoke();
                    UUID channelId = program.item.getChannelId();
                    if (channelId != null) {
                        programsState.navigator.navigate(new PlaybackRequest(channelId, 0L, false, null, false, 28));
                    } else {
                        Toast.makeText(context, "Program has no channel ID", 1).show();
                    }
                    return unit;
                }
            case 28:
                {
                    // The argument is only null-checked; the new result comes from reducing the
                    // value currently held in the state with the peer value.
                    NavigationItem navigationItem = (NavigationItem) owner;
                    BooleanState resultState = (MutableState) extra;
                    ((CreateItemResult) arg).getClass();
                    return (CreateItemResult) navigationItem.reducer().reduce((CreateItemResult) resultState.getValue(), peer);
                }
            default:
                {
                    // Routes a session event to the matching optional callback: start, end or
                    // image failure; a null callback skips the call.
                    PlayAction onStart = (PlayAction) owner;
                    PlayAction onEnd = (PlayAction) peer;
                    PlayAction onError = (PlayAction) extra;
                    SessionEvent event = (SessionEvent) arg;
                    if (event instanceof SessionStart) {
                        if (onStart != null) {
                            onStart.apply(event);
                        }
                    } else if (event instanceof SessionEnd) {
                        if (onEnd != null) {
                            onEnd.apply(event);
                        }
                    } else if (event instanceof ImageFailure) {
                        if (onError != null) {
                            onError.apply(event);
                        }
                    } else if (!(event instanceof SessionIdle)) {
                        ErrorReporter3.unreachable();
                        return result;
                    }
                    result = unit;
                    return result;
                }
        }
    }
}
