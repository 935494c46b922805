/*
 * Bundles many small callbacks into one PlayAction type. Each instance holds a tag byte and two
 * captured objects, and apply casts those objects and its single argument to the types the chosen
 * case needs, then runs that case. Most cases forward to helpers for drawing, focus, navigation,
 * playback, observer removal or job launching and return VoidResult.INSTANCE. A few return a
 * handle, a disposer or a filter result. The default branch, reached by tag 29 or any unlisted
 * tag, resolves a typeface from a font request by matching weights, consulting a cache and falling
 * back to platform typefaces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

// One class for many small callbacks; the tag picks which one runs.
public final class TaggedLambda implements PlayAction {
    /**
     * Selects the switch branch in apply: values 0 to 28 have their own cases, and every other
     * value runs the font-resolution default.
     */
    public final byte tag;
    /**
     * Its expected type depends on tag and is checked only by the cast inside apply, so a mismatch
     * surfaces as a ClassCastException when the callback runs, not when it is built.
     */
    public final Object first;
    /**
     * Second captured object, likewise checked only by the cast in the matching case.
     */
    public final Object second;

    /**
     * Builds the drag callback of case 24: the node goes into first and the flow argument into
     * second, which that case compares against pf5.Vertical.
     */
    public TaggedLambda(DragNode viewModel, PlayerSession playerSession, pf5 flow) {
        this.tag = 24;
        this.first = viewModel;
        this.second = flow;
    }

    /**
     * Dispatches on tag. Each branch reinterprets first, second and arg, so callers must pass the
     * argument type that branch casts to; a null arg passes the casts themselves.
     */
    @Override
    public final Object apply(Object arg) {
        switch (this.tag) {
            case 0:
                {
                    // Hands the captured action to registry.b whatever Throwable arrives,
                    // including null.
                    c05 registry = (c05) this.first;
                    PlayItemAction action = (PlayItemAction) this.second;
                    Throwable cause = (Throwable) arg;
                    registry.b(action);
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    // Runs the click callback before storing the received AuthType through
                    // state.setValue, so anything read from state inside the callback is still the
                    // earlier value.
                    ClickHandler handler = (ClickHandler) this.first;
                    g15 state = (g15) this.second;
                    AuthType authType = (AuthType) arg;
                    handler.onClick();
                    state.setValue(authType);
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    // Returns a new InputSessionHandle built from the provider and a
                    // CharacterInputCallback around the captured input, rather than VoidResult.
                    InputConnectionProvider provider = (InputConnectionProvider) this.first;
                    CharacterInput input = (CharacterInput) this.second;
                    TaskScope scope = (TaskScope) arg;
                    return new InputSessionHandle(provider, new CharacterInputCallback(input, (byte) 0));
                }
            case 3:
                {
                    // Sets the position provider before refreshing, so the refresh already uses
                    // the new provider; the branch then returns a new DisposeResult instead of
                    // VoidResult.
                    PopupHost popup = (PopupHost) this.first;
                    AnchorPositionProvider positionProvider = (AnchorPositionProvider) this.second;
                    EffectScope scope = (EffectScope) arg;
                    popup.setPositionProvider(positionProvider);
                    popup.refreshPosition();
                    return new DisposeResult((byte) 0);
                }
            case 4:
                {
                    // Calls chain on the incoming modifier with the captured one as its argument,
                    // and installs the combined result on the root.
                    ComposerRoot root = (ComposerRoot) this.first;
                    Modifier2 modifier = (Modifier2) this.second;
                    root.setModifier(((Modifier2) arg).chain(modifier));
                    return VoidResult.INSTANCE;
                }
            case 5:
                ItemActionHelper.toggle((ItemActions) this.first, (BaseItem) this.second, (Boolean) arg, 2);
                return VoidResult.INSTANCE;
            case 6:
                {
                    CaptureSession session = (CaptureSession) this.first;
                    ResultBridge bridge = (ResultBridge) this.second;
                    LayoutSnapshot snapshot = (LayoutSnapshot) arg;
                    VoidResult done = VoidResult.INSTANCE;
                    // Cancels any running job and completes any pending bridge result with the
                    // same VoidResult it returns. Both fields are cleared afterwards, so a second
                    // call finds nulls and does nothing more.
                    TaskHandle job = session.job;
                    if (job != null) {
                        job.cancel();
                    }
                    session.job = null;
                    CompletableResult pending = bridge.pending;
                    if (pending != null) {
                        pending.complete(done);
                    }
                    bridge.pending = null;
                    return done;
                }
            case 7:
                {
                    CallbackRegistrar registrar = (CallbackRegistrar) this.first;
                    CallbackEntry entry = (CallbackEntry) this.second;
                    EffectScope scope = (EffectScope) arg;
                    // With a dispatcher present, the entry's callback is registered directly.
                    // Otherwise the entry's group gets a new GroupEntry wired to a GroupObserver,
                    // and that entry is registered on the dispatcher of owner.current().
                    CallbackDispatcher dispatcher = registrar.dispatcher;
                    if (dispatcher != null) {
                        CallbackDispatcher.register(dispatcher, entry.callback);
                    } else {
                        DispatcherOwner owner = registrar.owner;
                        if (owner == null) {
                            // Reached only when neither a dispatcher nor an owner is set. No
                            // registration happens on this path, and if Errors.fail returns, the
                            // callback yields null rather than a disposer.
                            Errors.fail("Unreachable");
                            return null;
                        }
                        CallbackGroup group = entry.group;
                        GroupObserver observer = new GroupObserver(null, group);
                        GroupEntry groupEntry = new GroupEntry(group, observer);
                        group.entries.add(groupEntry);
                        CallbackDispatcher.register(owner.current().dispatcher, groupEntry);
                    }
                    // The disposer captures both registrar and entry, whichever registration path
                    // ran.
                    return new CallbackDisposer(registrar, entry, (byte) 0);
                }
            case 8:
                {
                    TaskScope scope = (TaskScope) this.first;
                    ViewTarget target = (ViewTarget) this.second;
                    FocusInfo focus = (FocusInfo) arg;
                    // Wraps the focus info and the view target in a new TaggedTask, passing byte
                    // 13, and launches it on the captured scope.
                    Tasks.launch(scope, null, null, new TaggedTask(focus, target, null, (byte) 13), 3);
                    return VoidResult.INSTANCE;
                }
            case 9:
                {
                    MeasuredChild child = (MeasuredChild) this.first;
                    LayerHolder holder = (LayerHolder) this.second;
                    // Places the child at offset 0, 0 in the placement context, using the holder's
                    // layerBlock as it is at call time.
                    PlacementContext.place((PlacementContext) arg, child, 0, 0, holder.layerBlock, 4);
                    return VoidResult.INSTANCE;
                }
            case 10:
                {
                    ShapePath path = (ShapePath) this.first;
                    PaintBrush brush = (PaintBrush) this.second;
                    DrawingScope scope = (DrawingScope) arg;
                    // Draws the node's own content first, so the path painted with the brush lands
                    // on top of it.
                    scope.drawContent();
                    DrawHelpers.drawPath(scope, path, brush, 0.0F, null, 60);
                    return VoidResult.INSTANCE;
                }
            case 11:
                {
                    PathOutline outline = (PathOutline) this.first;
                    PaintBrush brush = (PaintBrush) this.second;
                    DrawingScope scope = (DrawingScope) arg;
                    // Uses the same drawing order as case 10, but the path is read from the
                    // outline object each time the callback runs.
                    scope.drawContent();
                    DrawHelpers.drawPath(scope, outline.path, brush, 0.0F, null, 60);
                    return VoidResult.INSTANCE;
                }
            case 12:
                {
                    ObserverHost host = (ObserverHost) this.first;
                    StatusObserver observer = (StatusObserver) this.second;
                    Throwable cause = (Throwable) arg;
                    // Removes the captured observer from the host's registry. The Throwable
                    // argument does not affect the outcome, so removal happens for any cause,
                    // including null.
                    host.registry.removeObserver(observer);
                    return VoidResult.INSTANCE;
                }
            case 13:
                {
                    ItemsViewModel viewModel = (ItemsViewModel) this.first;
                    ItemsState state = (ItemsState) this.second;
                    BaseItem item = (BaseItem) arg;
                    // Forwards the item to ItemMenuHelper with the view model's actions and
                    // playback, plus a TaggedItemLambda over the view model and state that is
                    // created anew on every call.
                    ItemMenuHelper.handleItem(viewModel, viewModel.actions, viewModel.playback, item,
                            new TaggedItemLambda(viewModel, state, (byte) 18));
                    return VoidResult.INSTANCE;
                }
            case 14:
                {
                    PlayAction action = (PlayAction) this.first;
                    ItemsViewState state = (ItemsViewState) this.second;
                    FocusInfo focus = (FocusInfo) arg;
                    // Acts only when the focus info reports focused. state.item is read at that
                    // moment, so the action gets the current item rather than one fixed when the
                    // callback was built.
                    if (focus.isFocused()) {
                        BaseItem item = state.item;
                        action.apply(item);
                    }
                    return VoidResult.INSTANCE;
                }
            case 15:
                {
                    PlayAction action = (PlayAction) this.first;
                    ItemSource source = (ItemSource) this.second;
                    Integer index = (Integer) arg;
                    // The source must be a PagedItemSource or the cast throws; the item at the
                    // given index in its pager is handed to the action.
                    action.apply(((PagedItemSource) source).pager.itemAt(index));
                    return VoidResult.INSTANCE;
                }
            case 16:
                {
                    File file = (File) this.first;
                    g15 state = (g15) this.second;
                    String text = (String) arg;
                    // Writes the text to the file first. State is set to null only if writeText
                    // returns normally, so an exception leaves state unchanged.
                    FileUtil.writeText(file, text);
                    state.setValue(null);
                    return VoidResult.INSTANCE;
                }
            case 17:
                {
                    FocusIndicatorState state = (FocusIndicatorState) this.first;
                    FillBrush brush = (FillBrush) this.second;
                    DrawingScope scope = (DrawingScope) arg;
                    scope.drawContent();
                    // Content is drawn first and the highlight rectangle over it, only while
                    // focused or hovered. Each flag is unboxed from getValue, so a null value
                    // throws NullPointerException.
                    if ((Boolean) state.focused.getValue() || (Boolean) state.hovered.getValue()) {
                        DrawHelpers.drawRect(scope, brush, 0L, 0L, 0.0F, null, 0, 126);
                    }
                    return VoidResult.INSTANCE;
                }
            case 18:
                {
                    ServerConnector connector = (ServerConnector) this.first;
                    ConnectionCallback callback = (ConnectionCallback) this.second;
                    Connection connection = (Connection) arg;
                    connector.client.connect(connection, callback);
                    return VoidResult.INSTANCE;
                }
            case 19:
                {
                    Context context = (Context) this.first;
                    MovieDetailsState viewModel = (MovieDetailsState) this.second;
                    NavRequest request = (NavRequest) arg;
                    // Hands the request to NavigationHelper with a bound reference to
                    // MovieDetailsState.navigateTo on the captured view model, so navigation
                    // triggered through the helper reaches that view model's method.
                    NavigationHelper.handle(context, request,
                            new BoundMethodRef(1, viewModel, MovieDetailsState.class, "navigateTo",
                            "navigateTo(Lcom/github/sampledev/wholphin/ui/nav/Destination;)V", 0, (byte) 20));
                    return VoidResult.INSTANCE;
                }
            case 20:
                {
                    MovieDetailsState viewModel = (MovieDetailsState) this.first;
                    g15 state = (g15) this.second;
                    MovieRequest request = (MovieRequest) arg;
                    // Starts the movie request job in the view model's scope and then sets state
                    // to false; case 22 performs these two steps in the opposite order.
                    AsyncTasks.launch(ViewModelScopes.scopeOf(viewModel), null, new TaggedJob(request, viewModel, null, (byte) 8), 3);
                    state.setValue(Boolean.FALSE);
                    return VoidResult.INSTANCE;
                }
            case 21:
                {
                    Context context = (Context) this.first;
                    ActiveScope scope = (ActiveScope) this.second;
                    NavRequest request = (NavRequest) arg;
                    // Same as case 19, but the bound navigateTo targets the captured ActiveScope.
                    NavigationHelper.handle(context, request,
                            new BoundMethodRef(1, scope, ActiveScope.class, "navigateTo",
                            "navigateTo(Lcom/github/sampledev/wholphin/ui/nav/Destination;)V", 0, (byte) 23));
                    return VoidResult.INSTANCE;
                }
            case 22:
                {
                    ActiveScope scope = (ActiveScope) this.first;
                    g15 state = (g15) this.second;
                    PlayRequest request = (PlayRequest) arg;
                    // Sets state to false before launching the play job in the scope's view-model
                    // scope, so the flag is already false even if the launch throws.
                    state.setValue(Boolean.FALSE);
                    AsyncTasks.launch(ViewModelScopes.scopeOf(scope), null, new ItemJob((byte) 3, null, scope, request, false), 3);
                    return VoidResult.INSTANCE;
                }
            case 23:
                {
                    FilterAdapter filter = (FilterAdapter) this.first;
                    FilterResult result = (FilterResult) this.second;
                    // Returns the captured result when the filter matches the input, and null
                    // otherwise. matches returns an Object that is cast to Boolean and unboxed, so
                    // a null there throws NullPointerException.
                    return ((Boolean) filter.matches((FilterInput) arg)).booleanValue() ? result : null;
                }
            case 24:
                {
                    DragNode node = (DragNode) this.first;
                    pf5 orientation = (pf5) this.second;
                    long scaled = OffsetMath.scale(((PackedOffset) arg).packedValue, 1.0F);
                    OffsetDefault unusedDefault = OffsetDefaults.DEFAULT;
                    // Takes the y half of the packed value for vertical, the x half otherwise
                    float delta = Float.intBitsToFloat((int) (orientation == pf5.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // The chosen 32-bit half is reinterpreted as float bits by
                    // Float.intBitsToFloat, not converted numerically. The value returned by
                    // logic.toDelta(delta) is what gets sent to the dispatch target, cast to
                    // DragTarget.
                    DragLogic logic = node.logic;
                    DragDispatch.send((DragTarget) logic.dispatchTarget, logic.toDelta(delta));
                    return VoidResult.INSTANCE;
                }
            case 25:
                {
                    ProgramGuideState guide = (ProgramGuideState) this.first;
                    Context context = (Context) this.second;
                    BaseItem item = (BaseItem) arg;
                    // Only items with a channel ID navigate to a LiveChannelTarget for that
                    // channel; a missing ID shows a long toast on the captured context instead.
                    UUID channelId = item.data.getChannelId();
                    if (channelId != null) {
                        guide.navigator.navigate(new LiveChannelTarget(channelId, 0L, false, null, false, 28));
                    } else {
                        Toast.makeText(context, "Program has no channel ID", Toast.LENGTH_LONG).show();
                    }
                    return VoidResult.INSTANCE;
                }
            case 26:
                {
                    ItemMenu menu = (ItemMenu) this.first;
                    BaseItem item = (BaseItem) this.second;
                    MediaSourceInfo info = (MediaSourceInfo) arg;
                    menu.playback.playWithSource(item, info);
                    return VoidResult.INSTANCE;
                }
            case 27:
                {
                    RunningTask task = (RunningTask) this.first;
                    ClickHandler handler = (ClickHandler) this.second;
                    DurationUtil duration = (DurationUtil) arg;
                    // Cancels the running task before calling the click handler, so the handler
                    // runs after cancellation has been requested.
                    AsyncTasks.cancel(task, null);
                    handler.onClick();
                    return VoidResult.INSTANCE;
                }
            case 28:
                {
                    c05 registry = (c05) this.first;
                    CancelHandler handler = (CancelHandler) this.second;
                    Throwable cause = (Throwable) arg;
                    // Same as case 0, with a CancelHandler passed to registry.b instead of a
                    // PlayItemAction.
                    registry.b(handler);
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    // Reached by tag 29 and any other unlisted value. It resolves the request
                    // using the resolver's async loader, context loader and fallback. Only a
                    // FontListFamily goes through list matching; any other family leaves result
                    // null for the platform path further down.
                    FontResolver resolver = (FontResolver) this.first;
                    FontRequest request = (FontRequest) this.second;
                    PlayAction onAsyncLoaded = (PlayAction) arg;
                    AsyncFontLoader asyncLoader = resolver.asyncLoader;
                    FontContextLoader contextLoader = resolver.contextLoader;
                    FallbackTypefaces fallback = resolver.fallback;
                    FontFamilyBase family = request.family;
                    Object result;
                    if (!(family instanceof FontListFamily)) {
                        result = null;
                    } else {
                        List fonts = ((FontListFamily) family).fonts;
                        WeightValue weight = request.weight;
                        int style = request.style;
                        ArrayList matches = new ArrayList<>(fonts.size());
                        int count = fonts.size();
                        for (int i = 0; i < count; i++) {
                            Object font = fonts.get(i);
                            // The exact pass keeps fonts whose weight equals the requested one,
                            // and only while the requested style is 0.
                            if (ObjectChecks.areEqual(((ResourceFont) font).weight, weight) && style == 0) {
                                matches.add(font);
                            }
                        }
                        if (matches.isEmpty()) {
                            // Runs only when the exact pass found nothing. The style filter keeps
                            // every font for style 0 and none otherwise, and an empty filter
                            // leaves the full list in place for the weight search.
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            int styleCount = fonts.size();
                            for (int i = 0; i < styleCount; i++) {
                                Object font = fonts.get(i);
                                if (style == 0) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // The branch is picked by comparing the requested weight with NORMAL
                            // and MEDIUM; target is the numeric weight that each nearest-weight
                            // search below measures against.
                            int comparedToNormal = weight.compareTo(WeightValue.NORMAL);
                            int target = weight.value;
                            if (comparedToNormal < 0) {
                                // Light weights: prefer the closest lighter font, then the closest heavier one
                                int total = fonts.size();
                                WeightValue below = null;
                                WeightValue above = null;
                                for (int i = 0; i < total; i++) {
                                    // One pass tracks the heaviest weight below target and the
                                    // lightest above it, and an equal weight sets both and stops.
                                    // For example, a target of 300 taking this branch over fonts
                                    // 100, 200 and 500 yields below 200 and above 500, so 200
                                    // wins.
                                    WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if (ObjectChecks.compare(value, target) < 0) {
                                        if (below == null || ObjectChecks.compare(value, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (ObjectChecks.compare(value, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || ObjectChecks.compare(value, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // With no lighter font, the closest heavier one is used instead;
                                // for example, fonts 500 and 700 against a target of 300 give 500.
                                // With an empty list both stay null and nothing matches.
                                if (below == null) {
                                    below = above;
                                }
                                // Collects every font carrying the chosen weight, so several fonts
                                // of that weight all stay in matches; later only the first is
                                // loaded.
                                matches = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if (ObjectChecks.areEqual(((ResourceFont) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                WeightValue medium = WeightValue.MEDIUM;
                                if (weight.compareTo(medium) > 0) {
                                    // Heavy weights: prefer the closest heavier font, then the closest lighter one
                                    int total = fonts.size();
                                    WeightValue below = null;
                                    WeightValue above = null;
                                    for (int i = 0; i < total; i++) {
                                        WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                        int value = candidate.value;
                                        if (ObjectChecks.compare(value, target) < 0) {
                                            if (below == null || ObjectChecks.compare(value, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (ObjectChecks.compare(value, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || ObjectChecks.compare(value, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    // Heavy targets prefer the closest heavier font and fall back
                                    // to the closest lighter one. For example, a target of 700
                                    // with fonts 400, 500 and 900 picks 900, and with only 400 and
                                    // 500 it picks 500.
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (ObjectChecks.areEqual(((ResourceFont) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    // Middle weights: look up to the medium weight first
                                    int total = fonts.size();
                                    WeightValue below = null;
                                    WeightValue above = null;
                                    for (int i = 0; i < total; i++) {
                                        WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                        // Only weights up to MEDIUM are considered here. Among
                                        // them the closest at or above target wins, and otherwise
                                        // the closest below it.
                                        if (ObjectChecks.compare(candidate.value, medium.value) <= 0) {
                                            int value = candidate.value;
                                            if (ObjectChecks.compare(value, target) < 0) {
                                                if (below == null || ObjectChecks.compare(value, below.value) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (ObjectChecks.compare(value, target) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || ObjectChecks.compare(value, above.value) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (ObjectChecks.areEqual(((ResourceFont) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                    // Matches can be empty only if no font weighs MEDIUM or less.
                                    // In that case the same search reruns over weights from MEDIUM
                                    // up, again preferring the closest heavier one.
                                    if (matches.isEmpty()) {
                                        WeightValue lowerBound = WeightValue.MEDIUM;
                                        int heavyTotal = fonts.size();
                                        WeightValue heavyBelow = null;
                                        WeightValue heavyAbove = null;
                                        for (int i = 0; i < heavyTotal; i++) {
                                            WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                            if (lowerBound == null || ObjectChecks.compare(candidate.value, lowerBound.value) >= 0) {
                                                int value = candidate.value;
                                                if (ObjectChecks.compare(value, target) < 0) {
                                                    if (heavyBelow == null || ObjectChecks.compare(value, heavyBelow.value) > 0) {
                                                        heavyBelow = candidate;
                                                    }
                                                } else {
                                                    if (ObjectChecks.compare(value, target) <= 0) {
                                                        heavyBelow = candidate;
                                                        heavyAbove = heavyBelow;
                                                        break;
                                                    }
                                                    if (heavyAbove == null || ObjectChecks.compare(value, heavyAbove.value) < 0) {
                                                        heavyAbove = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (heavyAbove != null) {
                                            heavyBelow = heavyAbove;
                                        }
                                        matches = new ArrayList<>(fonts.size());
                                        int heavyCount = fonts.size();
                                        for (int i = 0; i < heavyCount; i++) {
                                            Object font = fonts.get(i);
                                            if (ObjectChecks.areEqual(((ResourceFont) font).weight, heavyBelow)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        TypefaceCache cache = asyncLoader.cache;
                        ResultPair loaded;
                        if (matches.size() > 0) {
                            // Only the first match is loaded. While holding the cache lock, its
                            // key is looked up in the recent store and then in the permanent
                            // store.
                            ResourceFont font = (ResourceFont) matches.get(0);
                            SyncLock lock = (SyncLock) cache.lock;
                            Object typefaceResult;
                            cached: {
                                synchronized (lock) {
                                    CacheKey key = new CacheKey(font);
                                    CacheEntry entry = (CacheEntry) ((LruStore) cache.recent).get(key);
                                    if (entry == null) {
                                        entry = (CacheEntry) ((KeyedStore) cache.permanent).get(key);
                                    }
                                    // A cached entry ends the lookup, and its value is used even
                                    // when null; in that case the fallback below supplies the
                                    // typeface.
                                    if (entry != null) {
                                        typefaceResult = entry.value;
                                        break cached;
                                    }
                                }
                                // Loading runs after the synchronized block ends, so the lock is
                                // held only for the lookups. Any exception during loading is
                                // replaced by the fallback's typeface, and whichever value results
                                // is passed to TypefaceCache.store.
                                try {
                                    Context context = contextLoader.context;
                                    if (font instanceof ResourceFont) {
                                        Typeface loadedTypeface = ResourceFonts.load(font, context);
                                        FontVariations variations = font.variations;
                                        // Variations are applied only on API 26 and above; older
                                        // devices get the typeface as loaded.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            typefaceResult = TypefaceVariations.apply(loadedTypeface, variations, context);
                                        } else {
                                            typefaceResult = loadedTypeface;
                                        }
                                    } else {
                                        typefaceResult = null;
                                    }
                                } catch (Exception e) {
                                    typefaceResult = fallback.resolve(request);
                                }
                                TypefaceCache.store(cache, font, contextLoader, typefaceResult);
                            }
                            // A null typeface is replaced by the fallback before synthesis, which
                            // receives the request's synthesis setting, weight and style together
                            // with the chosen font.
                            Object typeface = typefaceResult == null ? fallback.resolve(request) : typefaceResult;
                            Object synthesized = SynthesisHelper.synthesize(request.synthesis, typeface, font, request.weight, request.style);
                            loaded = new ResultPair(null, synthesized);
                        } else {
                            // No font of the family survived matching, so the fallback alone
                            // decides the typeface.
                            Object typeface = fallback.resolve(request);
                            loaded = new ResultPair(null, typeface);
                        }
                        List pending = (List) loaded.first;
                        Object value = loaded.second;
                        // A null pending list gives a FixedTypefaceResult. A non-null one starts a
                        // LoadTask on the async loader's scope with an AsyncFontLoadState carrying
                        // onAsyncLoaded, and returns a result wrapping that state.
                        if (pending == null) {
                            result = new FixedTypefaceResult(value, true);
                        } else {
                            AsyncFontLoadState state = new AsyncFontLoadState(pending, value, request, asyncLoader.cache, onAsyncLoaded, contextLoader);
                            Tasks.launch(asyncLoader.scope, null, LaunchMode.UNDISPATCHED, new LoadTask((byte) 11, null, state), 1);
                            result = new AsyncTypefaceResult(state);
                        }
                    }
                    // Only families other than FontListFamily reach this, because that branch sets
                    // result on every path.
                    if (result == null) {
                        TypefaceFactory factory = (TypefaceFactory) resolver.platformResolver.factory;
                        FontFamilyBase requestedFamily = request.family;
                        int requestedStyle = request.style;
                        WeightValue requestedWeight = request.weight;
                        FixedTypefaceResult platformResult;
                        platform: {
                            Typeface typeface;
                            // A null family or a DefaultFamily asks the factory for the default
                            // typeface at the requested weight and style. A GenericFamily goes
                            // through fromGeneric, and a LoadedFamily reuses the typeface its
                            // holder already keeps.
                            if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                                if (requestedFamily instanceof GenericFamily) {
                                    typeface = factory.fromGeneric((GenericFamily) requestedFamily, requestedWeight, requestedStyle);
                                } else {
                                    if (!(requestedFamily instanceof LoadedFamily)) {
                                        // Any other family type has no platform typeface, so
                                        // resolution reports "Could not load font" through
                                        // Errors.fail and leaves result null.
                                        platformResult = null;
                                        break platform;
                                    }
                                    typeface = (Typeface) ((LoadedFamily) requestedFamily).holder.typeface;
                                }
                            } else {
                                typeface = factory.fromDefault(requestedWeight, requestedStyle);
                            }
                            platformResult = new FixedTypefaceResult(typeface, true);
                        }
                        if (platformResult != null) {
                            result = platformResult;
                        } else {
                            Errors.fail("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * General constructor for any tag. The caller must pair the tag with objects of the types that
     * case casts to, since nothing is checked until apply runs.
     */
    public TaggedLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
