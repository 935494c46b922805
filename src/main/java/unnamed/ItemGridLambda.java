/*
 * Builds one grid cell per index for two item grids: the constructor used sets kind, and l(...)
 * switches on it to cast the shared Object fields back to the types that constructor stored. Kind
 * 0 lays out a box around GridItem with selection-mode, current and selected flags and a highlight
 * condition. Kind 1 builds an EpisodeCard with name, image tag, played flag, progress and a
 * clamped aspect ratio. Both derive dirty bits from the changed argument, then keep click, focus
 * and menu handlers in composer slots, rebuilding one only when an input check is true or the slot
 * holds the ov0.a marker. items.get is called with the index argument, so the list must hold that
 * position.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.UserItemDataDto;

/**
 * Item content lambda for the item grids; {@code kind} selects which of the two item layouts is composed.
 */
public final class ItemGridLambda implements lr2 {
    /**
     * 0 from the first constructor, 1 from the second; l(...) handles any non-zero value like 1.
     */
    public final byte kind;
    public final List items;
    public final gm2 selectedIndication;
    public final t70 shape;
    public final gm2 focusedIndication;
    /**
     * ItemCallbacks for kind 0; the vq2 passed as onItemFocused for kind 1, whose b(index) runs
     * when the interaction value is true.
     */
    public final Object callbacks;
    /**
     * g15 highlight state for kind 0; SeasonUiState for kind 1.
     */
    public final Object indexState;
    /**
     * ItemSelectionData for kind 0; GridState for kind 1.
     */
    public final Object focusSource;
    /**
     * NavigationController for kind 0; item-menu callback for kind 1.
     */
    public final Object navigation;
    public final lm7 uiState;
    /**
     * g15 selection state for kind 0; r31 scope for kind 1.
     */
    public final Object selectionState;
    /**
     * g15 passed to both click actions for kind 0; item-click callback for kind 1.
     */
    public final Object menuTarget;

    /**
     * Sets kind 0 and stores highlightState, selectionData and navigationController in fields
     * named for other roles; case 0 casts them back by these types.
     */
    public ItemGridLambda(List items, gm2 selectedIndication, t70 shape, gm2 focusedIndication, ItemCallbacks callbacks,
            g15 highlightState, ItemSelectionData selectionData, NavigationController navigationController,
            g15 uiState, g15 selectionState, g15 menuTarget) {
        kind = 0;
        this.items = items;
        this.selectedIndication = selectedIndication;
        this.shape = shape;
        this.focusedIndication = focusedIndication;
        this.callbacks = callbacks;
        this.indexState = highlightState;
        focusSource = selectionData;
        navigation = navigationController;
        this.uiState = uiState;
        this.selectionState = selectionState;
        this.menuTarget = menuTarget;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        gm2 selectedIndication = this.selectedIndication;
        at4 modifier = at4.t;
        Object callbacks = this.callbacks;
        xa0 empty = ov0.a;
        List items = this.items;
        Object indexState = this.indexState;
        lm7 uiState = this.uiState;
        Object selectionState = this.selectionState;
        t70 shape = this.shape;
        Object menuTarget = this.menuTarget;
        Object focusSource = this.focusSource;
        Object navigation = this.navigation;
        switch (kind) {
            case 0:
                {
                    bx3 itemScope = (bx3) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ls2 composer = (ls2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NavigationController navigationController = (NavigationController) navigation;
                    ItemSelectionData selectionData = (ItemSelectionData) focusSource;
                    lm7 selection = (g15) selectionState;
                    ItemCallbacks itemCallbacks = (ItemCallbacks) callbacks;
                    g15 highlight = (g15) indexState;
                    int dirty;
                    // If the caller left the scope bits (mask 6) unset, dirty gets 4 or 2 from
                    // composer.g(itemScope); the index slot (mask 0x30) likewise gets 32 or 16
                    // from composer.e(index).
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bits 1, 2, 16 and 128, so the second argument is false only
                    // when 2, 16 and 128 are set and 1 is clear; dirty = 18 gives 18 != 146, so it
                    // is true. Otherwise only composer.Z() runs.
                    if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                        // The item may be null; the flags below test it before reading its id.
                        EpisodeItem item = (EpisodeItem) items.get(index);
                        composer.f0(1104238960);
                        dt4 boxModifier = ue7.f(modifier, 1.0F);
                        xg4 measurePolicy = y60.c(j9.y, false);
                        long compoundKey = composer.T;
                        zk5 localMap = composer.m();
                        dt4 materializedModifier = hj6.M(composer, boxModifier);
                        iv0.c.getClass();
                        composer.i0();
                        // Folds the 64-bit key into 32 bits by XOR of its halves; key
                        // 0x0000000100000002 gives 3.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        if (composer.S) {
                            composer.l(fv3.n0);
                        } else {
                            composer.r0();
                        }
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer keyHashValue = keyHash;
                        lh7.C(j9.V, composer, keyHashValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materializedModifier);
                        // selectionMode comes from uiState's value cast to ItemGridUiState.
                        boolean selectionMode = ((ItemGridUiState) ((g15) uiState).getValue()).selectionMode;
                        boolean isCurrent = item != null
                                && zl3.i(((ItemSelectionState) selection.getValue()).currentId, item.item.getId());
                        boolean isSelected = item != null
                                && ((ItemSelectionState) selection.getValue()).selectedIds.contains(item.item.getId());
                        // id2.Y receives index == 0 with the selectedIndication and shape term,
                        // and the highlight test (mode 1 with a matching index) with the
                        // focusedIndication term.
                        dt4 itemModifier = id2.Y(
                                id2.Y(ue7.f(modifier, 0.75F), index == 0,
                                        wi3.l(wi3.q(modifier, selectedIndication), shape)),
                                ((HighlightState) highlight.getValue()).mode == 1
                                        && ((HighlightState) highlight.getValue()).index == index,
                                wi3.q(modifier, this.focusedIndication));
                        boolean highlightChanged = composer.g(highlight);
                        // With index slot 16, indexBits is 16 ^ 0x30 = 32, not above 32, and the
                        // slot is not 32, so the index adds no change; with slot 32 the second
                        // test is true; with slot 0, indexBits is 48 and composer.e(index)
                        // decides.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean focusInvalid = highlightChanged
                                | (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32)
                                | composer.i(itemCallbacks);
                        Object focusRemembered = composer.R();
                        // The stored handler is reused unless an input check is true or the slot
                        // holds the ov0.a marker.
                        if (focusInvalid || focusRemembered == empty) {
                            focusRemembered = new ItemIndexAction(index, itemCallbacks, highlight);
                            composer.o0(focusRemembered);
                        }
                        tq2 onFocus = (tq2) focusRemembered;
                        boolean clickInvalid = composer.g(item)
                                | (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32)
                                | composer.i(itemCallbacks) | composer.i(selectionData)
                                | composer.i(navigationController);
                        Object clickRemembered = composer.R();
                        if (clickInvalid || clickRemembered == empty) {
                            // Click and long-click actions take the same inputs and differ only by
                            // the final byte, 0 or 1.
                            clickRemembered = new ItemClickAction(item, index, itemCallbacks, selectionData,
                                    navigationController, (g15) menuTarget, (byte) 0);
                            composer.o0(clickRemembered);
                        }
                        tq2 onClick = (tq2) clickRemembered;
                        boolean longClickInvalid = composer.g(item)
                                | (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32)
                                | composer.i(itemCallbacks) | composer.i(selectionData)
                                | composer.i(navigationController);
                        Object longClickRemembered = composer.R();
                        if (longClickInvalid || longClickRemembered == empty) {
                            longClickRemembered = new ItemClickAction(item, index, itemCallbacks, selectionData,
                                    navigationController, (g15) menuTarget, (byte) 1);
                            composer.o0(longClickRemembered);
                        }
                        // GridItem gets the item, three remembered handlers, the built modifier
                        // and the three flags.
                        GridItemKt.GridItem(item, onFocus, onClick, (tq2) longClickRemembered, itemModifier,
                                selectionMode, isCurrent, isSelected, composer, 0);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    return yj8.a;
                }
            default:
                {
                    bx3 itemScope = (bx3) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ls2 composer = (ls2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    vq2 onItemMenu = (vq2) navigation;
                    r31 scope = (r31) selectionState;
                    vq2 onItemClick = (vq2) menuTarget;
                    SeasonUiState seasonState = (SeasonUiState) indexState;
                    GridState gridState = (GridState) focusSource;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Same dirty-bit derivation as kind 0, combined into one expression.
                    int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty;
                    if (composer.W(fullDirty & 1, (fullDirty & 0x93) != 146)) {
                        EpisodeItem item = (EpisodeItem) items.get(index);
                        composer.f0(81560818);
                        Object rememberedSource = composer.R();
                        // Uses the remembered object, or one from dg0.z when the slot holds the
                        // ov0.a marker.
                        c05 interactionSource = (c05) (rememberedSource == empty ? dg0.z(composer) : rememberedSource);
                        // When the value from ta2.z is true, the focused callback gets this index
                        // during composition.
                        if ((Boolean) ta2.z(interactionSource, composer, 6).getValue()) {
                            ((vq2) callbacks).b(index);
                        }
                        String imageTag = null;
                        String name = item != null ? item.item.getName() : null;
                        Float ratio;
                        float aspectRatio;
                        // A known ratio is raised to at least about 4/3: 1.0 becomes 1.3333334 and
                        // 2.0 stays 2.0; a missing item or ratio uses 1.7777778.
                        if (item != null && (ratio = item.aspectRatio()) != null) {
                            aspectRatio = ratio;
                            if (aspectRatio < 1.3333334F) {
                                aspectRatio = 1.3333334F;
                            }
                        } else {
                            aspectRatio = 1.7777778F;
                        }
                        if (item != null) {
                            ItemImageTag tag = item.imageTag;
                            if (tag != null) {
                                imageTag = tag.tag;
                            }
                        }
                        BaseItemDto baseItem;
                        UserItemDataDto userData;
                        boolean played;
                        // Played is false unless the item, its BaseItemDto and its user data are
                        // all non-null.
                        if (item != null && (baseItem = item.item) != null
                                && (userData = baseItem.getUserData()) != null) {
                            played = userData.getPlayed();
                        } else {
                            played = false;
                        }
                        BaseItemDto progressItem;
                        UserItemDataDto progressData;
                        Double playedPercentage;
                        double percentage;
                        // Progress falls back to 0.0 whenever the item, its user data or the
                        // played percentage is missing.
                        if (item != null && (progressItem = item.item) != null
                                && (progressData = progressItem.getUserData()) != null
                                && (playedPercentage = progressData.getPlayedPercentage()) != null) {
                            percentage = playedPercentage;
                        } else {
                            percentage = 0.0;
                        }
                        // id2.Y receives the seasonState.selectedIndex match with
                        // selectedIndication and the gridState.focusedIndex() match with
                        // focusedIndication; m60.r gets oq0.m for the selected index, oq0.b
                        // otherwise, and sj6.b(8.0F).
                        dt4 baseModifier = m60.r(
                                id2.Y(id2.Y(modifier, index == seasonState.selectedIndex, wi3.q(modifier, selectedIndication)),
                                        index == gridState.focusedIndex(), wi3.q(modifier, this.focusedIndication)),
                                index != seasonState.selectedIndex ? oq0.b : oq0.m, sj6.b(8.0F));
                        int indexBits = fullDirty & 0x70 ^ 0x30;
                        // The focus action depends on the index, seasonState and uiState.
                        boolean focusInvalid = (indexBits > 32 && composer.e(index) || (fullDirty & 0x30) == 32)
                                | composer.i(seasonState) | composer.g(uiState);
                        Object focusRemembered = composer.R();
                        if (focusInvalid || focusRemembered == empty) {
                            focusRemembered = new SelectionRowAction(index, seasonState, uiState, (byte) 2);
                            composer.o0(focusRemembered);
                        }
                        dt4 focusModifier = si5.z(baseModifier, (vq2) focusRemembered);
                        // The key action is rebuilt only when scope or shape checks are true.
                        boolean keyInvalid = composer.i(scope) | composer.i(shape);
                        Object keyRemembered = composer.R();
                        if (keyInvalid || keyRemembered == empty) {
                            keyRemembered = new CallbackAction(scope, shape, (byte) 11);
                            composer.o0(keyRemembered);
                        }
                        dt4 keyModifier = by0.t(focusModifier, (vq2) keyRemembered);
                        // The action given to f90.F pairs the item with the item-click callback.
                        boolean itemInvalid = composer.g(item) | composer.g(onItemClick);
                        Object itemRemembered = composer.R();
                        if (itemInvalid || itemRemembered == empty) {
                            itemRemembered = new CallbackAction(item, onItemClick, (byte) 12);
                            composer.o0(itemRemembered);
                        }
                        dt4 cardModifier = f90.F(keyModifier, (vq2) itemRemembered);
                        // Click and menu handlers share index, item and gridState, and differ in
                        // the callback and the final byte, 0 or 1.
                        boolean clickInvalid = composer.g(gridState)
                                | (indexBits > 32 && composer.e(index) || (fullDirty & 0x30) == 32)
                                | composer.g(item) | composer.g(onItemClick);
                        Object clickRemembered = composer.R();
                        if (clickInvalid || clickRemembered == empty) {
                            clickRemembered = new MenuRowActionHandler(index, item, onItemClick, gridState, (byte) 0);
                            composer.o0(clickRemembered);
                        }
                        tq2 onClick = (tq2) clickRemembered;
                        boolean menuInvalid = composer.g(gridState)
                                | (indexBits > 32 && composer.e(index) || (fullDirty & 0x30) == 32)
                                | composer.g(item) | composer.g(onItemMenu);
                        Object menuRemembered = composer.R();
                        if (menuInvalid || menuRemembered == empty) {
                            menuRemembered = new MenuRowActionHandler(index, item, onItemMenu, gridState, (byte) 1);
                            composer.o0(menuRemembered);
                        }
                        // EpisodeCard gets the name, item, both handlers, the chained modifier,
                        // image tag, played flag, progress, the width value 120.0F, the aspect
                        // ratio and the interaction source.
                        EpisodeCardKt.EpisodeCard(name, item, onClick, (tq2) menuRemembered, cardModifier, imageTag,
                                played, false, percentage, 120.0F, aspectRatio, interactionSource, null, null, false,
                                composer, 805306368, 24624, 12416);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    return yj8.a;
                }
        }
    }

    /**
     * Sets kind 1; onItemFocused, seasonState, scope, onItemClick, gridState and onItemMenu go
     * into the shared Object fields that the default case casts back.
     */
    public ItemGridLambda(List items, vq2 onItemFocused, SeasonUiState seasonState, gm2 selectedIndication,
            gm2 focusedIndication, lm7 uiState, r31 scope, t70 shape, vq2 onItemClick, GridState gridState,
            vq2 onItemMenu) {
        kind = 1;
        this.items = items;
        this.callbacks = onItemFocused;
        this.indexState = seasonState;
        this.selectedIndication = selectedIndication;
        this.focusedIndication = focusedIndication;
        this.uiState = uiState;
        selectionState = scope;
        this.shape = shape;
        menuTarget = onItemClick;
        focusSource = gridState;
        navigation = onItemMenu;
    }
}
