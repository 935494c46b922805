/*
 * Builds Compose screens for picking a media server and small sort menus, and also holds static
 * helpers for packed text ranges, string building, Android attribute and color loading, and
 * platform trace queries. ServerSelectScreen obtains the view model, starts its load once, and
 * branches on the loading state. On success it hands off to ServerSelectContent, which lays out a
 * header, the server list and a status line, and can open a per-server action menu or
 * ServerSelectionMenu. Each composable follows one protocol: compare its parameters into a dirty
 * mask, skip when nothing changed, cache lambdas and state in remembered slots, and register a
 * restart block. The trace helpers share lazily filled static reflection fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.os.Build;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.github.solridex.wholphin.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.SortOrder;
import org.xmlpull.v1.XmlPullParser;

/**
 * Every member is static, so nothing here depends on an instance of the class.
 */
public abstract class ComposeUiKt implements UiMarker {
    // Cached reflection state used to query the trace APIs on older platforms.
    public static long traceTagApp;
    /**
     * Stays null until isTraceTagEnabled first runs below API 29. It is stored only after
     * traceTagApp has been read, so a non-null method always comes with a loaded tag.
     */
    public static Method isTagEnabledMethod;
    public static Method traceBeginMethod;
    public static Method traceEndMethod;
    public static final int unsetFlags = 0;
    /**
     * Assigned once in the static initializer below, so readers see 15.
     */
    public static final int defaultSpacing;

    static {
        defaultSpacing = 15;
    }

    /**
     * Shows a dialog driven by the view model's UI state. Each parameter owns a three-bit slot in
     * changed: onDismiss uses bits 1-3 and viewModel uses bits 4-6. Within a slot, 2 means
     * unchanged and 4 means changed. A nonzero slot from the caller is taken as given instead of
     * being compared again here.
     */
    public static final void ServerSelectionMenu(ClickHandler2 onDismiss, ServerCheckViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(372137280);
        int dirty;
        // When the caller left the onDismiss slot at zero, it is compared by identity: 4 marks it
        // changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for viewModel in bits 4-6. Bit 0x40 selects identity comparison over
        // equality, and the result is 32 for changed or 16 for unchanged.
        int flags = (changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16) : dirty;
        // Mask 0x13 keeps bit 0 plus the low bit of each slot. 18 is 2|16, both parameters
        // unchanged with no forced run, and only that case lets the body be skipped. For example,
        // flags 0x12 skips, while 0x14 (onDismiss changed) runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            UiStateFlow stateFlow = viewModel.uiState;
            // Seeding the collector with the flow's current value means the first frame already
            // renders real state instead of waiting for the first emission.
            MutableState uiState = ComposeUtilsKt.rememberCollectedState(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Object expandedValue = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            // The EMPTY sentinel marks a slot that has never been written. The expanded flag is
            // therefore created once as false and then survives recompositions.
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            ResultContract contract = new ResultContract((byte) 1);
            int viewModelBits = flags & 0x70;
            // This is 1 when the viewModel slot reads 32, or when an identity-compared argument
            // turns out to be a new instance.
            int viewModelChanged = viewModelBits != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object callback = composer.rememberedValue();
            // Rebuilding the callback for a new view model keeps it from calling a stale instance.
            // Otherwise the cached callback is reused.
            if (viewModelChanged != 0 || callback == empty) {
                callback = new ServerSelectionCallback(viewModel, expanded);
                composer.updateRememberedValue(callback);
            }
            ResultLauncher launcher = ComposeInterop.rememberLauncher(contract, (Action) callback, composer, 0);
            // The launch block depends on both the view model and the launcher, so either one
            // changing forces a new block. The non-short-circuit | makes sure
            // changedInstance(launcher) runs on every pass, which keeps the composer's slot reads
            // in the same order.
            boolean launcherChanged = (viewModelBits == 32 || (flags & 0x40) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(launcher);
            Object launchBlock = composer.rememberedValue();
            if (launcherChanged || launchBlock == empty) {
                launchBlock = new CoroutineBlock(viewModel, launcher, expanded, null, (byte) 14);
                composer.updateRememberedValue(launchBlock);
            }
            // Keyed on Unit, the effect starts once when this call enters composition and is not
            // restarted by later recompositions.
            Effects.launchedEffect((Function2) launchBlock, composer, Unit.INSTANCE);
            Object focusValue = composer.rememberedValue();
            // The focus requester is created and stored on first composition and is reused
            // afterwards.
            FocusTarget focusRequester = (FocusTarget) (focusValue == empty ? ComposerHelpers.createRemembered(composer) : focusValue);
            Boolean isExpanded = (Boolean) expanded.getValue();
            Object focusBlock = composer.rememberedValue();
            if (focusBlock == empty) {
                focusBlock = new FocusEffectLambda(focusRequester, expanded, null, (byte) 4);
                composer.updateRememberedValue(focusBlock);
            }
            // Keyed on the expanded flag, the effect is cancelled and relaunched each time the
            // flag flips. The block itself is built only once, because it reads the state objects
            // rather than captured values.
            Effects.launchedEffect((Function2) focusBlock, composer, isExpanded);
            // The click handler captures both the view model and onDismiss, so it is rebuilt when
            // either changes. Here, (flags & 0xe) == 4 means the onDismiss slot reports a
            // difference.
            int clickChanged = (viewModelBits != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1) | ((flags & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new ServerClickLambda(viewModel, onDismiss, expanded, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            Dialogs.dialog((ClickHandler2) onClick, new DialogConfig(3, false), 10.0F, ComposeIntrinsics.composableLambda(-1927004280, new ComposableContentLambda(uiState, viewModel, expanded, (byte) 8), composer), composer, 3504,
                    0);
        } else {
            // Nothing changed and no run was forced, so the composer reuses everything recorded
            // for this group.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read inside can trigger recomposition. Otherwise, the block
        // re-invokes this function with the same arguments when the scope is invalidated.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ServerSelectionRecompose(onDismiss, viewModel, changed, (byte) 11);
        }
    }

    /**
     * Shows a button labelled with the current sort field that opens a dropdown of options.
     * Picking an option reports it through onSortChange.
     */
    public static final void SortOptionsMenu(List options, SortField sortField, Action onSortChange, Modifier2 modifier, Composer composer, int changed) {
        // Calling getClass throws NullPointerException at once for a null callback, before any
        // group is started.
        onSortChange.getClass();
        composer.startRestartGroup(-333323592);
        // Unlike ServerSelectionMenu, all three slots are compared unconditionally. Modifier is
        // never compared, so its slot comes only from the caller's bits.
        int dirty = changed | (composer.changed(options) ? 4 : 2) | (composer.changed(sortField) ? 32 : 16) | (composer.changedInstance(onSortChange) ? 256 : 128);
        // Mask 0x493 keeps bit 0 and the low bit of four slots. 1170 is 2|16|128|1024, meaning
        // every slot is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SortCategory sortBy = sortField.sortBy;
            SortOrder sortOrder = sortField.sortOrder;
            Object expandedValue = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The following steps emit a Box layout node by hand. The node is reused or created,
            // then the measure policy, composition locals, key hash and modifier are pushed into
            // it, each only when it differs from what the node already holds.
            BoxMeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(UiConstants.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key into an int by XORing its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);
            NodeCompanionHolder.companion.getClass();
            composer.startReusableNode();
            // While new content is being inserted, a fresh node is built. Otherwise the existing
            // node at this position is adopted.
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeUtilsKt.emitSentinel(composer);
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_MODIFIER, composer, materialized);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new ExpandToggle(expanded, (byte) 28);
                composer.updateRememberedValue(openValue);
            }
            ClickHandler2 onOpen = (ClickHandler2) openValue;
            // The reset handler captures onSortChange and sortField. It is rebuilt when the
            // onSortChange slot reads 256 or the sortField slot reads 32.
            int sortChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object resetValue = composer.rememberedValue();
            if (sortChanged != 0 || resetValue == empty) {
                resetValue = new ItemStateHolder(onSortChange, sortField, (byte) 2);
                composer.updateRememberedValue(resetValue);
            }
            ButtonBuilder.button(onOpen, null, (ClickHandler2) resetValue, false, ComposeIntrinsics.composableLambda(-744248775, new ComposableLambdaWrapper(sortField, (byte) 21), composer), composer, 12582918, 122);
            // The dropdown is shown while expanded is true. Its dismiss handler is a separate
            // cached toggle on the same state.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new ExpandToggle(expanded, (byte) 29);
                composer.updateRememberedValue(dismissValue);
            }
            ExpandableSection.dropdownMenu(isExpanded, (ClickHandler2) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeIntrinsics.composableLambda(-1918039133, new SortOptionsLambda((byte) 9, expanded, options, sortBy, sortOrder, onSortChange), composer), composer, 48, 2044);
            // Closes the Box node opened by startReusableNode. The two calls must pair up, or the
            // node tree falls out of step.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarting passes the original changed bits along with the same four arguments.
            scope.block = new ComposableLambda3((byte) 25, changed, options, sortField, onSortChange, modifier);
        }
    }

    /**
     * Works like SortOptionsMenu but takes a SortSelection holding the server's sort field type.
     * All three leading arguments are null-checked, and here the modifier takes part in the
     * comparison.
     */
    public static final void SortByMenu(List options, SortSelection sortSelection, Action onSortChange, Modifier2 modifier, Composer composer, int changed) {
        options.getClass();
        sortSelection.getClass();
        onSortChange.getClass();
        composer.startRestartGroup(1141718730);
        int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changed(sortSelection) ? 32 : 16) | (composer.changedInstance(onSortChange) ? 256 : 128);
        // The modifier occupies bits 10-12. It is compared only when the caller left that slot at
        // zero, giving 2048 for changed or 1024 for unchanged.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int noChange = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ItemSortBy sortBy = sortSelection.sortBy;
            SortOrder sortOrder = sortSelection.sortOrder;
            Object expandedValue = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            BoxMeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(UiConstants.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);
            NodeCompanionHolder.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeUtilsKt.emitSentinel(composer);
            ComposeUtilsKt.updateValueIfChanged(UiConstants.SET_MODIFIER, composer, materialized);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateValueSetter2(expanded, (byte) 0);
                composer.updateRememberedValue(openValue);
            }
            ClickHandler2 onOpen = (ClickHandler2) openValue;
            // This is 1 when the onSortChange slot reads 256 or the sortSelection slot reads 32.
            // Either one means the reset handler must capture fresh values.
            int sortChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : noChange);
            Object resetValue = composer.rememberedValue();
            if (sortChanged != 0 || resetValue == empty) {
                resetValue = new ItemStateHolder(onSortChange, sortSelection, (byte) 3);
                composer.updateRememberedValue(resetValue);
            }
            ButtonBuilder.button(onOpen, null, (ClickHandler2) resetValue, false, ComposeIntrinsics.composableLambda(-555210677, new ComposableLambdaWrapper(sortSelection, (byte) 22), composer), composer, 12582918, 122);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateValueSetter2(expanded, (byte) 1);
                composer.updateRememberedValue(dismissValue);
            }
            ExpandableSection.dropdownMenu(isExpanded, (ClickHandler2) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeIntrinsics.composableLambda(-1440375371, new SortOptionsLambda((byte) 8, expanded, options, sortBy, sortOrder, onSortChange), composer), composer, 48, 2044);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarting re-invokes the function with the same four arguments and the original
            // changed bits.
            scope.block = new SortByMenuLambda(options, sortSelection, onSortChange, modifier, changed, (byte) 4);
        }
    }

    /**
     * Shows text pinned to the bottom centre of the enclosing box in the secondary text color, or
     * nothing at all when text is null.
     */
    public static final void PlaceholderText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1498520448);
        BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
        // The first slot tracks the shared box scope object and the second tracks the text. For
        // the text, 32 means changed and 16 unchanged.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Distinct group keys for the null and non-null branches let the composer drop one
            // branch's content cleanly when the text switches between null and a value.
            if (text == null) {
                composer.startReplaceGroup(-532511887);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-532511886);
                long color = ((ColorPalette) composer.consume(ColorPaletteLocals.local)).secondaryTextColor();
                TextStyleSpec style = ((TypographySet) composer.consume(TypographyLocals.local)).bodyStyle;
                // The expression dirty >> 3 & 0xe moves the text slot (bits 4-6) down into the
                // first slot position, so the text call inherits whether the text changed.
                TextComposable.text(text, boxScope.align(Paddings.paddingDefault(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 32.0F, 0.0F, 32.0F, 32.0F, 2), UiConstants.BOTTOM_CENTER), color, 0L, null, null, null, 0L,
                        new TextAlignment(3), 0L, 2, false, 3, 0, null, style, composer, dirty >> 3 & 0xe, 3120, 54776);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderTextRecompose(text, changed, (byte) 3);
        }
    }

    /**
     * Resolves the server view model, triggers its load once, and then shows an error, a loading
     * indicator or the server list according to the loading state.
     */
    public static final void ServerSelectScreen(Modifier2 modifier, ServerCheckViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1936953629);
        // Forcing 0x10 marks viewModel as unchanged. It is a defaulted parameter resolved below,
        // so the caller's value is never compared.
        int dirty = changed | 0x10;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // With bit 0 set and valid defaults, this is a restart and the view model from the
            // previous pass is kept. Otherwise the view model is looked up through the nearest
            // store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner there is nowhere to obtain the view model from, so
                // Checks.error is called and the function returns.
                if (owner == null) {
                    Checks.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryProvider factory = FactoryResolver.resolve(ComposeSupport.defaultFactory(owner), composer);
                CreationExtras extras = ComposeSupport.defaultExtras(owner);
                // The owner's default factory and default creation extras are both derived from
                // the same owner used for the lookup.
                viewModel = (ServerCheckViewModel) ViewModelResolver.viewModel(KClassHelper.classOf(ServerCheckViewModel.class), owner, null, factory, extras, composer);
            }
            composer.endDefaults();
            UiStateFlow stateFlow = viewModel.uiState;
            ReadableState uiState = ComposeUtilsKt.rememberCollectedState(stateFlow, stateFlow.getValue(), composer, 0, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadBlock = composer.rememberedValue();
            // The load block is rebuilt only for a new view model instance. Because it is keyed on
            // Unit, it starts once per entry into composition.
            if (viewModelChanged || loadBlock == ConstantsHolder.EMPTY) {
                loadBlock = new SuspendActionLambda2(viewModel, null, (byte) 1);
                composer.updateRememberedValue(loadBlock);
            }
            Effects.launchedEffect((Function2) loadBlock, composer, Unit.INSTANCE);
            LoadingState loadingState = ((SwitchServerState) uiState.getValue()).loadingState;
            // An error is checked first, pending and in-progress share the loading indicator, and
            // success shows the content. Any other state throws, so a new state type needs its own
            // branch here.
            if (loadingState instanceof LoadingError) {
                composer.startReplaceGroup(1691607863);
                ErrorDisplay.errorMessage((LoadingError) loadingState, modifier, composer, 56, 0);
                composer.end(false);
            } else if (!ComposeIntrinsics.areEqual(loadingState, LoadingPending.INSTANCE) && !ComposeIntrinsics.areEqual(loadingState, LoadingInProgress.INSTANCE)) {
                if (!ComposeIntrinsics.areEqual(loadingState, LoadingSuccess.INSTANCE)) {
                    throw ComposeErrors.invalidBranch(composer, 1691606037, false);
                }
                composer.startReplaceGroup(1691612820);
                // Passing 448 sets 0x40, so the callee compares the view model by identity. It
                // also sets 0x180, so the callee skips its own modifier check.
                ServerSelectContent((SwitchServerState) uiState.getValue(), viewModel, modifier, composer, 448);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1691611026);
                StatusViews.loadingIndicator(modifier, false, composer, 6, 2);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(modifier, viewModel, changed, (byte) 20);
        }
    }

    /**
     * Lays out the server picker: a centred column holding a title block, a focus-restoring lazy
     * list of servers and a spacer, with a status line below. It can also show an action menu for
     * a chosen server and the add-server dialog.
     */
    public static final void ServerSelectContent(SwitchServerState state, ServerCheckViewModel viewModel, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1002697232);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 makes the state comparison use identity instead of equality. Either way, 4
            // marks the state changed and 2 unchanged.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
            List servers = state.servers;
            // The row list is keyed only on the server count, so replacing servers without
            // changing their number keeps the cached list.
            boolean sizeChanged = composer.changed(servers.size());
            Object itemsValue = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            if (sizeChanged || itemsValue == empty) {
                // The list gets one entry more than there are servers; with 3 servers it is built
                // with 4 entries. Each pass calls fillNext, and its return value becomes the next
                // index.
                int count = servers.size() + 1;
                ArrayList created = new ArrayList<>(count);
                itemsValue = created;
                for (int index = 0; index < count; index = ComposerHelpers.fillNext(created, index, 1)) {}
                composer.updateRememberedValue(itemsValue);
            }
            List rowItems = (List) itemsValue;
            Object showAddValue = composer.rememberedValue();
            if (showAddValue == empty) {
                showAddValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showAddValue);
            }
            MutableState showAddDialog = (MutableState) showAddValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // A null selectedServer means no server menu is open. A non-null value opens the
                // action menu further down.
                selectedValue = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedServer = (MutableState) selectedValue;
            GridState listState = ListStates.rememberListState(0, composer, 6, 0);
            // The overlay modifier is switched on while either the add dialog or a server menu is
            // showing.
            Modifier2 boxModifier = ListStates.overlayModifier(modifier, (Boolean) showAddDialog.getValue() || (JellyfinServer) selectedServer.getValue() != null);
            BoxMeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(UiConstants.TOP_START, false);
            long keyHash = composer.compoundKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeModifiers.materialize(composer, boxModifier);
            NodeCompanionHolder.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiConstants.SET_COMPOSITION_LOCALS;
            ComposeUtilsKt.updateValueIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            ComposeUtilsKt.updateValueIfChanged(setKeyHash, composer, keyHashValue);
            ComposeUtilsKt.emitSentinel(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            ComposeUtilsKt.updateValueIfChanged(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            // The outer column spaces its children 24 apart and centres them horizontally. It
            // fills the width, adds 16 of padding on every side, and is centred in the box.
            SpacedArrangement outerSpacing = new SpacedArrangement(24.0F, new ArrangementLambda((byte) 26));
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            AlignmentValue center = UiConstants.CENTER;
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            Modifier2 columnModifier = Paddings.paddingAll(boxScope.align(fullWidth, center), 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(outerSpacing, centerHorizontally, composer, 54);
            long columnKeyHash = composer.compoundKeyHash;
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposeModifiers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt.updateValueIfChanged(setLocals, composer, columnLocals);
            ComposerHelpers.setCompositeKeyHash(columnCompositeKeyHash, composer, setKeyHash, composer);
            ComposeUtilsKt.updateValueIfChanged(setModifier, composer, columnMaterialized);
            // The header column holds the title and subtitle, spaced 8 apart.
            ColumnMeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementLambda((byte) 26)), centerHorizontally, composer, 54);
            long headerKeyHash = composer.compoundKeyHash;
            int headerCompositeKeyHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ComposeModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, composer, headerPolicy);
            ComposeUtilsKt.updateValueIfChanged(setLocals, composer, headerLocals);
            ComposerHelpers.setCompositeKeyHash(headerCompositeKeyHash, composer, setKeyHash, composer);
            ComposeUtilsKt.updateValueIfChanged(setModifier, composer, headerMaterialized);
            String title = StringResources.stringResource(R.string.select_server, composer);
            CompositionLocalKey typographyKey = TypographyLocals.local;
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
            TextComposable.text(title, null, ((ColorPalette) composer.consume(ColorPaletteLocals.local)).primaryTextColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    0, 65530);
            TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(typographyKey)).subtitleStyle;
            TextComposable.text("Server placeholder", null, ColorValue.MUTED, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    390, 0, 65530);
            // Closes the header column. Later ends close the list box, then the outer column, then
            // the outer box, in reverse order of opening.
            composer.end(true);
            Modifier2 listBoxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            BoxMeasurePolicy listBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(center, false);
            long listBoxKeyHash = composer.compoundKeyHash;
            int listBoxCompositeKeyHash = (int) (listBoxKeyHash ^ listBoxKeyHash >>> 32);
            LocalsMap listBoxLocals = composer.currentCompositionLocalMap();
            Modifier2 listBoxMaterialized = ComposeModifiers.materialize(composer, listBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, composer, listBoxPolicy);
            ComposeUtilsKt.updateValueIfChanged(setLocals, composer, listBoxLocals);
            ComposerHelpers.setCompositeKeyHash(listBoxCompositeKeyHash, composer, setKeyHash, composer);
            ComposeUtilsKt.updateValueIfChanged(setModifier, composer, listBoxMaterialized);
            Object outerFocusValue = composer.rememberedValue();
            // Two focus requesters are made once. innerFocus is attached to the list itself, and
            // outerFocus is handed to focusRestorer.
            FocusTarget outerFocus = (FocusTarget) (outerFocusValue == empty ? ComposerHelpers.createRemembered(composer) : outerFocusValue);
            Object innerFocusValue = composer.rememberedValue();
            FocusTarget innerFocus = (FocusTarget) (innerFocusValue == empty ? ComposerHelpers.createRemembered(composer) : innerFocusValue);
            LoadingState loadingState = state.loadingState;
            int stateBits = dirty & 0xe;
            // The effect block captures state and rowItems, so it is rebuilt when either changes.
            // Because it is keyed on loadingState, it also restarts whenever the loading state
            // changes.
            boolean stateChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changedInstance(rowItems);
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new RemoveServerBlock(state, rowItems, null, (byte) 26);
                composer.updateRememberedValue(stateEffect);
            }
            Effects.launchedEffect((Function2) stateEffect, composer, loadingState);
            SpacedArrangement listSpacing = new SpacedArrangement(24.0F, new ArrangementLambda((byte) 26));
            ContentPadding contentPadding = new ContentPadding(48.0F, 16.0F, 48.0F, 16.0F);
            Modifier2 listModifier = FocusModifiers.focusRestorer(ComposeInterop.focusRequester(SizeModifiers.fillMaxSize(base), innerFocus), outerFocus);
            // The list content captures state, listState, rowItems, viewModel and both dialog
            // states. It is rebuilt if any of the first four change; the two state holders are
            // created only on first composition.
            boolean contentChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(listState) | composer.changedInstance(rowItems);
            int viewModelBits = dirty & 0x70;
            boolean itemsChanged = contentChanged | (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel));
            Object rememberedContent = composer.rememberedValue();
            Object listContent;
            MutableState addDialogState;
            MutableState menuServerState;
            // Both branches leave addDialogState and menuServerState pointing at the same
            // remembered holders. The else branch simply assigns them inside the constructor call.
            if (!itemsChanged && rememberedContent != empty) {
                listContent = rememberedContent;
                addDialogState = showAddDialog;
                menuServerState = selectedServer;
            } else {
                listContent = new RemoveServerBlock2(state, listState, rowItems, viewModel, menuServerState = selectedServer, addDialogState = showAddDialog, (byte) 13);
                composer.updateRememberedValue(listContent);
            }
            ListLayouts.lazyColumn(listModifier, null, contentPadding, listSpacing, null, null, false, null, (Action) listContent, composer, 24960, 490);
            composer.end(true);
            // Adds a full-width spacer 56 high under the list, inside the outer column.
            ComposeSupport.spacer(composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F));
            composer.end(true);
            int firstVisible = listState.firstVisibleItemIndex();
            // The status label is recomputed only when the resources, the first visible index or
            // the server list change.
            boolean labelChanged = composer.changed(resources) | composer.changed(firstVisible) | composer.changed(servers);
            Object labelValue = composer.rememberedValue();
            if (labelChanged || labelValue == empty) {
                // getOrNull yields null past the end of the list, for example when the first
                // visible index is the extra row at servers.size(). In that case no label is
                // shown.
                ServerState serverState = (ServerState) CollectionExtensions.getOrNull(servers, listState.firstVisibleItemIndex());
                String label;
                if (serverState != null) {
                    VersionSupportInfo versionInfo = serverState.versionInfo;
                    ServerStatus status = serverState.status;
                    // An unknown status gives no label. A status with version info passes the
                    // parsed version (null if there is no version string) to describe. A message
                    // status shows its message, and any other status is described without a
                    // version.
                    if (!status.equals(StatusUnknown.INSTANCE)) {
                        if (status instanceof ServerStatusWithVersion) {
                            String version = ((ServerStatusWithVersion) status).info.getVersion();
                            ServerVersion parsedVersion;
                            if (version != null) {
                                parsedVersion = ServerVersionParser.parse(version);
                            } else {
                                parsedVersion = null;
                            }
                            label = ServerStatusText.describe(resources, versionInfo, parsedVersion);
                        } else if (status instanceof ServerStatusMessage) {
                            label = ((ServerStatusMessage) status).message;
                        } else {
                            label = ServerStatusText.describe(resources, versionInfo, null);
                        }
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                }
                // The computed label, even when null, is stored so that later passes with the same
                // keys reuse it.
                composer.updateRememberedValue(label);
                labelValue = label;
            }
            String statusLabel = (String) labelValue;
            Modifier2 labelModifier = boxScope.align(SizeModifiers.fillMaxWidth(base, 1.0F), UiConstants.BOTTOM_CENTER);
            Object labelCallbacks = composer.rememberedValue();
            if (labelCallbacks == empty) {
                labelCallbacks = new ItemCallbacks((byte) 8);
                composer.updateRememberedValue(labelCallbacks);
            }
            StatusViews.statusLine(statusLabel, labelModifier, (Action) labelCallbacks, null, null, null, ComposeIntrinsics.composableLambda(-1833054368, new ComposableLambdaWrapper2((byte) 8), composer), composer, 1573248, 56);
            JellyfinServer menuServer = (JellyfinServer) menuServerState.getValue();
            // Null means no server menu is open. The empty replace group keeps the slot layout
            // stable between the two cases.
            if (menuServer == null) {
                composer.startReplaceGroup(372070994);
                composer.end(false);
            } else {
                composer.startReplaceGroup(372070995);
                // The server's url is used as the menu title when it has no name.
                String serverTitle = menuServer.name;
                if (serverTitle == null) {
                    serverTitle = menuServer.url;
                }
                String switchText = StringResources.stringResource(R.string.switch_servers, composer);
                // The switch and delete handlers capture the view model, the server and the
                // selection state. They are rebuilt for a new view model or a different server.
                boolean switchChanged = (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(menuServer);
                Object switchValue = composer.rememberedValue();
                if (switchChanged || switchValue == empty) {
                    switchValue = new LaunchAndResetAction(viewModel, menuServer, menuServerState, (byte) 0);
                    composer.updateRememberedValue(switchValue);
                }
                ClickHandler2 onSwitch = (ClickHandler2) switchValue;
                LabelItem switchItem = new LabelItem(switchText, onSwitch);
                String deleteText = StringResources.stringResource(R.string.delete, composer);
                IconVector deleteIcon = IconSet.delete();
                // The delete item is tinted with the danger color at 80% alpha.
                long deleteColor = ColorValue.withAlpha(ColorValue.DANGER, 0.8F);
                ColorValue deleteTint = new ColorValue(deleteColor);
                boolean deleteChanged = (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(menuServer);
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new LaunchAndResetAction(viewModel, menuServer, menuServerState, (byte) 1);
                    composer.updateRememberedValue(deleteValue);
                }
                ClickHandler2 onDelete = (ClickHandler2) deleteValue;
                List menuItems = ListFactory.listOf(new LabelItem[]{switchItem, new LabelItem(deleteText, deleteIcon, deleteTint, false, onDelete, 8)});
                Object dismissMenu = composer.rememberedValue();
                if (dismissMenu == empty) {
                    dismissMenu = new StateValueSetter2(menuServerState, (byte) 6);
                    composer.updateRememberedValue(dismissMenu);
                }
                Dialogs.menuDialog(serverTitle, menuItems, (ClickHandler2) dismissMenu, true, true, new DialogConfig(7, false), 5.0F, composer, 14380038, 0);
                composer.end(false);
            }
            // The add dialog is ServerSelectionMenu. Its dismiss handler is a setter on
            // addDialogState that is created once.
            if ((Boolean) addDialogState.getValue()) {
                composer.startReplaceGroup(373216445);
                Object dismissAdd = composer.rememberedValue();
                if (dismissAdd == empty) {
                    dismissAdd = new StateValueSetter2(addDialogState, (byte) 5);
                    composer.updateRememberedValue(dismissAdd);
                }
                // With 6 in its onDismiss slot, the callee skips its own check, and because 6 &
                // 0xe is not 4, its click handler never counts onDismiss as changed. 0x40 makes it
                // compare viewModel by identity, and viewModelBits forwards this function's own
                // verdict on the view model.
                ServerSelectionMenu((ClickHandler2) dismissAdd, viewModel, composer, 0x46 | viewModelBits);
                composer.end(false);
            } else {
                composer.startReplaceGroup(373365400);
                composer.end(false);
            }
            // Closes the outer box opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2((byte) 24, changed, state, viewModel, modifier);
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packTextRange(int start, int end) {
        // Negative values are reported through illegalArgument, and the check runs before packing.
        if (start < 0 || end < 0) {
            ArgumentChecks.illegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Masking end with 0xffffffffL keeps any sign bit in end from spilling into start's half.
        // For example, start 3 and end 7 pack to 0x0000000300000007.
        long packed = (long) start << 32 | end & 0xffffffffL;
        int cPack = TextRange.UNSPECIFIED;
        return packed;
    }

    // Moves a range after the text between start and end was replaced by newLength characters.
    public static final long adjustTextRange(int start, int end, int newLength, long textRange) {
        // The result is built from min and max, so a reversed input range comes out in forward
        // order.
        int rangeStart = TextRange.getMin(textRange);
        int rangeEnd = TextRange.getMax(textRange);
        // A range that lies wholly before the edit is returned unchanged.
        if (rangeEnd < start) {
            return textRange;
        }
        int shift;
        // When the edit lies inside the range, the end moves by shift = newLength - (end - start).
        // For example, range (2,10) with [4,6) replaced by 5 chars gives a shift of 3 and a result
        // of (2,13). A cursor at 5 with 3 chars inserted at 5 moves both ends to 8.
        if (rangeStart <= start) {
            if (end <= rangeEnd) {
                shift = newLength - (end - start);
                if (rangeStart != rangeEnd) {
                    start = rangeEnd + shift;
                    return packTextRange(rangeStart, start);
                }
                rangeStart += shift;
                start = rangeEnd + shift;
                return packTextRange(rangeStart, start);
            }
        } else if (rangeEnd < end) {
            start += newLength;
            rangeStart = start;
            return packTextRange(rangeStart, start);
        }
        // The remaining ranges overlap one side of the edit. A range starting inside the edit has
        // its start moved to the end of the new text and its end shifted: range (4,10) with [2,6)
        // replaced by 3 chars gives (5,9). A range starting at or before the edit but ending
        // inside it has its end cut back to the edit start: range (2,6) with [4,8) replaced gives
        // (2,4).
        if (rangeStart < end) {
            if (start < rangeStart) {
                rangeStart = start + newLength;
                start = newLength - (end - start) + rangeEnd;
            }
        } else {
            // A range at or after the edit end has both ends shifted. For example, range (10,12)
            // with [2,4) replaced by 5 chars gives (13,15).
            shift = newLength - (end - start);
            rangeStart += shift;
            start = rangeEnd + shift;
        }
        return packTextRange(rangeStart, start);
    }

    /**
     * Appends one element the way a joiner does: through action when one is given, otherwise as
     * text, as a single char, or via toString. A null element with no action goes through the
     * CharSequence branch, where StringBuilder writes the four letters null.
     */
    public static void appendAny(StringBuilder whiteSelectionColor, Object disabledSelectionColor, Action action) throws IOException {
        if (action != null) {
            whiteSelectionColor.append((CharSequence) action.apply(disabledSelectionColor));
            return;
        }
        if (disabledSelectionColor == null || (disabledSelectionColor instanceof CharSequence)) {
            whiteSelectionColor.append((CharSequence) disabledSelectionColor);
        } else if (disabledSelectionColor instanceof Character) {
            whiteSelectionColor.append(((Character) disabledSelectionColor).charValue());
        } else {
            whiteSelectionColor.append(disabledSelectionColor.toString());
        }
    }

    /**
     * Clamps both halves of a packed range to [0, length]; for example, length 5 and range (3,9)
     * give (3,5). The original long is returned as is when neither half moved, which avoids
     * repacking.
     */
    public static final long coerceTextRange(int length, long textRange) {
        int cPack = TextRange.UNSPECIFIED;
        // Shifting right by 32 and casting keeps the start as a signed int, so a negative start is
        // caught and raised to 0.
        int start = (int) (textRange >> 32);
        if (start < 0) {
            start = 0;
        }
        if (start > length) {
            start = length;
        }
        int end = (int) (textRange & 4294967295L);
        if (end < 0) {
            end = 0;
        }
        if (end > length) {
            end = length;
        }
        return (start == ((int) (textRange >> 32)) && end == ((int) (textRange & 4294967295L))) ? textRange : packTextRange(start, end);
    }

    /**
     * Returns attrId if it resolves to a resource in the context's theme,
     * otherwise fallbackId.
     */
    public static int resolveThemeResourceId(Context context, int attrId, int fallbackId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to their final value. A zero resourceId then means the
        // attribute is absent or resolved to an inline value rather than a resource.
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        if (typedValue.resourceId != 0) {
            return attrId;
        }
        return fallbackId;
    }

    /**
     * Reads a tint from index 1 of the array, but only when the parser carries an android:tint
     * attribute; otherwise the result is null.
     */
    public static ColorStateList loadColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an attribute reference the theme did not
            // resolve. It is reported as an exception instead of guessing a color.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Color literal types
            if (type >= 28 && type <= 31) {
                // A plain color becomes a list with that single color for every state.
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal tempValues = ColorStateListParser.tempValues;
            try {
                // Otherwise index 1 is treated as a color-state-list XML resource. Any failure
                // while inflating is logged and yields null, so callers must handle null.
                return ColorStateListParser.createFromXml(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Never returns null. A missing attribute, a failed inflation or a null inflation result all
     * end in a ComplexColor with color 0 and neither a shader nor a list.
     */
    public static ComplexColor loadComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            // Types 28-31 are the TypedValue color int types, so the value's data is used directly
            // as the color.
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColor((Shader) null, (ColorStateList) null, data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColor complex;
            try {
                complex = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complex = null;
            }
            if (complex != null) {
                return complex;
            }
        }
        return new ComplexColor((Shader) null, (ColorStateList) null, 0);
    }

    public static String getOptionalString(
            TypedArray array,
            XmlResourceParser parser,
            String attr,
            int attrId) {

        // When the attribute is absent, null is returned instead of whatever the array holds at
        // that index.
        return hasAttribute(parser, attr)
                ? array.getString(attrId)
                : null;
    }

    /**
     * Unwraps a failed reflective call. A RuntimeException thrown by the target is rethrown
     * unchanged, and any other cause, including checked exceptions and Errors, is wrapped in a new
     * RuntimeException. Failures to look up or access the method are only logged at verbose level,
     * and the caller continues.
     */
    public static void handleReflectionFailure(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable targetException = exception.getCause();

            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }

            throw new RuntimeException(targetException);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    // Returns whether the XML parser has the desired attribute.
    public static boolean hasAttribute(
            XmlPullParser parser,
            String attrName) {

        // Only the android namespace is checked, so the same name in another namespace counts as
        // absent.
        final String attrValue = parser.getAttributeValue(
                /* namespace= */
                "http://schemas.android.com/apk/res/android",
                attrName);
        return attrValue != null;
    }

    public static boolean isTraceTagEnabled() {
        // API 29 and later use the public call directly. Older versions go through members found
        // by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }

        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The first call reads the app trace tag and looks up isTagEnabled. Both are
                // cached in statics, so later calls only invoke the method.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", long.class);
                isTagEnabledMethod = method;
            }

            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception exception) {
            handleReflectionFailure("isTagEnabled", exception);
            return false;
        }
    }

    /**
     * Obtains attributes from the theme if one is provided, otherwise from the resources.
     */
    public static TypedArray obtainStyledAttrs(Resources res,
                                               Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, plain Resources cannot resolve theme attribute references in the set.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        // Passing 0 for both the default style attribute and the default style resource means only
        // the set and the theme contribute values.
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static final void setSelectionRange(EditingBuffer editingBuffer, int start, int end) {
        // Each bound is clamped to [0, length] on its own, and order is not enforced, so a start
        // above the end stays a reversed selection. For example, with length 4, (-2, 9) selects
        // (0,4).
        long range = packTextRange(ListLayouts.clamp(start, 0, editingBuffer.contents.length()), ListLayouts.clamp(end, 0, editingBuffer.contents.length()));
        editingBuffer.setSelection(range);
    }

    public static final String substringByRange(long value, CharSequence charSequence) {
        // Using min and max makes reversed ranges work: a packed (7,3) over "abcdefgh" returns
        // "defg".
        int cMin = TextRange.getMin(value);
        int cMax = TextRange.getMax(value);
        return charSequence.subSequence(cMin, cMax).toString();
    }

    public static final AnnotatedText buildSortLabel(SortSelection current, Composer composer) {
        current.getClass();
        composer.startReplaceGroup(913775829);
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        // The icon font applies only to the caret glyph. Popping in finally keeps the style stack
        // balanced even if the string lookup throws, so the space and the label use the default
        // style.
        int styleIndex = builder.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, IconFonts.family, null, 0L, null, null, null, 0L, null, null, 65503));
        try {
            // ASCENDING picks the up caret, and any other order picks the down caret.
            builder.append(StringResources.stringResource(current.sortOrder == SortOrder.ASCENDING ? R.string.fa_caret_up : R.string.fa_caret_down, composer));
        } finally {
            builder.pop(styleIndex);
        }
        builder.append(" ");
        builder.append(StringResources.stringResource(SortLabels.labelRes(current.sortBy), composer));
        AnnotatedText label = builder.toAnnotatedString();
        // Closes the replace group opened above, which wraps both string lookups, before the label
        // is returned.
        composer.end(false);
        return label;
    }

    public static String truncateToMaxLength(String str) {
        // Caps strings at 127 chars, so a 200-char string keeps its first 127. A null input throws
        // NullPointerException from length().
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    public static final void appendPlusSeparated(StringBuilder builder, String str) {
        // A separator goes only between items: appending "a" then "b" to an empty builder gives
        // "a+b". An empty str still adds a '+' when the builder is non-empty.
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(str);
    }
}
