/*
 * Implements one three-argument callback interface for many unrelated bodies: the kind byte chosen
 * at construction selects the body, and target holds the single captured object that body casts
 * and reads. Most bodies are composable UI pieces that receive a scope or item, the composer and a
 * changed-flags integer, decide whether they must run, and otherwise skip to the end of their
 * group. They build media cards, a TV channel tile, button labels, images, status indicators and
 * keyed view-model content through the composer's node and group calls. The other bodies are plain
 * callbacks: a measure function that enforces a minimum height, an error forwarder, a mutex
 * release, a close call and two text-selection updaters that return a Boolean. Both fields are
 * final, so one wrapper can be invoked many times, but callers must pass arguments of the exact
 * types the chosen kind casts to, or a ClassCastException follows.
 */
package unnamed;

import android.os.Bundle;

import com.github.solridex.wholphin.MainActivity;
import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;

import j$.time.format.DateTimeFormatter;

import java.util.Set;

import org.jellyfin.sdk.model.api.MediaSegmentType;
import org.jellyfin.sdk.model.api.SortOrder;

/**
 * Shared holder for several lambda bodies; {@code kind} selects the body and
 * {@code target} carries its captured value.
 */
public final class ComposableLambdaWrapper implements ComposableFunction3 {
    /**
     * Selects the body run by invoke; 0 to 25 have their own branches, and any other value falls
     * to the default branch, which treats target as a SessionState.
     */
    public final byte kind;
    /**
     * Captured value for the selected body; its required type depends entirely on kind, for
     * example a TextLayoutState for kind 0 or a MainActivity for kind 9.
     */
    public final Object target;

    /**
     * General constructor; the pair must agree, because invoke casts target to the type its kind
     * expects only when called, not here.
     */
    public ComposableLambdaWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 11 so invoke runs the mutex-release body; only the mutex is stored as target,
     * and the waiter argument is not kept.
     */
    public ComposableLambdaWrapper(OwnerMutex target, MutexWaiter waiter) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Dispatches on kind and returns the body's result: UnitValue.INSTANCE for most bodies, a
     * layout result for kind 0, a Boolean for kinds 4 and 23, and a modifier for kind 24.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Kinds 20 to 25 delegate to private helpers, each of which reads target itself and casts
        // it to its own expected type.
        switch (kind) {
            case 0: {
                // Measure body: a1 is the measure scope, a2 the child to measure and a3 the
                // incoming constraints.
                TextLayoutState state = (TextLayoutState) target;
                MeasureContext measureScope = (MeasureContext) a1;
                MeasurableItem measurable = (MeasurableItem) a2;
                ConstraintsBox constraints = (ConstraintsBox) a3;
                // Reads the minimum height in dp from observable state, so a change to it can
                // trigger a new measure pass.
                float dpValue = ((DpValue) state.minHeight.getValue()).value;
                // Converts dp to whole pixels through the scope's density, so the floor follows
                // the screen; for example, 48 dp at density 2 gives 96 px.
                int minPx = measureScope.roundToPx(dpValue);
                // minPx only sets a floor on the height, and the maximum height stays unbounded.
                // The result is then clamped into the incoming constraints.
                MeasuredPlaceable placeable = measurable.measure(ConstraintMath.constrain(
                        constraints.value,
                        ConstraintMath.create(0, Integer.MAX_VALUE, minPx,
                                Integer.MAX_VALUE)
                ));
                // The layout takes exactly the child's measured size, so any minimum height
                // already shows up in height.
                int width = placeable.width;
                int height = placeable.height;
                // Kind 3 of PlacementBlock receives the measured child, which is placed when the
                // layout result is used.
                PlacementBlock block = new PlacementBlock(placeable, (byte) 3);
                // Returns the measure result with no alignment lines, as EmptyAlignmentLines
                // implies.
                return measureScope.layout(width, height, EmptyAlignmentLines.INSTANCE, block);
            }
            case 1: {
                // Error callback: only a1, the Throwable, is used and forwarded to the captured
                // handler; a2 is ignored and a3 is only cast.
                ErrorHandler handler = (ErrorHandler) target;
                Throwable ex = (Throwable) a1;
                JobContext ctx = (JobContext) a3;
                handler.onError(ex);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Card body for a list row: target supplies shape, card size, options and whether
                // to show a title, and a1 supplies the item, click handlers, index and modifier.
                ListContent item = (ListContent) target;
                MediaItemLayout scope = (MediaItemLayout) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                // getClass on the scope is a null check that throws NullPointerException before
                // any composition work if the scope is missing.
                scope.getClass();
                // When bits 2 and 4 are both clear, the scope's change state is computed here: bit
                // 8 picks an identity check instead of an equality check, and the result adds 4 if
                // changed or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear;
                // for example, flags 18 gives 18 & 19 = 18, while flags 22 gives 18 & 19 = 18 as
                // well, but flags 20 gives 16, so it is true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The cast assumes the scope's item is an EpisodeItem; other item types would
                    // throw here.
                    EpisodeItem episode = (EpisodeItem) scope.item;
                    ClickHandler onClick = scope.onClick;
                    ClickHandler onLongClick = scope.onLongClick;
                    int index = scope.index;
                    UiModifier modifier = scope.modifier;
                    // A new shape is built from the captured shape size on every run of this
                    // branch.
                    ItemShape shape = ShapeFactory.create(item.shapeSize);
                    // Trailing 0 and 1040 are the changed and default masks passed on to the card;
                    // the null argument lets the card use its own default for that parameter.
                    CardComposables.itemCard(
                            episode, onClick, onLongClick, modifier,
                            null, item.cardSize.width, shape, item.cardOptions, item.showTitle, index, composer, 0, 1040
                    );
                } else {
                    // Skipping leaves the previously emitted card in place, so nothing below runs
                    // when inputs are unchanged.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Channel tile body: an outer box holds a row of the channel number and a column
                // of image and name, with a favorite heart overlaid at the bottom end.
                TvChannel channel = (TvChannel) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                column.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    // Padding of 4 dp is applied first, then full width, so the padding sits
                    // outside the width fill.
                    UiModifier mod = ColorAlpha.fillMaxWidth(PaddingModifiers.padding(base, 4.0f), 1.0f);
                    BoxLayoutPolicy align = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, false);
                    // Folds the 64-bit compound key into an int by XOR of its high and low halves;
                    // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    long key = composer.compoundKeyHash;
                    int hash = (int) (key ^ (key >>> 32));
                    LocalValueMap locals = composer.currentLocalMap();
                    UiModifier wrapped = ColorConversions.materialize(composer, mod);
                    ThemeDefaults.INSTANCE.getClass();
                    // Starts a reusable node: a new node is created when the composer is
                    // inserting, and the existing one is reused on recomposition.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposerRoot.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // The same four setters are reused for the row and column nodes below, so they
                    // are read once into locals here.
                    NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                    ProvidedValues.update(setPolicy, composer, align);
                    NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
                    ProvidedValues.update(setLocals, composer, locals);
                    Integer boxedHash = hash;
                    NodeSetter setHash = LayoutConstants.SET_KEY_HASH;
                    ProvidedValues.update(setHash, composer, boxedHash);
                    // Reconcile runs after the key hash and before the modifier, matching the
                    // order the later nodes follow through setKeyHash.
                    ProvidedValues.reconcile(composer);
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    ProvidedValues.update(setModifier, composer, wrapped);

                    // Row: channel number beside a column with logo and name
                    VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                    // Arranges row children with 8 dp between them; the CornerSpec byte is passed
                    // through as given.
                    RoundedCorner rowSpacing = new RoundedCorner(8.0f, new CornerSpec((byte) 26));
                    UiModifier rowMod = ColorAlpha.fillMaxWidth(base, 1.0f);
                    // Final 54 is the changed mask forwarded to the row policy factory.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                    long rowKey = composer.compoundKeyHash;
                    int rowHash = (int) (rowKey ^ (rowKey >>> 32));
                    LocalValueMap rowLocals = composer.currentLocalMap();
                    UiModifier rowWrapped = ColorConversions.materialize(composer, rowMod);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposerRoot.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ProvidedValues.update(setPolicy, composer, rowPolicy);
                    ProvidedValues.update(setLocals, composer, rowLocals);
                    // Stands in for the key-hash update plus reconcile used for the outer box,
                    // applied to the row node.
                    DensityProvider.setKeyHash(rowHash, composer, setHash, composer);
                    ProvidedValues.update(setModifier, composer, rowWrapped);

                    String num = channel.number;
                    // A missing channel number is shown as an empty string, so the text slot is
                    // always emitted and the row keeps a stable layout.
                    String shownNumber = num == null ? "" : num;
                    CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Uses the title style from the typography local; the numbers after composer
                    // are changed and default masks for the text call.
                    TextComposables.text(
                            shownNumber,
                            base,
                            0L, 0L,
                            null, null, null, 0L, null, 0L,
                            2, false, 1, 0, null,
                            ((TextStyleHolder) composer.consume(typography)).titleStyle,
                            composer, 48, 3120, 55292
                    );

                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            new RoundedCorner(0.0f, new CornerSpec((byte) 26)),
                            LayoutConstants.CENTER_HORIZONTALLY,
                            composer,
                            54
                    );
                    long columnKey = composer.compoundKeyHash;
                    int columnHash = (int) (columnKey ^ (columnKey >>> 32));
                    LocalValueMap columnLocals = composer.currentLocalMap();
                    // The column uses the bare modifier, so it sizes to its content rather than
                    // filling the row.
                    UiModifier columnWrapped = ColorConversions.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposerRoot.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ProvidedValues.update(setPolicy, composer, columnPolicy);
                    ProvidedValues.update(setLocals, composer, columnLocals);
                    DensityProvider.setKeyHash(columnHash, composer, setHash, composer);
                    ProvidedValues.update(setModifier, composer, columnWrapped);

                    // Remembered once per position: starts true, so the image is tried first, and
                    // it keeps its value across recompositions.
                    Object state = composer.rememberedValue();
                    if (state == CompositionDefaults.EMPTY) {
                        state = StateFactory.mutableStateOf(Boolean.TRUE);
                        composer.updateRememberedValue(state);
                    }
                    MutableValue showImage = (MutableValue) state;
                    // Each branch opens a replace group with a distinct key, so the slots of the
                    // image branch and the empty branch never get mixed up.
                    if ((Boolean) showImage.getValue()) {
                        composer.startReplaceGroup(1530528485);
                        String imageUrl = channel.imageUrl;
                        String name = channel.name;
                        ModifierTransformerVal weight = new ModifierTransformerVal(1.0f, true);
                        // The error action is created once and bound to the same showImage state,
                        // so the image call receives a stable instance each recomposition.
                        Object onError = composer.rememberedValue();
                        if (onError == CompositionDefaults.EMPTY) {
                            onError = new PlaybackSlot(showImage, (byte) 16);
                            composer.updateRememberedValue(onError);
                        }
                        // Image takes the remaining space through a weight of 1 with fill enabled;
                        // 100663296 is the changed mask passed on.
                        ListSummary.imageWithFallback(
                                imageUrl,
                                name,
                                weight,
                                null,
                                (PlayAction) onError,
                                null,
                                composer,
                                100663296, 0, 32504
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1530896548);
                        composer.endGroup(false);
                    }

                    String title = channel.name;
                    // A null name emits only an empty group, so the keyed group layout stays the
                    // same whether or not a name exists.
                    if (title == null) {
                        composer.startReplaceGroup(1530944256);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1530944257);
                        FontSpec font2 = ((TextStyleHolder) composer.consume(typography)).bodyStyle;
                        TextComposables.text(
                                title,
                                base,
                                0L,
                                ((Boolean) showImage.getValue()) ?
                                        TextUnits.sp(10) :
                                        TextUnits.sp(16),
                                null, null, null, 0L, null, 0L,
                                2, false, 1, 0, null,
                                font2,
                                composer, 48, 3120, 55284
                        );
                        composer.endGroup(false);
                    }
                    // Closes the column node and then the row node, in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);

                    // The heart is added inside the outer box after the row, so it is drawn over
                    // the tile at the bottom end with 2 dp padding.
                    if (channel.favorite) {
                        composer.startReplaceGroup(-1625355851);
                        long tint = EffectHelpers.accentColor(composer);
                        // Text comes from a string resource drawn in the icon font, so the glyph
                        // depends on that font.
                        String heartText = EpisodesStrings.stringResource(R.string.fa_heart, composer);
                        long textSize = TextUnits.sp(16);
                        FontFamily2 family = AppResources.ICON_FONT;
                        UiModifier heartPadding = PaddingModifiers.padding(base, 2.0f);
                        BoxAlignment bottomEnd = LayoutConstants.BOTTOM_END;
                        TextComposables.text(
                                heartText,
                                ModifierCompanionRef.INSTANCE.align(heartPadding, bottomEnd),
                                tint, textSize, null, null, family,
                                0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 130992
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1624952758);
                        composer.endGroup(false);
                    }

                    // Closes the outer box node opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Selection callback for a text field: a1 and a2 are the new start and end, and a3
                // tells whether the offsets are already in the stored text's coordinates.
                TextFieldHost fs = (TextFieldHost) target;
                int start = (Integer) a1;
                int end = (Integer) a2;
                // When a3 is false, offsets come from the shown text and are mapped back through
                // the offset mapping before comparing them to the stored selection.
                if (!(Boolean) a3) {
                    start = fs.offsetMapping.toOriginal(start);
                    end = fs.offsetMapping.toOriginal(end);
                }
                // A disabled field ignores the request and returns false without touching the
                // selection manager.
                if (fs.enabled) {
                    long sel = fs.value.selection;
                    // The stored selection packs start in the high 32 bits and end in the low 32;
                    // for example, (3L << 32) | 7 is start 3 and end 7, so a request for 3 to 7
                    // changes nothing and returns false.
                    if (start != (int) (sel >> 32) || end != (int) (sel & 0xFFFFFFFFL)) {
                        int minVal = Math.min(start, end);
                        // Both offsets must lie within 0 and the text length, inclusive of the
                        // length; on text "abc", 0 to 3 passes and 2 to 4 fails.
                        if (minVal >= 0 && Math.max(start, end) <= fs.value.annotatedText.text.length()) {
                            // A collapsed range or an offset-space request hides the toolbar and
                            // handles; only a real range from mapped offsets enters selection
                            // mode.
                            if ((Boolean) a3 || start == end) {
                                fs.selectionManager.setToolbarVisible(false);
                                fs.selectionManager.setHandleState(HandleState.None);
                            } else {
                                fs.selectionManager.enterSelectionMode(true);
                            }
                            // Publishes a new value with the same text and the packed range
                            // through the field's change callback; null is passed for the third
                            // argument.
                            fs.fieldState.onValueChange.accept(new FieldValue(
                                    fs.value.annotatedText,
                                    TextRangeUtils.packRange(start, end),
                                    null
                            ));
                            // True is returned only after a change is published.
                            return true;
                        }
                        // Out-of-range requests still hide the toolbar and clear the handles
                        // before returning false.
                        fs.selectionManager.setToolbarVisible(false);
                        fs.selectionManager.setHandleState(HandleState.None);
                    }
                }
                return false;
            }
            case 5: {
                // Same card body as kind 2, except that the title flag is always true and the
                // changed mask 100663296 is passed to the card.
                HomeRowViewOptions item = (HomeRowViewOptions) target;
                MediaItemLayout scope = (MediaItemLayout) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    EpisodeItem episode = (EpisodeItem) scope.item;
                    ClickHandler onClick = scope.onClick;
                    ClickHandler onLongClick = scope.onLongClick;
                    int index = scope.index;
                    UiModifier modifier = scope.modifier;
                    ItemShape shape = ShapeFactory.create(item.shapeSize);
                    CardComposables.itemCard(
                            episode, onClick, onLongClick, modifier,
                            null, item.cardSize.width, shape, item.cardOptions, true,
                            index, composer, 100663296, 1040
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Header body for a lazy list: a1 is only null-checked, and the title appends the
                // current row count, such as "Home rows (4)".
                FilterState filter = (FilterState) target;
                LazyItemRef key = (LazyItemRef) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                key.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingsTitles.title(
                            EpisodesStrings.stringResource(R.string.home_rows, composer) + " (" + filter.rows.size() + ")",
                            composer, 0
                    );
                    // Divider drawn under the title with default arguments, as mask 7 indicates.
                    Dividers.horizontalDivider(0.0f, 0, 7, 0L, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Lazy item body that renders one filter option row; a1 is only null-checked.
                FilterOption opt = (FilterOption) target;
                LazyItemRef key = (LazyItemRef) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                key.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    FilterOptionCompanion cmp = FilterOption.Companion;
                    MediaUiUtils.filterOptionRow(opt, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Card variant without shape, options or title: only the captured layout's card
                // width is used from target.
                ImageSpec item = (ImageSpec) target;
                MediaItemLayout wrapper = (MediaItemLayout) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                wrapper.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(wrapper) : composer.changedInstance(wrapper)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    EpisodeItem episode = (EpisodeItem) wrapper.item;
                    ClickHandler onClick = wrapper.onClick;
                    ClickHandler onLongClick = wrapper.onLongClick;
                    int index = wrapper.index;
                    // Default mask 1488 differs from the other card calls because the shape and
                    // options arguments are left to their defaults here.
                    CardComposables.itemCard(
                            episode, onClick, onLongClick, wrapper.modifier,
                            null, item.layout.cardSize.width, null, null, false,
                            index, composer, 0, 1488
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Root content body for the activity: it shows a delayed loading indicator until
                // preferences arrive, then sets up images and logging and provides the image URL
                // service to the app content.
                MainActivity activity = (MainActivity) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                MainActivity instance = MainActivity.instance;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UserPreferencesService service = activity.userPreferencesService;
                    // An unset injected service throws at once; the throw null that follows is
                    // never reached.
                    if (service == null) {
                        RuntimeHelpers.throwUninitialized("userPreferencesService");
                        throw null;
                    }
                    // Collects the preferences flow into state starting from null, so the first
                    // composition always takes the loading branch.
                    CollectedState selected = ProvidedValues.collectAsState(service.preferencesFlow, null, composer, 48, 2);
                    // Null means preferences have not loaded yet.
                    if ((ItemSelectionData) selected.getValue() == null) {
                        composer.startReplaceGroup(460336294);
                        Object slot = composer.rememberedValue();
                        if (slot == CompositionDefaults.EMPTY) {
                            // Loading starts false, so nothing is drawn until the remembered
                            // effect sets it.
                            slot = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(slot);
                        }
                        MutableValue loading = (MutableValue) slot;
                        Object effect = composer.rememberedValue();
                        if (effect == CompositionDefaults.EMPTY) {
                            // Created once and launched with Unit as key, so it runs one time per
                            // entry into this branch and is not restarted by recomposition.
                            effect = new LoadingDelayCoroutine(loading, null, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        EffectHelpers.launchedEffect((SuspendBlock) effect, composer, UnitValue.INSTANCE);
                        // While loading is true, a full-width box with the background color holds
                        // the loading indicator.
                        if ((Boolean) loading.getValue()) {
                            composer.startReplaceGroup(460764218);
                            UiModifier mod = ClipHelper.background(
                                    ColorAlpha.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                                    ColorValue.BACKGROUND,
                                    EffectHelpers.RECT_SHAPE
                            );
                            BoxLayoutPolicy align = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, false);
                            long key = composer.compoundKeyHash;
                            int hash = (int) (key ^ (key >>> 32));
                            LocalValueMap locals = composer.currentLocalMap();
                            UiModifier wrapped = ColorConversions.materialize(composer, mod);
                            ThemeDefaults.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) composer.createNode(ComposerRoot.NODE_FACTORY);
                            else composer.useNode();
                            ProvidedValues.update(LayoutConstants.SET_MEASURE_POLICY, composer, align);
                            ProvidedValues.update(LayoutConstants.SET_LOCAL_MAP, composer, locals);
                            ProvidedValues.update(LayoutConstants.SET_KEY_HASH, composer, hash);
                            ProvidedValues.reconcile(composer);
                            ProvidedValues.update(LayoutConstants.SET_MODIFIER, composer, wrapped);
                            LoadingIndicators.loadingIndicator(null, false, composer, 0, 3);
                            // Closes the box node and then the replace group opened above.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(461126515);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(461249616);
                        // The value is read again, and the null check keeps its own group even
                        // though the outer check already found data.
                        ItemSelectionData data = (ItemSelectionData) selected.getValue();
                        if (data == null) {
                            composer.startReplaceGroup(461249615);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(461249616);
                            AppPreferences prefs = data.appPreferences;
                            // The HTTP client must be initialized before image loading setup; a
                            // missing one throws like the other injected fields.
                            CallFactory http = activity.okHttpClient;
                            if (http == null) {
                                RuntimeHelpers.throwUninitialized("okHttpClient");
                                throw null;
                            }
                            // Image loader setup is called on each composition with current
                            // preferences and client; 3456 is the changed mask.
                            ClipHelper.setupImageLoader(prefs, http, composer, 3456);
                            Boolean debug = prefs.getDebugLogging();
                            // A new logging sync is built whenever preferences change, so the
                            // effect always sees current preferences.
                            boolean changed = composer.changed(prefs);
                            Object slot = composer.rememberedValue();
                            if (changed || slot == CompositionDefaults.EMPTY) {
                                slot = new DebugLoggingSync(prefs, null, (byte) 1);
                                composer.updateRememberedValue(slot);
                            }
                            // Effect key is the debug-logging flag, so the launched block restarts
                            // only when that flag changes.
                            EffectHelpers.launchedEffect((SuspendBlock) slot, composer, debug);
                            CompositionLocalKey imageLocal = AppResources.LOCAL_IMAGE_URL_SERVICE;
                            ImageUrlResolver resolver = activity.imageUrlService;
                            if (resolver == null) {
                                RuntimeHelpers.throwUninitialized("imageUrlService");
                                throw null;
                            }
                            // Provides the image URL resolver to all content below; the content
                            // lambda captures preferences, activity and data, and 56 is the
                            // changed mask.
                            LocalProviders.provide(
                                    imageLocal.provides(resolver),
                                    RuntimeHelpers.composableLambda(2108893531,
                                            new TaggedLambda(prefs, activity, data, (byte) 19), composer),
                                    composer,
                                    56
                            );
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Movable content host: target is the content, and a1 is its parameter, passed
                // through unchanged.
                SessionLabel item = (SessionLabel) target;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                // Same change-bit logic as the card bodies, applied to a1 directly because this
                // body has no scope type.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(a1) : composer.changedInstance(a1)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Inserts the captured content with the current locals and a1 as parameter;
                    // false is passed as the last flag.
                    composer.insertMovableContent(item, composer.currentLocalMap(), a1, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Mutex release callback built by the second constructor: all three arguments are
                // cast but not used.
                OwnerMutex mutex = (OwnerMutex) target;
                Throwable cause = (Throwable) a1;
                UnitValue result = (UnitValue) a2;
                JobContext ctx = (JobContext) a3;
                // Owner is cleared before unlock, so no waiter that gets the lock afterwards sees
                // the previous owner still recorded.
                OwnerMutex.OWNER.set(mutex, null);
                mutex.unlock(null);
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Box body that sizes a 24 dp area with horizontal padding and renders the stored
                // lambda inside it.
                StoredLambda item = (StoredLambda) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Padding is applied before size, so the 24 dp square sits inside the
                    // horizontal padding.
                    UiModifier mod = ColorAlpha.size(
                            PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, Dimensions.HORIZONTAL_PADDING, 0.0f, 2),
                            24.0f
                    );
                    BoxLayoutPolicy align = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, false);
                    long key = composer.compoundKeyHash;
                    int hash = (int) (key ^ (key >>> 32));
                    LocalValueMap locals = composer.currentLocalMap();
                    UiModifier wrapped = ColorConversions.materialize(composer, mod);
                    ThemeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(ComposerRoot.NODE_FACTORY);
                    else composer.useNode();
                    ProvidedValues.update(LayoutConstants.SET_MEASURE_POLICY, composer, align);
                    ProvidedValues.update(LayoutConstants.SET_LOCAL_MAP, composer, locals);
                    ProvidedValues.update(LayoutConstants.SET_KEY_HASH, composer, hash);
                    ProvidedValues.reconcile(composer);
                    ProvidedValues.update(LayoutConstants.SET_MODIFIER, composer, wrapped);
                    // Renders the stored content inside the box before the node is closed, with
                    // changed mask 0.
                    item.render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Detail column for a possibly null row item: image, then title, subtitle and
                // details, each text shown only when present.
                RowItem item = (RowItem) target;
                BoxLayoutScope box = (BoxLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                box.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    HorizontalAlignment centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
                    RoundedCorner spacing = new RoundedCorner(8.0f, new CornerSpec((byte) 26));
                    // The column takes half the box height and centers children horizontally with
                    // 8 dp spacing.
                    UiModifier halfHeight = ColorAlpha.fillMaxHeight(
                            ModifierCompanion.INSTANCE,
                            0.5f
                    );
                    ColumnLayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
                    long key = composer.compoundKeyHash;
                    int hash = (int) (key ^ (key >>> 32));
                    LocalValueMap locals = composer.currentLocalMap();
                    UiModifier wrapped2 = ColorConversions.materialize(composer, halfHeight);
                    ThemeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(ComposerRoot.NODE_FACTORY);
                    else composer.useNode();
                    ProvidedValues.update(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                    ProvidedValues.update(LayoutConstants.SET_LOCAL_MAP, composer, locals);
                    ProvidedValues.update(LayoutConstants.SET_KEY_HASH, composer, hash);
                    ProvidedValues.reconcile(composer);
                    ProvidedValues.update(LayoutConstants.SET_MODIFIER, composer, wrapped2);
                    // A null item gives a null image URL, which is passed to the image call as is.
                    String img = item != null ? item.imageUrl : null;
                    // A 240 dp square clipped to 16 dp rounded corners.
                    UiModifier imgMod = ColorAlpha.size(
                            ModifierCompanion.INSTANCE,
                            240.0f
                    );
                    ListSummary.image(
                            img, null,
                            LocalProviders.clip(imgMod, RoundedShapes.rounded(16.0f)),
                            null, null,
                            composer, 48, 2040
                    );
                    String titleText = item != null ? item.title : null;
                    // Each missing text emits an empty group with its own key, one lower than the
                    // shown branch, so slots stay aligned.
                    if (titleText == null) {
                        composer.startReplaceGroup(2072709119);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2072709120);
                        TextComposables.text(
                                titleText, null,
                                0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null,
                                ((TextStyleHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineStyle,
                                composer, 0, 0, 65534
                        );
                        composer.endGroup(false);
                    }
                    String subtitleText = item != null ? item.subtitle : null;
                    if (subtitleText == null) {
                        composer.startReplaceGroup(2072968062);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2072968063);
                        TextComposables.text(
                                subtitleText, null,
                                0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null,
                                ((TextStyleHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).subtitleStyle,
                                composer, 0, 0, 65534
                        );
                        composer.endGroup(false);
                    }
                    // Details use the subtitle style, the same as the subtitle line.
                    String detailsText = item != null ? item.details : null;
                    if (detailsText == null) {
                        composer.startReplaceGroup(2073228958);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2073228959);
                        TextComposables.text(
                                detailsText, null,
                                0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null,
                                ((TextStyleHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).subtitleStyle,
                                composer, 0, 0, 65534
                        );
                        composer.endGroup(false);
                    }
                    // Closes the column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                // Icon body: draws the captured painter at 28 dp with its semantics cleared.
                IconPainter item = (IconPainter) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier mod = ColorAlpha.size(
                            ModifierCompanion.INSTANCE,
                            28.0f
                    );
                    // The semantics lambda is created once and reused, so the modifier chain gets
                    // the same instance every recomposition.
                    Object slot = composer.rememberedValue();
                    if (slot == CompositionDefaults.EMPTY) {
                        slot = new SemanticsLambda((byte) 18);
                        composer.updateRememberedValue(slot);
                    }
                    // clearAndSet removes child semantics for the icon; the null description and
                    // 56 and 8 masks are passed to the icon call.
                    ButtonComposable.icon(
                            item, null,
                            CardComposables.withSemantics(
                                    mod, false,
                                    SemanticsModifiers.clearAndSet(
                                            ModifierCompanion.INSTANCE,
                                            (PlayAction) slot
                                    )
                            ),
                            0L, composer, 56, 8
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Image body: a1 is only null-checked; the URL comes from target, and the content
                // description from its source's display name.
                ContentHolder item = (ContentHolder) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String pd = item.imageUrl;
                    String cd = item.source.displayName();
                    // Only the height is fixed at 80 dp; the width is left to the image and its
                    // parent.
                    UiModifier mod = ColorAlpha.height(
                            ModifierCompanion.INSTANCE,
                            80.0f
                    );
                    ListSummary.image(
                            pd, cd, mod,
                            null, null,
                            composer, 384, 2040
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                // Status icon body: the captured button state's status ordinal selects a progress,
                // warning or done indicator, or nothing.
                ButtonState item = (ButtonState) target;
                ColumnLayoutScope column = (ColumnLayoutScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Ordinals 0 and 6 and ordinal 5 draw nothing but keep distinct groups; 1 and
                    // 2 share the progress indicator.
                    switch (item.status.ordinal()) {
                        case 0:
                        case 6:
                            composer.startReplaceGroup(-1393755030);
                            composer.endGroup(false);
                            break;
                        case 1:
                        case 2:
                            composer.startReplaceGroup(-1393625853);
                            ColorConversions.progressIndicator(0, 1, composer, null);
                            composer.endGroup(false);
                            break;
                        case 3:
                            composer.startReplaceGroup(-1393509448);
                            ColorConversions.warningIndicator(0, 1, composer, null);
                            composer.endGroup(false);
                            break;
                        case 4:
                            composer.startReplaceGroup(-1393392671);
                            ColorConversions.doneIndicator(0, 1, composer, null);
                            composer.endGroup(false);
                            break;
                        case 5:
                            composer.startReplaceGroup(-1393280327);
                            composer.endGroup(false);
                            break;
                        // An ordinal outside 0 to 6 throws through the composer's error helper
                        // instead of drawing anything.
                        default:
                            throw ComposeErrors.invalidBranch(composer, -322058056, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Keyed entry body: passes the row key and a lambda wrapping the row to the
                // captured holder's provide call.
                ModelHolderWrapper item = (ModelHolderWrapper) target;
                KeyedEntry row = (KeyedEntry) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                // Only equality is checked here, never identity, so bit 8 has no effect in this
                // body.
                if ((flags & 6) == 0) {
                    int shift = composer.changed(row) ? 4 : 2;
                    flags |= shift;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The composable lambda key 121262920 keeps the lambda instance stable across
                    // recompositions; 48 is the changed mask.
                    item.provide(
                            row.key,
                            RuntimeHelpers.composableLambda(
                                    121262920,
                                    new FunctionAction(row, (byte) 1),
                                    composer
                            ),
                            composer, 48
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Keyed entry body that shows content once per key not already in the local key
                // set, caching one content wrapper per key in target.
                SlotCache item = (SlotCache) target;
                KeyedEntry row = (KeyedEntry) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                if ((flags & 6) == 0) {
                    int shift = composer.changed(row) ? 4 : 2;
                    flags |= shift;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Object key = row.key;
                    // Keys present in the local set are skipped with an empty group, so an entry
                    // already shown elsewhere is not composed twice.
                    if (!((Set<?>) composer.consume(EntryLocals.LOCAL_KEYS)).contains(key)) {
                        composer.startReplaceGroup(1574916499);
                        // A movable group keyed by the row key lets the remembered content follow
                        // the entry when rows reorder.
                        composer.startMovableGroup(1159182959, key);
                        Object slot = composer.rememberedValue();
                        if (slot == CompositionDefaults.EMPTY) {
                            // The cache survives outside composition: a key seen before reuses its
                            // stored lambda, and a new key gets a kind-10 wrapper around a fresh
                            // SessionLabel, stored under the key.
                            Object cached = item.get(key);
                            if (cached == null) {
                                SessionLabel source = new SessionLabel();
                                ComposableLambdaWrapper wrapper = new ComposableLambdaWrapper(source, (byte) 10);
                                cached = new StoredLambda(wrapper, 1032736913, true);
                                item.put(key, cached);
                            }
                            // Cached values must implement ComposableFunction3, or this cast
                            // throws.
                            slot = (ComposableFunction3) cached;
                            composer.updateRememberedValue(slot);
                        }
                        ((ComposableFunction3) slot).invoke(
                                RuntimeHelpers.composableLambda(-804085656,
                                        new FunctionAction(row, (byte) 2),
                                        composer),
                                composer, 54);
                        // Closes the movable group and then the outer replace group, in reverse
                        // order of opening.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1576267665);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                // Completion callback: closes the captured holder, whether a1 carries an error or
                // is null.
                ModelHolderWrapper2 item = (ModelHolderWrapper2) target;
                Throwable err = (Throwable) a1;
                UnitValue unused1 = (UnitValue) a2;
                JobContext ctx = (JobContext) a3;
                item.close();
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Kinds 20 to 25 each forward all three arguments unchanged to one helper method.
                return skipSegmentLabel(a1, a2, a3);
            }
            case 21: {
                return sortOrderLabel(a1, a2, a3);
            }
            case 22: {
                // Button label body that renders the annotated sort label produced for the
                // captured sort option.
                SortOptionHolder item = (SortOptionHolder) target;
                ButtonContentScope scope = (ButtonContentScope) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SortKind companion = SortOptionHolder.Companion;
                    // The first six ints and the 0L values leave text options at their defaults
                    // through mask 262142.
                    TextComposables.annotatedText(
                            0, 0, 0, 0, 0, 262142,
                            0L, 0L, 0L, 0L, TextRangeUtils.sortLabel(item, composer),
                            null, composer, null, null, null, false
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                return updateSelection(a1, a2, a3);
            }
            case 24: {
                return rememberDragModifier(a1, a2, a3);
            }
            case 25: {
                return drawPlaceholderIcon(a1, a2, a3);
            }
            default: {
                // Any kind without its own branch lands here, so target must be a SessionState;
                // this body builds a view-model store per entry key and provides it to the entry's
                // content.
                SessionState state = (SessionState) target;
                KeyedEntry row = (KeyedEntry) a1;
                UiComposer composer = (UiComposer) a2;
                int flags = (Integer) a3;
                // Same change-bit logic as the card bodies, with equality checks only.
                if ((flags & 6) == 0) {
                    int shift = composer.changed(row) ? 4 : 2;
                    flags |= shift;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Object key = row.key;
                    NavigationRoot route = (NavigationRoot) composer.consume(ComposeMessages.LOCAL_ROOT);
                    // Uses non-short-circuit OR, so all three changed calls run every time; with
                    // || a change in state would skip the checks on key and route.
                    boolean changed = (composer.changed(state) | composer.changed(key) | composer.changed(route));
                    Object slot = composer.rememberedValue();
                    if (changed || slot == CompositionDefaults.EMPTY) {
                        Bundle args = state.arguments;
                        ExtrasHolder extras = state.extras;
                        ViewModelFactoryProvider factory = state.factory;

                        // getClass calls are null checks that throw before any store is created.
                        args.getClass();
                        extras.getClass();
                        factory.getClass();

                        // Looks up the entry for this key in the owner's map and creates and
                        // stores one on first use, so every later pass with that key shares the
                        // same settings.
                        ViewModelStoreHolder storeHolder = state.entryOwner().entries;
                        Object rawEntry = storeHolder.get(key);
                        if (rawEntry == null) {
                            rawEntry = new ViewModelEntry(key);
                            storeHolder.put(key, rawEntry);
                        }
                        SessionSettings info = ((ViewModelEntry) rawEntry).settings;

                        // Without a navigation root a plain store is built; with one, the store
                        // also receives the root's dispatcher and router, both null-checked first.
                        if (route == null) {
                            slot = new SimpleEntryStore(info, factory, extras, args);
                        } else {
                            DispatcherHolder launcher = route.dispatcher();
                            Dispatcher2 router = route.router();
                            launcher.getClass();
                            router.getClass();
                            slot = new RoutedEntryStore(
                                    launcher, info, router, factory, extras, args
                            );
                        }
                        composer.updateRememberedValue(slot);
                    }
                    SettingsSource source = (SettingsSource) slot;
                    // The action is rebuilt only when the state or key instance changes, not on
                    // equality.
                    boolean dependencyChanged = (composer.changedInstance(state) | composer.changedInstance(key));
                    Object actionSlot = composer.rememberedValue();
                    if (dependencyChanged || actionSlot == CompositionDefaults.EMPTY) {
                        actionSlot = new ItemDetails(state, key, (byte) 19);
                        composer.updateRememberedValue(actionSlot);
                    }
                    // Ties the store's lifetime to composition with the remembered action, whose
                    // kind 19 is given to ItemDetails.
                    EffectHelpers.viewModelEffect(source, (PlayAction) actionSlot, composer);

                    // Provides the store to the entry's content; key 1108866301 keeps the content
                    // lambda stable.
                    LocalProviders.provide(
                            ProviderHolder.LOCAL_STORE.provides(source),
                            RuntimeHelpers.composableLambda(1108866301, new FunctionAction(row, (byte) 3), composer),
                            composer,
                            56
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Label for a skip button: maps the captured media segment type to a string resource and shows
     * it as text.
     */
    private final Object skipSegmentLabel(Object a1, Object a2, Object a3) {
        MediaSegmentType segment = (MediaSegmentType) target;
        ButtonContentScope scope = (ButtonContentScope) a1;
        UiComposer composer = (UiComposer) a2;
        int flags = (Integer) a3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DateTimeFormatter formatter = ResourceStrings.DATE_FORMATTER;
            segment.getClass();
            int res;
            // The mapping array turns the enum ordinal into cases 1 to 6, so reordering the enum
            // does not change which string is chosen.
            switch (SegmentTypeMappings.$SwitchMap$org$jellyfin$sdk$model$api$MediaSegmentType[segment.ordinal()]) {
                case 1: res = R.string.skip_segment_unknown; break;
                case 2: res = R.string.skip_segment_commercial; break;
                case 3: res = R.string.skip_segment_preview; break;
                case 4: res = R.string.skip_segment_recap; break;
                case 5: res = R.string.skip_segment_outro; break;
                case 6: res = R.string.skip_segment_intro; break;
                // An unmapped type reports no match and returns null instead of Unit, so no text
                // is emitted.
                default:
                    WhenBranches.noMatch();
                    return null;
            }
            TextComposables.text(
                    EpisodesStrings.stringResource(res, composer),
                    null, 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
            );
        } else composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }

    /**
     * Label for a sort button: an up or down caret in the icon font, a space, then the sort
     * field's name.
     */
    private final Object sortOrderLabel(Object a1, Object a2, Object a3) {
        SortAndDirection opt = (SortAndDirection) target;
        ButtonContentScope scope = (ButtonContentScope) a1;
        UiComposer composer = (UiComposer) a2;
        int flags = (Integer) a3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            SortAndDirectionCompanion cmp = SortAndDirection.Companion;
            composer.startReplaceGroup(1162766426);
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
            SpanStyleSpec para = new SpanStyleSpec(
                    0L, 0L, null, null,
                    null, AppResources.ICON_FONT, null, 0L,
                    null, null, null, 0L,
                    null, null, 65503
            );
            // Pushing the icon font style and popping it in finally limits the font to the caret
            // even if the resource lookup throws.
            int style = builder.pushStyle(para);
            try {
                String caret = EpisodesStrings.stringResource(
                        opt.direction == SortOrder.ASCENDING
                                ? R.string.fa_caret_up
                                : R.string.fa_caret_down,
                        composer
                );
                builder.append(caret);
            } finally {
                builder.pop(style);
            }
            // The space and name are appended after the pop, so they use the default text style.
            builder.append(" ");
            String name = EpisodesStrings.stringResource(opt.sort.labelRes, composer);
            builder.append(name);
            AnnotatedText annotated = builder.build();
            // The group is closed before drawing, so it covers only the string lookups that built
            // the text.
            composer.endGroup(false);
            TextComposables.annotatedText(
                    0, 0, 0, 0, 0,
                    262142, 0L, 0L, 0L, 0L,
                    annotated, null, composer, null,
                    null, null, false
            );
        } else composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }

    /**
     * Selection updater for a text state: a1 and a2 are the new start and end, and a3 picks
     * whether the change applies at once or through the visible snapshot.
     */
    private final Object updateSelection(Object a1, Object a2, Object a3) {
        ItemRow holder = (ItemRow) target;
        int startIdx = (Integer) a1;
        int endIdx = (Integer) a2;
        boolean immediate = (Boolean) a3;
        Playback playback = holder.textState;
        // The selection is compared against the input snapshot for immediate updates and against
        // the visible snapshot otherwise.
        SelectionSource selSrc = immediate
                ? playback.inputState.snapshot()
                : playback.visibleSnapshot();
        long sel = selSrc.selection;
        boolean handled;
        // Returns true for any in-range request on an enabled holder, even when the selection is
        // unchanged; only a disabled holder or out-of-range offsets give false.
        if (holder.enabled && Math.min(startIdx, endIdx) >= 0 && Math.max(startIdx, endIdx) <= selSrc.text.length()) {
            handled = true;
            // Same packing as the text field body: the high 32 bits are start and the low 32 bits
            // are end, so an equal request leaves both mode and selection untouched.
            if (startIdx != (int) (sel >> 32) || endIdx != (int) (sel & 0xFFFFFFFFL)) {
                long newRange = TextRangeUtils.packRange(startIdx, endIdx);
                // Immediate or collapsed ranges end selection mode, and a non-empty range set
                // through the visible path turns it on.
                if (immediate || startIdx == endIdx) {
                    holder.selectionState.setMode(SelectionMode.None);
                } else {
                    holder.selectionState.setMode(SelectionMode.Selection);
                }
                // Each path writes the packed range with its own setter, so immediate and visible
                // changes stay separate.
                if (immediate) {
                    holder.textState.setSelectionImmediate(newRange);
                } else {
                    holder.textState.setSelection(newRange);
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Modifier factory: a1 is the base modifier, a2 the composer and a3 only null-checked; returns
     * the base with drag gesture handling for the captured selection manager.
     */
    private final Object rememberDragModifier(Object a1, Object a2, Object a3) {
        SelectionManager state = (SelectionManager) target;
        UiModifier modifier = (UiModifier) a1;
        UiComposer composer = (UiComposer) a2;
        ((Integer) a3).getClass();
        // Wraps the remembered values in one group, closed just before returning.
        composer.startReplaceGroup(1980580247);
        UnitConverter density = (UnitConverter) composer.consume(UiLocals.LOCAL_DENSITY);
        Object slot = composer.rememberedValue();
        if (slot == CompositionDefaults.EMPTY) {
            // Drag offset state starts at a packed offset of 0L and is shared by both handlers
            // below.
            slot = StateFactory.mutableStateOf(new OffsetValue(0L));
            composer.updateRememberedValue(slot);
        }
        MutableValue offsetState = (MutableValue) slot;
        boolean depChanged = composer.changedInstance(state);
        Object clickHandler = composer.rememberedValue();
        // The drag handler is rebuilt only when the selection manager instance changes.
        if (depChanged || clickHandler == CompositionDefaults.EMPTY) {
            clickHandler = new SelectionLambda(state, offsetState, (byte) 11);
            composer.updateRememberedValue(clickHandler);
        }
        ClickHandler onDrag = (ClickHandler) clickHandler;
        boolean densityChanged = composer.changed(density);
        Object callback = composer.rememberedValue();
        // The position callback captures density, so it is rebuilt when density changes.
        if (densityChanged || callback == CompositionDefaults.EMPTY) {
            callback = new PositionCallback(density, offsetState, (byte) 3);
            composer.updateRememberedValue(callback);
        }
        PlayAction onPosition = (PlayAction) callback;
        // Both handlers go into a kind-3 ToolbarActions that is attached to the base modifier.
        UiModifier result = ColorConversions.withGestures(
                modifier,
                new ToolbarActions(
                        onDrag,
                        onPosition,
                        (byte) 3
                )
        );
        composer.endGroup(false);
        return result;
    }

    /**
     * Placeholder body for a grid item: draws the item placeholder with padding and a 0.3 size
     * fraction.
     */
    private final Object drawPlaceholderIcon(Object a1, Object a2, Object a3) {
        GridItemDetails details = (GridItemDetails) target;
        BoxLayoutScope box = (BoxLayoutScope) a1;
        UiComposer composer = (UiComposer) a2;
        int flags = (Integer) a3;
        box.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            IconStyle iconStyle = PlaceholderDefaults.DEFAULT;
            // Padding of 8 and 48 dp on the first two sides and 0 on the others; 4 is passed to
            // the padding helper as given.
            UiModifier mod = PaddingModifiers.paddingEach(
                    ModifierCompanion.INSTANCE,
                    8.0f, 48.0f, 0.0f, 0.0f, 4
            );
            // Fraction 0.3 is applied after padding, so the padded modifier is then sized to 30
            // percent.
            UiModifier result = ColorAlpha.fillFraction(mod, 0.3f);
            EpisodesStrings.itemPlaceholder(details, result, composer, 0);
        } else composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
