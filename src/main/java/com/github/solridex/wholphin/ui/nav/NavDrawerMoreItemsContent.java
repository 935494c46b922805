/*
 * Composes one row of the drawer's second list inside a lazy itemsIndexed call, and skips all work
 * when neither the item scope nor the index has changed. The row reads the drawer state, the
 * selected index and the expanded flag from the State objects it is given, so the row recomposes
 * when any of them changes. Three values are remembered in the composer in a fixed order: the
 * row's overall position, its interaction source and its click lambda. These go to
 * NavDrawerKt.NavItem_VRxQTpk together with the selection, the background color and the focus
 * modifier. A click calls NavDrawerViewModel.onClickDrawerItem with the overall position, which is
 * the same number that selection is compared against.
 */
package com.github.solridex.wholphin.ui.nav;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.tv.material3.ColorSchemeKt;
import androidx.tv.material3.MaterialTheme;
import androidx.tv.material3.NavigationDrawerScope;

import com.github.solridex.wholphin.services.NavDrawerItemState;
import com.github.solridex.wholphin.ui.UiUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of the second drawer list; rows are numbered after the first list, so selection
 * and clicks use that overall position.
 */
public final class NavDrawerMoreItemsContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * The second list's items, looked up by the index the lazy list passes to invoke.
     */
    private final List<NavDrawerItem> items;
    /**
     * Chooses the row's background color and is also passed on to NavItem, so one value sets both
     * the color and how the row is laid out.
     */
    private final boolean isOpen;
    private final FocusRequester focusRequester;
    /**
     * Receiver scope that NavItem is called on.
     */
    private final NavigationDrawerScope thisModalNavigationDrawer;
    private final NavDrawerViewModel viewModel;
    /**
     * Read through NavDrawerKt.drawerState, both for the size of the first list and for whether
     * Discover is enabled.
     */
    private final State<NavDrawerItemState> stateDelegate;
    /**
     * Read twice per row, once for highlighting and once for focus; both reads compare it with the
     * overall position, not with index.
     */
    private final State<Integer> selectedIndexDelegate;
    /**
     * Its value is passed to NavItem as moreExpanded.
     */
    private final State<Boolean> moreExpandedDelegate;

    /**
     * Only references are stored; the State objects are read inside invoke, so each composition of
     * the row sees their current values.
     */
    public NavDrawerMoreItemsContent(
            List<NavDrawerItem> items,
            boolean isOpen,
            FocusRequester focusRequester,
            NavigationDrawerScope thisModalNavigationDrawer,
            NavDrawerViewModel viewModel,
            State<NavDrawerItemState> stateDelegate,
            State<Integer> selectedIndexDelegate,
            State<Boolean> moreExpandedDelegate) {
        this.items = items;
        this.isOpen = isOpen;
        this.focusRequester = focusRequester;
        this.thisModalNavigationDrawer = thisModalNavigationDrawer;
        this.viewModel = viewModel;
        this.stateDelegate = stateDelegate;
        this.selectedIndexDelegate = selectedIndexDelegate;
        this.moreExpandedDelegate = moreExpandedDelegate;
    }

    /**
     * Boxed entry point that Function4 requires: it unboxes index and the flags and hands them to
     * the primitive overload.
     */
    @Override
    public Unit invoke(LazyItemScope itemsIndexed, Integer index, Composer composer, Integer changedFlags) {
        invoke(itemsIndexed, index.intValue(), composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    /**
     * changedFlags tells whether the caller already knows that itemsIndexed or index changed; the
     * body uses it to decide whether to run at all.
     */
    public final void invoke(LazyItemScope itemsIndexed, final int index, Composer composer, int changedFlags) {
        ComposerKt.sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma");
        int dirty;
        // Bits 6 carry what the caller knows about itemsIndexed; when empty, compare it now: 4
        // means changed, 2 means same.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(itemsIndexed) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Same for index in bits 48: 32 means changed, 16 means same.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged; otherwise the row
        // recomposes.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Trace events are written only while a trace is being recorded, and the matching end
            // event is written at the close of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // Throws for an index outside items, the same as the key lookup and the content type
            // lookup for this list.
            final NavDrawerItem navDrawerItem = this.items.get(index);
            // Opens the group that holds the whole row body; it is closed after the Discover
            // branch.
            composer.startReplaceGroup(780974870);
            ComposerKt.sourceInformation(composer, "CN(index,it)*496@21893L50:NavDrawer.kt#edqvx9");
            // Reading the state here lets the composer compare it with the value that was used for
            // the last remembered position.
            NavDrawerItemState drawerState = NavDrawerKt.drawerState(this.stateDelegate);
            ComposerKt.sourceInformationMarkerStart(composer, -667543947, "CC(remember):NavDrawer.kt#9igjgp");
            // The overall position is recomputed when the drawer state changes, since it depends
            // on the size of the state's item list.
            boolean changed = composer.changed(drawerState);
            Object next = composer.rememberedValue();
            // Example: with 4 items in the state list, index 2 gives 2 + 4 + 1 = 7.
            if (changed || next == Composer.Companion.getEmpty()) {
                // Position of this item in the whole drawer list
                next = Integer.valueOf(index + NavDrawerKt.drawerState(this.stateDelegate).getItems().size() + 1);
                composer.updateRememberedValue(next);
            }
            // Unboxed once and captured by the click lambda, so a click reports the position from
            // this composition.
            final int intValue = ((Number) next).intValue();
            ComposerKt.sourceInformationMarkerEnd(composer);
            // A Discover item shows only when the drawer state enables it; the empty group in the
            // else keeps the group structure alike in both cases.
            if (!(navDrawerItem instanceof NavDrawerItem.Discover) || NavDrawerKt.drawerState(this.stateDelegate).getDiscoverEnabled()) {
                composer.startReplaceGroup(781166108);
                ComposerKt.sourceInformation(composer, "498@22098L39,504@22500L277,499@22174L1495");
                ComposerKt.sourceInformationMarkerStart(composer, -667537398, "CC(remember):NavDrawer.kt#9igjgp");
                // An empty slot means this row has no interaction source yet, so one is created on
                // the row's first composition only.
                Object next2 = composer.rememberedValue();
                if (next2 == Composer.Companion.getEmpty()) {
                    next2 = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(next2);
                }
                // Remembered once per row, so the same interaction source survives recomposition.
                final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) next2;
                ComposerKt.sourceInformationMarkerEnd(composer);
                Integer selectedIndex = NavDrawerKt.selectedIndex(this.selectedIndexDelegate);
                // Compared against the overall position, not index, so a selected row of the first
                // list never matches here; null means nothing selected.
                boolean isSelected = selectedIndex != null && selectedIndex.intValue() == intValue;
                // Reading this state here makes every row recompose when the More part opens or
                // closes.
                boolean moreExpanded = NavDrawerKt.moreExpanded(this.moreExpandedDelegate);
                long backgroundColor;
                int defaults;
                // An open drawer gets the surface color at 3 dp elevation; a closed one leaves the
                // color to its default, Unspecified.
                if (this.isOpen) {
                    composer.startReplaceGroup(781968264);
                    ComposerKt.sourceInformation(composer, "512@22956L11");
                    backgroundColor = ColorSchemeKt.surfaceColorAtElevation_3ABfNKs(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), 3f);
                    defaults = 0;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(782122830);
                    composer.endReplaceGroup();
                    // This value is ignored: the defaults mask set on the next line makes NavItem
                    // use its default color.
                    backgroundColor = 0L;
                    defaults = 128;
                }
                Modifier modifier = Modifier.Companion;
                Integer selectedIndex2 = NavDrawerKt.selectedIndex(this.selectedIndexDelegate);
                // Only the selected row carries the focus requester, so requesting focus lands on
                // it.
                Modifier itemModifier = UiUtilsKt.ifElse(modifier, selectedIndex2 != null && selectedIndex2.intValue() == intValue, FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.focusRequester), Modifier.Companion);
                NavigationDrawerScope navigationDrawerScope = this.thisModalNavigationDrawer;
                ComposerKt.sourceInformationMarkerStart(composer, -667524296, "CC(remember):NavDrawer.kt#9igjgp");
                // The click lambda is rebuilt when the view model, position or item changes, so
                // NavItem otherwise gets the same instance.
                boolean changedInstance = composer.changedInstance(this.viewModel) | composer.changed(intValue) | composer.changedInstance(navDrawerItem);
                // Copied into a final local so that the anonymous lambda can capture it.
                final NavDrawerViewModel navDrawerViewModel = this.viewModel;
                Object next3 = composer.rememberedValue();
                if (changedInstance || next3 == Composer.Companion.getEmpty()) {
                    next3 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Clicks report the overall position, matching how selection is
                            // compared.
                            navDrawerViewModel.onClickDrawerItem(intValue, navDrawerItem);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(next3);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Mask 128 when closed: the background color takes its default.
                NavDrawerKt.NavItem_VRxQTpk(navigationDrawerScope, navDrawerItem, (Function0) next3, isSelected, moreExpanded, this.isOpen, itemModifier, mutableInteractionSource, backgroundColor, composer, 12582912, defaults);
                // Closes the group opened for a row that is shown.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(782768095);
                composer.endReplaceGroup();
            }
            // Closes the group opened before the drawer state was read, so both branches leave the
            // same group depth.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Nothing changed, so the previous output of this row is kept.
        composer.skipToGroupEnd();
    }
}
