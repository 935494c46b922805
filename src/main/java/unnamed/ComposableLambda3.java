/*
 * Bundles many small two-argument callbacks into one class: the final byte tag picks one switch
 * branch in n, and four Object slots hold that branch's captured values, which it casts back to
 * the types it needs. Most branches cast p1 to the ls2 composer and forward the four captures plus
 * a k92.J flag to a single UI function. Tags 2, 8, 10, 15, 16 and 17 build their content inline.
 * Tags 1, 7, 18, 23 and 26 treat p1 and p2 as a position or index and an item or target, then
 * store dialog data in a g15 holder or navigate. Every branch returns the shared yj8.a value, and
 * tag and captures are fixed by the constructor, so one instance runs the same branch on every
 * call.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.HomePagePreferences;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.HardwareAccelerationType;
import org.jellyfin.sdk.model.api.PlayMethod;
import org.jellyfin.sdk.model.api.TranscodingInfo;
import org.jellyfin.sdk.model.api.TrickplayInfo;

/**
 * Implements jr2 through the two-argument method n; which branch runs depends only on the stored
 * tag, never on the call arguments.
 */
public final class ComposableLambda3 implements jr2 {
    /**
     * Selects the switch case in n: values 0 through 26 have their own case, and any other value
     * falls to the default SettingsSection branch.
     */
    public final byte tag;
    /**
     * First captured value; its type depends on the tag, for example a String in tags 0, 11, 12
     * and 24 or an ItemSelectionData in tags 3, 21 and the default, and it is cast in n.
     */
    public final Object capture1;
    /**
     * Second captured value, cast per tag; in several branches it holds a jr2 or vq2 callback that
     * is passed on.
     */
    public final Object capture2;
    /**
     * Third captured value, cast per tag; if it holds the wrong type for the stored tag, n throws
     * ClassCastException when that branch runs.
     */
    public final Object capture3;
    /**
     * Fourth captured value; in the branches that forward a layout modifier (tags 0, 2, 3, 4, 5,
     * 6, 9, 20, 21, 22, 25 and the default) it holds that dt4.
     */
    public final Object capture4;

    /**
     * Always produces the tag 2 branch. The modifier goes into capture4 and the state into
     * capture1, which matches the slot order case 2 reads back.
     */
    public ComposableLambda3(dt4 modifier, g15 state, vt0 content, ContentRenderer renderer) {
        this.tag = 2;
        this.capture4 = modifier;
        this.capture1 = state;
        this.capture2 = content;
        this.capture3 = renderer;
    }

    /**
     * General constructor that stores the four values in argument order; the caller must match
     * each slot's type to what the chosen tag's case casts it to.
     */
    public ComposableLambda3(byte tag, int flags, Object first, Object second, Object third, Object fourth) {
        this.tag = tag;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    /**
     * Both arguments arrive untyped. Each case casts them as its branch expects, either (composer,
     * changed-flags) for UI branches or (position or index, item) for click handlers.
     */
    @Override
    public final Object n(Object p1, Object p2) {
        byte tag = this.tag;
        // Captured into locals once so the inline layout branches (2, 10, 15) can pass the same
        // node factory to composer.l when composer.S is true.
        pm3 nodeFactory = fv3.n0;
        at4 emptyModifier = at4.t;
        // dialogProvider and found are only assigned in cases 8 and 10, when the view parent is an
        // rq1. Elsewhere found stays null and serves as a null fallback value (cases 7 and 16).
        rq1 dialogProvider = null;
        Object found = null;
        // The sentinel compared against composer.R() results: when R returns this object, a branch
        // builds a fresh callback and hands it to composer.o0; otherwise it reuses what R
        // returned.
        xa0 empty = ov0.a;
        boolean falseValue = false;
        yj8 unit = yj8.a;
        Object third = this.capture3;
        Object fourth = this.capture4;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (tag) {
            case 0:
                {
                    // Pure forwarding branch. The captures are cast back in the order
                    // ShowInput-style callee si5.a wants them: text, content, options, modifier.
                    String text = (String) first;
                    jr2 content = (jr2) second;
                    InputOptions options = (InputOptions) third;
                    dt4 modifier = (dt4) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // The composer and a k92.J flag built from a constant are passed on; each
                    // forwarding branch uses its own constant for its callee and these must be
                    // kept as they are.
                    si5.a(text, content, options, modifier, composer, k92.J(3073));
                    return unit;
                }
            case 1:
                {
                    ItemActions actions = (ItemCallbacks) first;
                    ItemSelectionData selection = (ItemSelectionData) second;
                    NavigationController navigation = (NavigationController) third;
                    g15 dialogState = (g15) fourth;
                    int index = (Integer) p1;
                    EpisodeItem item = (EpisodeItem) p2;
                    item.getClass();
                    // Whether the item is supported is decided by the captured actions object
                    // against the current preferences held by the selection data. The result is
                    // baked into the dialog data, not re-evaluated later.
                    boolean supported = actions.supports(item, selection.preferences);
                    // Writing a new ItemDialogData into the g15 holder is this handler's only
                    // effect; it carries the clicked index p1 and the navigation controller so the
                    // dialog can act on the item later.
                    dialogState.setValue(new ItemDialogData(true, item, index, supported, navigation, false, 64));
                    return unit;
                }
            case 2:
                {
                    dt4 modifier = (dt4) fourth;
                    g15 state = (g15) first;
                    vt0 content = (vt0) second;
                    ContentRenderer renderer = (ContentRenderer) third;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    // W receives bit 0 of changed and whether the low two bits differ from 2. For
                    // changed = 2 it gets (0, false); for changed = 3 it gets (1, true). When W
                    // returns false, the branch only calls Z and emits nothing.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The size callback is a StateLambda over the captured state. It is built
                        // only when R returns the empty sentinel, and is otherwise reused from R.
                        Object onSizeChanged = composer.R();
                        if (onSizeChanged == empty) {
                            onSizeChanged = new StateLambda(state, (byte) 4);
                            composer.o0(onSizeChanged);
                        }
                        // The captured modifier is combined with the size callback by yp7.k0
                        // before the box is measured, so the callback sees the box as laid out
                        // with the caller's modifier.
                        dt4 boxModifier = yp7.k0(modifier, (vq2) onSizeChanged);
                        xg4 measurePolicy = y60.c(j9.u, true);
                        long keyHash = composer.T;
                        // Folds the 64-bit composer.T into an int by XORing its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3, and this value
                        // is written under key j9.V below.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        zk5 localMap = composer.m();
                        dt4 materialized = hj6.M(composer, boxModifier);
                        iv0.c.getClass();
                        // Emit the layout node for the box
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer hashValue = hash;
                        lh7.C(j9.V, composer, hashValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materialized);
                        // Children are emitted before the renderer so the renderer's output
                        // follows the content inside the same box.
                        content.n(composer, 0);
                        Object onClick = composer.R();
                        if (onClick == empty) {
                            // The renderer's click callback is a StateCallback over the same
                            // captured state as the size callback, so both read and write one g15
                            // holder.
                            onClick = new StateCallback(state, (byte) 12);
                            composer.o0(onClick);
                        }
                        renderer.render((tq2) onClick, composer, 6);
                        // Closes the box started by i0 above; skipping it would leave the
                        // following emission nested inside this box.
                        composer.r(true);
                    } else {
                        // Taken whenever W returned false; nothing inside the box is emitted on
                        // this pass.
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    ItemSelectionData selection = (ItemSelectionData) first;
                    jr2 content = (jr2) second;
                    dt4 modifier = (dt4) fourth;
                    SearchQueryViewModel viewModel = (SearchQueryViewModel) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the selection data, content, modifier and search view model to
                    // SearchContent; p2 is only checked to be an Integer, not otherwise used.
                    SelectionUtils.SearchContent(selection, content, modifier, viewModel, composer, k92.J(1));
                    return unit;
                }
            case 4:
                {
                    List items = (List) first;
                    Map map = (Map) second;
                    vq2 onClick = (vq2) third;
                    dt4 modifier = (dt4) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the item list, its grouping map and click callback to GroupedList
                    // with the same flag constant as tags 5, 6, 9 and 20.
                    GroupedListKt.GroupedList(items, map, onClick, modifier, composer, k92.J(385));
                    return unit;
                }
            case 5:
                {
                    List items = (List) first;
                    jr2 content = (jr2) second;
                    jr2 secondaryContent = (jr2) third;
                    dt4 modifier = (dt4) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the items and two content lambdas to ItemColumn; the second lambda
                    // comes from capture3, not capture2.
                    ItemUtils.ItemColumn(items, content, secondaryContent, modifier, composer, k92.J(385));
                    return unit;
                }
            case 6:
                {
                    ShowAddRowDialogData dialogData = (ShowAddRowDialogData) first;
                    vq2 onAction = (vq2) second;
                    dt4 modifier = (dt4) fourth;
                    gm2 focusRequester = (gm2) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the dialog data, action callback, modifier and focus requester to
                    // ShowAddRowDialog.
                    MediaUiHelpers.ShowAddRowDialog(dialogData, onAction, modifier, focusRequester, composer, k92.J(385));
                    return unit;
                }
            case 7:
                {
                    List rows = (List) first;
                    // Only the NavigationManager is taken from the wrapper in capture2; both
                    // navigation paths below go through it.
                    NavigationManager navigation = ((WrapperType) second).navigationManager;
                    g15 positionState = (g15) third;
                    lm7 preferencesState = (g15) fourth;
                    RowColumn position = (RowColumn) p1;
                    EpisodeItem item = (EpisodeItem) p2;
                    position.getClass();
                    item.getClass();
                    // The clicked position is stored before any navigation, so it is kept
                    // whichever path follows.
                    positionState.setValue(position);
                    if (((HomePagePreferences) preferencesState.getValue()).getClickToPlay()) {
                        // The row is looked up from the captured rows by position.row through
                        // fq0.l0; a null result skips straight to normal navigation.
                        HomeRowState row = (HomeRowState) fq0.l0(rows, position.row);
                        if (row != null) {
                            SuccessState success;
                            if (row instanceof SuccessState) {
                                success = (SuccessState) row;
                            } else {
                                success = null;
                            }
                            // Click-to-play only applies to rows whose state is SuccessState and
                            // whose row type is ContinueWatching, NextUp or
                            // ContinueWatchingCombined. A row in any other state yields a null
                            // type and fails all three tests.
                            if ((success != null ? success.rowType : null) instanceof ContinueWatching
                                    || (success != null ? success.rowType : null) instanceof NextUp
                                    || (success != null ? success.rowType : found) instanceof ContinueWatchingCombined) {
                                // Example: with click-to-play on and position.row = 1 pointing at
                                // a SuccessState of type NextUp, the item goes straight to a
                                // PlaybackRequest and the method returns here.
                                navigation.navigateTo(new PlaybackRequest(item));
                                return unit;
                            }
                        }
                    }
                    // Reached when click-to-play is off, the row is missing, not a SuccessState,
                    // or of another type; the item's own destination is opened instead.
                    navigation.navigateTo(item.destination());
                    return unit;
                }
            case 8:
                {
                    SortByData sortBy = (SortByData) first;
                    SortEntry entry = (SortEntry) second;
                    vq2 onSelect = (vq2) third;
                    g15 dialogState = (g15) fourth;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    // Same W gate as case 2; when it is false, only Z runs.
                    if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // The parent of the view read from composer.k(mc.f) is checked for rq1.
                        // Only then is its window reached through getWindow_2, so the sort dialog
                        // is pinned to the start edge only when it is hosted in an rq1.
                        ViewParent parent = ((View) composer.k(mc.f)).getParent();
                        if (parent instanceof rq1) {
                            dialogProvider = (rq1) parent;
                            found = dialogProvider;
                        }
                        // found mirrors dialogProvider, so this null test also guards the
                        // dialogProvider call on the next line.
                        if (found != null) {
                            Window window = dialogProvider.getWindow_2();
                            if (window != null) {
                                // Gravity.START
                                window.setGravity(8388611);
                            }
                        }
                        // Both checks are evaluated with a non-short-circuit OR, so composer.i and
                        // composer.g are called every pass even when the first already reports
                        // true.
                        boolean inputsChanged = composer.i(entry) | composer.g(onSelect);
                        Object onClick = composer.R();
                        if (inputsChanged || onClick == empty) {
                            // The selection callback captures the entry, the outer onSelect and
                            // the dialog holder. It is rebuilt when either input check reports a
                            // change or R returns the sentinel.
                            onClick = new CallbackDispatcher(entry, onSelect, dialogState, (byte) 21);
                            composer.o0(onClick);
                        }
                        vq2 onSortSelected = (vq2) onClick;
                        // The sort dialog gets a fresh modifier from the empty at4.t base with the
                        // value 320, not the caller's modifier.
                        dt4 widthModifier = ue7.q(emptyModifier, 320.0F);
                        SortByData.Companion companion = SortByData.Companion;
                        // The literal 384 is the flag for SortDialog; it is passed directly rather
                        // than through k92.J as in the forwarding branches.
                        MatrixEqualsKt.SortDialog(sortBy, onSortSelected, widthModifier, composer, 384);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    List items = (List) first;
                    vq2 onClick = (vq2) second;
                    dt4 modifier = (dt4) fourth;
                    gm2 focusRequester = (gm2) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    DbUtil.FilterOptions(items, onClick, modifier, focusRequester, composer, k92.J(385));
                    return unit;
                }
            case 10:
                {
                    gm2 focusRequester = (gm2) first;
                    ContentSpec contentSpec = (ContentSpec) second;
                    AppPreferences preferences = (AppPreferences) third;
                    vq2 onPreferencesChange = (vq2) fourth;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // Same rq1 parent lookup as case 8, but here the window is pinned to the
                        // end edge and its dim amount is set to 0.
                        ViewParent parent = ((View) composer.k(mc.f)).getParent();
                        if (parent instanceof rq1) {
                            dialogProvider = (rq1) parent;
                            found = dialogProvider;
                        }
                        if (found != null) {
                            Window window = dialogProvider.getWindow_2();
                            if (window != null) {
                                // Gravity.END
                                window.setGravity(8388613);
                                window.setDimAmount(0.0F);
                            }
                        }
                        // The column's vertical arrangement is an rq with spacing 0 and an
                        // AlignmentLambda tagged 26; the option list below gets its own equal
                        // pair.
                        AlignmentLambda columnAlignment = new AlignmentLambda((byte) 26);
                        rq columnArrangement = new rq(0.0F, columnAlignment);
                        // The panel modifier starts from the empty base and chains ue7.q with 256,
                        // ue7.i with 0 and 380, a background from the gr0.a local with value 6,
                        // and an sj6.b shape of 8.
                        dt4 panelModifier = m60.r(ue7.i(ue7.q(emptyModifier, 256.0F), 0.0F, 380.0F, 1),
                                gr0.e((br0) composer.k(gr0.a), 6.0F), sj6.b(8.0F));
                        // The measure policy comes from pr0.a with the arrangement above and the
                        // j9.G alignment. It is written into the node together with the hash and
                        // the materialized modifier in the same sequence as case 2.
                        rr0 measurePolicy = pr0.a(columnArrangement, j9.G, composer, 6);
                        long keyHash = composer.T;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        zk5 localMap = composer.m();
                        dt4 materialized = hj6.M(composer, panelModifier);
                        iv0.c.getClass();
                        // Emit the layout node for the column
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer hashValue = hash;
                        lh7.C(j9.V, composer, hashValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materialized);
                        // The title is read from the view_options string resource and styled with
                        // field h of the xh8 read from ai8.a.
                        String title = xi7.s(R.string.view_options, composer);
                        k68 textStyle = ((xh8) composer.k(ai8.a)).h;
                        // The trailing 65020 and 48 are flags for m58.b and must match which of
                        // its many default arguments are passed as null or 0 here.
                        m58.b(title, ue7.f(lc.H(emptyModifier, 0.0F, 8.0F, 1), 1.0F), 0L, 0L, null, null, null, 0L,
                                new uz7(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
                        dh5 contentPadding = new dh5(16.0F, 16.0F, 16.0F, 16.0F);
                        AlignmentLambda listAlignment = new AlignmentLambda((byte) 26);
                        rq listArrangement = new rq(0.0F, listAlignment);
                        dt4 focusModifier = wi3.q(emptyModifier, focusRequester);
                        // Both checks run every pass (non-short-circuit OR), so the update
                        // function is rebuilt whenever either the preferences or the change
                        // callback differ.
                        boolean inputsChanged = composer.g(preferences) | composer.g(onPreferencesChange);
                        Object onClick = composer.R();
                        if (inputsChanged || onClick == empty) {
                            // The click handler wraps the current preferences and the change
                            // callback in a PreferenceUpdateFunction tagged 4, so option clicks
                            // report through onPreferencesChange.
                            onClick = new PreferenceUpdateFunction(preferences, onPreferencesChange, (byte) 4);
                            composer.o0(onClick);
                        }
                        // The list receives the focus requester via its modifier, 16-unit padding
                        // on all sides and the arrangement built above; the vq2 callback goes in
                        // as the ninth argument.
                        CardBuilder.OptionList(focusModifier, contentSpec, contentPadding, listArrangement, null, null,
                                false, null, (vq2) onClick, composer, 24960, 488);
                        // Closes the column opened above; the title and option list are its only
                        // children.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    String text = (String) first;
                    ImageSpec image = (ImageSpec) second;
                    k68 textStyle = (k68) third;
                    vt0 content = (vt0) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    CardBuilder.ContentCard(text, image, textStyle, content, composer, k92.J(1));
                    return unit;
                }
            case 12:
                {
                    String text = (String) first;
                    ImageSpec image = (ImageSpec) second;
                    k68 textStyle = (k68) third;
                    mr2 content = (mr2) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    CardBuilder.ContentRow(text, image, textStyle, content, composer, k92.J(1));
                    return unit;
                }
            case 13:
                {
                    cr0 colorScheme = (cr0) first;
                    z97 shapes = (z97) second;
                    yh8 typography = (yh8) third;
                    vt0 content = (vt0) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    hg4.b(colorScheme, shapes, typography, content, composer, k92.J(3457));
                    return unit;
                }
            case 14:
                {
                    AppPreferences preferences = (AppPreferences) first;
                    tq2 onBack = (tq2) second;
                    vq2 onChange = (vq2) third;
                    tq2 onReset = (tq2) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    MediaComposeUtilsKt.DisplayPreferencesPage(preferences, onBack, onChange, onReset, composer, k92.J(49));
                    return unit;
                }
            case 15:
                {
                    SerializableFlag flag = (SerializableFlag) first;
                    ItemSelectionData selection = (ItemSelectionData) second;
                    tq2 onBack = (tq2) third;
                    lm7 focusState = (lm7) fourth;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Here the box modifier is built from the empty base with ue7.d(1.0F)
                        // instead of a caller modifier, and y60.c gets false, unlike case 2.
                        dt4 boxModifier = ue7.d(emptyModifier, 1.0F);
                        xg4 measurePolicy = y60.c(j9.u, false);
                        long keyHash = composer.T;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        zk5 localMap = composer.m();
                        dt4 materialized = hj6.M(composer, boxModifier);
                        iv0.c.getClass();
                        // Emit the layout node for the box
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer hashValue = hash;
                        lh7.C(j9.V, composer, hashValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materialized);
                        dt4 overlayModifier = ue7.d(emptyModifier, 1.0F);
                        // The focus callback is rebuilt when the captured focus holder changes or
                        // R returns the sentinel; FocusStateLambda tagged 0 writes into that
                        // holder.
                        boolean stateChanged = composer.g(focusState);
                        Object onFocusChanged = composer.R();
                        if (stateChanged || onFocusChanged == empty) {
                            onFocusChanged = new FocusStateLambda(focusState, (byte) 0);
                            composer.o0(onFocusChanged);
                        }
                        // The overlay modifier chains the focus callback through hj6.O and then
                        // lc.J with 72 and 16 in its first and third positions; the final 10 is
                        // its flag.
                        dt4 paddedModifier = lc.J(hj6.O(overlayModifier, (vq2) onFocusChanged), 72.0F, 0.0F, 16.0F, 0.0F, 10);
                        SerializableFlag.Companion companion = SerializableFlag.Companion;
                        int selectionStability = ItemSelectionData.stability;
                        // The overlay gets the captured flag, selection data, back callback and
                        // the padded modifier, with the fixed flag 8.
                        ModifierPadding.PlaybackOverlay(flag, selection, onBack, paddedModifier, composer, 8);
                        // The show-clock setting is read on every pass from the selection's
                        // interface preferences, so a change in preferences switches the branch on
                        // the next pass.
                        if (selection.preferences.getInterfacePreferences().getShowClock()) {
                            // Both branches pair an f0 call, each with its own constant, with
                            // r(false). Only the clock branch emits DisplayValueText between them.
                            composer.f0(-209733823);
                            MediaFormatUtils.DisplayValueText(null, composer, 6);
                            composer.r(false);
                        } else {
                            composer.f0(-209690578);
                            composer.r(false);
                        }
                        // Closes the box opened above the overlay.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                {
                    CurrentPlayback playback = (CurrentPlayback) first;
                    BitrateInfo bitrateInfo = (BitrateInfo) second;
                    lm7 displayModeState = (g15) third;
                    lm7 memoryState = (g15) fourth;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        String displayMode = (String) displayModeState.getValue();
                        // The cached row list is keyed on the playback object and the current
                        // display mode string. When either changes, or R returns the sentinel, the
                        // rows are rebuilt.
                        boolean inputsChanged = composer.g(playback) | composer.g(displayMode);
                        Object playbackRows = composer.R();
                        if (inputsChanged || playbackRows == empty) {
                            c44 builder = si5.t();
                            PlayerType backend;
                            String backendName;
                            // With no playback, or no backend, the Backend row gets null; the play
                            // method below follows the same rule.
                            if (playback != null && (backend = playback.backend) != null) {
                                backendName = backend.toString();
                            } else {
                                backendName = null;
                            }
                            StringUtilsKt.addIfPresent("Backend:", backendName, builder);
                            PlayMethod playMethod;
                            String serialName;
                            if (playback != null && (playMethod = playback.playMethod) != null) {
                                serialName = playMethod.getSerialName();
                            } else {
                                serialName = null;
                            }
                            StringUtilsKt.addIfPresent("Play method:", serialName, builder);
                            // Decoder rows are added only for the EXO_PLAYER backend. A missing
                            // audio decoder is shown as the text Non-ExoPlayer rather than null.
                            if ((playback != null ? playback.backend : null) == PlayerType.EXO_PLAYER) {
                                StringUtilsKt.addIfPresent("Video Decoder:", playback.videoDecoder, builder);
                                String audioDecoder = playback.audioDecoder;
                                StringUtilsKt.addIfPresent("Audio Decoder:", audioDecoder == null ? "Non-ExoPlayer" : audioDecoder, builder);
                            }
                            String currentDisplayMode = (String) displayModeState.getValue();
                            // The display mode row is added with builder.add and no presence
                            // check, so it is always in the list even when the value is null.
                            builder.add(new lh5("Display Mode: ", currentDisplayMode));
                            playbackRows = si5.q(builder);
                            composer.o0(playbackRows);
                        }
                        List rows = (List) playbackRows;
                        jk6 rowScope = jk6.a;
                        // The first label list fills equal weight in the row scope with label
                        // width 80 and flag 384.
                        ComposeHelpers.LabelList(rows, rowScope.b(1.0F, false), 80.0F, composer, 384);
                        // Bitrate, estimate, dropped frames and memory are not cached; they are
                        // re-read from bitrateInfo and memoryState on every pass.
                        String bitrate = bitrateInfo.bitrate;
                        lh5 bitrateRow = new lh5("Bitrate: ", bitrate);
                        String estimatedBitrate = bitrateInfo.estimatedBitrate;
                        lh5 estimatedRow = new lh5("Bitrate (est): ", estimatedBitrate);
                        Integer droppedFrames = bitrateInfo.droppedFrames;
                        lh5 droppedRow = new lh5("Dropped frames: ", droppedFrames);
                        String memory = (String) memoryState.getValue();
                        ComposeHelpers.LabelList(si5.F(new lh5[]{bitrateRow, estimatedRow, droppedRow, new lh5("Memory", memory)}),
                                rowScope.b(1.0F, false), 80.0F, composer, 384);
                        TranscodingInfo transcodeInfo;
                        if (playback != null) {
                            transcodeInfo = playback.transcodeInfo;
                        } else {
                            transcodeInfo = null;
                        }
                        // The transcoding block shows only when a playback with transcodeInfo
                        // exists; both branches pair f0 with r(false) using adjacent constants.
                        if (transcodeInfo == null) {
                            composer.f0(-1076487402);
                            composer.r(false);
                        } else {
                            composer.f0(-1076487401);
                            // The transcode reasons are joined with ", " through fq0.o0; the other
                            // arguments and the 62 flag are left as the call has them.
                            String reasons = fq0.o0(transcodeInfo.getTranscodeReasons(), ", ", null, null, null, 62);
                            lh5 reasonRow = new lh5("Reason:", reasons);
                            HardwareAccelerationType hardwareAccelerationType = transcodeInfo.getHardwareAccelerationType();
                            String hwAccel = hardwareAccelerationType != null ? hardwareAccelerationType.toString() : null;
                            lh5 hwAccelRow = new lh5("HW Accel:", hwAccel);
                            String container = transcodeInfo.getContainer();
                            lh5 containerRow = new lh5("Container:", container);
                            Number transcodeBitrate = transcodeInfo.getBitrate();
                            // The transcode bitrate is formatted only when present; otherwise
                            // found, which is null here, is passed as the row value.
                            Object formattedBitrate = transcodeBitrate != null ? TitleFormatter.formatBitrate(transcodeBitrate.intValue()) : found;
                            ComposeHelpers.LabelList(si5.F(new lh5[]{reasonRow, hwAccelRow, containerRow, new lh5("Bitrate:", formattedBitrate)}),
                                    rowScope.b(1.0F, false), 64.0F, composer, 384);
                            String videoCodec = transcodeInfo.getVideoCodec();
                            Integer width = transcodeInfo.getWidth();
                            Integer height = transcodeInfo.getHeight();
                            // Combines codec and size into one row value, for example h264 with
                            // 1920 and 1080 giving "h264, 1920x1080".
                            String video = videoCodec + ", " + width + "x" + height;
                            lh5 videoRow = new lh5("Video:", video);
                            String videoDirect = String.valueOf(transcodeInfo.isVideoDirect());
                            lh5 videoDirectRow = new lh5("Video Direct:", videoDirect);
                            // The audio row joins codec and channel count, for example aac with 6
                            // channels giving "aac, ch=6".
                            String audio = transcodeInfo.getAudioCodec() + ", ch=" + transcodeInfo.getAudioChannels();
                            lh5 audioRow = new lh5("Audio:", audio);
                            String audioDirect = String.valueOf(transcodeInfo.isAudioDirect());
                            ComposeHelpers.LabelList(si5.F(new lh5[]{videoRow, videoDirectRow, audioRow, new lh5("Audio Direct:", audioDirect)}),
                                    rowScope.b(1.0F, false), 64.0F, composer, 384);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 17:
                {
                    PlayerControls2 controls = (PlayerControls2) first;
                    PlayerViewModel viewModel = (PlayerViewModel) second;
                    fi5 player = (fi5) third;
                    lm7 playerState = (g15) fourth;
                    ls2 composer = (ls2) p1;
                    int changed = (Integer) p2;
                    if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // The current position is read from the fi5 player on each pass, so the
                        // bar follows playback only as often as this branch runs.
                        long position = player.h();
                        // Trickplay info comes from the playback inside the PlayerState2 held by
                        // the captured state, read fresh each pass.
                        TrickplayInfo trickplayInfo = ((PlayerState2) playerState.getValue()).playback.trickplayInfo;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object urlReference = composer.R();
                        if (viewModelChanged || urlReference == empty) {
                            // The URL function is a reference to PlayerViewModel.getTrickplayUrl
                            // taking an int, TrickplayInfo and UUID and returning a String. It is
                            // rebuilt only when composer.i reports a new view model or R returns
                            // the sentinel.
                            urlReference = new TrickplayUrlReference(1, viewModel, PlayerViewModel.class, "getTrickplayUrl",
                                    "getTrickplayUrl(ILorg/jellyfin/sdk/model/api/TrickplayInfo;Ljava/util/UUID;)Ljava/lang/String;",
                                    0, (byte) 0);
                            composer.o0(urlReference);
                        }
                        vq2 getTrickplayUrl = (vq2) urlReference;
                        b40 alignment = j9.B;
                        // The bar is aligned through k70.a with j9.B, gets 16 on the fourth lc.J
                        // position and ue7.f with 0.95.
                        AppUtils.TrickplayBar(controls, position, trickplayInfo, getTrickplayUrl,
                                ue7.f(lc.J(k70.a.a(emptyModifier, alignment), 0.0F, 0.0F, 0.0F, 16.0F, 7), 0.95F), composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 18:
                {
                    Repository repository = (Repository) first;
                    ItemSelectionData selection = (ItemSelectionData) second;
                    ItemMenu menu = (ItemMenu) third;
                    g15 dialogState = (g15) fourth;
                    RowColumn position = (RowColumn) p1;
                    EpisodeItem item = (EpisodeItem) p2;
                    position.getClass();
                    item.getClass();
                    // Both the repository and the preferences must be non-null; getClass throws
                    // NullPointerException before the rule check otherwise.
                    AppPreferences preferences = selection.preferences;
                    repository.getClass();
                    preferences.getClass();
                    // The menu's allowed flag comes from the repository's item rules for this item
                    // and preferences, computed once per click.
                    boolean allowed = repository.itemRules.isAllowed(item, preferences);
                    // A new ItemMenuData with the fixed values true, -12, null, true and false and
                    // the computed allowed flag is stored in the dialog holder; case 23 builds the
                    // same shape.
                    dialogState.setValue(new ItemMenuData(true, item, -12, null, true, false, allowed, false, false, menu, false));
                    return unit;
                }
            case 19:
                {
                    tq2 firstAction = (tq2) first;
                    tq2 secondAction = (tq2) second;
                    tq2 thirdAction = (tq2) third;
                    tq2 fourthAction = (tq2) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // The four captured tq2 callbacks are forwarded in slot order to k92.p with
                    // flag k92.J(7).
                    k92.p(firstAction, secondAction, thirdAction, fourthAction, composer, k92.J(7));
                    return unit;
                }
            case 20:
                {
                    BaseItemKind kind = (BaseItemKind) first;
                    vq2 onSelect = (vq2) second;
                    dt4 modifier = (dt4) fourth;
                    KindOptionsState optionsState = (KindOptionsState) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the item kind, select callback, modifier and options state to
                    // KindOptions.
                    DbUtil.KindOptions(kind, onSelect, modifier, optionsState, composer, k92.J(385));
                    return unit;
                }
            case 21:
                {
                    ItemSelectionData selection = (ItemSelectionData) first;
                    vq2 onClick = (vq2) second;
                    dt4 modifier = (dt4) fourth;
                    DiscoverRepository repository = (DiscoverRepository) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the selection data, click callback, modifier and discover
                    // repository to renderHeaderRow.
                    ComposeHelpers2.renderHeaderRow(selection, onClick, modifier, repository, composer, k92.J(1));
                    return unit;
                }
            case 22:
                {
                    gm2 focusRequester = (gm2) first;
                    jr2 content = (jr2) second;
                    dt4 modifier = (dt4) fourth;
                    FocusSectionState sectionState = (FocusSectionState) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the focus requester, content, modifier and section state to
                    // FocusSection.
                    DbUtil.FocusSection(focusRequester, content, modifier, sectionState, composer, k92.J(1));
                    return unit;
                }
            case 23:
                {
                    EpisodeViewModel viewModel = (EpisodeViewModel) first;
                    ItemSelectionData selection = (ItemSelectionData) second;
                    ItemMenu menu = (ItemMenu) third;
                    g15 dialogState = (g15) fourth;
                    ((Integer) p1).getClass();
                    EpisodeItem item = (EpisodeItem) p2;
                    item.getClass();
                    AppPreferences preferences = selection.preferences;
                    preferences.getClass();
                    // The same rule check as case 18, except the item rules come from the episode
                    // view model rather than a repository.
                    boolean allowed = viewModel.itemRules.isAllowed(item, preferences);
                    dialogState.setValue(new ItemMenuData(true, item, -12, null, true, false, allowed, false, false, menu, false));
                    return unit;
                }
            case 24:
                {
                    String text = (String) first;
                    vq2 onSubmit = (vq2) second;
                    tq2 onCancel = (tq2) third;
                    tq2 onDismiss = (tq2) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the prompt text and its submit, cancel and dismiss callbacks to
                    // ShowPinPrompt.
                    MediaUiHelpers.ShowPinPrompt(text, onSubmit, onCancel, onDismiss, composer, k92.J(3073));
                    return unit;
                }
            case 25:
                {
                    List options = (List) first;
                    SortOptionState sortState = (SortOptionState) second;
                    vq2 onSelect = (vq2) third;
                    dt4 modifier = (dt4) fourth;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    // Forwards the option list, sort state, select callback and modifier to
                    // SortOptionsMenu.
                    ComposeUiKt.SortOptionsMenu(options, sortState, onSelect, modifier, composer, k92.J(3073));
                    return unit;
                }
            case 26:
                {
                    CollectionViewModel viewModel = (CollectionViewModel) first;
                    UUID parentId = (UUID) second;
                    ItemListState listState = (ItemListState) third;
                    List filters = (List) fourth;
                    ((Integer) p1).getClass();
                    NavState target = (NavState) p2;
                    target.getClass();
                    // The collection target combines the clicked target's primary and secondary
                    // values, the captured parent id, the id of the item held by the list state
                    // cast to ListHolder, and the filters. A list state that is not a ListHolder
                    // throws ClassCastException.
                    viewModel.navigationManager.navigateTo(ComposeUiHelpers.createStudioCollection(target.primary, target.secondary,
                            parentId, ((EpisodeItem) ((ListHolder) listState).item).itemId(), filters));
                    return unit;
                }
            default:
                {
                    // Any tag outside 0 through 26 ends here and forwards the selection data,
                    // change callback, modifier and section state to SettingsSection.
                    ItemSelectionData selection = (ItemSelectionData) first;
                    vq2 onChange = (vq2) second;
                    dt4 modifier = (dt4) fourth;
                    SectionState sectionState = (SectionState) third;
                    ls2 composer = (ls2) p1;
                    ((Integer) p2).getClass();
                    ComposeUiHelpers.SettingsSection(selection, onChange, modifier, sectionState, composer, k92.J(1));
                    return unit;
                }
        }
    }

    /**
     * Takes the modifier third and the third capture fourth, yet stores them as capture4 and
     * capture3, matching the slots the forwarding cases read.
     */
    public ComposableLambda3(Object first, fr2 second, dt4 modifier, Object third, int flags, byte tag) {
        this.tag = tag;
        this.capture1 = first;
        this.capture2 = second;
        this.capture4 = modifier;
        this.capture3 = third;
    }

    /**
     * Stores the four captures in argument order with the tag last; the same slots apply as in the
     * general constructor.
     */
    public ComposableLambda3(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }
}
