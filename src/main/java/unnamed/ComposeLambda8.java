/*
 * Holds one class whose invoke method carries seventeen UI bodies chosen by a byte: filter chip
 * panels, a search row with title and duration, version and header panels, list rows with focus
 * requesters, a text-field pointer modifier and a themed entry list. Each body reads its captured
 * values from four untyped slots and casts them to the types it needs. It takes a receiver, a
 * Composer and an int of change flags as its three arguments. Most bodies first ask the Composer
 * whether to run, and call skipToGroupEnd when they may not. Costly or identity-sensitive values
 * are cached with rememberedValue and rebuilt with updateRememberedValue only when their keys
 * change or the slot still holds CompositionDefaults.EMPTY. Three constructors fill the same four
 * slots in different argument orders.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.github.solridex.wholphin.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every body is reached through invoke, which switches on kind; kinds 10 to 15 live in private
 * methods and the rest are inline. An instance is only meaningful for the kind it was built with,
 * because each body casts the four slots to its own types and a mismatched slot throws
 * ClassCastException when invoked.
 */
public final class ComposeLambda8 implements ComposableFunction3 {
    /**
     * Read once per invoke: values 0 to 15 have their own case, and any other byte, including
     * negative ones, falls through to the default themed-entry body.
     */
    public final byte kind;
    /**
     * Typed per kind: a List for kinds 7, 8 and 10, a PrefetchHost that may be null for kind 0, a
     * LabelSpec for kind 9 and the default branch, a String for kind 1.
     */
    public final Object first;
    /**
     * Also typed per kind, e.g. the list handed to listRow for kind 10, the VersionInfo for kind
     * 11, the content lambda invoked per entry for kind 14.
     */
    public final Object second;
    /**
     * The first two constructors fill it from their MutableState parameter and many bodies read it
     * as state, but other kinds cast it to Function2, ClickHandler, FocusTarget, ListState,
     * ContentState, TextMapping or a spec type.
     */
    public final Object third;
    /**
     * Usually a callback or configuration object such as a PlayAction, ControlState, TextStyleSpec
     * or ContentConfig, cast per kind like the other slots.
     */
    public final Object fourth;

    /**
     * Stores videoInfo in first, artworkMap in second, mutableState in third and helpers in
     * fourth, so the parameter order differs from the slot order; callers must pass values where
     * their kind's body will cast them.
     */
    public ComposeLambda8(byte kind, MutableState mutableState, Object videoInfo, Object artworkMap, Object helpers) {
        this.kind = kind;
        first = videoInfo;
        second = artworkMap;
        third = mutableState;
        fourth = helpers;
    }

    /**
     * Body for kind 10: one full-width list row whose modifier requests focus through element 3 of
     * the first slot's list, so that list needs at least four entries or get(3) throws
     * IndexOutOfBoundsException. The click callback is rebuilt only when the ItemCountProvider or
     * the PlayAction changes.
     */
    private final Object renderSection(Object o, Object o1, Object o2) {
        List items = (List) first;
        List genres = (List) second;
        ItemCountProvider navigationManager = (ItemCountProvider) fourth;
        PlayAction onClick = (PlayAction) third;
        ItemKey $this$item = (ItemKey) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        // Dereferences the receiver only so that a null receiver fails here with
        // NullPointerException; the receiver is not otherwise used.
        $this$item.getClass();
        // The second shouldExecute argument is false only when ($changed & 17) is exactly 16, e.g.
        // $changed 16 or 48 give false while 0, 1 and 17 give true; when shouldExecute returns
        // false the else branch skips to the group end. The same test appears in most bodies
        // below.
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // fillMaxWidth with fraction 1.0 first, then the focus requester, so the row spans the
            // width and can receive focus from outside.
            Modifier mod = FocusHelpers.focusRequester(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), (FocusTarget) items.get(3));
            boolean changedInstance$iv = $composer.changed(navigationManager) | $composer.changed(onClick);
            Object it$iv = $composer.rememberedValue();
            EmptyCompositionKey empty$iv = CompositionDefaults.EMPTY;
            // Rebuilt when either captured input changed or the slot still holds
            // CompositionDefaults.EMPTY on the first pass; otherwise the stored TypedRouteCallback
            // is reused, keeping the same callback identity across recompositions.
            if (changedInstance$iv || it$iv == empty$iv) {
                it$iv = new TypedRouteCallback(onClick, navigationManager, (byte) 5);
                $composer.updateRememberedValue(it$iv);
            }
            PlayAction onItemClick = (PlayAction) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            // No change keys, so this DeviceProfileConfigurer is created on the first pass and
            // kept for as long as this slot lives.
            if (it$iv2 == empty$iv) {
                it$iv2 = new DeviceProfileConfigurer((byte) 6);
                $composer.updateRememberedValue(it$iv2);
            }
            // listRow receives the remembered click handler, the once-built second handler, the
            // focus modifier and the second slot's list, with 3072 as its leading int argument.
            FocusHelpers.listRow(3072, onItemClick, (PlayAction) it$iv2, $composer, mod, genres);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 11: an icon button labelled with R.string.version whose click handler is a
     * VersionClickAction over the Resources, the VersionInfo and the tooltip state. Only the
     * Resources and VersionInfo instances are keys; the tooltip state object is captured as it is.
     */
    private final Object renderVersionRow(Object o, Object o1, Object o2) {
        Resources resources = (Resources) first;
        VersionInfo videoInfo = (VersionInfo) second;
        PlayAction onShowVersionSelector = (PlayAction) fourth;
        MutableState versionTooltip = (MutableState) third;
        ItemKey $this$item = (ItemKey) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        $this$item.getClass();
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // changedInstance compares by instance, so a new VersionInfo object rebuilds the
            // handler even if it holds equal data.
            boolean changedInstance$iv = $composer.changedInstance(resources) | $composer.changedInstance(videoInfo);
            Object it$iv = $composer.rememberedValue();
            if (changedInstance$iv || it$iv == CompositionDefaults.EMPTY) {
                it$iv = new VersionClickAction(resources, videoInfo, versionTooltip, (byte) 1);
                $composer.updateRememberedValue(it$iv);
            }
            // The fourth slot's PlayAction is attached as a focus-change callback on the button
            // rather than as its click; 0 and 112 are passed through as IconButton's last two int
            // arguments.
            ComposeHelpers3.IconButton(R.string.version, R.string.fa_file_video, (ClickHandler) it$iv, ResizeHelper.onFocusChanged(EmptyModifier.INSTANCE, onShowVersionSelector), null, 0L, false, $composer, 0, 112);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 12: an info panel pinned to the top start, capped in height at the screen
     * height minus the current header height, padded, painted with the theme background and given
     * a ToggleHandler on focus change.
     */
    private final Object renderHeader(Object o, Object o1, Object o2) {
        PanelInfo panelInfo = (PanelInfo) first;
        CurrentPlayback currentPlayback = (CurrentPlayback) second;
        ControlState controlState = (ControlState) fourth;
        ReadableState headerHeight = (MutableState) third;
        AnimatedScope $this$AnimatedVisibility = (AnimatedScope) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        $this$AnimatedVisibility.getClass();
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // The Configuration comes from CompositionLocals.localConfiguration, so the cap uses
            // the current screenHeightDp each pass.
            Configuration configuration = (Configuration) $composer.consume(CompositionLocals.localConfiguration);
            // The header height is read here so changedFloat can key the remembered cap on it.
            float headerHeightValue = ((HeightDp) headerHeight.getValue()).value;
            boolean changedInstance$iv = $composer.changed(configuration) | $composer.changedFloat(headerHeightValue);
            Object it$iv = $composer.rememberedValue();
            EmptyCompositionKey empty$iv = CompositionDefaults.EMPTY;
            // The cap is recomputed only when the Configuration or the header height changed, e.g.
            // a 720 dp screen with a 200 dp header gives 520 dp. The subtraction is not clamped,
            // so a header taller than the screen gives a negative maxHeight.
            if (changedInstance$iv || it$iv == empty$iv) {
                it$iv = new HeightDp((float) configuration.screenHeightDp - ((HeightDp) headerHeight.getValue()).value);
                $composer.updateRememberedValue(it$iv);
            }
            float maxHeight = ((HeightDp) it$iv).value;
            LayoutAlignment alignment = CompositionLocalKeys.topStart;
            // The minimum height passed to heightIn is 0, so the panel can shrink to nothing and
            // grow to maxHeight.
            Modifier mod = SizeModifiers.heightIn(BoxAlignment.INSTANCE.align(EmptyModifier.INSTANCE, alignment), 0.0f, maxHeight, 1);
            // The order matters: edge padding of 16 sits outside the background, while the later 8
            // padding sits inside it, between the background and the panel content.
            mod = Paddings.paddingEdges(mod, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            mod = Backgrounds.background(mod, ThemeColors.background, Effects.rectangleShape);
            mod = Paddings.padding(mod, 8.0f);
            boolean changedInstance$iv7 = $composer.changedInstance(controlState);
            Object it$iv8 = $composer.rememberedValue();
            // Keyed only on the ControlState instance, so the handler survives header-height and
            // configuration changes.
            if (changedInstance$iv7 || it$iv8 == empty$iv) {
                it$iv8 = new ToggleHandler(controlState, (byte) 1);
                $composer.updateRememberedValue(it$iv8);
            }
            ComposeHelpers.DisplayInfoPanel(panelInfo, currentPlayback, ResizeHelper.onFocusChanged(mod, (PlayAction) it$iv8), $composer, 64);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 13: the label inside a clickable item that toggles between the full list and a
     * shortened one. When the third slot's state is true it shows the R.string.hide text,
     * otherwise R.string.show_more formatted with the count of hidden items. The font size comes
     * from the fourth slot's span style.
     */
    private final Object renderShowMoreToggle(Object o, Object o1, Object o2) {
        List items = (List) first;
        List visibleItems = (List) second;
        TextStyleSpec textStyle = (TextStyleSpec) fourth;
        ReadableState showAllItems = (MutableState) third;
        ButtonScope $this$ClickableItem = (ButtonScope) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        $this$ClickableItem.getClass();
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            String text;
            // The two branches open replace groups with different keys, so the Composer tells the
            // hide and show-more texts apart when the state flips; each group closes before the
            // shared text call.
            if ((Boolean) showAllItems.getValue()) {
                $composer.startReplaceGroup(-607060481);
                text = EpisodesStrings.getStringRes(R.string.hide, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-606965838);
                // The count is items.size() minus visibleItems.size(), e.g. 12 items with 5
                // visible gives 7. It is not clamped, so a visible list longer than the full list
                // would be formatted as a negative number.
                text = EpisodesStrings.getFormattedStringRes(R.string.show_more, new Object[]{items.size() - visibleItems.size()}, $composer);
                $composer.end(false);
            }
            String text2 = text;
            // Only the text and the font size are set; every other text argument is left at its
            // empty or zero value, with 131062 as the final int argument.
            TextComposables.text(text2, null, 0L, textStyle.spanStyle.fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131062);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 14: for one ContentEntry it passes entry.key to the MediaSource, which must be
     * a MediaSourceImpl or the cast throws, and then invokes the captured content lambda with an
     * EntryContent wrapping the entry, the ContentConfig and the ContentState.
     */
    private final Object renderItemState(Object o, Object o1, Object o2) {
        MediaSource mediaSource = (MediaSource) first;
        ComposableLambda content = (ComposableLambda) second;
        ContentConfig config = (ContentConfig) fourth;
        ContentState contentState = (ContentState) third;
        ContentEntry entry = (ContentEntry) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        // When ($changed & 6) is 0, the entry's change status is asked of the Composer and OR-ed
        // in as 4 when changed or 2 when not; e.g. $changed 16 with an unchanged entry becomes 18.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(entry) ? 4 : 2;
        }
        // Uses mask 19 instead of 17 because bit 1 now carries the entry's status: 18 & 19 = 18
        // gives false, while a changed entry gives 20, and 20 & 19 = 16 gives true.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            ((MediaSourceImpl) mediaSource).accept(entry.key);
            // The key is passed to the source on every executed pass, always before content runs
            // for that entry.
            content.invoke(new EntryContent(entry, config, contentState), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 15, a modifier factory rather than a UI body. It returns the incoming modifier
     * with a pointer handler only when the input mode is touch, the EditState has focus, the
     * selection is collapsed and the label color is any value other than 16L. In every other case
     * it returns EmptyModifier.INSTANCE, dropping the incoming modifier. It opens a replace group
     * at the start and closes it just before returning.
     */
    private final Object renderConditionalModifier(Object o, Object o1, Object o2) {
        LabelRenderer labelRenderer = (LabelRenderer) first;
        EditState editState = (EditState) second;
        FieldValue fieldValue = (FieldValue) fourth;
        // The selection long is read once; both SelectionRange.isCollapsed and the SelectionRange
        // used as an effect key take this same value.
        long selection = fieldValue.selection;
        TextMapping mapping = (TextMapping) third;
        Modifier modifier = (Modifier) o;
        Composer $composer = (Composer) o1;
        ((Integer) o2).getClass();
        $composer.startReplaceGroup(-84507373);
        // The flag from TextLocals.localFlag becomes a ToggleState rebuilt whenever the flag
        // flips, so each flag value gets a new toggle object and everything keyed on the toggle's
        // identity is rebuilt with it.
        boolean enabled = (Boolean) $composer.consume(TextLocals.localFlag);
        boolean changedEnabled = $composer.changedBoolean(enabled);
        Object it$iv = $composer.rememberedValue();
        EmptyCompositionKey empty$iv = CompositionDefaults.EMPTY;
        if (changedEnabled || it$iv == empty$iv) {
            it$iv = new ToggleState(enabled);
            $composer.updateRememberedValue(it$iv);
        }
        ToggleState toggle = (ToggleState) it$iv;
        // 0 when the label color equals 16L and 1 for any other value; it only gates the branch
        // below.
        int hasColor = labelRenderer.color == 16L ? 0 : 1;
        Modifier result;
        // All four conditions must hold. The && chain stops at the first false, so hasFocus and
        // isCollapsed are not evaluated outside touch mode. The local input mode must be an
        // InputModeSourceImpl or the cast throws.
        if (((InputModeSourceImpl) (InputModeSource) $composer.consume(TextLocals.localInputMode)).isTouchMode() && editState.hasFocus() && SelectionRange.isCollapsed(selection) && hasColor != 0) {
            $composer.startReplaceGroup(-707487962);
            AnnotatedText text = fieldValue.text;
            SelectionRange range = new SelectionRange(selection);
            boolean changedToggle = $composer.changedInstance(toggle);
            Object it$iv2 = $composer.rememberedValue();
            if (changedToggle || it$iv2 == empty$iv) {
                // The coroutine lambda is keyed on the toggle instance only;
                // launchedEffectWithKeys is then given the text and the selection range as its
                // keys.
                it$iv2 = new CoroutineLambda((byte) 22, null, toggle);
                $composer.updateRememberedValue(it$iv2);
            }
            Effects.launchedEffectWithKeys(text, range, (Function2) it$iv2, $composer);
            // The pointer handler captures the toggle, text mapping, field value, edit state and
            // label renderer, and is rebuilt when any of them changed, so a new field value yields
            // a new handler.
            boolean changedAll = $composer.changedInstance(toggle) | $composer.changedInstance(mapping) | $composer.changed(fieldValue) | $composer.changedInstance(editState) | $composer.changed(labelRenderer);
            Object it$iv3 = $composer.rememberedValue();
            if (changedAll || it$iv3 == empty$iv) {
                PointerInputHandler handler = new PointerInputHandler(toggle, mapping, fieldValue, editState, labelRenderer, (byte) 18);
                $composer.updateRememberedValue(handler);
                it$iv3 = handler;
            }
            // The handler is attached to the caller's modifier, so anything already chained on it
            // is kept in this branch.
            result = ModifierExtensions.withHandler(modifier, (PlayAction) it$iv3);
            $composer.end(false);
        } else {
            // The other path still opens and closes its own empty group, so both paths emit
            // exactly one group, each with its own key.
            $composer.startReplaceGroup(-705473241);
            $composer.end(false);
            result = EmptyModifier.INSTANCE;
        }
        // Closes the group opened at the top; it must run on both paths before the result is
        // returned.
        $composer.end(false);
        return result;
    }

    // kind selects which composable lambda body runs
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Empty fallback used by cases 5 and 6 when the options list is null or the remembered
        // filter value is not a List, so the contains checks see an empty collection instead of
        // null.
        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        switch (kind) {
            // Grid body: remembers a MemoizedCache over the receiver and a LambdaDispatch on the
            // activity state, wraps it in a CodecHolder, wires prefetching when a PrefetchHost is
            // present, and renders through PaddingMerger with a SectionHandler. It has no
            // shouldExecute check and runs on every call; the third argument is only unboxed.
            case 0: {
                PrefetchHost activityCache = (PrefetchHost) first;
                Modifier mod = (Modifier) second;
                GridConfig config = (GridConfig) fourth;
                MutableState activity = (MutableState) third;
                UnitOwner active = (UnitOwner) obj;
                Composer $composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Object it$iv = $composer.rememberedValue();
                EmptyCompositionKey empty$iv = CompositionDefaults.EMPTY;
                // Created once with no change keys, so later receivers or activity state objects
                // do not replace the cache; it keeps the ones captured on the first pass.
                if (it$iv == empty$iv) {
                    LambdaDispatch dispatch = new LambdaDispatch(activity, (byte) 2);
                    it$iv = new MemoizedCache(active, dispatch);
                    $composer.updateRememberedValue(it$iv);
                }
                MemoizedCache wrapper = (MemoizedCache) it$iv;
                Object it$iv2 = $composer.rememberedValue();
                // Also built once: the CodecWrapper targets the remembered cache and starts with a
                // new StateBox, giving one holder per slot lifetime.
                if (it$iv2 == empty$iv) {
                    CodecWrapper wrapperWrapper = new CodecWrapper();
                    wrapperWrapper.target = wrapper;
                    StateBox defaultState = StateBoxes.DEFAULT;
                    wrapperWrapper.state = new StateBox();
                    it$iv2 = new CodecHolder(wrapperWrapper);
                    $composer.updateRememberedValue(it$iv2);
                }
                CodecHolder state = (CodecHolder) it$iv2;
                // Prefetch wiring runs only with a PrefetchHost; a null host opens and closes an
                // empty group under its own key instead.
                if (activityCache != null) {
                    $composer.startReplaceGroup(1743490539);
                    PrefetchScheduler prefetchScheduler = activityCache.prefetchScheduler;
                    // With no scheduler on the host, one is resolved here. Either this nested
                    // group or the one opened in the else branch is closed by the single end call
                    // after the if, so exactly one group is open at that point.
                    if (prefetchScheduler == null) {
                        $composer.startReplaceGroup(887527095);
                        String buildTags = Build.FINGERPRINT;
                        // When Build.FINGERPRINT equals "robolectric", a RobolectricScheduler is
                        // remembered once instead of touching a View; a null FINGERPRINT takes the
                        // View path.
                        if (buildTags != null && buildTags.equals("robolectric")) {
                            $composer.startReplaceGroup(1345548711);
                            Object it$iv3 = $composer.rememberedValue();
                            if (it$iv3 == empty$iv) {
                                it$iv3 = new RobolectricScheduler();
                                $composer.updateRememberedValue(it$iv3);
                            }
                            prefetchScheduler = (RobolectricScheduler) it$iv3;
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(1345729441);
                            // The current View comes from CompositionLocals.localView and is a
                            // key, so a different View triggers a new lookup.
                            View currentView = (View) $composer.consume(CompositionLocals.localView);
                            boolean changed$iv2 = $composer.changed(currentView);
                            Object it$iv4 = $composer.rememberedValue();
                            if (changed$iv2 || it$iv4 == empty$iv) {
                                // The scheduler is cached as a tag on the View under
                                // R.id.compose_prefetch_scheduler, so every caller on the same
                                // View shares one instance; a tag of any other type counts as
                                // absent.
                                Object viewTag = currentView.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler taggedScheduler;
                                if (viewTag instanceof PrefetchScheduler) {
                                    taggedScheduler = (PrefetchScheduler) viewTag;
                                } else {
                                    taggedScheduler = null;
                                }
                                if (taggedScheduler == null) {
                                    // Setting the tag right after creating the scheduler lets the
                                    // next lookup on this View find it instead of building a
                                    // second one.
                                    it$iv4 = new ViewPrefetchScheduler(currentView);
                                    currentView.setTag(R.id.compose_prefetch_scheduler, it$iv4);
                                } else {
                                    it$iv4 = taggedScheduler;
                                }
                                $composer.updateRememberedValue(it$iv4);
                            }
                            prefetchScheduler = (PrefetchScheduler) it$iv4;
                            $composer.end(false);
                        }
                    } else {
                        $composer.startReplaceGroup(887526010);
                    }
                    $composer.end(false);
                    // The four effect keys; the changed checks on the next line test the same four
                    // values, so a new PrefetchDisposable is built whenever this key set changes.
                    Object[] keys$iv2 = new Object[]{activityCache, wrapper, state, prefetchScheduler};
                    boolean changedKey$iv = $composer.changed(activityCache) | $composer.changedInstance(wrapper) | $composer.changedInstance(state) | $composer.changedInstance(prefetchScheduler);
                    Object it$iv5 = $composer.rememberedValue();
                    if (changedKey$iv || it$iv5 == empty$iv) {
                        PrefetchDisposable disposable = new PrefetchDisposable(activityCache, wrapper, state, prefetchScheduler, (byte) 10);
                        $composer.updateRememberedValue(disposable);
                        it$iv5 = disposable;
                    }
                    // The PrefetchDisposable is registered with the four keys above, so a change
                    // of host, cache, holder or scheduler hands in a new key set.
                    Effects.disposableEffect(keys$iv2, (PlayAction) it$iv5, $composer);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1744076749);
                    $composer.end(false);
                }
                int gridCells = GridCodes.DEFAULT;
                Modifier mod2;
                if (activityCache != null) {
                    // The PrefetchModifier is chained after the caller's modifier only when a host
                    // exists; the null check keeps the caller's modifier if then returns null.
                    mod2 = mod.then(new PrefetchModifier(activityCache));
                    if (mod2 != null) {
                        mod = mod2;
                    }
                }
                // The cache is remembered without keys and stays the same instance, so in practice
                // a new GridConfig is what rebuilds the SectionHandler.
                boolean changed$iv3 = $composer.changed(wrapper) | $composer.changed(config);
                Object it$iv6 = $composer.rememberedValue();
                if (changed$iv3 || it$iv6 == empty$iv) {
                    it$iv6 = new SectionHandler(wrapper, config, (byte) 28);
                    $composer.updateRememberedValue(it$iv6);
                }
                PaddingMerger.render(state, mod, (Function2) it$iv6, $composer, 8);
                return Unit.INSTANCE;
            }

            // Search row body. It builds three nested layout nodes by hand: a full-size box
            // holding the search text field, an overlay box whose width comes from the dp state in
            // the third slot, and inside that a padded column with an optional title and a
            // formatted duration.
            case 1: {
                String feedbackMessage = (String) first;
                SearchHandler density = (SearchHandler) second;
                MutableState visible = (MutableState) third;
                TextContent hint = (TextContent) fourth;
                ScopeReceiver $this$Row = (ScopeReceiver) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                $this$Row.getClass();
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                    Modifier mod = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0f);
                    LayoutAlignment aVar2 = CompositionLocalKeys.topStart;
                    LayoutMeasurePolicy alignment = BoxMeasure.measurePolicy(aVar2, false);
                    long $composer3 = $composer2.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR of its high and low
                    // halves, e.g. 0x0000000100000002 becomes 1 ^ 2 = 3; each of the three nodes
                    // repeats this.
                    int hashCode = (int) ($composer3 ^ ($composer3 >>> 32));
                    LocalValueMap w = $composer2.currentCompositionLocalMap();
                    Modifier mod2 = ComposeSupport.materialize($composer2, mod);
                    ThemeDefaults.COMPANION.getClass();
                    $composer2.startReusableNode();
                    NodeFactory nodeFactory = ComposerRoot.nodeFactory;
                    // A new node is created while the Composer is inserting; otherwise the
                    // existing node at this position is used.
                    if ($composer2.inserting) {
                        $composer2.createNode(nodeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeBlock2 setMeasurePolicy = CompositionLocalKeys.setMeasurePolicy;
                    // Each node receives its measure policy, local map, key hash and modifier in
                    // that order; only this outer node follows the key hash with emitSentinel,
                    // while the inner two use ComposeNodeHelpers.setCompositeKeyHash.
                    ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, $composer2, alignment);
                    ComposeBlock2 setLocalMap = CompositionLocalKeys.setCompositionLocalMap;
                    ComposeUtilsKt.updateValueIfChanged(setLocalMap, $composer2, w);
                    Integer keyHash = hashCode;
                    ComposeBlock2 setKeyHash = CompositionLocalKeys.setCompositeKeyHash;
                    ComposeUtilsKt.updateValueIfChanged(setKeyHash, $composer2, keyHash);
                    ComposeUtilsKt.emitSentinel($composer2);
                    ComposeBlock2 setModifier = CompositionLocalKeys.setModifier;
                    ComposeUtilsKt.updateValueIfChanged(setModifier, $composer2, mod2);

                    TextFieldOption w3 = CompositionLocalKeys.imeOption;
                    Modifier mod3 = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0f);

                    // The search callback is keyed on the SearchHandler only; the visible state
                    // object is captured, but its value changes do not rebuild the callback.
                    boolean changedInstance$iv2 = $composer2.changed(density);
                    Object it$iv = $composer2.rememberedValue();
                    if (changedInstance$iv2 || it$iv == CompositionDefaults.EMPTY) {
                        it$iv = new ClickHandlerHolder(density, visible, (byte) 0);
                        $composer2.updateRememberedValue(it$iv);
                    }
                    PlayAction onSearch = (PlayAction) it$iv;
                    SearchFields.SearchTextField(feedbackMessage, null, mod3, onSearch, null, w3, $composer2, 432, 6, 31608);

                    // The overlay's width is the HeightDp value held in the third slot's state, so
                    // a new value there resizes the overlay box.
                    Modifier mod4 = SizeModifiers.width(EmptyModifier.INSTANCE, ((HeightDp) visible.getValue()).value);
                    LayoutAlignment aVar3 = CompositionLocalKeys.overlayAlignment;
                    Modifier mod5 = Backgrounds.background(BoxAlignment.INSTANCE.align(mod4, aVar3), ThemeColors.background, Effects.rectangleShape);

                    // The overlay uses the same top-start alignment as the outer box for its own
                    // children.
                    LayoutMeasurePolicy depth = BoxMeasure.measurePolicy(aVar2, false);
                    long depth2 = $composer2.compoundKeyHash;
                    int hashCode2 = (int) (depth2 ^ (depth2 >>> 32));
                    LocalValueMap w2 = $composer2.currentCompositionLocalMap();
                    Modifier mod6 = ComposeSupport.materialize($composer2, mod5);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(nodeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, $composer2, depth);
                    ComposeUtilsKt.updateValueIfChanged(setLocalMap, $composer2, w2);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode2, $composer2, setKeyHash, $composer2);
                    ComposeUtilsKt.updateValueIfChanged(setModifier, $composer2, mod6);

                    Modifier mod6b = EmptyModifier.INSTANCE;
                    // The column's content is inset by 4 on every side.
                    mod6b = Paddings.padding(mod6b, 4.0f);

                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(LayoutParts.top, CompositionLocalKeys.start, $composer2, 0);
                    long depth3 = $composer2.compoundKeyHash;
                    int hashCode3 = (int) (depth3 ^ (depth3 >>> 32));
                    LocalValueMap w4 = $composer2.currentCompositionLocalMap();
                    Modifier mod6c = ComposeSupport.materialize($composer2, mod6b);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(nodeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtilsKt.updateValueIfChanged(setMeasurePolicy, $composer2, columnPolicy);
                    ComposeUtilsKt.updateValueIfChanged(setLocalMap, $composer2, w4);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode3, $composer2, setKeyHash, $composer2);
                    ComposeUtilsKt.updateValueIfChanged(setModifier, $composer2, mod6c);

                    // The title is optional: a null title emits an empty group and no text, while
                    // the duration line below is drawn in every case.
                    String title = hint.title;
                    long duration = hint.duration;
                    if (title == null) {
                        $composer2.startReplaceGroup(1987603114);
                        $composer2.end(false);
                    } else {
                        $composer2.startReplaceGroup(1987603115);
                        // The title and duration lines each take their style from the current
                        // typography, the title style for the first and the subtitle style for the
                        // second.
                        TextStyleSpec titleStyle = ((TypeScale) $composer2.consume(TypographyLocals.localTypography)).titleStyle;
                        TextComposables.text(title, null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 196608, 0, 65502);
                        $composer2.end(false);
                    }
                    Resources resources = (Resources) $composer2.consume(CompositionLocals.localResources);
                    // The formatted text is cached keyed on the raw duration long, so formatting
                    // runs on the first pass and whenever the duration changes.
                    boolean changedDuration = $composer2.changedLong(duration);
                    Object it$iv2 = $composer2.rememberedValue();
                    if (changedDuration || it$iv2 == CompositionDefaults.EMPTY) {
                        it$iv2 = DurationFormatter.format(resources, DurationConversions.toDuration(duration));
                        $composer2.updateRememberedValue(it$iv2);
                    }
                    String durationText = (String) it$iv2;
                    TextStyleSpec subtitleStyle = ((TypeScale) $composer2.consume(TypographyLocals.localTypography)).subtitleStyle;
                    TextComposables.text(durationText, null, 0L, 0L, null, FontWeights.subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, 196608, 0, 65502);
                    // Closes the column, then the overlay box, then the outer box, balancing the
                    // three startReusableNode calls in reverse order.
                    $composer2.end(true);
                    $composer2.end(true);
                    $composer2.end(true);
                    return Unit.INSTANCE;
                }
                $composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // Filter groups body: hands the card list, the selection's filter state, the
            // PlayAction and the Function2 to ShowFilterGroups with an empty modifier; nothing is
            // remembered here.
            case 2: {
                List cards = (List) first;
                ItemSelection selection = (ItemSelection) second;
                PlayAction genre = (PlayAction) fourth;
                Function2 c = (Function2) third;
                ItemKey $this$item = (ItemKey) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                $this$item.getClass();
                if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 17) != 16)) {
                    GenreFilterState selectionState = selection.filterState;
                    FilterStateCompanion selectionKey = GenreFilterState.Companion;
                    MediaUiHelpers.ShowFilterGroups(cards, selectionState, genre, c, EmptyModifier.INSTANCE, null, $composer3, 24576, 32);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // View options body: shows ViewOptionsSection for the item's current view mode,
            // turning the artists option on only when the item kind is ARTIST.
            case 3: {
                ItemState itemState = (ItemState) first;
                ViewOptionsStore persistedOptions = (ViewOptionsStore) second;
                MutableState modeState = (MutableState) third;
                ViewMode viewModeOptions = (ViewMode) fourth;
                AnimatedScope $this$ClickableSurface = (AnimatedScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = (Integer) obj3;
                $this$ClickableSurface.getClass();
                if ($composer4.shouldExecute($changed4 & 1, ($changed4 & 17) != 16)) {
                    ViewMode selectedMode = itemState.viewMode;
                    boolean showArtists = itemState.item.kind == ItemKind.ARTIST;
                    boolean changedInstance$iv9 = $composer4.changedInstance(persistedOptions);
                    Object it$iv10 = $composer4.rememberedValue();
                    if (changedInstance$iv9 || it$iv10 == CompositionDefaults.EMPTY) {
                        // A bound reference to persistedOptions.saveViewOptions, rebuilt only when
                        // the store instance changes and passed on as the save callback.
                        it$iv10 = new ViewOptionsSaver(1, persistedOptions, ViewOptionsStore.class, "saveViewOptions", "saveViewOptions(Lcom/github/sampledev/wholphin/ui/components/ViewOptions;)V", 0, (byte) 14);
                        $composer4.updateRememberedValue(it$iv10);
                    }
                    BoundFunction onSaveReference = (BoundFunction) it$iv10;
                    boolean changedInstance$iv10 = $composer4.changed(modeState) | $composer4.changedInstance(persistedOptions) | $composer4.changedInstance(itemState);
                    Object it$iv11 = $composer4.rememberedValue();
                    if (changedInstance$iv10 || it$iv11 == CompositionDefaults.EMPTY) {
                        // Rebuilt when the mode state, the store or the item state changes, so a
                        // new store or item state yields a new handler.
                        it$iv11 = new SwitchedAction(persistedOptions, itemState, modeState, (byte) 4);
                        $composer4.updateRememberedValue(it$iv11);
                    }
                    ClickHandler tq = (ClickHandler) it$iv11;
                    PlayAction onSave = (PlayAction) onSaveReference;
                    ViewModeCompanion viewModeKey2 = ViewMode.Companion;
                    ViewOptionsSection.show(selectedMode, tq, onSave, viewModeOptions, showArtists, $composer4, 4104);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Chip label body: evaluates the preview lambda for the label text, reports a blank
            // label through Preconditions.illegalArgument, then delegates to the shared
            // chipContent lambda with the icon colors, the selection content and the click
            // handler.
            case 4: {
                Function2 preview = (Function2) first;
                ChipScope $this$Chip = (ChipScope) second;
                ComposableFunction3 selection = (ComposableFunction3) fourth;
                ClickHandler onClick2 = (ClickHandler) third;
                ContextMenuColors iconColor = (ContextMenuColors) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed5 = (Integer) obj3;
                // The icon colors are this body's receiver, so when ($changed5 & 6) is 0 their
                // change status is asked of the Composer and OR-ed in as 4 or 2, and the skip test
                // below uses mask 19.
                if ((6 & $changed5) == 0) {
                    $changed5 |= $composer5.changed(iconColor) ? 4 : 2;
                }
                if ($composer5.shouldExecute(1 & $changed5, ($changed5 & 19) != 18)) {
                    // The label lambda runs on every executed pass with 0 as its flag argument.
                    String text = (String) preview.invoke($composer5, 0);
                    if (PatternUtil.isBlank(text)) {
                        Preconditions.illegalArgument("Label must not be blank");
                    }
                    $this$Chip.getClass();
                    ComposableLambda scope = ScopeKt.chipContent;
                    Boolean yMod = Boolean.TRUE;
                    // Moves $changed5 left by 9 and keeps bits 10 to 12, passing the receiver's
                    // status to chipContent, e.g. 4 becomes 2048 and 2 becomes 1024.
                    Integer yModShift = (($changed5 << 9) & 7168);
                    scope.invokeFull(EmptyModifier.INSTANCE, text, yMod, iconColor, selection, onClick2, $composer5, yModShift);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Genre filter panel. When the third slot's state holds a filter map, it shows an
            // optional chip with a reset leading icon and a divider, then a loading indicator, a
            // no-results text or one chip per option. The first chip's focus target goes to an
            // effect keyed on Unit.
            case 5: {
                MutableState genres1 = (MutableState) third;
                GenreFilterState selection1 = (GenreFilterState) first;
                Function2 c2 = (Function2) second;
                PlayAction genre2 = (PlayAction) fourth;
                ScopeReceiver $this$Column = (ScopeReceiver) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed6 = (Integer) obj3;
                $this$Column.getClass();
                if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 17) != 16)) {
                    // A null map emits an empty group and nothing else.
                    FilterMap filterOptionsMap = (GenreFilterMap) genres1.getValue();
                    if (filterOptionsMap == null) {
                        $composer6.startReplaceGroup(-2050151850);
                        $composer6.end(false);
                    } else {
                        $composer6.startReplaceGroup(-2050151849);
                        // The value for this filter is looked up from the map with the
                        // GenreFilterState and cached until the selection changes. The checks
                        // below show it may be a List, a Boolean or an Integer.
                        boolean changedInstance$iv12 = $composer6.changed(selection1);
                        Object availableFilters = $composer6.rememberedValue();
                        if (changedInstance$iv12 || availableFilters == CompositionDefaults.EMPTY) {
                            availableFilters = filterOptionsMap.get(selection1);
                            $composer6.updateRememberedValue(availableFilters);
                        }
                        Object it$iv14 = $composer6.rememberedValue();
                        // The options state starts out holding null, and null selects the loading
                        // indicator below.
                        if (it$iv14 == CompositionDefaults.EMPTY) {
                            it$iv14 = StateFactory.create(null);
                            $composer6.updateRememberedValue(it$iv14);
                        }
                        ReadableState filterOptions = (MutableState) it$iv14;
                        boolean changedInstance$iv14 = $composer6.changedInstance(c2) | $composer6.changedInstance(filterOptionsMap);
                        Object item$iv = $composer6.rememberedValue();
                        if (changedInstance$iv14 || item$iv == CompositionDefaults.EMPTY) {
                            // ItemSyncTask receives the Function2, the filter map and the options
                            // state; it is rebuilt when the function or map instance changes and
                            // launched with Unit as its only key.
                            item$iv = new ItemSyncTask(c2, filterOptionsMap, filterOptions, null, (byte) 10);
                            $composer6.updateRememberedValue(item$iv);
                        }
                        Effects.launchedEffect((Function2) item$iv, $composer6, Unit.INSTANCE);
                        Modifier m = EmptyModifier.INSTANCE;
                        // The top chip and divider appear only when the filter has a non-null
                        // value.
                        if (availableFilters != null) {
                            $composer6.startReplaceGroup(-243210546);
                            Object originalElement = $composer6.rememberedValue();
                            if (originalElement == CompositionDefaults.EMPTY) {
                                originalElement = ComposeNodeHelpers.rememberInteractionSource($composer6);
                            }
                            InteractionTracker density2 = (InteractionTracker) originalElement;
                            MutableState filterOptionsDisplay = InteractionStates.collectFocused(density2, $composer6, 6);
                            ComposableLambda chip = LambdaUtils.remember(1018416714, new ComposeContent(filterOptionsDisplay, (byte) 19), $composer6);
                            boolean changedInstance$iv19 = $composer6.changed(genre2) | $composer6.changedInstance(filterOptionsMap) | $composer6.changedInstance(selection1);

                            Object action = $composer6.rememberedValue();
                            if (changedInstance$iv19 || action == CompositionDefaults.EMPTY) {
                                // FilterRowAction is built over the map state, the PlayAction, the
                                // filter map and the selection, and rebuilt when any of the last
                                // three changes.
                                action = new FilterRowAction((byte) 7, genres1, genre2, filterOptionsMap, selection1);
                                $composer6.updateRememberedValue(action);
                            }
                            ChipFactory.filterChip(chip, (ClickHandler) action, m, ComposeSupport.resetLeadingIcon, false, null, density2, 5.0f, $composer6, 113249670, 112);

                            LayoutParts.divider(0.0f, 0, 7, 0L, $composer6, null);
                            $composer6.end(false);
                        } else {
                            $composer6.startReplaceGroup(-241983349);
                            $composer6.end(false);
                        }
                        // Three display states come from the options list: null shows a 48-size
                        // circular loading indicator, an empty list shows the no-results text, and
                        // a non-empty list shows one chip per option.
                        if (((List) filterOptions.getValue()) == null) {
                            $composer6.startReplaceGroup(-241935299);
                            LoadingIndicators.circular(SizeModifiers.size(m, 48.0f), $composer6, 6);
                            $composer6.end(false);
                        } else {
                            List filterListComposable = (List) filterOptions.getValue();
                            if (filterListComposable != null && filterListComposable.isEmpty()) {
                                $composer6.startReplaceGroup(-241811516);
                                TextComposables.text(EpisodesStrings.getStringRes(R.string.no_results, $composer6), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 131070);
                                $composer6.end(false);
                            } else {
                                $composer6.startReplaceGroup(-241394349);

                                Iterable items;
                                List filterOptionsList = (List) filterOptions.getValue();
                                if (filterOptionsList == null) {
                                    items = emptyList;
                                } else {
                                    items = filterOptionsList;
                                }

                                // Counter for the loop; the negative check catches the counter
                                // wrapping past Integer.MAX_VALUE and throws through IndexChecks.
                                int indexedItem = 0;
                                for (Object indexedValue : items) {
                                    int index = indexedItem + 1;
                                    if (indexedItem < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw null;
                                    }

                                    FilterOption item = (FilterOption) indexedValue;
                                    // Each option takes its own focus requester from the
                                    // Composer's slots; only the first one is handed to the
                                    // StateMachineLambda.
                                    Object focusValue = $composer6.rememberedValue();
                                    if (focusValue == CompositionDefaults.EMPTY) {
                                        focusValue = ComposeNodeHelpers.rememberFocusRequester($composer6);
                                    }
                                    FocusTarget focusTarget = (FocusTarget) focusValue;

                                    // Only index 0 launches the focus effect; other indexes open
                                    // an empty group under a different key, so both paths emit one
                                    // group.
                                    if (indexedItem == 0) {
                                        $composer6.startReplaceGroup(-61009426);
                                        Object item2 = $composer6.rememberedValue();
                                        if (item2 == CompositionDefaults.EMPTY) {
                                            item2 = new StateMachineLambda(focusTarget, null, (byte) 10);
                                            $composer6.updateRememberedValue(item2);
                                        }
                                        Effects.launchedEffect((Function2) item2, $composer6, Unit.INSTANCE);
                                        $composer6.end(false);
                                    } else {
                                        $composer6.startReplaceGroup(-60900833);
                                        $composer6.end(false);
                                    }
                                    boolean changedStyleState = $composer6.changed(availableFilters);
                                    Object access$invoke$ft13gmp = $composer6.rememberedValue();
                                    // The match flag for this option depends on the filter type
                                    // and is cached until the remembered value changes.
                                    // List-valued filters use containsValue on item.value,
                                    // NameListFilter uses contains on item.name, FlagFilter and
                                    // SwitchFilter compare the Boolean with item.name parsed as a
                                    // boolean, and NumberFilter compares an Integer with
                                    // item.value. A non-List value counts as an empty list, giving
                                    // false.
                                    if (changedStyleState || access$invoke$ft13gmp == CompositionDefaults.EMPTY) {
                                        boolean contains;
                                        if (!filterOptionsMap.equals(IdListFilter.INSTANCE) && !filterOptionsMap.equals(KeyListFilter.INSTANCE)) {
                                            if (!filterOptionsMap.equals(FlagFilter.INSTANCE) && !filterOptionsMap.equals(SwitchFilter.INSTANCE)) {
                                                if (filterOptionsMap.equals(NameListFilter.INSTANCE)) {
                                                    List list;
                                                    if (availableFilters instanceof List) {
                                                        list = (List) availableFilters;
                                                    } else {
                                                        list = null;
                                                    }
                                                    // E.g. a value of ["Drama"] marks the option named
                                                    // Drama as matching and every other name as not.
                                                    contains = (list == null ? emptyList : list).contains(item.name);
                                                } else if (filterOptionsMap.equals(ValueListFilter.INSTANCE)) {
                                                    List list;
                                                    if (availableFilters instanceof List) {
                                                        list = (List) availableFilters;
                                                    } else {
                                                        list = null;
                                                    }
                                                    contains = CollectionUtils.containsValue(list == null ? emptyList : list, item.value);
                                                } else if (!filterOptionsMap.equals(CodeListFilter.INSTANCE) && !filterOptionsMap.equals(EntryListFilter.INSTANCE)) {
                                                    if (!filterOptionsMap.equals(NumberFilter.INSTANCE)) {
                                                        // A filter map not listed above calls
                                                        // WhenErrors.noBranchMatched and then returns null
                                                        // from invoke instead of Unit.INSTANCE.
                                                        WhenErrors.noBranchMatched();
                                                        return null;
                                                    }
                                                    contains = LambdaUtils.areEqual(availableFilters instanceof Integer ? (Integer) availableFilters : null, item.value);
                                                } else {
                                                    List list;
                                                    if (availableFilters instanceof List) {
                                                        list = (List) availableFilters;
                                                    } else {
                                                        list = null;
                                                    }
                                                    contains = CollectionUtils.containsValue(list == null ? emptyList : list, item.value);
                                                }
                                            } else {
                                                // Boolean.parseBoolean returns true only for "true"
                                                // in any letter case, so an option with any other
                                                // name compares as false.
                                                contains = LambdaUtils.areEqual(availableFilters instanceof Boolean ? (Boolean) availableFilters : null, Boolean.parseBoolean(item.name));
                                            }
                                        } else {
                                            List list;
                                            if (availableFilters instanceof List) {
                                                list = (List) availableFilters;
                                            } else {
                                                list = null;
                                            }
                                            contains = CollectionUtils.containsValue(list == null ? emptyList : list, item.value);
                                        }
                                        access$invoke$ft13gmp = contains;
                                        $composer6.updateRememberedValue(access$invoke$ft13gmp);
                                    }
                                    boolean styleText = (Boolean) access$invoke$ft13gmp;
                                    Object access$invoke2$ft13gmp = $composer6.rememberedValue();
                                    if (access$invoke2$ft13gmp == CompositionDefaults.EMPTY) {
                                        access$invoke2$ft13gmp = ComposeNodeHelpers.rememberInteractionSource($composer6);
                                    }
                                    InteractionTracker selected = (InteractionTracker) access$invoke2$ft13gmp;
                                    // Each chip has its own interaction source, and the focused
                                    // state collected from it is passed into the chip's content
                                    // lambda.
                                    MutableState source = InteractionStates.collectFocused(selected, $composer6, 6);
                                    Modifier m2 = FocusHelpers.focusRequester(m, focusTarget);

                                    ComposableLambda content = LambdaUtils.remember(-2028611147, new ComposeContentLambda(filterOptionsMap, item, source, (byte) 11), $composer6);
                                    // The click handler is rebuilt when the map, current value,
                                    // match flag, option, selection or PlayAction changes, so a
                                    // new value or match flag yields a new SelectionUpdater.
                                    boolean changedHomeSection = $composer6.changedInstance(filterOptionsMap) | $composer6.changedInstance(availableFilters) | $composer6.changedBoolean(styleText) | $composer6.changedInstance(item) | $composer6.changedInstance(selection1) | $composer6.changed(genre2);
                                    Object onClick = $composer6.rememberedValue();
                                    if (changedHomeSection || onClick == CompositionDefaults.EMPTY) {
                                        onClick = new SelectionUpdater(filterOptionsMap, availableFilters, selection1, item, genre2, styleText, genres1, (byte) 1);
                                        $composer6.updateRememberedValue(onClick);
                                    }
                                    // The leading icon is a FilterToggleContent built from the
                                    // match flag.
                                    ChipFactory.filterChip(content, (ClickHandler) onClick, m2, LambdaUtils.remember(1607014328, new FilterToggleContent((byte) 1, styleText), $composer6), false, null, selected, 8.0f, $composer6, 113249286, 112);

                                    indexedItem = index;
                                }
                                $composer6.end(false);
                            }
                        }
                        $composer6.end(false);
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Discover filter panel with the same structure as case 5. It reads a
            // DiscoverFilterMap from the third slot and looks values up with a DiscoverQuery. It
            // uses the discover reset icon and its own filter types, and builds its helper lambdas
            // with their own variant bytes.
            case 6: {
                MutableState genres22 = (MutableState) third;
                DiscoverQuery selection2 = (DiscoverQuery) first;
                Function2 c3 = (Function2) second;
                PlayAction genre3 = (PlayAction) fourth;
                ScopeReceiver $this$Column2 = (ScopeReceiver) obj;
                Composer $composer7 = (Composer) obj2;
                int $changed7 = (Integer) obj3;
                $this$Column2.getClass();
                if ($composer7.shouldExecute($changed7 & 1, ($changed7 & 17) != 16)) {
                    FilterMap filterOptionsMap2 = (DiscoverFilterMap) genres22.getValue();
                    if (filterOptionsMap2 == null) {
                        $composer7.startReplaceGroup(421056300);
                        $composer7.end(false);
                    } else {
                        $composer7.startReplaceGroup(421056301);
                        boolean changedInstance$iv12 = $composer7.changed(selection2);
                        Object availableFilters = $composer7.rememberedValue();
                        if (changedInstance$iv12 || availableFilters == CompositionDefaults.EMPTY) {
                            availableFilters = filterOptionsMap2.get(selection2);
                            $composer7.updateRememberedValue(availableFilters);
                        }
                        Object it$iv14 = $composer7.rememberedValue();
                        if (it$iv14 == CompositionDefaults.EMPTY) {
                            it$iv14 = StateFactory.create(null);
                            $composer7.updateRememberedValue(it$iv14);
                        }
                        ReadableState filterOptions = (MutableState) it$iv14;
                        boolean changedInstance$iv = $composer7.changedInstance(c3) | $composer7.changedInstance(filterOptionsMap2);
                        Object item = $composer7.rememberedValue();
                        if (changedInstance$iv || item == CompositionDefaults.EMPTY) {
                            item = new ItemSyncTask(c3, filterOptionsMap2, filterOptions, null, (byte) 9);
                            $composer7.updateRememberedValue(item);
                        }
                        Effects.launchedEffect((Function2) item, $composer7, Unit.INSTANCE);
                        Modifier m = EmptyModifier.INSTANCE;
                        if (availableFilters != null) {
                            $composer7.startReplaceGroup(769424848);
                            Object clipKey = $composer7.rememberedValue();
                            if (clipKey == CompositionDefaults.EMPTY) {
                                clipKey = ComposeNodeHelpers.rememberInteractionSource($composer7);
                            }
                            InteractionTracker density3 = (InteractionTracker) clipKey;
                            MutableState filterOptionsDisplay = InteractionStates.collectFocused(density3, $composer7, 6);

                            // The top chip's content uses the focused state of its own interaction
                            // source.
                            ComposableLambda content = LambdaUtils.remember(1640907144, new ComposeContent(filterOptionsDisplay, (byte) 18), $composer7);
                            boolean changedKey = $composer7.changed(genre3) | $composer7.changedInstance(filterOptionsMap2) | $composer7.changedInstance(selection2);

                            Object onClick = $composer7.rememberedValue();
                            if (changedKey || onClick == CompositionDefaults.EMPTY) {
                                onClick = new FilterRowAction((byte) 6, genres22, genre3, filterOptionsMap2, selection2);
                                $composer7.updateRememberedValue(onClick);
                            }
                            ChipFactory.filterChip(content, (ClickHandler) onClick, m, ComposeSupport.discoverResetLeadingIcon, false, null, density3, 5.0f, $composer7, 113249670, 112);

                            LayoutParts.divider(0.0f, 0, 7, 0L, $composer7, null);
                            $composer7.end(false);
                        } else {
                            $composer7.startReplaceGroup(770652045);
                            $composer7.end(false);
                        }
                        if (((List) filterOptions.getValue()) == null) {
                            $composer7.startReplaceGroup(770700095);
                            LoadingIndicators.circular(SizeModifiers.size(m, 48.0f), $composer7, 6);
                            $composer7.end(false);
                        } else {
                            List filterListComposable2 = (List) filterOptions.getValue();
                            if (filterListComposable2 != null && filterListComposable2.isEmpty()) {
                                $composer7.startReplaceGroup(770823878);
                                TextComposables.text(EpisodesStrings.getStringRes(R.string.no_results, $composer7), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 131070);
                                $composer7.end(false);
                            } else {
                                $composer7.startReplaceGroup(771193367);

                                Iterable items;
                                List filterOptionsList = (List) filterOptions.getValue();
                                if (filterOptionsList == null) {
                                    items = emptyList;
                                } else {
                                    items = filterOptionsList;
                                }

                                int indexedItem = 0;
                                // Walks an explicit iterator; the counter and its overflow check
                                // behave as in case 5.
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    int index = indexedItem + 1;
                                    if (indexedItem < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw null;
                                    }
                                    FilterOption item2 = (FilterOption) iterator.next();

                                    Object focusValue = $composer7.rememberedValue();
                                    if (focusValue == CompositionDefaults.EMPTY) {
                                        focusValue = ComposeNodeHelpers.rememberFocusRequester($composer7);
                                    }
                                    FocusTarget focusTarget = (FocusTarget) focusValue;

                                    if (indexedItem == 0) {
                                        $composer7.startReplaceGroup(-124449936);
                                        Object access$invoke2$ft13gmp = $composer7.rememberedValue();
                                        if (access$invoke2$ft13gmp == CompositionDefaults.EMPTY) {
                                            access$invoke2$ft13gmp = new StateMachineLambda(focusTarget, null, (byte) 8);
                                            $composer7.updateRememberedValue(access$invoke2$ft13gmp);
                                        }
                                        Effects.launchedEffect((Function2) access$invoke2$ft13gmp, $composer7, Unit.INSTANCE);
                                        $composer7.end(false);
                                    } else {
                                        $composer7.startReplaceGroup(-124341343);
                                        $composer7.end(false);
                                    }
                                    boolean changedState = $composer7.changed(availableFilters);
                                    Object access$invoke2$ft13gmp2 = $composer7.rememberedValue();
                                    if (changedState || access$invoke2$ft13gmp2 == CompositionDefaults.EMPTY) {
                                        boolean contains;
                                        // The movie genre, year, rating and studio filters, like
                                        // the tag, content rating and list filters, use
                                        // containsValue on item.value against the remembered list.
                                        // DiscoverBooleanFilter compares the value as an Integer
                                        // with item.value, and any other map calls
                                        // noBranchMatched.
                                        if (!filterOptionsMap2.equals(DiscoverMovieGenreFilter.INSTANCE) && !filterOptionsMap2.equals(DiscoverYearFilter.INSTANCE) && !filterOptionsMap2.equals(DiscoverRatingFilter.INSTANCE)
                                                && !filterOptionsMap2.equals(DiscoverStudioFilter.INSTANCE)) {
                                            if (filterOptionsMap2.equals(DiscoverTagFilter.INSTANCE)) {
                                                List list;
                                                if (availableFilters instanceof List) {
                                                    list = (List) availableFilters;
                                                } else {
                                                    list = null;
                                                }
                                                contains = CollectionUtils.containsValue(list == null ? emptyList : list, item2.value);
                                            } else if (!filterOptionsMap2.equals(ContentRatingFilter.INSTANCE) && !filterOptionsMap2.equals(DiscoverListFilter.INSTANCE)) {
                                                if (!filterOptionsMap2.equals(DiscoverBooleanFilter.INSTANCE)) {
                                                    WhenErrors.noBranchMatched();
                                                    return null;
                                                }
                                                contains = LambdaUtils.areEqual(availableFilters instanceof Integer ? (Integer) availableFilters : null, item2.value);
                                            } else {
                                                List list;
                                                if (availableFilters instanceof List) {
                                                    list = (List) availableFilters;
                                                } else {
                                                    list = null;
                                                }
                                                contains = CollectionUtils.containsValue(list == null ? emptyList : list, item2.value);
                                            }
                                        } else {
                                            List list;
                                            if (availableFilters instanceof List) {
                                                list = (List) availableFilters;
                                            } else {
                                                list = null;
                                            }
                                            contains = CollectionUtils.containsValue(list == null ? emptyList : list, item2.value);
                                        }
                                        access$invoke2$ft13gmp2 = contains;
                                        $composer7.updateRememberedValue(access$invoke2$ft13gmp2);
                                    }
                                    // The cached flag drives both the leading icon and the
                                    // SelectionUpdater below.
                                    boolean styleText = (Boolean) access$invoke2$ft13gmp2;
                                    Object access$invoke2$ft13gmp3 = $composer7.rememberedValue();
                                    if (access$invoke2$ft13gmp3 == CompositionDefaults.EMPTY) {
                                        access$invoke2$ft13gmp3 = ComposeNodeHelpers.rememberInteractionSource($composer7);
                                    }
                                    InteractionTracker selected = (InteractionTracker) access$invoke2$ft13gmp3;
                                    MutableState source = InteractionStates.collectFocused(selected, $composer7, 6);
                                    Modifier m2 = FocusHelpers.focusRequester(m, focusTarget);

                                    ComposableLambda content = LambdaUtils.remember(2067498099, new ComposeContentLambda(filterOptionsMap2, item2, source, (byte) 10), $composer7);
                                    boolean changedHomeSection = $composer7.changedInstance(filterOptionsMap2) | $composer7.changedInstance(availableFilters) | $composer7.changedBoolean(styleText) | $composer7.changedInstance(item2) | $composer7.changedInstance(selection2) | $composer7.changed(genre3);

                                    Object onClick = $composer7.rememberedValue();
                                    if (changedHomeSection || onClick == CompositionDefaults.EMPTY) {
                                        onClick = new SelectionUpdater(filterOptionsMap2, availableFilters, selection2, item2, genre3, styleText, genres22, (byte) 0);
                                        $composer7.updateRememberedValue(onClick);
                                    }
                                    ChipFactory.filterChip(content, (ClickHandler) onClick, m2, LambdaUtils.remember(1720374774, new FilterToggleContent((byte) 0, styleText), $composer7), false, null, selected, 8.0f, $composer7, 113249286, 112);

                                    indexedItem = index;
                                }
                                $composer7.end(false);
                            }
                        }
                        $composer7.end(false);
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Source button row: a labeled button titled "Source" whose modifier requests focus
            // through element 1 of the first slot's list, so the list needs at least two entries.
            // Its StateSetterTask click handler is rebuilt when the item count provider or the
            // ClickHandler changes.
            case 7: {
                List perspective = (List) first;
                ItemCountProvider selected = (ItemCountProvider) second;
                ClickHandler source = (ClickHandler) fourth;
                ListState content = (ListState) third;
                ItemKey $this$item = (ItemKey) obj;
                Composer $composer8 = (Composer) obj2;
                int $changed8 = (Integer) obj3;
                $this$item.getClass();
                if ($composer8.shouldExecute($changed8 & 1, ($changed8 & 17) != 16)) {
                    Modifier mod = FocusHelpers.focusRequester(EmptyModifier.INSTANCE, (FocusTarget) perspective.get(1));
                    boolean changedFocusable = $composer8.changed(selected) | $composer8.changed(source);
                    Object onClick = $composer8.rememberedValue();
                    if (changedFocusable || onClick == CompositionDefaults.EMPTY) {
                        onClick = new StateSetterTask(source, selected, (byte) 1);
                        $composer8.updateRememberedValue(onClick);
                    }
                    // The button's content is a SwitchFunction over the ListState, remembered
                    // under a fixed lambda key, with ScopeKt.trailingContent in the trailing slot.
                    ComposeHelper.labeledButton((ClickHandler) onClick, "Source", mod, LambdaUtils.remember(-1864432004, new SwitchFunction(content, (byte) 25), $composer8), ScopeKt.trailingContent, $composer8, 113246598, 130672);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Wraps the captured button lambda with a modifier that requests focus only when the
            // provider's item count equals the size of the first slot's list, e.g. 5 items with a
            // count of 5 gives the focus modifier, and a count of 4 gives EmptyModifier.INSTANCE.
            case 8: {
                List perspective = (List) first;
                ComposableLambda button = (ComposableLambda) second;
                ItemCountProvider selected = (ItemCountProvider) fourth;
                FocusTarget focusTarget = (FocusTarget) third;
                ItemKey $this$item = (ItemKey) obj;
                Composer $composer9 = (Composer) obj2;
                int $changed9 = (Integer) obj3;
                $this$item.getClass();
                if ($composer9.shouldExecute($changed9 & 1, ($changed9 & 17) != 16)) {
                    int perspectiveSize = perspective.size();
                    int position = selected.itemCount();
                    // The chosen modifier is cached keyed on both ints, so it is recomputed only
                    // when the list size or the item count changes.
                    boolean changedFraction = $composer9.changedInt(perspectiveSize) | $composer9.changedInt(position);
                    final Object selection3 = $composer9.rememberedValue();
                    Object obj5 = selection3;
                    if (changedFraction || selection3 == CompositionDefaults.EMPTY) {
                        if (selected.itemCount() == perspective.size()) {
                            obj5 = FocusHelpers.focusRequester(EmptyModifier.INSTANCE, focusTarget);
                        } else {
                            obj5 = EmptyModifier.INSTANCE;
                        }
                        $composer9.updateRememberedValue(obj5);
                    }
                    button.invoke((Modifier) obj5, $composer9, 0);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Details body: passes the label, value, shape and spacing specs straight to
            // MatrixInverseKt.show with null for its two other object arguments.
            case 9: {
                LabelSpec backdropItemSize = (LabelSpec) first;
                ValueSpec rotator = (ValueSpec) second;
                ShapeSpec backdropMedia = (ShapeSpec) fourth;
                SpacingSpec defaultSpacingSpec = (SpacingSpec) third;
                ScopeReceiver $this$DetailsContent = (ScopeReceiver) obj;
                Composer $composer10 = (Composer) obj2;
                int $changed10 = (Integer) obj3;
                $this$DetailsContent.getClass();
                if ($composer10.shouldExecute($changed10 & 1, ($changed10 & 17) != 16)) {
                    MatrixInverseKt.show(backdropItemSize, rotator, backdropMedia, null, defaultSpacingSpec, null, $composer10, 0);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kinds 10 to 15 delegate to the private methods above with the same three arguments
            // and return their result, which is Unit.INSTANCE except for kind 15, whose result is
            // a Modifier.
            case 10:
                return renderSection(obj, obj2, obj3);

            case 11:
                return renderVersionRow(obj, obj2, obj3);

            case 12:
                return renderHeader(obj, obj2, obj3);

            case 13:
                return renderShowMoreToggle(obj, obj2, obj3);

            case 14:
                return renderItemState(obj, obj2, obj3);

            case 15:
                return renderConditionalModifier(obj, obj2, obj3);

            // Themed entry list: for each ThemeEntry in the label spec, picks a color from the
            // list spec's color table and emits one NavBuilder entry using the shape spec's style
            // and layout. Entries are emitted in the order the Set yields them.
            default: {
                LabelSpec labelSpec = (LabelSpec) first;
                ColorValue colorValue = (ColorValue) second;
                ListSpec listRate = (ListSpec) fourth;
                ShapeSpec gameDetail = (ShapeSpec) third;
                ListScope $this$DetailsContent = (ListScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                $this$DetailsContent.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    for (ThemeEntry cornerShape : (Set<ThemeEntry>) labelSpec.entries) {
                        // E.g. with overrideKey "accent" absent from the table and key "title"
                        // present, the title color is used; with neither present, the second
                        // slot's ColorValue is used. A null overrideKey goes straight to the key
                        // lookup.
                        String labelKey = cornerShape.overrideKey;
                        ColorValue targetColor;
                        // Fall back to the entry's own key, then to the default color
                        if (labelKey == null || (targetColor = listRate.colors.lookup(labelKey)) == null) {
                            String key2 = cornerShape.key;
                            targetColor = listRate.colors.lookup(key2);
                            if (targetColor == null) {
                                targetColor = colorValue;
                            }
                        }
                        // The entry is emitted under its own key even when the override key
                        // supplied the color.
                        NavBuilder.entry(cornerShape.key, targetColor, listRate, gameDetail.style, gameDetail.layout, $composer, 0);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Puts kind last and stores videoInfo in first, content in second, mutableState in third and
     * action in fourth; the typed content and action parameters fix what those two slots hold for
     * callers of this form.
     */
    public ComposeLambda8(MutableState mutableState, Object videoInfo, Function2 content, PlayAction action, byte kind) {
        this.kind = kind;
        third = mutableState;
        first = videoInfo;
        second = content;
        fourth = action;
    }

    /**
     * Parameters come in first, second, fourth, third order, so the third argument lands in fourth
     * and the fourth in third; swapping them changes which value each body casts.
     */
    public ComposeLambda8(Object firstValue, Object secondValue, Object fourthValue, Object thirdValue, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = fourthValue;
        third = thirdValue;
    }
}
