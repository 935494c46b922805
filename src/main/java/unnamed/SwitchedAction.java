/*
 * Bundles many small click and callback actions into one ClickHandler. The kind byte set at
 * construction selects the branch run() executes, and the three Object fields are cast to that
 * branch's types. Branches update MutableState holders, invoke callbacks, launch coroutines, trim
 * bring-into-view requests, rebuild layer outlines and format strings. Most branches return Unit,
 * while some return a computed rectangle, provider, list, string or started job. The first
 * constructor fixes kind 14, and the other two take kind explicitly.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.github.solridex.wholphin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class SwitchedAction implements ClickHandler {
    public final byte kind;
    public final Object state;
    public final Object owner;
    public final Object extra;

    /**
     * Fixes kind 14: state holds the edited text, owner the search view model, and extra the state
     * that receives the copy.
     */
    public SwitchedAction(MutableState state, SearchQueryViewModel owner, MutableState extra) {
        this.kind = 14;
        this.state = state;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object run() {
        byte selector = this.kind;
        int changed = 0;
        ArrayList list = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (selector) {
            // Passes the current string values of both states to the two-argument callback.
            case 0:
                {
                    Function2 function = (Function2) owner;
                    MutableState first = (MutableState) state;
                    MutableState second = (MutableState) extra;
                    function.invoke((String) first.getValue(), (String) second.getValue());
                    return unit;
                }
            case 1:
                {
                    Task task = (Task) owner;
                    Job job = (Job) state;
                    IntHolder holder = (IntHolder) extra;
                    task.execute();
                    AtomicInteger counter = (AtomicInteger) job.counter;
                    int expected = holder.value;
                    int current;
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                }
            case 2:
                {
                    ScopeHandle handle = (ScopeHandle) owner;
                    CoroutineScope2 scope = (CoroutineScope2) extra;
                    MutableState running = (MutableState) state;
                    // Launches the coroutine and clears the running flag only while the handle is
                    // pending; otherwise nothing changes.
                    if (handle.isPending()) {
                        BuildersKt.launch(scope, null, null, new StatefulSuspendLambda((byte) 0, null, handle), 3);
                        running.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    BringIntoViewNode host = (BringIntoViewNode) owner;
                    FloatRect rect = BringIntoViewNode.resolveTargetRect(host, (LayoutCoordinator) state, (BoundsProvider) extra);
                    // A null target rectangle returns null without touching the node.
                    if (rect != null) {
                        ContentViewNode node = host.viewNode;
                        // A viewport size of -1 means the parents are not yet placed, which is
                        // reported as an illegal state.
                        if (IntOffsetKt.isEqual(node.viewportSize, -1L)) {
                            Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The top bit of each 32-bit half of the relocation offset is flipped
                        // before the rectangle is translated, and the translated rectangle is the
                        // result.
                        result = rect.translate(node.relocationOffset(rect, node.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 4:
                {
                    ChoiceHandler handler = (ChoiceHandler) owner;
                    ItemState item = (ItemState) extra;
                    ((MutableState) state).setValue(Boolean.FALSE);
                    handler.select(item.value);
                    return unit;
                }
            case 5:
                {
                    Context context = (Context) owner;
                    String text = (String) extra;
                    MutableState configState = (MutableState) state;
                    File filesDir = context.getFilesDir();
                    File file = new File(filesDir, "mpv.conf");
                    // A missing mpv.conf in the app files directory yields empty text rather than
                    // an error.
                    String configText = file.exists() ? MediaUtils.readFileText(file) : "";
                    ThemeColors colors = new ThemeColors(0, Boolean.FALSE, 1, 0, 112);
                    // The submit lambda captures both the config file and the state that holds the
                    // input.
                    TaggedLambda onSubmit = new TaggedLambda(file, configState, (byte) 16);
                    configState.setValue(new StringInput(text, configText, colors, onSubmit, 10, true));
                    return unit;
                }
            case 6:
                {
                    ListLoader holder = (ListLoader) owner;
                    ItemSource source = (ItemSource) state;
                    ItemRequest request = (ItemRequest) extra;
                    ViewModelScopes scopes = holder.scopes;
                    scopes.getClass();
                    // Resolves the request's target id against the source's current items through
                    // the holder's view-model scopes. getClass only forces a null check on scopes.
                    List items = source.items();
                    return scopes.resolve(request.target.id, items);
                }
            case 7:
                {
                    ContentViewNode node = (ContentViewNode) owner;
                    ScrollTarget target = (ScrollTarget) state;
                    ScrollSession session = (ScrollSession) extra;
                    RequestQueue queue = node.requests;
                    // Pops relocation requests from the end of the queue and resumes each one
                    // whose current bounds are null or fully visible. It stops at the first
                    // request that is not fully visible, leaving that one and all earlier ones
                    // queued.
                    while (true) {
                        ObjectVector vector = queue.vector;
                        int slot = vector.size;
                        if (slot == 0) {
                            break;
                        }
                        if (slot == 0) {
                            Errors.noSuchElement("MutableVector is empty.");
                            return result;
                        }
                        slot--;
                        FloatRect rect = (FloatRect) ((RelocationRequest) vector.content[slot]).currentBounds.run();
                        if (rect == null ? false : !ContentViewNode.isFullyVisible(node, rect, 0L, 0L, 3)) {
                            break;
                        }
                        ObjectVector pending = queue.vector;
                        ((RelocationRequest) pending.removeAt(pending.size - 1)).continuation.resume(unit);
                    }
                    // Focus tracking turns off once the focused bounds are known and fully
                    // visible.
                    if (node.focusTracking) {
                        FloatRect rect = (FloatRect) node.focusedBounds.run();
                        if (rect != null && ContentViewNode.isFullyVisible(node, rect, 0L, 0L, 3)) {
                            node.focusTracking = false;
                        }
                    }
                    // The scroll amount is written into target only after the queue and the focus
                    // flag are updated.
                    target.amount = node.computeScrollAmount(session, 0L);
                    result = unit;
                    return result;
                }
            case 8:
                {
                    ItemMenu menu = (ItemMenu) owner;
                    ImageResult item = (ImageResult) state;
                    ClickHandler handler = (ClickHandler) extra;
                    // The item is passed to onSelect before the extra handler runs.
                    menu.onSelect.apply(item);
                    handler.run();
                    return unit;
                }
            case 9:
                {
                    PersonActions actions = (PersonActions) owner;
                    UUID uuid = (UUID) state;
                    Person person = (Person) extra;
                    // Sends the negation of the person's current favorite flag, so a favorite
                    // person is sent false.
                    actions.onFavorite.invoke(uuid, !person.favorite);
                    return unit;
                }
            case 10:
                {
                    NavigationController nav = (NavigationController) owner;
                    NavTarget target = (NavTarget) state;
                    ClickHandler handler = (ClickHandler) extra;
                    // Navigates to the target's destination, then runs the extra handler.
                    nav.onNavigate.apply(target.destination);
                    handler.run();
                    return unit;
                }
            case 11:
                {
                    ItemMenu menu = (ItemMenu) owner;
                    ItemOptions options = (ItemOptions) state;
                    ImageResult item = (ImageResult) extra;
                    // Invokes onAction with the option's action and the id of the item's data.
                    menu.onAction.invoke(options.action, item.data.getId());
                    return unit;
                }
            case 12:
                {
                    MovieDetails details = (MovieDetails) owner;
                    Resources resources = (Resources) extra;
                    MutableState mutable = (MutableState) state;
                    String title = details.title;
                    // A null title falls back to the unknown string resource; getClass only forces
                    // a null check.
                    if (title == null) {
                        title = resources.getString(R.string.unknown);
                        title.getClass();
                    }
                    String overview = details.overview;
                    Iterable genres = details.genres;
                    // Null genres give the shared empty list. Otherwise names are copied in order
                    // with null names dropped, so A, null, B becomes A, B, and a non-null empty
                    // genre list stays an empty ArrayList.
                    if (genres != null) {
                        list = new ArrayList<>();
                        result = list;
                        for (NamedEntry entry : (Iterable<NamedEntry>) genres) {
                            String name = entry.name;
                            if (name != null) {
                                list.add(name);
                            }
                        }
                    }
                    EmptyList empty = EmptyList.INSTANCE;
                    List genreNames = result == null ? empty : list;
                    // Both remaining list slots get the shared empty list, and the last slot gets
                    // null.
                    mutable.setValue(new HeaderInfo(title, overview, genreNames, empty, empty, null));
                    return unit;
                }
            case 13:
                {
                    List items = (List) owner;
                    ClickHandler handler = (ClickHandler) state;
                    ((ItemCountProvider) extra).setCount(items.size());
                    handler.run();
                    return unit;
                }
            case 14:
                {
                    MutableState mutable = (MutableState) state;
                    SearchQueryViewModel viewModel = (SearchQueryViewModel) owner;
                    MutableState target = (MutableState) extra;
                    // Copies the edited text into the target state and then into the view model's
                    // query.
                    String value = (String) mutable.getValue();
                    target.setValue(value);
                    viewModel.setQuery(value);
                    return unit;
                }
            case 15:
                {
                    ItemViewModel model = (ItemViewModel) owner;
                    Resources resources = (Resources) extra;
                    MutableState target = (MutableState) state;
                    String name = model.name;
                    // Works like the movie branch: a null name uses the unknown string, genre
                    // names drop nulls, and a null genre list becomes the empty list.
                    if (name == null) {
                        name = resources.getString(R.string.unknown);
                        name.getClass();
                    }
                    String value = model.overview;
                    Iterable items = model.genres;
                    if (items != null) {
                        list = new ArrayList<>();
                        result = list;
                        for (NamedEntry entry : (Iterable<NamedEntry>) items) {
                            String entryName = entry.name;
                            if (entryName != null) {
                                list.add(entryName);
                            }
                        }
                    }
                    EmptyList empty = EmptyList.INSTANCE;
                    List names = result == null ? empty : list;
                    target.setValue(new HeaderInfo(name, value, names, empty, empty, null));
                    return unit;
                }
            case 16:
                {
                    HomeSettingsManager settings = (HomeSettingsManager) owner;
                    BaseItemKind kind = (BaseItemKind) state;
                    ImageResult item = (ImageResult) extra;
                    // Starts a LoadSeriesAction that captures kind and item in the settings
                    // manager's view-model scope, and returns what start returns.
                    return CoroutinesKt.start(ViewModelScopes.scopeOf(settings), null, new LoadSeriesAction(kind, item, settings, null, (byte) 22), 3);
                }
            case 17:
                {
                    HomeSettingsManager settings = (HomeSettingsManager) owner;
                    RowChoice choice = (RowChoice) state;
                    HomeRow parent = (HomeRow) extra;
                    // The choice must be a ChooseRowType, or the cast throws ClassCastException,
                    // and its library must be non-null.
                    Library library = ((ChooseRowType) choice).library;
                    library.getClass();
                    return CoroutinesKt.start(ViewModelScopes.scopeOf(settings), null, new LoadSeriesAction(library, settings, parent, null, (byte) 21), 3);
                }
            case 18:
                {
                    StateHolder4 holder = (StateHolder4) owner;
                    ConnectivityManager manager = (ConnectivityManager) state;
                    NetworkStateCallback callback = (NetworkStateCallback) extra;
                    // Unregisters the network callback only when the holder's flag is set, logging
                    // first.
                    if (holder.value) {
                        Logger.get().debug(WorkTags.TAG, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(callback);
                    }
                    return unit;
                }
            case 19:
                {
                    DerivedValue contentState = (DerivedValue) owner;
                    ListScrollState listState = (ListScrollState) state;
                    ItemKey key = (ItemKey) extra;
                    ItemContent value = (ItemContent) contentState.getValue();
                    // Snapshots the current content and visible range at the moment the provider
                    // is built.
                    IntRange range = (IntRange) listState.position.visibleRange.getValue();
                    KeyIndexMap pair = new KeyIndexMap(range, value);
                    return new ItemProviderImpl(listState, value, key, pair);
                }
            case 20:
                {
                    Function2 function = (Function2) owner;
                    MediaTypeHolder holder = (MediaTypeHolder) state;
                    ScopeKey key = (ScopeKey) extra;
                    LayoutNodeWrapper node = (LayoutNodeWrapper) holder.value;
                    ScopeCache cache = node.scopeCache;
                    // Creates the node's scope cache on first use and stores it on the node, so
                    // later calls share it.
                    if (cache == null) {
                        long[] emptyMetadata = ArrayDefaults.EMPTY_LONGS;
                        cache = new ScopeCache();
                        node.scopeCache = cache;
                    }
                    Object cached = cache.get(key);
                    // Each key keeps one NodeScope per node: a missing entry is created and
                    // cached. The scope is marked attached before the function runs with it.
                    if (cached == null) {
                        cached = new NodeScope(node);
                        cache.put(key, cached);
                    }
                    NodeScope scope = (NodeScope) cached;
                    scope.detached = false;
                    function.invoke(scope, key);
                    return unit;
                }
            case 21:
                {
                    SheetState sheetState = (SheetState) owner;
                    CoroutineScope2 scope = (CoroutineScope2) state;
                    SheetState targetSheet = (SheetState) extra;
                    // Expansion launches only if the draggable state's confirmChange accepts
                    // Expanded; the branch returns TRUE either way.
                    if ((Boolean) ((PlayAction) sheetState.draggableState.confirmChange).apply(SheetValue.Expanded)) {
                        BuildersKt.launch(scope, null, null, new SheetExpandLambda(targetSheet, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                }
            case 22:
                {
                    List items = (ArrayList) owner;
                    SelectionList selection = (SelectionList) state;
                    ClickHandler handler = (ClickHandler) extra;
                    // Runs the handler once per unselected item, so 5 items with 2 selected give 3
                    // calls and a zero or negative count gives none. changed serves as the loop
                    // counter.
                    int count = items.size() - selection.selected().size();
                    for (; changed < count; changed++) {
                        handler.run();
                    }
                    return unit;
                }
            case 23:
                {
                    SelectionController controller = (SelectionController) owner;
                    SerializableFlag flag = (SerializableFlag) state;
                    ClickHandler handler = (ClickHandler) extra;
                    // The index resets to -1 on both paths. Only a ConfirmFlag confirms and then
                    // runs the handler; any other flag dismisses without running it.
                    controller.setIndex(-1);
                    boolean confirmed = flag instanceof ConfirmFlag;
                    EventBus2 bus = controller.events;
                    if (confirmed) {
                        bus.confirm();
                        handler.run();
                    } else {
                        bus.dismiss();
                    }
                    return unit;
                }
            case 24:
                {
                    PlayAction action = (PlayAction) owner;
                    LayoutCoordinator node = (LayoutCoordinator) state;
                    StateHolder4 holder = (StateHolder4) extra;
                    LayerScope config = LayoutCoordinator.layerScope;
                    // The action fills the shared layer scope. Its shape, clip and outline bounds
                    // are then compared with the node's last stored values, and changed is reused
                    // as a clip-changed flag.
                    action.apply(config);
                    boolean sameShape = EqualsKt.areEqual(node.lastShape, config.shape);
                    if (node.lastClip != config.clip) {
                        changed = 1;
                    }
                    Size2 size = config.shape.createOutline(config.size, config.layoutDirection, config.density);
                    config.outline = size;
                    boolean sameSize = EqualsKt.areEqual(node.lastBounds, size != null ? size.bounds() : result);
                    // The holder records whether the outline bounds differ from the last stored
                    // bounds.
                    holder.value = !sameSize;
                    if (!sameShape || changed != 0 || !sameSize) {
                        node.lastShape = config.shape;
                        node.lastClip = config.clip;
                        Size2 current = config.outline;
                        FloatRect fallback = FloatRect.ZERO;
                        FloatRect bounds;
                        // A missing outline or missing bounds stores FloatRect.ZERO. The outline
                        // rectangle below also stays zero unless there are bounds to round.
                        if (current == null || (bounds = current.bounds()) == null) {
                            bounds = fallback;
                        }
                        node.lastBounds = bounds;
                        Size2 next = config.outline;
                        if (next != null) {
                            FloatRect rect = next.bounds();
                            if (rect != null) {
                                RectBounds offsets = MediaUtils.roundToBounds(rect);
                                float left = offsets.left;
                                float top = offsets.top;
                                float right = offsets.right;
                                float bottom = offsets.bottom;
                                fallback = new FloatRect(left, top, right, bottom);
                            }
                        }
                        node.outlineRect = fallback;
                        // The layer is invalidated only after the shape was applied once, and only
                        // when the clip changed or the clip is on and the shape changed. The first
                        // call therefore never invalidates.
                        if (node.shapeApplied && (changed != 0 || node.lastClip && !sameShape)) {
                            node.layoutNode.invalidateLayer();
                        }
                    }
                    node.shapeApplied = true;
                    return unit;
                }
            case 25:
                {
                    CoroutineScope2 scope = (CoroutineScope2) owner;
                    ListScrollState listState = (ListScrollState) state;
                    TextStyleHolder style = (TextStyleHolder) extra;
                    // Launches the item load in the given scope with the list state and text
                    // style.
                    BuildersKt.launch(scope, null, null, new ItemLoadContinuation(listState, style, null, (byte) 2), 3);
                    return unit;
                }
            case 26:
                {
                    AuthInfo info = (AuthInfo) owner;
                    String text = (String) state;
                    HttpMethod method = (HttpMethod) extra;
                    String token = info.accessToken;
                    // Each occurrence of a non-null access token becomes six asterisks, so text
                    // url?t=abc with token abc becomes url?t=******. The result is prefixed by the
                    // method's string form and a space.
                    String masked = token != null ? StringSearchKt.replace(text, token, "******") : text;
                    return method + " " + masked;
                }
            case 27:
                {
                    SourceMarker marker = (SourceMarker) owner;
                    SpanReader reader = (SpanReader) state;
                    SpanBuffer buffer = (SpanBuffer) extra;
                    if (marker != null) {
                        // A non-null marker moves the reader forward by the distance from its
                        // current position to the marker's offset.
                        reader.advance(reader.offsetOf(marker) - reader.position);
                    }
                    List spans = Mappers.collectSpans(reader, null, reader.position, null);
                    Span last = (Span) ListUtil.lastOrNull(spans);
                    Integer boundary;
                    if (last != null) {
                        // The boundary is the end of the last collected span, or null when no
                        // spans were collected.
                        boundary = last.end;
                    } else {
                        boundary = null;
                    }
                    List pending = buffer.takeFrom(boundary);
                    // With a boundary and pending spans, the first pending span is replaced by a
                    // span from its start to the boundary. Head start 35 and boundary 40 give new
                    // Span(35, null, 40).
                    if (boundary != null && !pending.isEmpty()) {
                        Span head = (Span) ListUtil.first(pending);
                        List tail = ListUtil.drop(pending, 1);
                        int start = head.start;
                        pending = ListUtil.plus(CollectionUtils2.listOf(new Span(start, null, boundary)), tail);
                    }
                    ArrayList merged = ListUtil.plus(spans, pending);
                    // The merged list is returned together with whether the buffer still has
                    // pending spans.
                    boolean hasMore = buffer.hasPending();
                    return new FlaggedList(hasMore, merged);
                }
            case 28:
                {
                    String otherValue = (String) state;
                    ProviderHolder holder = (ProviderHolder) extra;
                    // Names owner and state as the two conflicting values. The descriptor's field
                    // name and a closing quote go to IntHash.finish to complete the message.
                    return IntHash.finish(new StringBuilder("Attempting to assign conflicting values '").append(owner)
                            .append("' and '").append((Object) otherValue).append("' to field '"), ((FieldDescriptor) holder.descriptor).name, '\'');
                }
            default:
                {
                    List items = (List) owner;
                    ClickHandler handler = (ClickHandler) extra;
                    MutableState mutable = (MutableState) state;
                    int size = items.size();
                    // Any kind not matched above stores PagerState(4, list size) and then runs the
                    // handler.
                    mutable.setValue(new PagerState(4, size));
                    handler.run();
                    return unit;
                }
        }
    }

    /**
     * Takes kind explicitly. Unlike the next constructor, the second argument fills extra and the
     * third fills state, which must be a MutableState.
     */
    public SwitchedAction(Object owner, Object extra, MutableState state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    public SwitchedAction(Object owner, Object state, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }
}
