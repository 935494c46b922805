/*
 * Holds two captured objects and a case number, and invoke runs one of 28 bodies (cases 0 to 26
 * plus default) chosen by that number. The bodies fall into a few kinds. Most are composable
 * content taking a Composer and change flags. Others are item click handlers taking an index and
 * an item, player event listeners taking a player and its events, context-menu builders taking a
 * menu holder and a Context, and one state saver that writes into a Bundle. Each case casts first
 * and second to its own types, so a caller must pair the case number with objects of exactly those
 * types or invoke throws ClassCastException. Every case returns Unit except case 16, which returns
 * the Bundle it builds.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.WholphinDreamService;
import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ContentLambda6 implements Function2 {
    // Selects which lambda body invoke runs
    public final byte caseIndex;
    /**
     * First captured value. Its runtime type is fixed by caseIndex, for example a ServerInfo in
     * case 3 or a WholphinDreamService in the default case.
     */
    public final Object first;
    /**
     * Second captured value, cast per case in the same way as first.
     */
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Node factory used only by cases 7 and 11 when they insert a new layout node.
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        // Sentinel compared against composer.rememberedValue() to detect a slot that has never
        // been filled, so cached objects are built once and then reused.
        EmptyValue empty = ConstantsHolder.EMPTY;
        // Base modifier from which the padding, size and background chains below are built.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // A caseIndex outside 0 to 26 falls to the default body, which expects the dream service
        // and its content slot.
        switch (caseIndex) {
            case 0: {
                ClickHandler2 onClick = (ClickHandler2) this.first;
                HostState hostState = (HostState) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked. A fixed 7 is passed through
                // updateChangedFlags instead, the same pattern as cases 5, 6, 13 and 20.
                ShapeOutline.ShowViewModelHost(onClick, hostState, composer, ChangedKt.updateChangedFlags(7));
                return unit;
            }
            case 1: {
                ItemViewModel3 viewModel = (ItemViewModel3) this.first;
                StateCell state = (StateCell) this.second;
                ((Integer) obj).getClass();
                Person person = (Person) obj2;
                person.getClass();
                // The integer argument is ignored. The person and two method references bound to
                // the view model (navigateTo and setFavorite) are stored together in state for
                // whoever observes it.
                state.setValue(new PersonDialogState(person, new PersonActions(new ReferenceDispatcher(1, viewModel, ItemViewModel3.class, "navigateTo", "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, (byte) 10), new SuspendReference(2, viewModel, ItemViewModel3.class, "setFavorite", "setFavorite(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 7))));
                return unit;
            }
            case 2: {
                ItemMenu itemMenu = (ItemMenu) this.first;
                StateCell state = (StateCell) this.second;
                ((Integer) obj).getClass();
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                episodeItem.getClass();
                // Only the clicked item and the captured menu vary here. Every other argument is a
                // fixed literal.
                state.setValue(new ItemOptions(true, episodeItem, -12, null, true, false, false, false, false, itemMenu, false));
                return unit;
            }
            case 3: {
                ServerInfo server = (ServerInfo) this.first;
                ReadableState highlighted = (StateCell) this.second;
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                // Runs the body only when shouldExecute agrees. Its second argument is false when
                // the low two flag bits equal 2 (flags 2 or 6) and true otherwise (flags 0, 1 or
                // 3). A skip jumps to the group end.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 textModifier = ContextKt.highlightIf(modifier, (Boolean) highlighted.getValue());
                    String str = server.name;
                    // A server without a name is shown by its id string instead.
                    if (str == null) {
                        str = server.id.toString();
                        str.getClass();
                    }
                    TextComposable.Text(str, textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122876);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LayerNode layerNode = (LayerNode) this.first;
                LayerDrawBlock drawBlock = (LayerDrawBlock) this.second;
                DrawCanvas canvas = (DrawCanvas) obj;
                LayerParams layerParams = (LayerParams) obj2;
                LayoutNode layoutNode = layerNode.layoutNode;
                // Drawing needs an owner. When the node is detached nothing is drawn, and
                // drawDeferred records the skipped draw.
                if (layoutNode.isAttached()) {
                    layerNode.drawCanvas = canvas;
                    layerNode.drawLayer = layerParams;
                    // requireOwner is reached only on the attached path, so it is not called for a
                    // detached node.
                    SnapshotObserver snapshotObserver = ((AndroidComposeView) LayoutUtils.requireOwner(layoutNode)).getSnapshotObserver();
                    PropertyExtractor onDraw = LayerNode.ON_DRAW;
                    // Runs drawBlock through the owner's snapshot observer with layerNode and
                    // ON_DRAW as the observation scope. The canvas and layer were stored on the
                    // node just above, before this call.
                    snapshotObserver.stateObserver.observeReads(layerNode, onDraw, drawBlock);
                    // Cleared only after a completed draw.
                    layerNode.drawDeferred = false;
                } else {
                    layerNode.drawDeferred = true;
                }
                return unit;
            }
            case 5: {
                ClickHandler2 onFirst = (ClickHandler2) this.first;
                ClickHandler2 onSecond = (ClickHandler2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionComposables.ActionPair(onFirst, onSecond, composer, ChangedKt.updateChangedFlags(7));
                return unit;
            }
            case 6: {
                ContentSlot slot = (ContentSlot) this.first;
                ContentHolder content = (ContentHolder) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                slot.Content(content, composer, ChangedKt.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                PlaybackSettings settings = (PlaybackSettings) this.first;
                Action action = (Action) this.second;
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Remove the dimming behind the hosting dialog window
                    ViewParent parent = ((View) composer3.consume(CompositionLocals.LOCAL_VIEW)).getParent();
                    DialogHost dialogHost = null;
                    // If the view's parent is not a DialogHost, or it has no window, the dim
                    // amount is left unchanged.
                    if (parent instanceof DialogHost) {
                        dialogHost = (DialogHost) parent;
                    }
                    if (dialogHost != null) {
                        Window window = dialogHost.getDialogWindow();
                        if (window != null) {
                            window.setDimAmount(0.0f);
                        }
                    }
                    // A background with rounded corners of 16, wrapped around the subtitle delay
                    // content.
                    Modifier2 boxModifier = BackgroundKt.background(ColorAlpha.wrapContent(modifier, 3), Shapes.DEFAULT, DpValues.roundedCorners(16.0f));
                    BoxPolicy boxPolicy = BoxAlignment.measurePolicy(AppTheme.CENTER, false);
                    long j = composer3.compositeKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = (int) (j ^ (j >>> 32));
                    LocalsMap locals = composer3.currentLocals();
                    Modifier2 materialized = DurationKt.materialize(composer3, boxModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // Opens a reusable node. A new node is built from nodeFactory only while the
                    // composer is inserting; otherwise the existing node at this position is
                    // reused.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Measure policy, locals and key hash are set, and the key hash committed,
                    // before the modifier. The same order is repeated in case 11.
                    ComposeUtilsKt.set(AppTheme.SET_MEASURE_POLICY, composer3, boxPolicy);
                    ComposeUtilsKt.set(AppTheme.SET_LOCALS, composer3, locals);
                    ComposeUtilsKt.set(AppTheme.SET_KEY_HASH, composer3, Integer.valueOf(keyHash));
                    ComposeUtilsKt.commitKeyHash(composer3);
                    ComposeUtilsKt.set(AppTheme.SET_MODIFIER, composer3, materialized);
                    SubtitleDelayUi.Content(settings.subtitleDelay, action, PaddingKt.padding(modifier, 8.0f), composer3, 384);
                    // Closes the node opened by startReusableNode above, so the two calls must
                    // stay paired.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Action onDebug = (Action) this.first;
                Action onSelect = (Action) this.second;
                ((Integer) obj).getClass();
                SelectedOption option = (SelectedOption) obj2;
                option.getClass();
                Object value = option.value;
                // Identity comparison. Only the DEBUG marker object routes to the debug screen,
                // and every other value goes to onSelect.
                if (value == DebugMarker.DEBUG) {
                    onDebug.invoke(DebugScreen.INSTANCE);
                } else {
                    onSelect.invoke(value);
                }
                return unit;
            }
            case 9: {
                StateCell state = (StateCell) this.first;
                PlayerState player = (PlayerState) this.second;
                PlayerState eventPlayer = (PlayerState) obj;
                Events events = (Events) obj2;
                // Both listener arguments are ignored. The state is read from the captured player,
                // not from the player passed to the event.
                state.setValue(ContextKt.playbackStateValue(player.getPlaybackState()));
                return unit;
            }
            case 10: {
                PlayerState player = (PlayerState) this.first;
                Modifier2 playerModifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags 385 replace the incoming ones.
                MediaUiHelpers.ShowFilterGroups(player, playerModifier, composer, ChangedKt.updateChangedFlags(385));
                return unit;
            }
            case 11: {
                Action onSubmit = (Action) this.first;
                StateCell dialogState = (StateCell) this.second;
                Composer composer4 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // No inputs are passed, so the saveable name state is never reset by an input
                    // change.
                    Object[] inputs = new Object[0];
                    Object initializer = composer4.rememberedValue();
                    // The initializer is created once and cached in the slot, so recomposition
                    // does not replace it.
                    if (initializer == empty) {
                        initializer = new DefaultModelProvider((byte) 15);
                        composer4.updateRememberedValue(initializer);
                    }
                    StateCell nameState = (StateCell) ComposeHelpers3.rememberSaveable(inputs, (ClickHandler2) initializer, composer4, 48);
                    Object rememberedFocus = composer4.rememberedValue();
                    // The focus target is taken from the slot when present; otherwise
                    // rememberFocusTarget supplies it.
                    FocusTarget focusTarget = (FocusTarget) (rememberedFocus == empty ? FocusHelpers.rememberFocusTarget(composer4) : rememberedFocus);
                    Object focusEffect = composer4.rememberedValue();
                    if (focusEffect == empty) {
                        focusEffect = new StateMachineLambda(focusTarget, null, (byte) 27);
                        composer4.updateRememberedValue(focusEffect);
                    }
                    // Keyed on Unit, which never changes, so the focus effect is launched once
                    // rather than on every recomposition.
                    ActionBuilder.launchedEffect((Function2) focusEffect, composer4, unit);
                    HorizontalAlignment alignment = AppTheme.CENTER_HORIZONTALLY;
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, new CornerSpec((byte) 26));
                    // A column at 40% of the available width with 16 of padding on each side.
                    Modifier2 columnModifier = ColorAlpha.fillWidth(PaddingKt.padding(modifier, 16.0f), 0.4f);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnPolicy(arrangement, alignment, composer4, 54);
                    long j2 = composer4.compositeKeyHash;
                    int keyHash2 = (int) (j2 ^ (j2 >>> 32));
                    LocalsMap locals2 = composer4.currentLocals();
                    Modifier2 materialized2 = DurationKt.materialize(composer4, columnModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtilsKt.set(AppTheme.SET_MEASURE_POLICY, composer4, columnPolicy);
                    ComposeUtilsKt.set(AppTheme.SET_LOCALS, composer4, locals2);
                    ComposeUtilsKt.set(AppTheme.SET_KEY_HASH, composer4, Integer.valueOf(keyHash2));
                    ComposeUtilsKt.commitKeyHash(composer4);
                    ComposeUtilsKt.set(AppTheme.SET_MODIFIER, composer4, materialized2);
                    TextComposable.Text(EpisodesStrings.stringResource(R.string.name, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    String name = (String) nameState.getValue();
                    ThemeColors themeColors = new ThemeColors(2, Boolean.TRUE, 1, 7, 112);
                    // The submit action captures onSubmit and nameState, so it is rebuilt whenever
                    // either changes, or when the slot is still empty.
                    boolean submitChanged = composer4.changed(onSubmit) | composer4.changed(nameState);
                    Object submitter = composer4.rememberedValue();
                    if (submitChanged || submitter == empty) {
                        submitter = new NameSubmitter(onSubmit, dialogState, nameState, (byte) 1);
                        composer4.updateRememberedValue(submitter);
                    }
                    Action submitAction = (Action) submitter;
                    ButtonParams buttonParams = new ButtonParams(submitAction, null, null, null, 62);
                    Modifier2 fieldModifier = ColorAlpha.fillWidth(BackgroundModifier.focusTarget(modifier, focusTarget), 1.0f);
                    boolean nameChanged = composer4.changed(nameState);
                    Object valueListener = composer4.rememberedValue();
                    // The value listener is rebuilt only when nameState changes.
                    if (nameChanged || valueListener == empty) {
                        valueListener = new ClickListener(nameState, (byte) 17);
                        composer4.updateRememberedValue(valueListener);
                    }
                    BackgroundKt.TextInput(name, (Action) valueListener, fieldModifier, themeColors, buttonParams, null, false, false, 0.0f, null, null, composer4, 3072, 0, 8160);
                    // The confirm button is enabled only while the typed name is not blank. An
                    // empty or whitespace-only name leaves it disabled.
                    boolean c0 = ContextKt.isNotBlank((String) nameState.getValue());
                    boolean confirmChanged = composer4.changed(onSubmit) | composer4.changed(nameState);
                    Object confirmer = composer4.rememberedValue();
                    if (confirmChanged || confirmer == empty) {
                        confirmer = new NameConfirmer(onSubmit, dialogState, nameState, (byte) 1);
                        composer4.updateRememberedValue(confirmer);
                    }
                    ButtonBuilder.Button((ClickHandler2) confirmer, modifier, null, c0, null, null, null, null, null, null, 0.0f, null, ButtonContents.CONFIRM, composer4, 48, 3072, 8180);
                    // Closes the column node opened above.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Playback playback = (Playback) this.first;
                PlayerState player = (PlayerState) this.second;
                PlayerState eventPlayer = (PlayerState) obj;
                Events events = (Events) obj2;
                eventPlayer.getClass();
                events.getClass();
                EventFlags eventFlags = events.flags;
                // The video size is published only when event bit 25 is set, the size is not
                // UNKNOWN, and the playback state is not 1.
                if (eventFlags.bits.get(25) && !EqualityUtil.areEqual(eventPlayer.getVideoSize(), VideoSizeInfo.UNKNOWN) && eventPlayer.getPlaybackState() != 1) {
                    playback.getClass();
                    VideoDisplaySize size = Playback.videoSizeOf(player);
                    playback.videoSizeState.setValue(size);
                }
                if (eventFlags.bits.get(26)) {
                    // Event bit 26 clears the cover surface.
                    playback.setCoverSurface(false);
                }
                if (eventFlags.bits.get(2)) {
                    playback.getClass();
                    MediaTimeline timeline;
                    // When command 17 is unavailable the timeline is treated as empty, which
                    // clears lastPeriodUid below.
                    if (player.isCommandAvailable(17)) {
                        timeline = player.getCurrentTimeline();
                    } else {
                        timeline = MediaTimeline.EMPTY;
                    }
                    timeline.getClass();
                    if (timeline.isEmpty()) {
                        playback.lastPeriodUid = null;
                    } else {
                        TimelinePeriod period = new TimelinePeriod();
                        // With command 30 available and at least one track group, the current
                        // period's uid is remembered. The true flag asks getPeriod to fill in the
                        // uid.
                        if (player.isCommandAvailable(30) && !player.getCurrentTracks().groups.isEmpty()) {
                            playback.lastPeriodUid = timeline.getPeriod(player.getCurrentPeriodIndex(), period, true).uid;
                        } else {
                            // Without track information, the remembered period is kept only if it
                            // still maps to the current media item. For example, if it is found at
                            // period 2 with window index 1 and the current item index is 1, the
                            // method returns early and updateSurface is skipped.
                            Object lastUid = playback.lastPeriodUid;
                            if (lastUid != null) {
                                int periodIndex = timeline.indexOfPeriod(lastUid);
                                if (periodIndex != -1) {
                                    int windowIndex = timeline.getPeriod(periodIndex, period, false).windowIndex;
                                    if (player.getCurrentMediaItemIndex() == windowIndex) {
                                        return unit;
                                    }
                                }
                                // Reached when the remembered period is gone from the timeline or
                                // belongs to another item.
                                playback.lastPeriodUid = null;
                            }
                        }
                    }
                    // Runs on every path through the bit-2 branch except the early return above.
                    playback.updateSurface(player);
                }
                return unit;
            }
            case 13: {
                Modifier2 boxModifier = (Modifier2) this.first;
                BoxDefaults boxDefaults = (BoxDefaults) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags 7, as in the other pass-through cases.
                MatrixEqualsKt.DetailsBox(boxModifier, boxDefaults, composer, ChangedKt.updateChangedFlags(7));
                return unit;
            }
            case 14: {
                BaseItemKind kind = (BaseItemKind) this.first;
                Action action = (Action) this.second;
                Composer composer5 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The picker fills 80% of the width and 66% of the height, inside 8 of
                    // padding.
                    LazyKt.KindPicker(kind, action, ColorAlpha.fillHeight(ColorAlpha.fillWidth(PaddingKt.padding(modifier, 8.0f), 0.8f), 0.66f), null, composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                DiscoverViewModel viewModel = (DiscoverViewModel) this.first;
                StateCell state = (StateCell) this.second;
                ((Integer) obj).getClass();
                EpisodeItem episodeItem2 = (EpisodeItem) obj2;
                episodeItem2.getClass();
                Logger logger = Log2.LOGGER;
                BaseItemDto item = episodeItem2.item;
                logger.debug("Clicked %s, type=%s", item.getId(), item.getType());
                // Items of the three program kinds load a program instead of navigating. Every
                // other kind navigates straight to the item's destination.
                if (item.getType() != BaseItemKind.TV_PROGRAM && item.getType() != BaseItemKind.PROGRAM && item.getType() != BaseItemKind.LIVE_TV_PROGRAM) {
                    viewModel.navigator.navigateTo(episodeItem2.destination());
                } else {
                    UUID id = item.getId();
                    id.getClass();
                    StateFlowCell loadingState = viewModel.loadingState;
                    Object current;
                    // Compare-and-set loop. If another writer changes the loading state between
                    // the read and the swap, it retries until the empty DialogState is installed.
                    do {
                        current = loadingState.getValue();
                        ((DialogState) current).getClass();
                    } while (!loadingState.compareAndSet(current, new DialogState(ListLoader.EMPTY)));
                    // The loader runs in the view model's scope with the item id. The state is set
                    // to true right after the launch, without waiting for the load to finish.
                    ContextKt.launch(ScopeKt.viewModelScope(viewModel), new ProgramLoader(viewModel, id, null, (byte) 5));
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 16: {
                QueryHolder holder = (QueryHolder) this.first;
                StateSaver saver = (StateSaver) this.second;
                SaverScope scope = (SaverScope) obj;
                // The SaverScope argument is unused. The value and the saver are null-checked
                // before a fresh empty Bundle is built.
                obj2.getClass();
                saver.getClass();
                Bundle bundle = ScopeKt.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                // Writes holder and the value into the new bundle through the saver, and that
                // bundle becomes the return value.
                new BundleWriter(bundle, saver).write(holder, obj2);
                return bundle;
            }
            case 17: {
                EpisodeViewModel viewModel = (EpisodeViewModel) this.first;
                ItemCountProvider countProvider = (ItemCountProvider) this.second;
                ((Integer) obj).getClass();
                TitleCardItem titleCardItem = (TitleCardItem) obj2;
                titleCardItem.getClass();
                // select(3) is called before the target is opened.
                countProvider.select(3);
                viewModel.open(titleCardItem.getTarget());
                return unit;
            }
            case 18: {
                Modifier2 imageModifier = (Modifier2) this.first;
                ContentHolder content = (ContentHolder) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AsyncImage.ImageContent(imageModifier, content, composer, ChangedKt.updateChangedFlags(49));
                return unit;
            }
            case 19: {
                StateCell primaryState = (StateCell) this.first;
                StateCell secondaryState = (StateCell) this.second;
                int sectionIndex = (Integer) obj;
                int itemIndex = (Integer) obj2;
                NavigationItem navigationItem = null;
                // getOrNull yields null for an out-of-range index. A bad section or item index
                // therefore leaves navigationItem null, and neither state matches a non-null
                // constant.
                NavigationSection section = (NavigationSection) CollectionUtils.getOrNull(NavigationItems.SECTIONS, sectionIndex);
                if (section != null) {
                    List items = section.items;
                    if (items != null) {
                        navigationItem = (NavigationItem) CollectionUtils.getOrNull(items, itemIndex);
                    }
                }
                // Each state becomes true only when the selected item equals its matching
                // constant.
                primaryState.setValue(Boolean.valueOf(EqualityUtil.areEqual(navigationItem, NavigationItems.PRIMARY)));
                secondaryState.setValue(Boolean.valueOf(EqualityUtil.areEqual(navigationItem, NavigationItems.SECONDARY)));
                return unit;
            }
            case 20: {
                Modifier2 sectionModifier = (Modifier2) this.first;
                SectionSpec spec = (SectionSpec) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUiKt.Section(sectionModifier, spec, composer, ChangedKt.updateChangedFlags(7));
                return unit;
            }
            case 21: {
                ItemEntry entry = (ItemEntry) this.first;
                Modifier2 rowModifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RowComposables.EntryRow(entry, rowModifier, composer, ChangedKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                DrawableImage image = (DrawableImage) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                image.Image(drawable, composer, ChangedKt.updateChangedFlags(49));
                return unit;
            }
            case 23: {
                TextSelectionState selectionState = (TextSelectionState) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                FilterHolder filterHolder = (FilterHolder) obj;
                Context context = (Context) obj2;
                boolean enabled = selectionState.isEnabled();
                TextValue textValue = selectionState.getText();
                String str4 = textValue != null ? textValue.text : null;
                TextRange textRange = null;
                TextRange selection = selectionState.selection;
                if (selection != null) {
                    // A packed range keeps the start in the high 32 bits and the end in the low 32
                    // bits. For example, (3 << 32) | 7 gives start 3 and end 7, and each offset is
                    // mapped before repacking.
                    long packed = selection.packedValue;
                    OffsetMap offsetMapping = selectionState.offsetMapping;
                    long mapped = ComposeUiKt.textRange(offsetMapping.mapOffset((int) (packed >> 32)), offsetMapping.mapOffset((int) (packed & 0xffffffffL)));
                    textRange = new TextRange(mapped);
                }
                // The menu gets the enabled flag, the text (null when there is none), the mapped
                // selection (null when there is no selection) and a callback tagged with case 22.
                ContextMenuHelper.showMenu(filterHolder, context, enabled, str4, textRange, selectionState.menuState, new FocusActionCallback(selectionState, scope, context, (byte) 22));
                return unit;
            }
            case 24: {
                ItemRef2 itemRef = (ItemRef2) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                FilterHolder filterHolder2 = (FilterHolder) obj;
                Context context = (Context) obj2;
                boolean enabled = itemRef.isEnabled();
                TextEditState editState = itemRef.editState;
                CharSequence text = editState.current().text;
                long selection = editState.current().selection;
                // Unlike case 23, the selection is passed through unmapped, and the text always
                // comes from the current edit state.
                ContextMenuHelper.showMenu(filterHolder2, context, enabled, text, new TextRange(selection), itemRef.menuState, new FocusActionCallback(itemRef, scope, context, (byte) 25));
                return unit;
            }
            case 25: {
                ContentBlock block = (ContentBlock) this.first;
                ContentHolder content = (ContentHolder) this.second;
                Composer composer6 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Body skipped with skipToGroupEnd when shouldExecute is false.
                    ContextKt.Content(block, null, ContentDefaults.DEFAULT, content, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                TvProgram program = (TvProgram) this.first;
                Modifier2 cardModifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags 1 replace the incoming ones, as in case 21.
                EpisodesStrings.ProgramCard(program, cardModifier, composer, ChangedKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                WholphinDreamService wholphinDreamService = (WholphinDreamService) this.first;
                DreamContentSlot contentSlot = (DreamContentSlot) this.second;
                Composer composer7 = (Composer) obj;
                int flags = (Integer) obj2;
                // Read but not used by this body.
                int stable = WholphinDreamService.STABLE;
                if (composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ServerRepository serverRepository = wholphinDreamService.serverRepository;
                    // Throws if the service's repository has not been set before composition.
                    if (serverRepository == null) {
                        EqualityUtil.throwUninitialized("serverRepository");
                        throw null;
                    }
                    // Content is built only once a current server is collected. Without one, an
                    // empty replace group keeps the group structure consistent.
                    if ((ServerInfo) ComposeUtilsKt.collectAsState(serverRepository.current(), null, composer7, 48, 2).getValue() != null) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false).
                        composer7.startReplaceGroup(115862029);
                        Object rememberedState = composer7.rememberedValue();
                        if (rememberedState == empty) {
                            // Preferences start as null in a state remembered once. The loader
                            // effect below receives this state and is relaunched only when the
                            // service instance changes.
                            rememberedState = StateFlowKt.mutableStateOf(null);
                            composer7.updateRememberedValue(rememberedState);
                        }
                        ReadableState preferencesState = (StateCell) rememberedState;
                        boolean serviceChanged = composer7.changedInstance(wholphinDreamService);
                        Object loader = composer7.rememberedValue();
                        if (serviceChanged || loader == empty) {
                            loader = new ProxyEventHandler(wholphinDreamService, preferencesState, null, (byte) 0);
                            composer7.updateRememberedValue(loader);
                        }
                        ActionBuilder.launchedEffect((Function2) loader, composer7, unit);
                        AppPreferences appPreferences = (AppPreferences) preferencesState.getValue();
                        // Nothing is rendered until the preferences have been loaded.
                        if (appPreferences == null) {
                            composer7.startReplaceGroup(116127543);
                            composer7.end(false);
                        } else {
                            composer7.startReplaceGroup(116127544);
                            ServiceConfig serviceConfig = wholphinDreamService.okHttpClient;
                            if (serviceConfig == null) {
                                EqualityUtil.throwUninitialized("okHttpClient");
                                throw null;
                            }
                            // The image loader is provided from the preferences and the service's
                            // client before the themed dream content is composed.
                            BackgroundKt.ProvideImageLoader(appPreferences, serviceConfig, composer7, 3456);
                            AppThemeColors appThemeColors = appPreferences.getInterfacePreferences().getAppThemeColors();
                            appThemeColors.getClass();
                            StyledSurface.Theme(false, appThemeColors, EqualityUtil.composableLambda(1087590724, new DreamContent(appPreferences, contentSlot, (byte) 0), composer7), composer7, 384, 1);
                            composer7.end(false);
                        }
                        // Closes the group opened at the server check.
                        composer7.end(false);
                    } else {
                        composer7.startReplaceGroup(117956048);
                        composer7.end(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ContentLambda6(Object obj, Object obj2, byte b2) {
        this.caseIndex = b2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The int argument is ignored; this behaves like the three-argument constructor.
     */
    public ContentLambda6(Object obj, Object obj2, int i, byte b2) {
        this.caseIndex = b2;
        this.first = obj;
        this.second = obj2;
    }
}
