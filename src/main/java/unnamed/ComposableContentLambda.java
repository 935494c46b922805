/*
 * Bundles many small Compose callbacks into one Function2 type: a byte tag chosen at construction
 * picks the body that invoke runs, and three untyped slots carry the values that body captured.
 * Most bodies take a Composer as the first argument and either forward to a screen-level
 * composable or build UI inline. The others are event handlers for scroll deltas, item updates,
 * cursor drags and guide selection. The fields are final, so every call reads the same captured
 * values. The casts in each case must match how the constructor filled the slots, or invoke fails
 * with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.github.solridex.wholphin.R;

import j$.time.LocalDateTime;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.MediaSegmentType;
import org.jellyfin.sdk.model.api.SortOrder;

/**
 * The two invoke arguments mean different things per tag: a Composer and an int of changed bits
 * for the UI cases, or event values such as a Float, a UUID and Boolean, a PointerInputChange and
 * Offset, or an index and ProgramItem.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Tag read by the switch in invoke; tags 0 to 14 have their own case and any other value falls
     * to the default state-bridge body.
     */
    public final byte type;
    /**
     * Captured slots whose types depend on type; each case casts them back, so the slot order a
     * constructor uses must agree with the case that reads it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a tag-7 instance for the string input dialog; the action goes into third and the
     * click handler into second, which is the order case 7 reads them back.
     */
    public ComposableContentLambda(StringInput obj, Action obj2, ClickHandler2 obj3, int i) {
        this.type = (byte) 0x7;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Sentinel returned by rememberedValue for a slot that has never been written; each
        // remember step below compares against it to decide whether to create the value.
        EmptyValue empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The type byte selects which composable or callback body this instance runs.
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Forwarding cases like this one ignore object2 and pass a fixed value through
                    // updateChangedFlags, so the callee gets the same changed bits on every call.
                    ItemRowList.Content((ItemRowState) this.first, (List) this.second, (Action) this.third, composer,
                            ComposerCache.updateChangedFlags(3073));
                    return unit;
                }
            case 1:
                {
                    FloatHolder previous = (FloatHolder) this.first;
                    ScrollingLogic logic = (ScrollingLogic) this.second;
                    ScrollLogicHolder holder = (ScrollLogicHolder) this.third;
                    // object is the target position; subtracting previous.value leaves only the
                    // part not yet dispatched, which is reversed if needed and turned into an
                    // offset.
                    float floatValue = (Float) object;
                    long offset = logic.toOffset(logic.reverseIfNeeded(floatValue - previous.value));
                    ScrollingLogic holderLogic = holder.logic;
                    // dispatchScroll runs on the holder's own logic and scroll scope; its result
                    // is turned back into a float and reversed the same way as the input, so
                    // consumed is in the caller's direction.
                    float consumed = logic.reverseIfNeeded(
                            logic.toFloat(holderLogic.dispatchScroll(holderLogic.scrollScope, offset, 1)));
                    // Only the consumed part is added, so unconsumed distance is retried on the
                    // next call. Example: previous 0, target 10 and consumed 6 leave previous at
                    // 6, so a next target of 15 dispatches 9.
                    previous.value += consumed;
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) object;
                    ItemKindPicker.Content((ClickHandler2) this.first, (BaseItemKind) this.second, (Action) this.third,
                            composer, ComposerCache.updateChangedFlags(7));
                    return unit;
                }
            case 3:
                {
                    ItemInfo info = (ItemInfo) this.first;
                    ItemViewModel viewModel = (ItemViewModel) this.second;
                    MutableState state = (MutableState) this.third;
                    UUID uuid = (UUID) object;
                    boolean booleanValue = (Boolean) object2;
                    // When the reported id is the shown item itself, the state is set to true
                    // instead of updating the view model; any other id goes to updateItem with the
                    // Boolean from object2.
                    if (uuid.equals(info.itemId)) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        viewModel.updateItem(uuid, booleanValue, null);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) object;
                    // Forwards the segment type, click handler and modifier to
                    // MediaSegmentRow.Content in the slot order first, second, third.
                    MediaSegmentRow.Content((MediaSegmentType) this.first, (ClickHandler2) this.second,
                            (Modifier2) this.third, composer, ComposerCache.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    SortField field = (SortField) this.first;
                    SortField selected = (SortField) this.second;
                    SortOrder order = (SortOrder) this.third;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                    // 2: changed = 2 gives 0 and false, changed = 3 gives 1 and true. When it
                    // declines, skipToGroupEnd keeps this group's previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the entry equal to the selected field shows a caret. Each branch
                        // opens its own replace group with a distinct key and closes it with end,
                        // so start and end calls stay paired whichever branch runs, including the
                        // empty one.
                        if (field == selected) {
                            composer.startReplaceGroup(-357280761);
                            // Ascending order shows the up caret from the icon font; any other
                            // order shows the down caret.
                            if (order == SortOrder.ASCENDING) {
                                composer.startReplaceGroup(-357214266);
                                TextComponent.Text(StringResources.stringResource(R.string.fa_caret_up, composer), null,
                                        0L, 0L, null, null, IconFonts.fontAwesome, 0L, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131006);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-356944380);
                                TextComponent.Text(StringResources.stringResource(R.string.fa_caret_down, composer),
                                        null, 0L, 0L, null, null, IconFonts.fontAwesome, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 0, 0, 131006);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-356657072);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ItemSortBy sortBy = (ItemSortBy) this.first;
                    ItemSortBy selected = (ItemSortBy) this.second;
                    SortOrder order = (SortOrder) this.third;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // Same structure as the sort-field case, comparing ItemSortBy values and using
                    // its own group keys.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if (sortBy == selected) {
                            composer.startReplaceGroup(1970226518);
                            if (order == SortOrder.ASCENDING) {
                                composer.startReplaceGroup(1970293013);
                                TextComponent.Text(StringResources.stringResource(R.string.fa_caret_up, composer), null,
                                        0L, 0L, null, null, IconFonts.fontAwesome, 0L, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131006);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1970562899);
                                TextComponent.Text(StringResources.stringResource(R.string.fa_caret_down, composer),
                                        null, 0L, 0L, null, null, IconFonts.fontAwesome, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 0, 0, 131006);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1970850207);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) object;
                    // Reads the action from third and the click handler from second, the slots the
                    // tag-7 constructor filled crosswise.
                    StringInputDialog.Content((StringInput) this.first, (Action) this.third,
                            (ClickHandler2) this.second, composer, ComposerCache.updateChangedFlags(3457));
                    return unit;
                }
            case 8:
                {
                    MutableState discoveryState = (MutableState) this.first;
                    AddServerViewModel viewModel = (AddServerViewModel) this.second;
                    MutableState manualEntry = (MutableState) this.third;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // Builds the add-server panel: a column at width fraction 0.4 with padding 16
                    // and spacing 8 between children, showing either the discovered servers or a
                    // URL entry form depending on manualEntry.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        HorizontalAlignment alignment = LayoutConstants.horizontalAlignment;
                        SpacedArrangement arrangement = new SpacedArrangement(8.0F, new ArrangementLambda((byte) 26));
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier2 columnModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier, 16.0F),
                                0.4F);
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XOR of its high and low
                        // halves; for example a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentLocals();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        // While the composer is inserting, a new node is created from the
                        // layout-node factory; otherwise the node already at this position is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        // The setters write measure policy, locals, key hash and modifier onto the
                        // current node before any children are emitted.
                        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
                        Integer hashValue = hash;
                        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                        // Shows the discovered servers unless manual URL entry is active.
                        if (!(Boolean) manualEntry.getValue()) {
                            composer.startReplaceGroup(120485710);
                            String title = StringResources.stringResource(R.string.discovered_servers, composer);
                            CompositionLocal typographyLocal = TypographyLocals.localTypography;
                            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
                            CompositionLocal colorLocal = ColorSchemeLocals.localColorScheme;
                            TextComponent.Text(title, null, ((ColorScheme) composer.consume(colorLocal)).textColor(), 0L,
                                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                    65530);
                            // While no servers have been found a searching label replaces the
                            // list.
                            if (((ServerDiscoveryState) discoveryState.getValue()).servers.isEmpty()) {
                                composer.startReplaceGroup(120772584);
                                String searching = StringResources.stringResource(R.string.searching, composer);
                                TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelStyle;
                                TextComponent.Text(searching, null,
                                        ((ColorScheme) composer.consume(colorLocal)).textColor(), 0L, null, null, null,
                                        0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(121078678);
                                // The list fills the width and its height is held between 0 and
                                // 300.
                                Modifier2 listModifier = SizeModifiers.heightIn(
                                        SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 300.0F, 1);
                                // The list content is rebuilt when the discovery state or view
                                // model instance changes, or when its slot is still empty.
                                // rememberedValue reads slots in call order, so these remember
                                // steps must keep their order across compositions.
                                boolean invalid = composer.changed(discoveryState) | composer.changedInstance(viewModel);
                                Object listContent = composer.rememberedValue();
                                if (invalid || listContent == empty) {
                                    listContent = new DiscoveredServerList(discoveryState, viewModel);
                                    composer.updateRememberedValue(listContent);
                                }
                                LazyLists.LazyColumn(listModifier, null, null, null, null, null, false, null,
                                        (Action) listContent, composer, 6, 510);
                                composer.end(false);
                            }
                            // The toggle that switches to manual entry captures only manualEntry,
                            // so it is created once and then reused.
                            Object toggle = composer.rememberedValue();
                            if (toggle == empty) {
                                toggle = new StateToggleLambda(manualEntry, (byte) 3);
                                composer.updateRememberedValue(toggle);
                            }
                            // The toggle button is aligned with the same horizontal alignment the
                            // column uses.
                            Buttons.Button((ClickHandler2) toggle, new AlignModifier(alignment), null, false,
                                    Effects.toggleButtonContent, composer, 12582918, 124);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(123340283);
                            // Manual entry branch: the connection status drives both the error
                            // text and whether the connect button is enabled.
                            ConnectionStatus status = ((ServerDiscoveryState) discoveryState.getValue()).status;
                            Object urlStateValue = composer.rememberedValue();
                            // The typed URL lives in its own remembered state, starting as an
                            // empty string.
                            if (urlStateValue == empty) {
                                urlStateValue = States.mutableStateOf("");
                                composer.updateRememberedValue(urlStateValue);
                            }
                            MutableState urlState = (MutableState) urlStateValue;
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object submitValue = composer.rememberedValue();
                            // The submit handler captures the view model and URL state and is
                            // recreated only when the view model instance changes.
                            if (viewModelChanged || submitValue == empty) {
                                submitValue = new ServerActionLambda(viewModel, urlState, (byte) 6);
                                composer.updateRememberedValue(submitValue);
                            }
                            ClickHandler2 submit = (ClickHandler2) submitValue;
                            Object focusValue = composer.rememberedValue();
                            // When the slot is empty rememberFocusTarget supplies the target;
                            // otherwise the slot's value is used as it is.
                            FocusTarget focusTarget = (FocusTarget) (focusValue == empty
                                    ? ChangedBitsKt.rememberFocusTarget(composer)
                                    : focusValue);
                            Object focusEffect = composer.rememberedValue();
                            if (focusEffect == empty) {
                                focusEffect = new EffectLambda(focusTarget, null, (byte) 8);
                                composer.updateRememberedValue(focusEffect);
                            }
                            // The focus effect is keyed on the constant unit, while the URL effect
                            // below is keyed on the current URL text.
                            Effects.launchedEffect((Function2) focusEffect, composer, unit);
                            String url = (String) urlState.getValue();
                            boolean urlViewModelChanged = composer.changedInstance(viewModel);
                            Object urlEffect = composer.rememberedValue();
                            if (urlViewModelChanged || urlEffect == empty) {
                                urlEffect = new UrlChangedEffect(viewModel, null, (byte) 0);
                                composer.updateRememberedValue(urlEffect);
                            }
                            Effects.launchedEffect((Function2) urlEffect, composer, url);
                            TextComponent.Text(StringResources.stringResource(R.string.enter_server_url, composer), null,
                                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131070);
                            String currentUrl = (String) urlState.getValue();
                            KeyboardOptions keyboardOptions = new KeyboardOptions(0, Boolean.FALSE, 5, 2, 112);
                            boolean submitChanged = composer.changed(submit);
                            Object doneAction = composer.rememberedValue();
                            if (submitChanged || doneAction == empty) {
                                // The keyboard action calls submit through this wrapper, which is
                                // rebuilt whenever submit changes.
                                doneAction = new InvokeLambda(submit, (byte) 23);
                                composer.updateRememberedValue(doneAction);
                            }
                            Action onDone = (Action) doneAction;
                            KeyboardActions keyboardActions = new KeyboardActions(null, onDone, null, null, 61);
                            // The text field carries a test tag and the remembered focus target,
                            // which links it to the focus effect above.
                            Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(ModifierExtensions.focusRequester(
                                    ModifierExtensions.testTag(modifier, "server_url_text"), focusTarget), 1.0F);
                            Object onValueChange = composer.rememberedValue();
                            if (onValueChange == empty) {
                                onValueChange = new StateSetterLambda(urlState, (byte) 6);
                                composer.updateRememberedValue(onValueChange);
                            }
                            TextFields.EditTextField(currentUrl, (Action) onValueChange, fieldModifier,
                                    keyboardOptions, keyboardActions, null, false, false, 0.0F, null, null, composer,
                                    3120, 0, 8160);
                            // Error text falls back in order: the error's own message, then the
                            // cause's localized message, then a fixed English text. Any non-error
                            // status opens an empty group instead.
                            if (status instanceof ConnectionError) {
                                composer.startReplaceGroup(124919888);
                                ConnectionError error = (ConnectionError) status;
                                String message = error.message;
                                if (message == null) {
                                    Throwable cause = error.cause;
                                    String localized = null;
                                    if (cause != null) {
                                        localized = cause.getLocalizedMessage();
                                    }
                                    if (localized == null) {
                                        message = "An error occurred";
                                    } else {
                                        message = localized;
                                    }
                                }
                                TextComponent.Text(message, null,
                                        ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).errorColor(),
                                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(125257230);
                                composer.end(false);
                            }
                            // Connect is enabled only when the URL is not blank and the status
                            // equals ConnectionIdle; a blank URL or any other status, including an
                            // error, disables it.
                            boolean enabled = StringHelpers.isNotBlank((String) urlState.getValue())
                                    && EqualityUtil.areEqual(status, ConnectionIdle.INSTANCE);
                            boolean clickChanged = composer.changed(submit);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                onClick = new ClickLambda(submit, (byte) 9);
                                composer.updateRememberedValue(onClick);
                            }
                            // The button content is a composable lambda built from the current
                            // status.
                            Buttons.Button((ClickHandler2) onClick, modifier, null, enabled,
                                    EqualityUtil.composableLambda(-1495054893,
                                            new ConnectButtonContent(status, (byte) 1), composer),
                                    composer, 12582960, 116);
                            composer.end(false);
                        }
                        // Closes the reusable node group opened by startReusableNode, after
                        // whichever branch ran.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) object;
                    // Forwards the card item, modifier and card config to ItemCards.Card in slot
                    // order.
                    ItemCards.Card((CardItem) this.first, (Modifier2) this.second, (CardConfig) this.third, composer,
                            ComposerCache.updateChangedFlags(57));
                    return unit;
                }
            case 10:
                {
                    LongHolder dragTotal = (LongHolder) this.first;
                    TextSelectionManager manager = (TextSelectionManager) this.second;
                    LongHolder startPosition = (LongHolder) this.third;
                    PointerInputChange change = (PointerInputChange) object;
                    Offset dragAmount = (Offset) object2;
                    // Moves the cursor handle by the accumulated drag distance.
                    long total = dragTotal.value = Offset.plus(dragTotal.value, dragAmount.packedValue);
                    // The position is the start plus the total drag, so each call places the
                    // handle relative to where the drag began; e.g. a start of (100, 50) with
                    // drags (5, 0) then (3, 2) places it at (108, 52).
                    long position = Offset.plus(startPosition.value, total);
                    manager.updateHandle(Handle.Cursor, position);
                    // Only when applying the selection succeeds is the pointer change consumed and
                    // haptic feedback played, and the feedback is skipped when no feedback object
                    // is set.
                    if (manager.applySelection(manager.currentSelection())) {
                        change.consume();
                        HapticFeedback haptics = manager.hapticFeedback;
                        if (haptics != null) {
                            ((ViewHapticFeedback) haptics).performHapticFeedback(9);
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) object;
                    ((ContentProvider) this.first).Provide((Object[]) this.second, (Action) this.third, composer,
                            ComposerCache.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    TitleSource source = (TitleSource) this.first;
                    String defaultTitle = (String) this.second;
                    String text = (String) this.third;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // DefaultTitle shows defaultTitle; CustomTitle shows its own title, or the
                        // captured text from third when that title is null; any other TitleSource
                        // goes to noWhenBranchMatched.
                        if (!(source instanceof DefaultTitle)) {
                            if (!(source instanceof CustomTitle)) {
                                ErrorUtil.noWhenBranchMatched();
                                return null;
                            }
                            String title = ((CustomTitle) source).title;
                            if (title != null) {
                                text = title;
                            }
                        } else {
                            text = defaultTitle;
                        }
                        TextComponent.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    GuideViewModel viewModel = (GuideViewModel) this.first;
                    Context context = (Context) this.second;
                    MutableState selectedIndex = (MutableState) this.third;
                    Integer index = (Integer) object;
                    ProgramItem program = (ProgramItem) object2;
                    // A playable program starts playback of its channel only while now lies
                    // strictly after the start and before the end time; otherwise a short toast is
                    // shown.
                    if (program.isPlayable) {
                        LocalDateTime now = LocalDateTime.now();
                        if (now.isAfter(program.startTime) && now.isBefore(program.endTime)) {
                            viewModel.navigator.navigate(new PlaybackRoute(program.channelId, 0L, false, null, false, 28));
                        } else {
                            Toast.makeText(context, "No guide data found!", 0).show();
                        }
                    } else {
                        UUID id = program.id;
                        MutableStateFlow details = viewModel.detailsState;
                        Object current;
                        // Compare-and-set loop replaces whatever details state is current with a
                        // loading state, retrying if another writer changes it in between, before
                        // the detail fetch for program.id is launched in the view model scope.
                        do {
                            current = details.getValue();
                        } while (!details.compareAndSet(current, new DetailsState(LoadingState.INSTANCE)));
                        StringHelpers.launch(ViewModels.scope(viewModel), new ViewModelTask(viewModel, id, null, (byte) 23));
                        // Records the chosen index after the details load has been started.
                        selectedIndex.setValue(index);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) object;
                    // Forwards the modifier, content state and content function to
                    // ContentLayout.Content.
                    ContentLayout.Content((Modifier2) this.first, (ContentState) this.second, (Function2) this.third,
                            composer, ComposerCache.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    StateBridge bridge = (StateBridge) this.first;
                    StateContent content = (StateContent) this.second;
                    ContentParams params = (ContentParams) this.third;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Two StateBridgeEffect instances, tags 0 and 1, are launched keyed on the
                        // bridge's current state and each is recreated when the bridge instance
                        // changes; then content renders that state with the captured params.
                        StateValue state = bridge.state;
                        boolean firstChanged = composer.changedInstance(bridge);
                        Object firstEffect = composer.rememberedValue();
                        if (firstChanged || firstEffect == empty) {
                            firstEffect = new StateBridgeEffect(bridge, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        Effects.launchedEffect((Function2) firstEffect, composer, state);
                        boolean secondChanged = composer.changedInstance(bridge);
                        Object secondEffect = composer.rememberedValue();
                        if (secondChanged || secondEffect == empty) {
                            secondEffect = new StateBridgeEffect(bridge, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        Effects.launchedEffect((Function2) secondEffect, composer, state);
                        content.Content(state, params, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor taking the tag first and the three slots in order.
     */
    public ComposableContentLambda(byte b, int i, Object object, Object object2, Object object3) {
        this.type = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Same as the previous constructor, with the tag given last.
     */
    public ComposableContentLambda(Object object, Object object2, Object object3, byte b) {
        this.type = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
