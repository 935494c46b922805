/*
 * Draws one row of the pinned drawer list as a plain function object of item scope, index,
 * Composer and change flags, so NavDrawer can hand it to items() through rows. Its fixed values
 * arrive once through the constructor, while the three State holders are read each time a row
 * composes. A call first works out which arguments changed and skips when it can. Otherwise it
 * looks up the item, leaves out Discover while it is disabled, remembers an interaction source and
 * a click lambda, and draws NavItem with the shared focus requester on the selected row.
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
import androidx.tv.material3.NavigationDrawerScope;

import com.github.solridex.wholphin.services.NavDrawerItemState;
import com.github.solridex.wholphin.ui.UiUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of the first drawer list; the row index is also its selection and click
 * position.
 */
public final class NavDrawerItemsContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * Read by row index. NavDrawer gives items() this list's size, so an index always stays below
     * it.
     */
    private final List<NavDrawerItem> items;
    private final FocusRequester focusRequester;
    /**
     * Needed because NavItem is an extension on NavigationDrawerScope.
     */
    private final NavigationDrawerScope thisModalNavigationDrawer;
    private final NavDrawerViewModel viewModel;
    /**
     * Fixed for this object; a change in the drawer's open state arrives with a new object.
     */
    private final boolean isOpen;
    /**
     * Holders rather than values, so each read during composition sees the current value and
     * subscribes the row to it.
     */
    private final State<NavDrawerItemState> stateDelegate;
    private final State<Integer> selectedIndexDelegate;
    private final State<Boolean> moreExpandedDelegate;

    public NavDrawerItemsContent(
            List<NavDrawerItem> items,
            FocusRequester focusRequester,
            NavigationDrawerScope thisModalNavigationDrawer,
            NavDrawerViewModel viewModel,
            boolean isOpen,
            State<NavDrawerItemState> stateDelegate,
            State<Integer> selectedIndexDelegate,
            State<Boolean> moreExpandedDelegate) {
        this.items = items;
        this.focusRequester = focusRequester;
        this.thisModalNavigationDrawer = thisModalNavigationDrawer;
        this.viewModel = viewModel;
        this.isOpen = isOpen;
        this.stateDelegate = stateDelegate;
        this.selectedIndexDelegate = selectedIndexDelegate;
        this.moreExpandedDelegate = moreExpandedDelegate;
    }

    /**
     * The entry point Compose calls. It unboxes index and flags, so a null Integer would throw,
     * and hands over to the int overload.
     */
    @Override
    public Unit invoke(LazyItemScope itemsIndexed, Integer index, Composer composer, Integer changedFlags) {
        invoke(itemsIndexed, index.intValue(), composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemsIndexed, final int index, Composer composer, int changedFlags) {
        ComposerKt.sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma");
        // Starts from the caller's flags; the checks below add what the composer reports for the
        // arguments the caller left open.
        int dirty;
        // Bits 6 carry what the caller knows about itemsIndexed; when empty, compare it now: 4
        // means changed, 2 means same.
        if ((changedFlags & 6) == 0) {
            // With changedFlags 0, an unchanged scope and a changed index, dirty becomes 2 here
            // and 2 | 32 = 34 below. Then (34 & 147) is 2, not 146, so the row composes again.
            dirty = changedFlags | (composer.changed(itemsIndexed) ? 4 : 2);
        } else {
            // The caller already set these bits, so the composer is not asked.
            dirty = changedFlags;
        }
        // Same for index in bits 48: 32 means changed, 16 means same.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged; otherwise the row
        // recomposes.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            final NavDrawerItem navDrawerItem = this.items.get(index);
            // Every start below is matched by an end on each path before the method returns, which
            // keeps the composer's groups aligned.
            composer.startReplaceGroup(-1977974077);
            ComposerKt.sourceInformation(composer, "CN(index,it):NavDrawer.kt#edqvx9");
            // A Discover item shows only when the drawer state enables it; the empty group in the
            // else keeps the group structure alike in both cases.
            if (!(navDrawerItem instanceof NavDrawerItem.Discover) || NavDrawerKt.drawerState(this.stateDelegate).getDiscoverEnabled()) {
                composer.startReplaceGroup(-1977916418);
                ComposerKt.sourceInformation(composer, "452@19420L39,459@19865L118,453@19492L883");
                ComposerKt.sourceInformationMarkerStart(composer, -617992232, "CC(remember):NavDrawer.kt#9igjgp");
                // Remembered once per row, so the same interaction source survives recomposition.
                Object next = composer.rememberedValue();
                // Empty marks a slot that is not filled yet. Remembered values are found by
                // position, so the remember calls must run in the same order on every composition.
                if (next == Composer.Companion.getEmpty()) {
                    next = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(next);
                }
                final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) next;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Read twice, once for selection and once for the focus requester; both reads give
                // the same value within one composition.
                Integer selectedIndex = NavDrawerKt.selectedIndex(this.selectedIndexDelegate);
                // A null selected index means no row is selected.
                boolean isSelected = selectedIndex != null && selectedIndex.intValue() == index;
                boolean moreExpanded = NavDrawerKt.moreExpanded(this.moreExpandedDelegate);
                Modifier modifier = Modifier.Companion;
                Integer selectedIndex2 = NavDrawerKt.selectedIndex(this.selectedIndexDelegate);
                // Only the selected row carries the focus requester, so requesting focus lands on
                // it.
                Modifier itemModifier = UiUtilsKt.ifElse(modifier, selectedIndex2 != null && selectedIndex2.intValue() == index, FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.focusRequester), Modifier.Companion);
                NavigationDrawerScope navigationDrawerScope = this.thisModalNavigationDrawer;
                ComposerKt.sourceInformationMarkerStart(composer, -617977913, "CC(remember):NavDrawer.kt#9igjgp");
                // The click lambda is rebuilt only when the view model, index or item changes, so
                // NavItem otherwise gets the same instance.
                boolean changedInstance = composer.changedInstance(this.viewModel) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32) | composer.changedInstance(navDrawerItem);
                // Copied into a final local so the click lambda can capture it; index and
                // navDrawerItem are final for the same reason.
                final NavDrawerViewModel navDrawerViewModel = this.viewModel;
                Object next2 = composer.rememberedValue();
                if (changedInstance || next2 == Composer.Companion.getEmpty()) {
                    next2 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Runs on click, after composition, with the index and item captured
                            // when the lambda was built.
                            navDrawerViewModel.onClickDrawerItem(index, navDrawerItem);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(next2);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                // This list passes no background color, 0L with mask 128, where the second list
                // passes a color and 0.
                NavDrawerKt.NavItem_VRxQTpk(navigationDrawerScope, navDrawerItem, (Function0) next2, isSelected, moreExpanded, this.isOpen, itemModifier, mutableInteractionSource, 0L, composer, 12582912, 128);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976914095);
                composer.endReplaceGroup();
            }
            // Closes the group opened before the Discover check, on both branches.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Ends the trace only when one was started above; either way the method returns
                // without skipping.
                return;
            }
            return;
        }
        // Nothing changed, so the previous output of this row is kept.
        composer.skipToGroupEnd();
    }
}
