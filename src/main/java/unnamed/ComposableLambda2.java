/*
 * Implements many unrelated two-argument callbacks in one `Function2`, chosen by the byte `id`
 * fixed at construction, with up to five captured objects as inputs. Most branches take a
 * `Composer` and an `Integer` change mask. They either forward the captures to another composable
 * function or build a small node tree themselves (boxes, columns and rows) by starting a node,
 * setting its measure policy, locals, key hash and modifier, emitting children and ending it.
 * Branch 11 is a measure callback that takes a layout scope and constraints and returns a layout
 * result. Branches 2 and 5 take an index and an item and update dialog state or navigate. Each
 * branch casts the captures to its own types, so the slot order given at construction must match
 * the `id`.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.CollectionType;

/**
 * The five capture fields are typed as `Object`, so a type mismatch between what a constructor
 * stored and what the chosen branch casts only shows up inside `invoke`, as a
 * `ClassCastException`.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the branch in `invoke`; any value without its own case runs the `default` branch,
     * which forwards to the controls overlay.
     */
    public final byte id;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Sets `id` 1 and places the values in the slots case 1 reads: the title in the first, the
     * value string in the second, the `Function3` in the third, the modifier in the fourth and the
     * text style in the fifth. The trailing `int` is accepted but not stored.
     */
    public ComposableLambda2(String string, Function3 function3, String string2, TextStyleHolder2 textStyleHolder2, Modifier2 modifier2, int n) {
        this.id = (byte) 1;
        this.firstCapture = string;
        this.thirdCapture = function3;
        this.secondCapture = string2;
        this.fifthCapture = textStyleHolder2;
        this.fourthCapture = modifier2;
    }

    /**
     * Sets `id` 0 with the slot layout case 0 reads: title first, value string second, callback
     * third, choice kind fourth, text style fifth.
     */
    public ComposableLambda2(String string, OptionCallback optionCallback, ChoiceKind choiceKind, String string2, TextStyleHolder2 textStyleHolder2) {
        this.id = (byte) 0;
        this.firstCapture = string;
        this.thirdCapture = optionCallback;
        this.fourthCapture = choiceKind;
        this.secondCapture = string2;
        this.fifthCapture = textStyleHolder2;
    }

    /**
     * Sets `id` 3; the host scope goes in the second slot and the string in the first, the reverse
     * of parameter order, because case 3 reads them that way.
     */
    public ComposableLambda2(HostScope hostScope, String string, PlayAction playAction, PlayAction playAction2, Modifier2 modifier2, int n) {
        this.id = (byte) 3;
        this.secondCapture = hostScope;
        this.firstCapture = string;
        this.thirdCapture = playAction;
        this.fourthCapture = playAction2;
        this.fifthCapture = modifier2;
    }

    /**
     * General constructor: the captures are stored in parameter order and the branch comes from
     * the last argument. The `int` before it is not stored, so this behaves the same as the
     * six-argument form below.
     */
    public ComposableLambda2(Object object, Object object2, Object object3, Object object4, Object object5, int n, byte by) {
        this.id = by;
        this.firstCapture = object;
        this.secondCapture = object2;
        this.thirdCapture = object3;
        this.fourthCapture = object4;
        this.fifthCapture = object5;
    }

    /**
     * Same as the seven-argument constructor without the unused `int`; callers pick the branch
     * with the final byte.
     */
    public ComposableLambda2(Object object, Object object2, Object object3, Object object4, Object object5, byte by) {
        this.id = by;
        this.firstCapture = object;
        this.secondCapture = object2;
        this.thirdCapture = object3;
        this.fourthCapture = object4;
        this.fifthCapture = object5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.id;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = ComposerRoot.NODE_FACTORY;
        // `rememberedValue` returns this sentinel when nothing has been stored for the current
        // slot yet. Branches compare against it to decide whether to build an object and store it
        // with `updateRememberedValue`.
        EmptyCompositionKey emptyCompositionKey = CompositionDefaults.EMPTY;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (by) {
            // Reached for every `id` that has no case below. The first, second and fifth captures
            // are cast, while the third and fourth are passed on as plain objects.
            default: {
                ComposeLambda composeLambda = (ComposeLambda) first;
                PlayerCallback playerCallback = (PlayerCallback) second;
                PlayerControls playerControls = (PlayerControls) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The flags passed on are derived from the constant 1, not from the incoming mask.
                // The incoming `Integer` is only unboxed, which throws if it is null.
                int n = ComposerCache.updateChangedFlags(1);
                ModifierUtils.controlsOverlay(composeLambda, playerCallback, this.thirdCapture, this.fourthCapture, playerControls, composer, n);
                return unit;
            }
            case 21: {
                String string = (String) first;
                ColorValue color = (ColorValue) second;
                BadgeSize badgeSize = (BadgeSize) third;
                BadgeSpacing badgeSpacing = (BadgeSpacing) fourth;
                BadgeStyle badgeStyle = (BadgeStyle) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards the five captures unchanged, with flags again derived from 1.
                NavBuilder.coloredLabel(string, color, badgeSize, badgeSpacing, badgeStyle, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                ItemRowState rowState = (ItemRowState) first;
                Modifier2 modifier = (Modifier2) second;
                FocusActionCallback focusActionCallback = (FocusActionCallback) third;
                ColorProvider colorProvider = (ColorProvider) fourth;
                ComposableContent content = (ComposableContent) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Same forwarding pattern with a different constant flag value for this callee.
                DialogBuilder.cardRow(rowState, modifier, focusActionCallback, colorProvider, content, composer, ComposerCache.updateChangedFlags(1572913));
                return unit;
            }
            case 19: {
                DetailsState detailsState = (DetailsState) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                ClickHandler2 clickHandler22 = (ClickHandler2) third;
                Modifier2 modifier = (Modifier2) fourth;
                CatalogItem catalogItem = (CatalogItem) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards details-card inputs; the two click handlers keep their slot order
                // (second, then third).
                NavBuilder.detailsCard(detailsState, clickHandler2, clickHandler22, modifier, catalogItem, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 18:
                // The string-input dialog body is long enough to live in its own method, which
                // reads the captures directly from the fields.
                return stringInputContent(object, object2);
            case 17: {
                Modifier2 modifier = (Modifier2) first;
                GuideData guideData = (GuideData) second;
                GuideOptions guideOptions = (GuideOptions) third;
                GuideScrollState scrollState = (GuideScrollState) fourth;
                PlayAction playAction = (PlayAction) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                StateComponents.programGuide(modifier, guideData, guideOptions, scrollState, playAction, composer, ComposerCache.updateChangedFlags(7));
                return unit;
            }
            case 16: {
                // Renders an item's details card for a `LoadState`: an error message, a loading
                // indicator, or the loaded item with title, optional episode subtitle, time range,
                // overview, a watch button and a row of recording actions.
                LoadState loadState = (LoadState) first;
                Context context = (Context) second;
                PlayAction onWatch = (PlayAction) third;
                Function2 onSeriesTimer = (Function2) fourth;
                Function2 onTimer = (Function2) fifth;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The second argument is false only when the low two bits of `changed` equal 2
                // (for example `changed` 2 or 6). Together with bit 0 this lets the composer skip
                // the whole body and reach `skipToGroupEnd` at the end of the branch.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Reuses the stored focus target on recomposition; the first time, it obtains
                    // one from `newFocusRequester`, which receives the composer.
                    FocusTarget focusTarget = (FocusTarget) (remembered == emptyCompositionKey ? NodeHelpers.newFocusRequester(composer) : remembered);
                    // Background is the scheme's surface colour at level 5.0, drawn with a 16-unit
                    // rounded shape; the focus restorer is wrapped around the background so it
                    // covers the whole box.
                    long background = ColorSchemes.surfaceAt(MediaUiHelpers.colorScheme(composer), 5.0F);
                    RoundedShape shape = Shapes2.rounded(16.0F);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier2 boxModifier = FocusGroupModifiers.focusRestorer(UiComponents.background(baseModifier, background, shape), focusTarget);
                    // Box content is aligned to the top start; the `false` flag differs from the
                    // box in case 15, which passes `true`.
                    MeasurePolicy2 boxPolicy = BoxMeasure.boxMeasurePolicy(UiConstants.TopStart, false);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an `int` by XOR-ing its high and low
                    // halves, for example `0x0000000100000002` becomes `1 ^ 2 = 3`.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNode.Companion.getClass();
                    // A node is created when the composer is inserting and reused otherwise; the
                    // setter calls that follow apply to whichever node is current, so they must
                    // stay after this block.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiConstants.SetMeasurePolicy;
                    // Setter order is measure policy, composition locals, key hash, defaults, then
                    // modifier. The outer box sets the key hash unconditionally, while nested
                    // nodes use `setKeyHashIfChanged`.
                    ComposeUtilsKt.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = UiConstants.SetCompositionLocals;
                    ComposeUtilsKt.set(setLocals, composer, locals);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = UiConstants.SetCompositeKeyHash;
                    ComposeUtilsKt.set(setKeyHash, composer, hashValue);
                    ComposeUtilsKt.applyNodeDefaults(composer);
                    NodeSetter setModifier = UiConstants.SetModifier;
                    ComposeUtilsKt.set(setModifier, composer, materialized);
                    // Inner column with 8-unit spacing between children and 16-unit padding,
                    // aligned to the start.
                    SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 26));
                    Modifier2 columnModifier = PaddingModifiers.padding(baseModifier, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, UiConstants.Start, composer, 6);
                    long columnKeyHash = composer.compoundKeyHash;
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    LocalsMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtilsKt.set(setLocals, composer, columnLocals);
                    NodeHelpers.setKeyHashIfChanged(columnHash, composer, setKeyHash, composer);
                    ComposeUtilsKt.set(setModifier, composer, columnMaterialized);
                    // `LoadError` shows an error message, `Loading` and `Pending` fall to the
                    // loading indicator in the final `else`, and `Loaded` renders the item. Any
                    // other state throws through `ComposeErrors.unexpectedState`.
                    if (loadState instanceof LoadError) {
                        // Each branch opens a replace group with its own key and closes it with
                        // `end(false)`, so the composer can tell which branch produced the nodes
                        // when the state changes between compositions.
                        composer.startReplaceGroup(-1162886458);
                        StateComponents.errorMessage((LoadError) loadState, null, composer, 8, 2);
                        composer.end(false);
                    } else if (!Intrinsics2.areEqual(loadState, Loading.INSTANCE) && !Intrinsics2.areEqual(loadState, Pending.INSTANCE)) {
                        if (!(loadState instanceof Loaded)) {
                            throw ComposeErrors.unexpectedState(composer, -1700071171, false);
                        }
                        composer.startReplaceGroup(-1162082287);
                        // The loaded value is cast to `BaseItem`; a `Loaded` holding another type
                        // fails here.
                        BaseItem item = (BaseItem) ((Loaded) loadState).value;
                        // The current time is read once per composition, so whether the watch
                        // button shows only changes when this branch is recomposed, not as the
                        // clock passes the start or end time.
                        LocalDateTime now = LocalDateTime.now();
                        BaseItemDto dto = item.data;
                        // Timer and series-timer presence are computed up front because they are
                        // both passed to the actions builder and used in its invalidation check.
                        boolean timerPresent = StringUtils.isPresent(dto.getTimerId());
                        boolean seriesTimerPresent = StringUtils.isPresent(dto.getSeriesTimerId());
                        Object focusEffect = composer.rememberedValue();
                        // The focus-request effect is built once and stored; it is launched with
                        // `Unit` as its key, a constant, so later changes to the item do not
                        // restart it.
                        if (focusEffect == emptyCompositionKey) {
                            focusEffect = new FocusRequestEffect(focusTarget, null, (byte) 29);
                            composer.updateRememberedValue(focusEffect);
                        }
                        ComposeEffects.launchedEffect((Function2) focusEffect, composer, unit);
                        String name = item.data.getName();
                        // A null item name is shown as an empty string rather than skipping the
                        // text.
                        TextComponents.text(name == null ? "" : name, null, MediaUiHelpers.colorScheme(composer).onSurfaceVariantColor(), 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, MediaUiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
                        Boolean series = dto.isSeries();
                        // A null `isSeries` is treated as false, so only items explicitly marked
                        // as series get the subtitle group.
                        if (series != null ? series.booleanValue() : false) {
                            composer.startReplaceGroup(-1700036303);
                            // Joins the episode label and episode title with `" - "` after
                            // dropping nulls. For example, a label and a null title give just the
                            // label, and both null give an empty string, which the blank check
                            // below turns into null so no subtitle is shown.
                            String subtitle = CollectionsUtil.joinToString(ArrayUtil.filterNotNull(new String[]{ItemFormat.episodeLabel(dto), dto.getEpisodeTitle()}), " - ", null,
                                    null, null, 62);
                            if (StringsUtil.isBlank(subtitle)) {
                                subtitle = null;
                            }
                            // The empty group still opens and closes so both outcomes occupy a
                            // group slot with distinct keys.
                            if (subtitle == null) {
                                composer.startReplaceGroup(-1161517840);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1161517839);
                                TextComponents.text(subtitle, null, MediaUiHelpers.colorScheme(composer).onSurfaceVariantColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, MediaUiHelpers.typography(composer).subtitleStyle, composer, 0, 0, 65530);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1161164346);
                            composer.end(false);
                        }
                        LocalDateTime startDate = dto.getStartDate();
                        // A null start date throws here, since this time-range text needs both
                        // dates.
                        startDate.getClass();
                        // Converts to milliseconds through whole epoch seconds times 1000, in the
                        // device's default zone. Any fraction of a second is dropped, so
                        // 20:00:00.750 and 20:00:00 give the same value.
                        long startMillis = startDate.atZone(ZoneId.systemDefault()).toInstant().getEpochSecond() * 1000L;
                        LocalDateTime endDate = dto.getEndDate();
                        endDate.getClass();
                        // The end time is converted the same way, and the range text is formatted
                        // by Android's `DateUtils` for the given context.
                        String timeRange = DateUtils.formatDateRange(context, startMillis,
                                1000L * endDate.atZone(ZoneId.systemDefault()).toInstant().getEpochSecond(), 1);
                        timeRange.getClass();
                        TextComponents.text(timeRange, null, MediaUiHelpers.colorScheme(composer).onSurfaceVariantColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                MediaUiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
                        // The overview text is emitted only when present; unlike the name, a null
                        // overview produces no text at all.
                        String overview = dto.getOverview();
                        if (overview == null) {
                            composer.startReplaceGroup(-1160213825);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1160213824);
                            // The overview call passes extra non-default values (2 and 3) and its
                            // own flag masks, unlike the other text calls in this branch.
                            TextComponents.text(overview, null, MediaUiHelpers.colorScheme(composer).onSurfaceVariantColor(), 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0,
                                    null, MediaUiHelpers.typography(composer).detailStyle, composer, 0, 3120, 55290);
                            composer.end(false);
                        }
                        // Button column with 16-unit spacing, centred horizontally and filling the
                        // full width, with 8 units in the second padding value.
                        SpacedArrangement buttonArrangement = new SpacedArrangement(16.0F, new ArrangementAlignment((byte) 26));
                        HorizontalAlignment centerHorizontally = UiConstants.CenterHorizontally;
                        Modifier2 buttonColumnModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F);
                        ColumnMeasurePolicy buttonColumnPolicy = ColumnMeasure.columnMeasurePolicy(buttonArrangement, centerHorizontally, composer, 54);
                        long buttonKeyHash = composer.compoundKeyHash;
                        int buttonHash = (int) (buttonKeyHash ^ buttonKeyHash >>> 32);
                        LocalsMap buttonLocals = composer.currentCompositionLocalMap();
                        Modifier2 buttonMaterialized = ModifierMaterializer.materialize(composer, buttonColumnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.set(setMeasurePolicy, composer, buttonColumnPolicy);
                        ComposeUtilsKt.set(setLocals, composer, buttonLocals);
                        NodeHelpers.setKeyHashIfChanged(buttonHash, composer, setKeyHash, composer);
                        ComposeUtilsKt.set(setModifier, composer, buttonMaterialized);
                        // The start date is read again and null-checked for the airing test.
                        LocalDateTime startDate1 = dto.getStartDate();
                        startDate1.getClass();
                        // The watch button is only shown while the program is airing.
                        if (now.isAfter(startDate1)) {
                            LocalDateTime endDate1 = dto.getEndDate();
                            endDate1.getClass();
                            // Both comparisons are strict. With a program from 20:00 to 21:00,
                            // `now` exactly at 20:00:00 or 21:00:00 shows no button; 20:30 shows
                            // it.
                            if (now.isBefore(endDate1)) {
                                composer.startReplaceGroup(1135038978);
                                // The watch callback is rebuilt when either `onWatch` or the item
                                // changes, so a click always uses the current item and handler.
                                boolean watchChanged = composer.changed(onWatch) | composer.changed(item);
                                Object watchCallback = composer.rememberedValue();
                                if (watchChanged || watchCallback == emptyCompositionKey) {
                                    watchCallback = new WatchLiveCallback(onWatch, item, (byte) 0);
                                    composer.updateRememberedValue(watchCallback);
                                }
                                Buttons.contentButton((ClickHandler2) watchCallback, baseModifier, null, false, ButtonContents.liveContent, composer, 12582960, 124);
                                composer.end(false);
                            } else {
                                // Both not-airing paths open the same group key, so the composer
                                // sees one empty branch whether the program has not started or has
                                // ended.
                                composer.startReplaceGroup(1136017276);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1136017276);
                            composer.end(false);
                        }
                        // This group holds the recording-actions row and is closed at the first of
                        // the three ends below.
                        composer.startReplaceGroup(1136273956);
                        Object rememberedFocus = composer.rememberedValue();
                        // A second focus target, separate from the card's own, is attached to the
                        // actions row and handed to the actions builder.
                        FocusTarget rowFocus = (FocusTarget) (rememberedFocus == emptyCompositionKey ? NodeHelpers.newFocusRequester(composer) : rememberedFocus);
                        SpacedArrangement actionsArrangement = new SpacedArrangement(16.0F, new ArrangementAlignment((byte) 27));
                        Modifier2 actionsModifier = FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), rowFocus);
                        // The builder is rebuilt when the item data, either timer flag, either
                        // timer callback or the item changes. `rowFocus` is not checked because it
                        // is itself a remembered value.
                        boolean actionsChanged = composer.changedInstance(dto) | composer.changedBoolean(seriesTimerPresent) | composer.changed(onSeriesTimer) | composer.changed(item) | composer.changed(onTimer) | composer.changedBoolean(timerPresent);
                        Object actions = composer.rememberedValue();
                        if (actionsChanged || actions == emptyCompositionKey) {
                            actions = new RecordingActionsBuilder(dto, seriesTimerPresent, onSeriesTimer, item, onTimer, rowFocus, timerPresent);
                            composer.updateRememberedValue(actions);
                        }
                        // The remembered builder is cast to `PlayAction` and supplies the row's
                        // lazy content; items use the spacing defined just above.
                        LazyRows.lazyRow(actionsModifier, null, null, actionsArrangement, null, null, false, null, (PlayAction) actions, composer, 24576, 494);
                        // Closes, in order, the actions group, the button column node
                        // (`end(true)`), and the `Loaded` replace group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1162702039);
                        // While loading or pending, a 48-unit indicator with 8 units of padding
                        // replaces the details.
                        Progress.loadingIndicator(SizeModifiers.size(PaddingModifiers.padding(baseModifier, 8.0F), 48.0F), composer, 6);
                        composer.end(false);
                    }
                    // Closes the inner column node and then the outer box node, matching the two
                    // `startReusableNode` calls at the top of this branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When the composer skips, the previously emitted nodes are kept as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Wraps given content in a box that records focus changes into `focusedState` and
                // draws an overlay tied to `onClick`.
                Modifier2 modifier = (Modifier2) first;
                MutableState focusedState = (MutableState) second;
                ComposableContent content = (ComposableContent) third;
                OverlayScope overlay = (OverlayScope) fourth;
                ClickHandler2 onClick = (ClickHandler2) fifth;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object focusCallback = composer.rememberedValue();
                    if (focusCallback == emptyCompositionKey) {
                        // The focus callback is created once and stored, and it keeps the
                        // `focusedState` it was built with; it is not rebuilt if a different state
                        // object is passed later.
                        focusCallback = new ModifierTransformer(focusedState, (byte) 9);
                        composer.updateRememberedValue(focusCallback);
                    }
                    // The focus listener is added to the caller's modifier, so it covers the whole
                    // box.
                    Modifier2 boxModifier = ModifierUtils.onFocusChanged(modifier, (PlayAction) focusCallback);
                    MeasurePolicy2 boxPolicy = BoxMeasure.boxMeasurePolicy(UiConstants.TopStart, true);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.set(UiConstants.SetMeasurePolicy, composer, boxPolicy);
                    ComposeUtilsKt.set(UiConstants.SetCompositionLocals, composer, locals);
                    Integer hashValue = hash;
                    ComposeUtilsKt.set(UiConstants.SetCompositeKeyHash, composer, hashValue);
                    ComposeUtilsKt.applyNodeDefaults(composer);
                    ComposeUtilsKt.set(UiConstants.SetModifier, composer, materialized);
                    // Content is emitted before the overlay, so the overlay is the later child of
                    // the box; both are inside the same node, which closes after them.
                    content.invoke(composer, 0);
                    overlay.content(onClick, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Person person = (Person) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                ClickHandler2 clickHandler22 = (ClickHandler2) third;
                Modifier2 modifier = (Modifier2) fourth;
                CatalogItem catalogItem = (CatalogItem) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards person-card inputs with the same argument shape as the details card in
                // case 19.
                ComposeHelpers.personCard(person, clickHandler2, clickHandler22, modifier, catalogItem, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                List list = (List) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                PlayAction playAction = (PlayAction) third;
                PlayAction playAction2 = (PlayAction) fourth;
                PlayAction playAction3 = (PlayAction) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards a list of rows, a click handler and three actions in slot order.
                ListUtilsKt.itemRows(list, clickHandler2, playAction, playAction2, playAction3, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                String str = (String) first;
                String str2 = (String) second;
                Modifier2 modifier = (Modifier2) third;
                CatalogItem catalogItem = (CatalogItem) fourth;
                SettingsEntry settingsEntry = (SettingsEntry) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards header-row inputs; the flag constant differs from the other forwarding
                // branches.
                ListUtilsKt.headerRow(str, str2, modifier, catalogItem, settingsEntry, composer, ComposerCache.updateChangedFlags(3073));
                return unit;
            }
            case 11: {
                // Measure callback for a two-axis scrolling layout. It rebuilds scroll bounds when
                // items, direction or viewport size change, keeps only items inside the visible
                // window, measures or reuses their placeables, and returns a layout clamped to the
                // constraints.
                ScrollOffsetState scrollState = (ScrollOffsetState) first;
                MeasureInput measureInput = (MeasureInput) second;
                long contentSize = measureInput.contentSize;
                Map items = measureInput.items;
                FloatRect padding = (FloatRect) third;
                float paddingRight = padding.right;
                float paddingBottom = padding.bottom;
                float paddingTop = padding.top;
                float paddingLeft = padding.left;
                CoroutineScope2 scope = (CoroutineScope2) fourth;
                MutableState snapshotState = (MutableState) fifth;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) object;
                Constraints2 constraints = (Constraints2) object2;
                measureScope.getClass();
                // The viewport is the maximum width and height allowed by the incoming
                // constraints.
                float maxWidth = Constraints2.maxWidth(constraints.value);
                long constraintsValue = constraints.value;
                long viewportSize = PreconditionUtil.size(maxWidth, Constraints2.maxHeight(constraintsValue));
                LayoutSnapshot snapshot = (LayoutSnapshot) snapshotState.getValue();
                SubcomposeScope subcomposeScope = measureScope.subcomposeScope;
                Direction layoutDirection = subcomposeScope.getLayoutDirection();
                Float zero = 0.0F;
                long size;
                // The stored snapshot is reused only when the item map is equal, the layout
                // direction matches and the viewport size is unchanged; in that case the scroll
                // bounds are left as they were.
                if (snapshot != null && snapshot.items.equals(items) && snapshot.layoutDirection == layoutDirection && SizeMath.sizeEquals(snapshot.size, viewportSize)) {
                    size = viewportSize;
                } else {
                    snapshot = new LayoutSnapshot(items, layoutDirection, viewportSize);
                    // Total size is content plus padding on each side. For example, content
                    // 1000×600 with 20 left, 20 right, 10 top and 10 bottom gives 1040×620.
                    long totalSize = PreconditionUtil.size(SizeMath.width(contentSize) + paddingLeft + paddingRight, SizeMath.height(contentSize) + paddingTop + paddingBottom);
                    float maxScrollX = SizeMath.width(totalSize) - SizeMath.width(viewportSize);
                    // Content smaller than the viewport cannot scroll. With a 1040×620 total and
                    // an 800×600 viewport, the maximum scroll is 240 horizontally and 20
                    // vertically; a 700-wide total would give 0 rather than −100.
                    if (maxScrollX < 0.0F) {
                        maxScrollX = 0.0F;
                    }
                    float overflowY = SizeMath.height(totalSize) - SizeMath.height(viewportSize);
                    float maxScrollY = overflowY < 0.0F ? 0.0F : overflowY;
                    scrollState.getClass();
                    scrollState.layoutSnapshot = snapshot;
                    // First layout: create the offset animations and start following them.
                    if ((AnimatableValue) scrollState.horizontalAnimatable == null && (AnimatableValue) scrollState.verticalAnimatable == null) {
                        // Runs only before any animatable exists. The initial offset comes from
                        // the provider applied to the new snapshot and is split from its packed
                        // form into x and y.
                        long initialOffset = ((PackedOffset) ((PlayAction) scrollState.initialOffsetProvider).invoke(snapshot)).packed;
                        float initialX = PackedOffset.x(initialOffset);
                        float initialY = PackedOffset.y(initialOffset);
                        scrollState.horizontalAnimatable = ComposeFactories.animatable(initialX);
                        scrollState.verticalAnimatable = ComposeFactories.animatable(initialY);
                        // One snapshot flow per axis reads the offset and is collected in `scope`.
                        // Because the animatables are now set, later measures take the `else` path
                        // and never launch further collectors.
                        SnapshotFlow horizontalFlow = ComposeUtilsKt.snapshotFlow(new OffsetReader(scrollState, (byte) 0));
                        // `size` is assigned inside this constructor call on the first layout and
                        // at the `else` below otherwise, so it holds the viewport size on every
                        // path that reaches the bound updates.
                        OffsetCollector horizontalCollector = new OffsetCollector(scrollState, size = viewportSize, null, (byte) 0);
                        ListUtilsKt.launchIn(new MappedFlow(horizontalFlow, horizontalCollector, (byte) 2), scope);
                        SnapshotFlow verticalFlow = ComposeUtilsKt.snapshotFlow(new OffsetReader(scrollState, (byte) 1));
                        OffsetCollector verticalCollector = new OffsetCollector(scrollState, size, null, (byte) 1);
                        ListUtilsKt.launchIn(new MappedFlow(verticalFlow, verticalCollector, (byte) 2), scope);
                    } else {
                        size = viewportSize;
                    }
                    // The bounds run from 0 to the computed maximum on both axes, and the viewport
                    // size is stored each time the snapshot is rebuilt.
                    scrollState.horizontalOffset().updateBounds(zero, maxScrollX);
                    scrollState.verticalOffset().updateBounds(zero, maxScrollY);
                    scrollState.setViewportSize(size);
                }
                // Written on every measure, including when the existing snapshot was kept.
                snapshotState.setValue(snapshot);
                float scrollX = ((Number) scrollState.horizontalOffset().value()).floatValue();
                float scrollY = ((Number) scrollState.verticalOffset().value()).floatValue();
                // The visible window is expressed in content coordinates by shifting by the
                // leading padding. With `scrollX` 100 and left padding 20, it spans 80 to 880 for
                // an 800-wide viewport.
                float visibleLeft = scrollX - paddingLeft;
                float visibleTop = scrollY - paddingTop;
                float visibleRight = SizeMath.width(size) + visibleLeft;
                float visibleBottom = SizeMath.height(size) + visibleTop;
                // Keep only the items that intersect the visible area; fixed axes are not scrolled.
                LinkedHashMap visibleItems = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                    GridItemInfo info = (GridItemInfo) entry.getValue();
                    boolean fixedY = info.fixedY;
                    float itemY = info.y;
                    boolean fixedX = info.fixedX;
                    // Items fixed on both axes are always kept. Items fixed on x are tested only
                    // for vertical overlap, items fixed on y only for horizontal overlap, and free
                    // items need overlap on both axes.
                    if (!fixedY || !fixedX) {
                        float itemWidth = info.widthSpec.value;
                        // Item height is resolved against the visible height, which equals the
                        // viewport height; the bounds pass below resolves it against that height
                        // minus vertical padding.
                        float itemHeight = info.heightSpec.resolve(visibleBottom - visibleTop);
                        if (fixedX) {
                            // Overlap tests are strict. An item whose top edge equals
                            // `visibleBottom`, or whose bottom edge equals `visibleTop`, is
                            // dropped.
                            if (!(itemHeight + itemY > visibleTop) || !(itemY < visibleBottom)) {
                                continue;
                            }
                        } else {
                            boolean onlyHorizontal = info.fixedY;
                            float itemX = info.x;
                            float itemRight = itemWidth + itemX;
                            // For example, with the visible range 80 to 880, an item at x 880 is
                            // dropped (`itemX < visibleRight` fails), and an item from 0 to 80 is
                            // dropped as well.
                            if (onlyHorizontal ? !(itemRight > visibleLeft) || !(itemX < visibleRight)
                                    : !(itemRight > visibleLeft) || !(itemX < visibleRight) || !(itemHeight + itemY > visibleTop) || !(itemY < visibleBottom)) {
                                continue;
                            }
                        }
                    }
                    visibleItems.put(entry.getKey(), entry.getValue());
                }
                // A `LinkedHashMap` keeps the items in the source map's iteration order, which is
                // also the order they are placed in.
                LinkedHashMap itemBounds = new LinkedHashMap<>(PreconditionUtil.mapCapacity(visibleItems.size()));
                for (Map.Entry entry : (Set<Map.Entry>) visibleItems.entrySet()) {
                    Object key = entry.getKey();
                    GridItemInfo info = (GridItemInfo) entry.getValue();
                    // Fixed axes ignore the scroll offset. With left padding 20 and `scrollX` 100,
                    // an item at x 50 lands at 70 when fixed on x and at −30 otherwise.
                    Float offsetX = scrollX;
                    if (info.fixedX) {
                        offsetX = null;
                    }
                    float appliedX = offsetX != null ? offsetX.floatValue() : 0.0F;
                    Float offsetY = scrollY;
                    if (info.fixedY) {
                        offsetY = null;
                    }
                    float appliedY = offsetY != null ? offsetY.floatValue() : 0.0F;
                    float left = info.x - appliedX + paddingLeft;
                    float top = info.y - appliedY + paddingTop;
                    float itemWidth = info.widthSpec.value;
                    // Width comes straight from the spec's value, while height is resolved against
                    // the viewport height minus top and bottom padding.
                    float itemHeight = info.heightSpec.resolve(visibleBottom - visibleTop - paddingTop - paddingBottom);
                    itemBounds.put(key, new FloatRect(left, top, itemWidth + left, itemHeight + top));
                }
                ArrayList measuredItems = new ArrayList<>(itemBounds.size());
                for (Map.Entry entry : (Set<Map.Entry>) itemBounds.entrySet()) {
                    // Keys must be numbers; they serve as the item index for the provider and the
                    // placeables cache.
                    int index = ((Number) entry.getKey()).intValue();
                    FloatRect bounds = (FloatRect) entry.getValue();
                    // The float bounds are truncated to `int`, so a width of 99.7 becomes 99.
                    int width = (int) (bounds.right - bounds.left);
                    int height = (int) (bounds.bottom - bounds.top);
                    // A negative width or height is reported through `Preconditions2.fail` before
                    // the constraints are built.
                    if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                        Preconditions2.fail("width and height must be >= 0");
                    }
                    // The constraints fix both dimensions exactly, so each child is measured at
                    // its computed bounds.
                    long itemConstraints = ConstraintsFactory.fixed(width, width, height, height);
                    ItemProvider itemProvider = measureScope.itemProvider;
                    IntObjectMap placeablesCache = measureScope.placeablesCache;
                    // Placeables are cached per index; when a cached list exists, it is placed as
                    // is without measuring again.
                    List placeables = (List) placeablesCache.get(index);
                    if (placeables == null) {
                        Object itemKey = itemProvider.getKey(index);
                        Object contentType = itemProvider.getContentType(index);
                        // On a cache miss, the item's content is subcomposed under its provider
                        // key, and every resulting measurable is measured with the same fixed
                        // constraints.
                        List measurables = subcomposeScope.subcompose(measureScope.contentFactory.getContent(itemKey, index, contentType), itemKey);
                        int count = measurables.size();
                        ArrayList measured = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            measured.add(((Measurable2) measurables.get(i)).measure(itemConstraints));
                        }
                        placeablesCache.set(index, measured);
                        placeables = measured;
                    }
                    // Each item is placed at its computed top-left corner.
                    long topLeft = bounds.topLeft();
                    PackedOffset position = new PackedOffset(topLeft);
                    measuredItems.add(new MeasuredItem(placeables, position));
                }
                // Recomputes the padded total size and clamps each dimension to the constraint
                // maximum. A 1040-wide total in an 800-wide maximum lays out 800 wide.
                long totalSize = PreconditionUtil.size(SizeMath.width(contentSize) + paddingLeft + paddingRight, SizeMath.height(contentSize) + paddingTop + paddingBottom);
                int layoutWidth = Math.min((int) SizeMath.width(totalSize), Constraints2.maxWidth(constraintsValue));
                int layoutHeight = Math.min((int) SizeMath.height(totalSize), Constraints2.maxHeight(constraintsValue));
                // The placement block places the collected items when the layout is laid out; no
                // alignment lines are reported.
                PlacementBlock placement = new PlacementBlock(measuredItems, (byte) 3);
                return measureScope.layout(layoutWidth, layoutHeight, EmptyMaps.EMPTY, placement);
            }
            case 10: {
                String string2 = (String) first;
                ImageSpec imageSpec = (ImageSpec) second;
                Modifier2 modifier = (Modifier2) third;
                TextStyle2 textStyle = (TextStyle2) fourth;
                ProgressState progressState = (ProgressState) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards image inputs unchanged with flags derived from 1.
                ImageBuilder.image(string2, imageSpec, modifier, textStyle, progressState, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                FilterState filterState = (FilterState) first;
                FilterOption filterOption = (FilterOption) second;
                ClickHandler2 clickHandler2 = (ClickHandler2) third;
                ClickHandler2 filterChanged = (ClickHandler2) fourth;
                Modifier2 modifier = (Modifier2) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards the filter row's state, option, both click handlers and modifier in
                // slot order.
                FilterComponents.filterRow(filterState, filterOption, clickHandler2, filterChanged, modifier, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                // Shows the video-filter panel and, when the hosting view's parent is a
                // `WindowHolder` with a window, repositions that window and removes its dim.
                Modifier2 modifier = (Modifier2) first;
                VideoFilter videoFilter = (VideoFilter) second;
                PlayAction onChange = (PlayAction) third;
                ClickHandler2 clickHandler2 = (ClickHandler2) fourth;
                ClickHandler2 clickHandler22 = (ClickHandler2) fifth;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The view comes from the `LocalView` composition local; any parent that is
                    // not a `WindowHolder` leaves the window untouched.
                    ViewParent parent = ((View) composer.consume(CompositionLocals.LocalView)).getParent();
                    WindowHolder windowHolder;
                    if (parent instanceof WindowHolder) {
                        windowHolder = (WindowHolder) parent;
                    } else {
                        windowHolder = null;
                    }
                    if (windowHolder != null) {
                        Window window = windowHolder.getWindow();
                        if (window != null) {
                            // Gravity and dim are set on every execution of this branch, not only
                            // on the first.
                            window.setGravity(8388661);
                            window.setDimAmount(0.0F);
                        }
                    }
                    // The panel wraps its content, adds 8 units of padding, draws the surface
                    // colour at 40% alpha on a rectangle, and takes 40% of the available width.
                    Modifier2 panelModifier = SizeModifiers.fillMaxWidth(UiComponents.background(PaddingModifiers.padding(SizeModifiers.wrapContentSize(modifier, 3), 8.0F), ColorValue.withAlpha(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surfaceColor(), 0.4F), ComposeEffects.RECTANGLE),
                            0.4F);
                    MeasurePolicy2 boxPolicy = BoxMeasure.boxMeasurePolicy(UiConstants.TopStart, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, panelModifier);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.set(UiConstants.SetMeasurePolicy, composer, boxPolicy);
                    ComposeUtilsKt.set(UiConstants.SetCompositionLocals, composer, locals);
                    Integer hashValue = hash;
                    ComposeUtilsKt.set(UiConstants.SetCompositeKeyHash, composer, hashValue);
                    ComposeUtilsKt.applyNodeDefaults(composer);
                    ComposeUtilsKt.set(UiConstants.SetModifier, composer, materialized);
                    // The panel body gets its own 8-unit padding inside the box and a fixed
                    // `false` for its second parameter.
                    ComposerCache.videoFilterPanel(videoFilter, false, onChange, clickHandler2, clickHandler22, PaddingModifiers.padding(emptyModifier, 8.0F), composer, 12583304);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                AppPreferences appPreferences = (AppPreferences) first;
                PlayAction playAction = (PlayAction) second;
                PlayAction playAction2 = (PlayAction) third;
                ClickHandler2 clickHandler2 = (ClickHandler2) fourth;
                Modifier2 modifier = (Modifier2) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards preferences, two actions, a click handler and the modifier, with a
                // constant flag value.
                ItemUtils.preferencesPanel(appPreferences, playAction, playAction2, clickHandler2, modifier, composer, ComposerCache.updateChangedFlags(27649));
                return unit;
            }
            case 6: {
                List list = (List) first;
                PlayAction playAction = (PlayAction) second;
                PlayAction playAction2 = (PlayAction) third;
                Modifier2 modifier = (Modifier2) fourth;
                FocusTarget focusTarget = (FocusTarget) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards an option list with its focus target; flags are derived from a
                // constant.
                ListComponents.optionList(list, playAction, playAction2, modifier, focusTarget, composer, ComposerCache.updateChangedFlags(24625));
                return unit;
            }
            case 5: {
                // Not composable: the first argument is an `Integer` that is only null-checked,
                // and the second is the clicked position. Navigation goes to the destination built
                // from its row and column plus the captured ids, item type, list and collection
                // type.
                LibraryScreenModel screenModel = (LibraryScreenModel) first;
                UUID uuid = (UUID) second;
                BaseItem item = (BaseItem) third;
                List list = (List) fourth;
                CollectionType collectionType = (CollectionType) fifth;
                ((Integer) object).getClass();
                ItemPosition position = (ItemPosition) object2;
                // A null position throws here, before any navigation happens.
                position.getClass();
                screenModel.navigator.navigate(UiDefaults.destinationFor(position.row, position.column, uuid, item.itemType(), list, collectionType));
                return unit;
            }
            case 4: {
                List list = (List) first;
                ListSpec listSpec = (ListSpec) second;
                PlayAction playAction = (PlayAction) third;
                Function2 function2 = (Function2) fourth;
                Modifier2 modifier = (Modifier2) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards list inputs in slot order with flags derived from 1.
                MediaUiHelpers.itemList(list, listSpec, playAction, function2, modifier, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                HostScope hostScope = (HostScope) second;
                String str = (String) first;
                PlayAction playAction = (PlayAction) third;
                PlayAction playAction2 = (PlayAction) fourth;
                Modifier2 modifier = (Modifier2) fifth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Reads the host scope from the second slot and the string from the first,
                // matching the six-argument constructor for `id` 3.
                InputDialogs.dialog(hostScope, str, playAction, playAction2, modifier, composer, ComposerCache.updateChangedFlags(24577));
                return unit;
            }
            case 2: {
                // Not composable: the first argument is an `Integer` that is only null-checked,
                // and the second is the item whose options dialog opens by writing new parameters
                // into `dialogState`.
                NavState viewModel = (NavState) first;
                CurrentUser currentUser = (CurrentUser) second;
                DialogController dialogController = (DialogController) third;
                MutableState mutableState = (MutableState) fourth;
                MutableState dialogState = (MutableState) fifth;
                ((Integer) object).getClass();
                BaseItem item = (BaseItem) object2;
                item.getClass();
                // Whether deletion is allowed is computed once when the dialog opens, from the
                // current user. The actions bind navigation, watched and favourite toggles, a
                // dialog callback over `dialogController` and `mutableState`, media reporting and
                // deletion to the view model and its services.
                dialogState.setValue(new DialogParams(true, item, -12, null, true, false, viewModel.canDelete(item, currentUser.user), false, false,
                        new ItemActions(new UnaryReference(1, viewModel.navigationManager, NavigationManager.class, "navigateTo",
                        "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, (byte) 3),
                        new SimpleCallback((byte) 6),
                        new BinaryReference(2, viewModel, NavState.class, "setWatched",
                        "setWatched(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 0),
                        new BinaryReference(2, viewModel, NavState.class, "setFavorite",
                        "setFavorite(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 1),
                        new DialogCallback(dialogController, mutableState, (byte) 1),
                        new UnaryReference(1, viewModel.mediaReportService, MediaReportService.class, "sendMediaReportFor", "sendMediaReportFor(Ljava/util/UUID;)V", 0,
                        (byte) 4),
                        new UnaryReference(1, viewModel, NavState.class, "deleteItem",
                        "deleteItem(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, (byte) 5),
                        new DefaultCallback((byte) 28), new SimpleCallback((byte) 7), new SimpleCallback((byte) 8), null, null, null, 15360), false));
                return unit;
            }
            case 1: {
                String title = (String) first;
                Function3 function3 = (Function3) third;
                String value = (String) second;
                TextStyleHolder2 textStyleHolder2 = (TextStyleHolder2) fifth;
                Modifier2 modifier = (Modifier2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forwards the captures with the callback from the third slot and the modifier
                // from the fourth, matching the six-argument constructor for `id` 1.
                ComposeFactories.labeledOption(title, function3, value, textStyleHolder2, modifier, composer, ComposerCache.updateChangedFlags(24577));
                return unit;
            }
            case 0: {
                // Builds a labelled option whose selection callback combines the captured callback
                // with the choice kind.
                String title = (String) first;
                OptionCallback optionCallback = (OptionCallback) third;
                ChoiceKind choiceKind = (ChoiceKind) fourth;
                String value = (String) second;
                TextStyleHolder2 textStyleHolder2 = (TextStyleHolder2) fifth;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Null title and value strings are shown as empty strings.
                    String titleText = title == null ? "" : title;
                    // The callback is rebuilt when the callback object changes or the choice's
                    // ordinal changes; a null choice counts as −1, so switching from null to the
                    // first constant (0) also rebuilds it.
                    boolean invalid = composer.changed(optionCallback) | composer.changedInt(choiceKind == null ? -1 : choiceKind.ordinal());
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == emptyCompositionKey) {
                        onSelect = new OptionSelectCallback(optionCallback, choiceKind, (byte) 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Width is given a lower limit of 320 units on an empty modifier, so the
                    // captured modifier is not used in this branch.
                    ComposeFactories.labeledOption(titleText, (Function3) onSelect, value == null ? "" : value, textStyleHolder2, SizeModifiers.widthIn(emptyModifier, 320.0F, 0.0F, 2), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a 512-unit dialog card with a title, either a multi-line field or a single-line text
     * field, and a row with cancel and save buttons. `onSave` is used both as the save button's
     * action and as the field's submit action.
     */
    private final Object stringInputContent(Object object, Object object2) {
        StringInput stringInput = (StringInput) this.firstCapture;
        InputOptions inputOptions = stringInput.inputOptions;
        ClickHandler2 onSave = (ClickHandler2) this.secondCapture;
        TextInputState textInputState = (TextInputState) this.thirdCapture;
        MutableState textValue = (MutableState) this.fourthCapture;
        ClickHandler2 onCancel = (ClickHandler2) this.fifthCapture;
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // Same skip test as the other branches: the body runs unless the composer reports that the
        // low-bit mask of 2 allows skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoxAlign boxAlignment = UiConstants.Center;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Padding of 16 is applied before the fixed 512 width, and a surface colour at level 3
            // with a rounded 8-unit shape is drawn behind the card.
            Modifier2 sizedModifier = SizeModifiers.width(PaddingModifiers.padding(emptyModifier, 16.0F), 512.0F);
            CompositionLocalKey localColorScheme = ColorSchemes.LocalColorScheme;
            Modifier2 cardModifier = UiComponents.background(sizedModifier, ColorSchemes.surfaceAt((ColorScheme) composer.consume(localColorScheme), 3.0F), Shapes2.rounded(8.0F));
            MeasurePolicy2 boxPolicy = BoxMeasure.boxMeasurePolicy(boxAlignment, false);
            long keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The key hash is folded into an `int` the same way as elsewhere: the high and low
            // halves are XOR-ed together.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            NodeFactory nodeFactory = ComposerRoot.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SetMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiConstants.SetCompositionLocals;
            ComposeUtilsKt.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setKeyHash = UiConstants.SetCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, hashValue);
            ComposeUtilsKt.applyNodeDefaults(composer);
            NodeSetter setModifier = UiConstants.SetModifier;
            ComposeUtilsKt.set(setModifier, composer, materialized);
            // Inner column with 8-unit spacing and 16-unit padding, holding the title, field and
            // button row in that order.
            SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 26));
            Modifier2 columnModifier = PaddingModifiers.padding(emptyModifier, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, UiConstants.Start, composer, 6);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt.set(setLocals, composer, columnLocals);
            NodeHelpers.setKeyHashIfChanged(columnHash, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, columnMaterialized);
            String title = stringInput.title;
            TextStyle2 titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).titleStyle;
            // The title uses the on-surface colour and the typography's title style; a null title
            // is not replaced here.
            TextComponents.text(title, emptyModifier, ((ColorScheme) composer.consume(localColorScheme)).onSurfaceColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                    65528);
            byte maxLines = stringInput.maxLines;
            EmptyCompositionKey emptyCompositionKey = CompositionDefaults.EMPTY;
            // Multi-line input uses the multi-line field, otherwise a single-line text field.
            if (maxLines > 1) {
                // `maxLines` is a signed byte. A value such as 3 uses the multi-line field with 3
                // lines, while 1, 0 or any negative value uses the single-line text field.
                composer.startReplaceGroup(2095636860);
                boolean saveChanged = composer.changed(onSave);
                Object remembered = composer.rememberedValue();
                if (saveChanged || remembered == emptyCompositionKey) {
                    // The submit action is rebuilt when `onSave` changes, so submitting always
                    // calls the current save handler.
                    remembered = new SubmitAction(onSave);
                    composer.updateRememberedValue(remembered);
                }
                SubmitAction submitAction = (SubmitAction) remembered;
                byte lines = stringInput.maxLines;
                Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                Object onFocus = composer.rememberedValue();
                if (onFocus == emptyCompositionKey) {
                    // The focus action factory has no inputs, so it is created once and reused.
                    onFocus = new ActionFactory((byte) 27);
                    composer.updateRememberedValue(onFocus);
                }
                // The multi-line field edits `textInputState` directly, while the single-line
                // field reads and writes `textValue`.
                UiComponents.intField(textInputState, fieldModifier, inputOptions, submitAction, null, false, lines, (PlayAction) onFocus, false, null, composer, 100687920, 0, 1632);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2096148174);
                // The current text is read from `textValue`, and the change callback below writes
                // edits back into it.
                String value = (String) textValue.getValue();
                boolean saveChanged = composer.changed(onSave);
                Object remembered = composer.rememberedValue();
                if (saveChanged || remembered == emptyCompositionKey) {
                    remembered = new ValueCallback(onSave, (byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                PlayAction doneAction = (PlayAction) remembered;
                // The done action is the only non-default button parameter and calls `onSave`
                // through `ValueCallback`.
                ButtonParams buttonParams = new ButtonParams(doneAction, null, null, null, 62);
                Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                Object onValueChange = composer.rememberedValue();
                if (onValueChange == emptyCompositionKey) {
                    // The value-change callback is stored once and keeps the `textValue` state it
                    // was built with.
                    onValueChange = new StateSetterCallback(textValue, (byte) 4);
                    composer.updateRememberedValue(onValueChange);
                }
                PlayAction valueChange = (PlayAction) onValueChange;
                Object onFocus = composer.rememberedValue();
                if (onFocus == emptyCompositionKey) {
                    onFocus = new ActionFactory((byte) 26);
                    composer.updateRememberedValue(onFocus);
                }
                UiComponents.textField(value, valueChange, fieldModifier, inputOptions, buttonParams, null, false, false, 0.0F, (PlayAction) onFocus, null, composer, 805503408, 0, 7616);
                composer.end(false);
            }
            // The button row fills the width and uses the shared row arrangement; cancel is
            // emitted before save.
            HorizontalArrangement rowArrangement = UiDefaults.rowArrangement;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, UiConstants.Top, composer, 6);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHashIfChanged(rowHash, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, rowMaterialized);
            Buttons.textButton(R.string.cancel, onCancel, emptyModifier, false, null, 0.0F, composer, 384, 248);
            // Save calls the captured `onSave` directly, the same handler the field's submit or
            // done action reaches.
            Buttons.textButton(R.string.save, onSave, emptyModifier, false, null, 0.0F, composer, 384, 248);
            // Closes the row, the column and the card box, in the reverse order they were started.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
