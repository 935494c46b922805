/*
 * One Action implementation whose behavior is picked by the kind byte: each constructor stores a
 * kind and five captured objects, and apply casts those objects, plus its single input, to the
 * types that kind expects. Kinds cover composition effects that return a disposable result,
 * lazy-list content builders, validate-then-launch handlers, coroutine launches, a measurement
 * aggregator, a mouse-wheel step and cursor drawing. Constructor parameter order differs from
 * field order, so which field holds which value depends on the constructor used. A kind paired
 * with arguments of other types fails with ClassCastException inside apply.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaStreamType;

public final class MultiActionHandler implements Action {
    /**
     * Picks the branch in apply; values 0 to 17 have their own case and any other value runs the
     * cursor-drawing default branch.
     */
    public final byte kind;
    /**
     * The five slots are untyped and read only by apply, which casts each one according to kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Kind 13 constructor; state goes into fourthArg and navigation into thirdArg, the slots case
     * 13 reads them from.
     */
    public MultiActionHandler(CoroutineScope2 scope, SelectionModel item, MutableState state, NavigationItem navigation, MutableState otherState) {
        kind = 13;
        this.firstArg = scope;
        this.secondArg = item;
        this.fourthArg = state;
        this.thirdArg = navigation;
        this.fifthArg = otherState;
    }

    // Each kind runs a different callback over the captured arguments.
    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        // Kinds 14 and 16 compare their validation result with this value to decide whether to
        // launch the follow-up task.
        ValidationSuccess expected = ValidationSuccess.INSTANCE;
        boolean changed = false;
        SessionState session = null;
        TextBuffer state = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        Object fourthArg = this.fourthArg;
        Object fifthArg = this.fifthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (kind) {
            case 0:
                {
                    // Creates the player through the factory with a StateUpdater over the captured
                    // state, stores it on the holder, and returns a DisposableResult bound to that
                    // same holder.
                    PlayerHolder holder = (PlayerHolder) firstArg;
                    PlayerFactory factory = (PlayerFactory) secondArg;
                    String s = (String) thirdArg;
                    AppUtils utils = (AppUtils) fifthArg;
                    MutableState stateHolder = (MutableState) fourthArg;
                    DisposableScope scope = (DisposableScope) input;
                    holder.playerState = factory.create(s, utils, new StateUpdater(stateHolder, (byte) 0));
                    return new DisposableResult(holder, (byte) 0);
                }
            case 1:
                {
                    EditorValue editorValue = (EditorValue) firstArg;
                    NodeHolder nodeHolder = (NodeHolder) secondArg;
                    InputState inputState = (InputState) thirdArg;
                    FocusActionCallback callback = (FocusActionCallback) fifthArg;
                    SymbolKeySet keySet = (SymbolKeySet) fourthArg;
                    TextInputHandler handler = (TextInputHandler) input;
                    // When nodeHolder has no node, the callbacks, selection tracker and compose
                    // buffer are set to null rather than kept from before; the editor value, input
                    // state and key handlers are replaced in every case.
                    InputNode node = nodeHolder.node;
                    handler.editorState = editorValue;
                    handler.inputState = inputState;
                    handler.normalKeys = callback;
                    handler.symbolKeys = keySet;
                    handler.callbacks = node != null ? node.callbacks : null;
                    handler.selectionTracker = node != null ? node.selectionTracker : null;
                    if (node != null) {
                        state = (TextBuffer) ColorMatrix.currentValueOf(node, CompositionLocals.localTextBuffer);
                        result = state;
                    }
                    handler.composeBuffer = state;
                    return unit;
                }
            case 2:
                {
                    FilteredView view = (FilteredView) firstArg;
                    ClickHandler2 listener = (ClickHandler2) secondArg;
                    ItemLayoutHandler layoutHandler = (ItemLayoutHandler) fifthArg;
                    String s = (String) thirdArg;
                    LayoutDirection direction = (LayoutDirection) fourthArg;
                    DisposableScope scope = (DisposableScope) input;
                    // The view is added to the window manager with its layout params before its
                    // content is set, and the returned DisposableResult refers to the same view.
                    view.windowManager.addView(view, view.layoutParams);
                    view.setContent(listener, layoutHandler, s, direction);
                    return new DisposableResult(view, (byte) 2);
                }
            case 3:
                {
                    CoroutineScope2 scope = (CoroutineScope2) firstArg;
                    Function2 onKey = (Function2) secondArg;
                    ViewController controller = (ViewController) thirdArg;
                    FocusTarget focusTarget = (FocusTarget) fifthArg;
                    GridState gridState = (GridState) fourthArg;
                    char charValue = (Character) input;
                    // Launches a CharInputTask with the typed character; apply returns at once
                    // without waiting for the task.
                    ContextKt.launch(scope, null, new CharInputTask(onKey, charValue, scope, controller, focusTarget, gridState, null), 3);
                    return unit;
                }
            case 4:
                {
                    ItemMenu menu = (ItemMenu) firstArg;
                    EpisodeItem item = (EpisodeItem) secondArg;
                    MediaStreamType type = (MediaStreamType) thirdArg;
                    SessionHolder sessionHolder = (SessionHolder) fifthArg;
                    ClickHandler2 onDone = (ClickHandler2) fourthArg;
                    int intValue = (Integer) input;
                    // Without a session holder the selection is built with a null session; onDone
                    // runs only after onSelect has received the selection.
                    Action action = menu.onSelect;
                    if (sessionHolder != null) {
                        session = sessionHolder.session;
                        result = session;
                    }
                    action.apply(new StreamSelection(item, type, intValue, session));
                    onDone.execute();
                    return unit;
                }
            case 5:
                {
                    Set selected = (Set) secondArg;
                    Set previous = (Set) thirdArg;
                    MutableState firstState = (MutableState) fourthArg;
                    MutableState secondState = (MutableState) fifthArg;
                    DisposableScope scope = (DisposableScope) input;
                    // The owner and both sets are passed as they are to the SelectionDisposer that
                    // is returned.
                    Object owner = this.firstArg;
                    return new SelectionDisposer(owner, selected, previous, firstState, secondState);
                }
            case 6:
                {
                    List list = (List) firstArg;
                    MutableState selection = (MutableState) fourthArg;
                    ValueState items = (MutableState) secondArg;
                    Action onClick = (Action) thirdArg;
                    ListEntry entry = (ListEntry) fifthArg;
                    ListScope scope = (ListScope) input;
                    scope.getClass();
                    // Adds one header item built from the captured list and selection, then one
                    // row for each element of the list held in the items state.
                    ContentLambda4 header = new ContentLambda4(list, selection, (byte) 13);
                    ComposeError.item(scope, null, new ContentHolder(header, 1476271278, true), 3);
                    List value = (List) items.getValue();
                    // The row count comes from the state's current value, read once here, not from
                    // the captured list, so the header and rows can be based on lists of different
                    // sizes.
                    int size = value.size();
                    ContentTypeLambda contentType = new ContentTypeLambda(value, (byte) 12);
                    ListItemContent content = new ListItemContent(value, list, onClick, entry, (byte) 1);
                    scope.items(size, null, contentType, new ContentHolder(content, 2039820996, true));
                    return unit;
                }
            case 7:
                {
                    AppPreferences preferences = (AppPreferences) firstArg;
                    Action onChange = (Action) secondArg;
                    FocusTarget focusTarget = (FocusTarget) thirdArg;
                    Action onAction = (Action) fifthArg;
                    ClickHandler2 onDone = (ClickHandler2) fourthArg;
                    ListScope scope = (ListScope) input;
                    scope.getClass();
                    // Emits items in a fixed order: header, the three preference renderers in
                    // modes 0, 1 and 2, the POP_EXIT_SPEC item, two action items, the FADE_IN_SPEC
                    // item, then the done item; reordering these calls reorders the list.
                    ContentLambda header = new ContentLambda(preferences, onChange, focusTarget, (byte) 5);
                    ComposeError.item(scope, null, new ContentHolder(header, 1188343794, true), 3);
                    AppPreferencesRenderer firstRenderer = new AppPreferencesRenderer(preferences, onChange, (byte) 0);
                    ComposeError.item(scope, null, new ContentHolder(firstRenderer, -625737047, true), 3);
                    AppPreferencesRenderer secondRenderer = new AppPreferencesRenderer(preferences, onChange, (byte) 1);
                    ComposeError.item(scope, null, new ContentHolder(secondRenderer, 1727121194, true), 3);
                    AppPreferencesRenderer thirdRenderer = new AppPreferencesRenderer(preferences, onChange, (byte) 2);
                    ComposeError.item(scope, null, new ContentHolder(thirdRenderer, -214987861, true), 3);
                    ComposeError.item(scope, null, ComposeUiHelpers.POP_EXIT_SPEC, 3);
                    ActionItemContent actionItem = new ActionItemContent(onAction, (byte) 4);
                    ComposeError.item(scope, null, new ContentHolder(actionItem, 195761325, true), 3);
                    ActionItemContent otherActionItem = new ActionItemContent(onAction, (byte) 5);
                    ComposeError.item(scope, null, new ContentHolder(otherActionItem, -1746347730, true), 3);
                    ComposeError.item(scope, null, ComposeUiHelpers.FADE_IN_SPEC, 3);
                    DoneItemContent doneItem = new DoneItemContent(onDone, (byte) 3);
                    ComposeError.item(scope, null, new ContentHolder(doneItem, -1335598544, true), 3);
                    return unit;
                }
            case 8:
                {
                    ItemDetailsScreenState screenState = (ItemDetailsScreenState) firstArg;
                    CoroutineScope2 scope = (CoroutineScope2) secondArg;
                    DialogState dialogState = (DialogState) thirdArg;
                    ViewController controller = (ViewController) fifthArg;
                    MutableState stateHolder = (MutableState) fourthArg;
                    BaseItemKind itemKind = (BaseItemKind) input;
                    itemKind.getClass();
                    // The getClass call above throws on a null kind; the dialog is then opened
                    // through ComposeHelpers.open with a KindSelectAction carrying the chosen
                    // kind.
                    ComposeHelpers.open(scope, dialogState, controller, stateHolder, new KindSelectAction(screenState, itemKind, (byte) 14));
                    return unit;
                }
            case 9:
                {
                    ArrayList sizes = (ArrayList) firstArg;
                    CounterHolder counter = (CounterHolder) secondArg;
                    List lines = (List) thirdArg;
                    DatabaseTask task = (DatabaseTask) fifthArg;
                    ShiftableTextLayout layout = (ShiftableTextLayout) fourthArg;
                    MeasureResult measureResult = (MeasureResult) input;
                    Placeables placeables = measureResult.placeables;
                    // A null placeables object counts as zero children, so total stays 0 and a 0
                    // is still appended to sizes.
                    int count = placeables != null ? placeables.count() : 0;
                    int total = 0;
                    // Sums the packed sizes along the layout's orientation.
                    for (int i = 0; i < count; i++) {
                        Orientation orientation = layout.orientation;
                        Placeables current = measureResult.placeables;
                        long packed = 0L;
                        long extent;
                        // Each size packs two 32-bit halves: vertical layouts add the low half and
                        // other layouts the high half. Example: packed 0x0000006400000032 adds 50
                        // when vertical and 100 when horizontal.
                        if (orientation == Orientation.Vertical) {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            extent = packed & 0xffffffffL;
                        } else {
                            if (current != null) {
                                packed = current.sizeAt(i);
                            }
                            extent = packed >> 32;
                        }
                        total += (int) extent;
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // Once the counter equals the number of lines, the largest collected total is
                    // reported to the task callback along with the task's index; before that, each
                    // call only increments the counter. Example: totals 40, 55 and 30 report 55.
                    if (counter.count == lines.size()) {
                        if (task != null && sizes != null) {
                            Function2 callback = (Function2) task.callback;
                            int index = task.index;
                            int size = sizes.size();
                            int max = Integer.MIN_VALUE;
                            for (int j = 0; j < size; j++) {
                                int intValue = ((Number) sizes.get(j)).intValue();
                                max = Math.max(max, intValue);
                            }
                            // The max stays at MIN_VALUE only when sizes is empty, and then no
                            // callback is made.
                            if (max != Integer.MIN_VALUE) {
                                callback.invoke(index, max);
                            }
                        }
                    } else {
                        counter.count++;
                    }
                    return unit;
                }
            case 10:
                {
                    MouseWheelScroller scroller = (MouseWheelScroller) firstArg;
                    ObjectRef deltaRef = (ObjectRef) secondArg;
                    FloatHolder consumed = (FloatHolder) thirdArg;
                    ScrollLogic scrollLogic = (ScrollLogic) fifthArg;
                    StateHolder4 hasRemainder = (StateHolder4) fourthArg;
                    float floatValue = (Float) input;
                    // When no pending delta is available, nothing changes and false is returned;
                    // taking a delta makes the result true.
                    MouseWheelScrollDelta delta = MouseWheelScroller.takeDelta(scroller.pendingDeltas);
                    if (delta != null) {
                        VelocityPair trackers = (VelocityPair) scroller.velocityTrackers;
                        long timeMillis = delta.timeMillis;
                        long value = delta.value;
                        ((VelocityTracker) trackers.xTracker).addDataPoint(timeMillis, Float.intBitsToFloat((int) (value >> 32)));
                        ((VelocityTracker) trackers.yTracker).addDataPoint(timeMillis, Float.intBitsToFloat((int) (value & 0xffffffffL)));
                        // Each delta is merged into the shared ObjectRef, so the running total
                        // carries over between calls.
                        MouseWheelScrollDelta accumulated = ((MouseWheelScrollDelta) deltaRef.element).accumulate(delta);
                        deltaRef.element = accumulated;
                        // Stores the axis value of the direction-adjusted total in consumed, then
                        // sets hasRemainder when that value minus the input amount is not near
                        // zero according to AsyncImage.isNearZero.
                        hasRemainder.value = !AsyncImage.isNearZero((consumed.value = scrollLogic.axisValue(scrollLogic.applyDirection(accumulated.value))) - floatValue);
                        changed = true;
                    }
                    return changed;
                }
            case 11:
                {
                    List list = (List) firstArg;
                    GridState gridState = (GridState) secondArg;
                    Action onClick = (Action) thirdArg;
                    Function2 onKey = (Function2) fifthArg;
                    FocusTarget focusTarget = (FocusTarget) fourthArg;
                    ListScope scope = (ListScope) input;
                    scope.getClass();
                    // One row per list element; the content type comes from ListLambda mode 5, and
                    // every row shares the grid state, click, key and focus handlers.
                    int size = list.size();
                    ListLambda contentType = new ListLambda(list, (byte) 5);
                    DialogSectionContent content = new DialogSectionContent(list, gridState, onClick, onKey, focusTarget, (byte) 0);
                    scope.items(size, null, contentType, new ContentHolder(content, 2039820996, true));
                    return unit;
                }
            case 12:
                {
                    List list = (List) firstArg;
                    Integer selected = (Integer) secondArg;
                    List entries = (List) thirdArg;
                    ClickHandler2 onDismiss = (ClickHandler2) fifthArg;
                    Function2 onSelect = (Function2) fourthArg;
                    ListScope scope = (ListScope) input;
                    scope.getClass();
                    int size = list.size();
                    ListLambda contentType = new ListLambda(list, (byte) 6);
                    // Same row layout as kind 11, but each row gets the selected index, the
                    // entries and the dismiss and select callbacks instead.
                    DialogSectionContent content = new DialogSectionContent(list, selected, entries, onDismiss, onSelect, (byte) 1, false);
                    scope.items(size, null, contentType, new ContentHolder(content, 2039820996, true));
                    return unit;
                }
            case 13:
                {
                    CoroutineScope2 scope = (CoroutineScope2) firstArg;
                    SelectionModel model = (SelectionModel) secondArg;
                    MutableState stateHolder = (MutableState) fourthArg;
                    NavigationItem navigation = (NavigationItem) thirdArg;
                    MutableState otherState = (MutableState) fifthArg;
                    int intValue = (Integer) input;
                    // Selection work runs in a coroutine launched with a CoroutineErrorHandler, so
                    // apply returns before that work finishes.
                    ColorMatrix.launch(scope, new CoroutineErrorHandler(false), null, new IndexSelectTask(intValue, model, stateHolder, navigation, otherState, null), 2);
                    return unit;
                }
            case 14:
                {
                    NavigationItem navigation = (NavigationItem) firstArg;
                    Context ctx = (Context) secondArg;
                    CoroutineScope2 scope = (CoroutineScope2) thirdArg;
                    MutableState preferencesState = (MutableState) fourthArg;
                    SelectionModel model = (SelectionModel) fifthArg;
                    input.getClass();
                    // Validates the input against the current preferences; an error shows its
                    // message in a short toast and launches nothing, while a result equal to
                    // ValidationSuccess.INSTANCE launches the save task.
                    ValidationResult validation = navigation.validate((AppPreferences) preferencesState.getValue(), input);
                    if (validation instanceof ValidationError) {
                        Toast.makeText(ctx, ((ValidationError) validation).message, 0).show();
                    } else {
                        // A result that is neither an error nor the success value goes to
                        // Exceptions.noWhenBranchMatched.
                        if (!EqualityUtil.areEqual(validation, expected)) {
                            Exceptions.noWhenBranchMatched();
                            return result;
                        }
                        ColorMatrix.launch(scope, new CoroutineErrorHandler(false), null, new SuspendLambdaImpl(model, navigation, input, preferencesState, null), 2);
                    }
                    result = unit;
                    return result;
                }
            case 15:
                {
                    SessionHolder sessionHolder = (SessionHolder) firstArg;
                    EpisodeViewModel viewModel = (EpisodeViewModel) secondArg;
                    ItemSelectionData selectionData = (ItemSelectionData) thirdArg;
                    ItemMenu menu = (ItemMenu) fifthArg;
                    MutableState options = (MutableState) fourthArg;
                    EpisodeItem item = (EpisodeItem) input;
                    item.getClass();
                    AppPreferences preferences = selectionData.preferences;
                    preferences.getClass();
                    // Playability is computed from the item and the selection's preferences before
                    // the options are published; setting the options state replaces any earlier
                    // value.
                    boolean playReady = viewModel.itemMapper.canPlay(item, preferences);
                    options.setValue(new ItemOptions(true, item, -12, sessionHolder, false, true, playReady, false, false, menu, false));
                    return unit;
                }
            case 16:
                {
                    NavigationItem navigation = (NavigationItem) firstArg;
                    SubtitlePreferences preferences = (SubtitlePreferences) secondArg;
                    Context ctx = (Context) thirdArg;
                    CoroutineScope2 scope = (CoroutineScope2) fifthArg;
                    Function2 onSaved = (Function2) fourthArg;
                    input.getClass();
                    // Works like kind 14 but validates against the captured subtitle preferences
                    // and, on success, launches an ItemSyncTask that receives onSaved.
                    ValidationResult validation = navigation.validate(preferences, input);
                    if (validation instanceof ValidationError) {
                        Toast.makeText(ctx, ((ValidationError) validation).message, 0).show();
                    } else {
                        if (!EqualityUtil.areEqual(validation, expected)) {
                            Exceptions.noWhenBranchMatched();
                            return result;
                        }
                        ColorMatrix.launch(scope, new CoroutineErrorHandler(false), null, new ItemSyncTask(onSaved, navigation, preferences, input, null), 2);
                    }
                    result = unit;
                    return result;
                }
            case 17:
                {
                    List list = (List) firstArg;
                    SortedMap map = (SortedMap) secondArg;
                    BaseItemKind itemKind = (BaseItemKind) thirdArg;
                    MutableState stateHolder = (MutableState) fourthArg;
                    MutableState otherState = (MutableState) fifthArg;
                    ListScope scope = (ListScope) input;
                    scope.getClass();
                    // Unlike kinds 11 and 12, this passes a key function built from an IdSelector
                    // as well as a content type.
                    IdSelector selector = new IdSelector((byte) 11);
                    int size = list.size();
                    ListLambda key = new ListLambda(selector, list, (byte) 17);
                    ListLambda contentType = new ListLambda(list, (byte) 18);
                    DialogSectionContent content = new DialogSectionContent(list, map, itemKind, stateHolder, otherState, (byte) 3);
                    scope.items(size, key, contentType, new ContentHolder(content, 802480018, true));
                    return unit;
                }
            default:
                {
                    CursorState cursorState = (CursorState) firstArg;
                    OffsetMap offsetMap = (OffsetMap) secondArg;
                    EditorValue editorValue = (EditorValue) thirdArg;
                    LayoutStateHolder layoutState = (LayoutStateHolder) fifthArg;
                    CursorBrush brush = (CursorBrush) fourthArg;
                    CursorDrawScope drawScope = (CursorDrawScope) input;
                    // Draws the text content first so the cursor line is painted over it; nothing
                    // else is drawn while the cursor alpha is zero.
                    drawScope.drawContent();
                    float alpha = cursorState.alphaAnimation.currentValue();
                    if (alpha != 0.0F) {
                        long selection = editorValue.selection;
                        int unspecified = TextRange.UNSPECIFIED;
                        // The cursor sits at the selection start, read from the high 32 bits of
                        // the packed range and mapped through offsetMap; without a layout result
                        // an all-zero rectangle is used.
                        int offset = offsetMap.mapOffset((int) (selection >> 32));
                        TextLayoutInfo layoutInfo = layoutState.layoutResult();
                        FloatRect rect;
                        if (layoutInfo != null) {
                            rect = layoutInfo.layout.cursorRect(offset);
                        } else {
                            rect = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // Line width is 2 density units converted to pixels and floored, but never
                        // less than 1 pixel.
                        float width = (float) Math.floor(drawScope.toPx(2.0F));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        float left = rect.left;
                        // Starts as the smallest allowed x and ends up holding the clamped cursor x.
                        float clampedX = width / 2.0F;
                        float x = left + clampedX;
                        // Canvas width comes from the high 32 bits of the packed size; x is capped
                        // at that width minus half the line, and if the cap falls below half the
                        // line, the lower bound wins.
                        float maxX = Float.intBitsToFloat((int) (drawScope.drawContext.target.size() >> 32)) - clampedX;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < clampedX)) {
                            clampedX = x;
                        }
                        float lineX;
                        // Odd widths are centered on a pixel center and even widths on a pixel
                        // edge, so the line covers whole pixels. Example: width 3 at x 10.2 gives
                        // 10.5, spanning 9 to 12; width 2 at x 10.6 gives 11, spanning 10 to 12.
                        if ((int) width % 2 == 1) {
                            lineX = (float) Math.floor(clampedX) + 0.5F;
                        } else {
                            lineX = (float) Math.rint(clampedX);
                        }
                        float top = rect.top;
                        // Both points pack x into the high 32 bits and y into the low 32 bits,
                        // giving a vertical line from the rectangle's top to its bottom.
                        long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = rect.bottom;
                        drawScope.drawLine(brush, start, (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                width, alpha);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; the MutableState goes to fourthArg and the other objects fill first,
     * second, third and fifth in order.
     */
    public MultiActionHandler(byte kind, MutableState fourthArg, Object firstArg, Object secondArg, Object thirdArg, Object fifthArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Kind 2 constructor; layoutDirection lands in fourthArg and item in fifthArg, the slots case
     * 2 reads them from.
     */
    public MultiActionHandler(FilteredView view, ClickHandler2 listener, ItemLayoutHandler item, String name, LayoutDirection layoutDirection) {
        this.kind = 2;
        this.firstArg = view;
        this.secondArg = listener;
        this.fifthArg = item;
        this.thirdArg = name;
        this.fourthArg = layoutDirection;
    }

    /**
     * Takes fifthArg before fourthArg in its parameter list, so callers must pass them in that
     * order.
     */
    public MultiActionHandler(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, Object fourthArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Kind 9 constructor; the ArrayList fills firstArg, which case 9 appends totals to, and the
     * List parameter named sizes fills thirdArg, whose size case 9 compares with the counter.
     */
    public MultiActionHandler(ArrayList list, CounterHolder counter, List sizes, DatabaseTask task, int index, ShiftableTextLayout layout) {
        this.kind = 9;
        this.firstArg = list;
        this.secondArg = counter;
        this.thirdArg = sizes;
        this.fifthArg = task;
        this.fourthArg = layout;
    }

    /**
     * Kind 6 constructor; selection goes to fourthArg and items to secondArg, matching how case 6
     * reads them.
     */
    public MultiActionHandler(List list, MutableState selection, MutableState items, Action onClick, ListEntry entry) {
        this.kind = 6;
        this.firstArg = list;
        this.fourthArg = selection;
        this.secondArg = items;
        this.thirdArg = onClick;
        this.fifthArg = entry;
    }
}
