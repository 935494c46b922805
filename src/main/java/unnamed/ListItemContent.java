/*
 * Renders one entry of a list for a given item index, with kind choosing one of five layouts: a
 * media card, a caller-supplied renderer, a lyric line card, a selectable option row, or a row
 * given content state. Every branch follows one pattern. It folds the composer's change checks for
 * key and index into a flag word, then either skips to the group end or opens a replace group.
 * Inside the group it rebuilds remembered modifiers and click actions only when their inputs
 * changed, calls the item composable and closes the group.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import org.jellyfin.sdk.model.api.LyricLine;

public final class ListItemContent implements ComposeLambda {
    /**
     * Selects the invoke branch. The AbstractList constructor sets 3, the ItemContentRenderer
     * constructor sets 1, the ContentState constructor sets 4, and the last constructor stores
     * whatever it is given. Any value outside 0 to 3 takes the row branch.
     */
    public final byte kind;
    /**
     * Per kind: an ItemCountProvider for 0 and 1, a nullable Integer line index for 2, the option
     * list for 3, and a ContentState for the row branch.
     */
    public final Object state;
    /**
     * Per kind: a TextStyleHolder for 0, 1 and the row branch, a list of holders for 2, and the
     * option compared against each item for 3.
     */
    public final Object owner;
    /**
     * Read with the index argument in every branch: media refs for 0, arbitrary items for 1,
     * LyricLine values for 2, per-option ItemStyle values for 3, and RowItem values for the row
     * branch.
     */
    public final List items;
    /**
     * Per kind: a StateHolder for 0 and 1, an action for 2, a list of holders for 3, and a list
     * for the row branch.
     */
    public final Object lambdaBody;
    public final Object first;
    public final Object second;

    /**
     * Builds the option-list variant (kind 3). The AbstractList becomes state, and items supplies
     * one style per option.
     */
    public ListItemContent(
            AbstractList state,
            SelectableOption owner,
            List items,
            List lambdaBody,
            ClickHandler2 first,
            BinaryCallback second) {
        kind = 3;
        this.state = state;
        this.owner = owner;
        this.items = items;
        this.lambdaBody = lambdaBody;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object keyObj, Object indexObj, Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Modifier2 modifier = ModifierCompanion.INSTANCE;
        EmptyCompositionKey emptyKey = CompositionDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        Object lambdaBody = this.lambdaBody;
        List items = this.items;
        int fullMask = 32;
        Object state = this.state;
        switch (kind) {
            case 0: {
                int two = 2;
                ItemKey key = (ItemKey) keyObj;
                int index = ((Number) indexObj).intValue();
                ComposeContext composer = (ComposeContext) composerObj;
                int changed = ((Number) changedObj).intValue();
                ItemCountProvider itemCount = (ItemCountProvider) state;
                int bitmask;
                // If changed & 6 is 0, the composer is asked about the key: a change adds 4,
                // otherwise 2. The index is then checked the same way, adding 32 or 16. With
                // changed = 0, an unchanged key and a changed index, bitmask = 2 | 32 = 34.
                if ((changed & 6) == 0) {
                    bitmask = ((composer.changed(key) ? 4 : two) | changed);
                } else {
                    bitmask = changed;
                }
                if ((changed & 0x30) == 0) {
                    bitmask |= ((composer.changedInt(index) ? 32 : 16));
                }
                // shouldExecute gets the low bit and whether bitmask & 0x93 differs from 146. For
                // bitmask 34, 34 & 0x93 = 2, which differs, so the item is drawn.
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
                    MediaRef mediaRef = (MediaRef) items.get(index);
                    composer.startReplaceGroup(252827639);
                    int id = itemCount.getIndex();
                    // The 0x30 bits are flipped. Bits 0x20 give 16 and bits 0x10 give 32, so mask
                    // > 32 holds exactly when bit 0x40 is also set.
                    int mask = (bitmask & 0x70 ^ 0x30);
                    // The index counts as changed when bit 0x40 is set and changedInt(index)
                    // reports a change, or when the 0x30 bits equal 32. The non-short-circuit |
                    // still calls changedInt(id) every time.
                    boolean changedA = (mask > 32 && composer.changedInt(index) || (bitmask & 0x30) == 32)
                            | composer.changedInt(id);
                    Object scratch = composer.rememberedValue();
                    boolean changedB;
                    // The remembered modifier is reused unless the index or the provider's current
                    // index changed, or the slot is still empty.
                    if (!changedA && scratch != emptyKey) {
                        changedB = true;
                    } else {
                        // Only the item whose index equals itemCount.getIndex() gets owner
                        // attached. With getIndex() = 2, item 2 receives it and the others keep
                        // the plain modifier. A FocusCallback over lambdaBody is attached in both
                        // cases.
                        Modifier2 mod = (index == itemCount.getIndex())
                                ? FloatStateKt.withHolder(modifier, (TextStyleHolder) owner)
                                : modifier;
                        changedB = true;
                        scratch = ModifierCallbacks.attach(mod, new FocusCallback(index, (StateHolder) lambdaBody, (byte) 1));
                        composer.updateRememberedValue(scratch);
                    }
                    Modifier2 mod = (Modifier2) scratch;
                    boolean changedC = (mask > 32 && composer.changedInt(index) || (bitmask & 0x30) == 32)
                            | composer.changed(mediaRef);
                    Object scratch2 = composer.rememberedValue();
                    if (changedC || scratch2 == emptyKey) {
                        MediaRef mediaRef2;
                        int index2;
                        // Two MediaItemActions are remembered: one over first tagged 0, then one
                        // over second tagged 1. Each is rebuilt when the index or the media ref
                        // changes.
                        scratch2 = new MediaItemAction(index2 = index, mediaRef2 = mediaRef, itemCount, (StateHolder) first, (byte) 0);
                        index = index2;
                        mediaRef = mediaRef2;
                        composer.updateRememberedValue(scratch2);
                    }
                    ClickHandler2 click = (ClickHandler2) scratch2;
                    boolean changedD = (((mask <= 32 || !composer.changedInt(index)) && (bitmask & 0x30) != 32) ? false : changedB)
                            | composer.changed(mediaRef);
                    Object scratch3 = composer.rememberedValue();
                    MediaRef mediaRef3;
                    if (!changedD && scratch3 != emptyKey) {
                        mediaRef3 = mediaRef;
                    } else {
                        scratch3 = new MediaItemAction(index, mediaRef3 = mediaRef, itemCount, (StateHolder) second, (byte) 1);
                        composer.updateRememberedValue(scratch3);
                    }
                    ColorConversions.mediaCard(mediaRef3, click, (ClickHandler2) scratch3, mod, true, null, 0.0F, composer, 24576, 96);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int two = 2;
                ItemKey key = (ItemKey) keyObj;
                int index = ((Number) indexObj).intValue();
                ComposeContext composer = (ComposeContext) composerObj;
                int changed = ((Number) changedObj).intValue();
                ItemCountProvider itemCount = (ItemCountProvider) state;
                int bitmask;
                if ((changed & 6) == 0) {
                    bitmask = ((composer.changed(key) ? 4 : two) | changed);
                } else {
                    bitmask = changed;
                }
                if ((changed & 0x30) == 0) {
                    bitmask |= ((composer.changedInt(index) ? 32 : 16));
                }
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
                    // Same flag folding and guard as kind 0, but items may be of any type and
                    // drawing is handed to the ItemContentRenderer in second.
                    Object item = items.get(index);
                    int mask = (bitmask & 0x7e);
                    composer.startReplaceGroup(1078644934);
                    int id = itemCount.getIndex();
                    int slotMask = (bitmask & 0x70 ^ 0x30);
                    boolean changedA = (slotMask > 32 && composer.changedInt(index) || (bitmask & 0x30) == 32)
                            | composer.changedInt(id);
                    Object scratch = composer.rememberedValue();
                    // Here the modifier itself is remembered. owner is attached only for the index
                    // equal to itemCount.getIndex().
                    if (changedA || scratch == emptyKey) {
                        if (index == itemCount.getIndex()) {
                            modifier = FloatStateKt.withHolder(modifier, (TextStyleHolder) owner);
                        }
                        composer.updateRememberedValue(modifier);
                        scratch = modifier;
                    }
                    Modifier2 mod = (Modifier2) scratch;
                    boolean changedB = (slotMask > 32 && composer.changedInt(index) || (bitmask & 0x30) == 32)
                            | composer.changed(item);
                    Object scratch2 = composer.rememberedValue();
                    if (changedB || scratch2 == emptyKey) {
                        Object item2;
                        int index2;
                        // The first click action wraps lambdaBody with tag 0, and the second wraps
                        // first with tag 1. Both are rebuilt when the index or the item changes.
                        scratch2 = new IndexedItemAction(index2 = index, item2 = item, itemCount, (StateHolder) lambdaBody, (byte) 0);
                        index = index2;
                        item = item2;
                        composer.updateRememberedValue(scratch2);
                    }
                    ClickHandler2 click = (ClickHandler2) scratch2;
                    boolean changedC = (slotMask > 32 && composer.changedInt(index) || (bitmask & 0x30) == 32)
                            | composer.changed(item);
                    Object scratch3 = composer.rememberedValue();
                    int index3;
                    Object item3;
                    if (changedC || scratch3 == emptyKey) {
                        scratch3 = new IndexedItemAction(index3 = index, item3 = item, itemCount, (StateHolder) first, (byte) 1);
                        composer.updateRememberedValue(scratch3);
                    } else {
                        index3 = index;
                        item3 = item;
                    }
                    // The renderer receives index, item, the modifier and both actions, plus (mask
                    // >> 3) & 0xe taken from the flag word. For bitmask 34, mask is 34 and the
                    // value passed is 4.
                    ClickHandler2 click2 = (ClickHandler2) scratch3;
                    ((ItemContentRenderer) second).render(index3, item3, mod, click, click2, composer, mask >> 3 & 0xe);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemKey key = (ItemKey) keyObj;
                int index = ((Number) indexObj).intValue();
                ComposeContext composer = (ComposeContext) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Kind 2 reads first and lambdaBody as actions, state as the nullable Integer line
                // index, owner as a list of holders, and second as an ItemStyle.
                PlayAction first2 = (PlayAction) first;
                PlayAction second2 = (PlayAction) lambdaBody;
                Integer integer = (Integer) state;
                int base;
                if ((changed & 6) == 0) {
                    base = changed | (composer.changed(key) ? 4 : 2);
                } else {
                    base = changed;
                }
                int bitmask = (changed & 0x30) == 0
                        ? base | (!composer.changedInt(index) ? 16 : fullMask)
                        : base;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
                    LyricLine line = (LyricLine) items.get(index);
                    composer.startReplaceGroup(69668745);
                    Object scratch = composer.rememberedValue();
                    // The interaction tracker comes from the remembered slot, or from
                    // DensityProvider.create when that slot is empty.
                    InteractionTracker density = (InteractionTracker) (scratch == emptyKey
                            ? DensityProvider.create(composer)
                            : scratch);
                    StateHolder mutable = ImageBuilder.collect(density, composer, 6);
                    DensityKey densityKey;
                    long color;
                    if (integer != null && index != integer.intValue()) {
                        composer.startReplaceGroup(69976078);
                        densityKey = ContentSchemeFactory.LOCAL_COLORS;
                        color = ColorAlphaOps.withAlpha(
                                ((ColorRoleSetVariant) composer.consume(densityKey)).contentColor(),
                                0.4F);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(69879296);
                        densityKey = ContentSchemeFactory.LOCAL_COLORS;
                        color = ((ColorRoleSetVariant) composer.consume(densityKey)).contentColor();
                        composer.endGroup(false);
                    }
                    // The chosen color is animated with a tween, not switched at once, when the
                    // state index moves.
                    BooleanState booleanState = ColorAnimations.animate(
                            color,
                            ClipHelper.tween(500, 0, EasingCurves.standard, 2),
                            null,
                            composer,
                            0,
                            12);
                    // The card colors take ColorAlphaOps.DEFAULT and the base color at alpha 0.33,
                    // with 0L in the remaining color slots.
                    ItemColors colors = CompositionLocalKeys.itemColors(
                            ColorAlphaOps.DEFAULT,
                            0L,
                            ColorAlphaOps.withAlpha(
                                    ((ColorRoleSetVariant) composer.consume(densityKey)).baseColor(),
                                    0.33F),
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            composer,
                            100663302,
                            250);
                    // One rounded 8.0 shape fills all five shape slots; itemScale is given 1.0 and
                    // 0.9.
                    PaddingValues2 pad = DpDefaults.rounded(8.0F);
                    ItemShapes shape = new ItemShapes(pad, pad, pad, pad, pad);
                    ItemScale scale = CompositionLocalKeys.itemScale(1.0F, 0.9F, 0x19);
                    // Attaches the holder at the same position in owner, so owner needs at least
                    // index + 1 elements.
                    Modifier2 mod = FloatStateKt.withHolder(modifier, (TextStyleHolder) ((List) owner).get(index));
                    // The WrappedAction over lambdaBody's action is rebuilt only when that action
                    // changes.
                    boolean changedA = composer.changed(second2);
                    Object scratch2 = composer.rememberedValue();
                    if (changedA || scratch2 == emptyKey) {
                        scratch2 = new WrappedAction(second2, (byte) 3);
                        composer.updateRememberedValue(scratch2);
                    }
                    Modifier2 mod2 = ModifierCallbacks.attach(mod, (PlayAction) scratch2);
                    // The line click action is rebuilt when first changes or a different LyricLine
                    // instance sits at this index.
                    boolean changedB = composer.changed(first2) | composer.changedInstance(line);
                    Object scratch3 = composer.rememberedValue();
                    if (changedB || scratch3 == emptyKey) {
                        scratch3 = new LineClickAction(first2, line, (byte) 6);
                        composer.updateRememberedValue(scratch3);
                    }
                    // The card body is a composable lambda that draws the line with its index, the
                    // state index, the style, the collected state and the animated color.
                    ComposeUtilsKt.card(
                            (ClickHandler2) scratch3,
                            mod2,
                            null,
                            false,
                            shape,
                            colors,
                            scale,
                            null,
                            null,
                            density,
                            EqualsKt.composableLambda(
                                    -476380760,
                                    new LyricLineContent(line, index, (Integer) state, (ItemStyle) second, mutable, booleanState),
                                    composer),
                            composer,
                            0,
                            0x36,
                            796);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ItemKey key = (ItemKey) keyObj;
                int index = ((Number) indexObj).intValue();
                ComposeContext composer = (ComposeContext) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Kind 3 reads first as the click handler, second as the selection callback, owner
                // as the selected option, lambdaBody as a list of holders, and items as a list of
                // styles.
                BinaryCallback function = (BinaryCallback) second;
                ClickHandler2 click = (ClickHandler2) first;
                SelectableOption owner1 = (SelectableOption) owner;
                int base;
                if ((changed & 6) == 0) {
                    base = changed | (composer.changed(key) ? 4 : 2);
                } else {
                    base = changed;
                }
                int bitmask = (changed & 0x30) == 0
                        ? base | (composer.changedInt(index) ? 32 : 16)
                        : base;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
                    SelectableOption item = (SelectableOption) ((AbstractList) state).get(index);
                    composer.startReplaceGroup(-2062427000);
                    Object scratch = composer.rememberedValue();
                    InteractionTracker density = (InteractionTracker) (scratch == emptyKey ? DensityProvider.create(composer) : scratch);
                    // same is true only for the option equal to owner. enabled comes from the
                    // option itself.
                    boolean same = EqualsKt.areEqual(item, owner1);
                    boolean enabled = item.enabled;
                    // Applies the style at this index first, then the holder at this index; both
                    // lists must reach index.
                    Modifier2 mod = FloatStateKt.withHolder(
                            FloatStateKt.withStyle(modifier, (ItemStyle) items.get(index)),
                            (TextStyleHolder) ((List) lambdaBody).get(index));
                    boolean changedA = composer.changed(click) | composer.changed(function);
                    // The select action is rebuilt when the click handler, the callback, the index
                    // or the option instance changes. The | operator keeps every changed call
                    // running.
                    boolean changedB = (((bitmask & 0x70 ^ 0x30) > 32 && composer.changedInt(index)) || (bitmask & 0x30) == 32)
                            | changedA;
                    boolean changedC = changedB | composer.changedInstance(item);
                    Object scratch2 = composer.rememberedValue();
                    if (changedC || scratch2 == emptyKey) {
                        scratch2 = new OptionSelectAction(click, function, index, item, (byte) 5);
                        composer.updateRememberedValue(scratch2);
                    }
                    // ProgressSlider gets the selected flag, the action, the modifier and the
                    // enabled flag. It also gets three lambdas: two OptionTextContent with tags 0
                    // and 1, and one OptionDetailContent that also sees the selected option.
                    ComposeHelpers3.ProgressSlider(
                            same,
                            (ClickHandler2) scratch2,
                            EqualsKt.composableLambda(216060294, new OptionTextContent(item, (byte) 0), composer),
                            mod,
                            enabled,
                            null,
                            null,
                            EqualsKt.composableLambda(1056507745, new OptionTextContent(item, (byte) 1), composer),
                            EqualsKt.composableLambda(-1495531767, new OptionDetailContent(item, owner1, (byte) 2), composer),
                            null,
                            0.0F,
                            null,
                            null,
                            null,
                            null,
                            null,
                            density,
                            composer,
                            113246592, 0x180000, 65120);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This row branch serves kind 4 and any other kind outside 0 to 3.
                ItemKey key = (ItemKey) keyObj;
                int index = ((Number) indexObj).intValue();
                ComposeContext composer = (ComposeContext) composerObj;
                int changed = ((Number) changedObj).intValue();
                int base;
                if ((changed & 6) == 0) {
                    base = changed | (composer.changed(key) ? 4 : 2);
                } else {
                    base = changed;
                }
                if ((changed & 0x30) == 0) {
                    base |= (!composer.changedInt(index) ? 16 : fullMask);
                }
                if (composer.shouldExecute(base & 1, (base & 0x93) != 146)) {
                    RowItem row = (RowItem) items.get(index);
                    composer.startReplaceGroup(-1879052497);
                    // state is provided to a lambda that draws the row with lambdaBody, first,
                    // second, the index and owner.
                    TextKt.provide(
                            (ContentState) state,
                            EqualsKt.composableLambda(
                                    -1039927940,
                                    new RowContentLambda(row, (List) lambdaBody, (List) first, index, (List) second, (TextStyleHolder) owner),
                                    composer),
                            composer,
                            0x30);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the renderer variant (kind 1). second draws each item, and lambdaBody and first feed
     * its two click actions.
     */
    public ListItemContent(
            List items,
            ItemContentRenderer second,
            ItemCountProvider state,
            TextStyleHolder owner,
            StateHolder lambdaBody,
            StateHolder first) {
        kind = 1;
        this.items = items;
        this.second = second;
        this.state = state;
        this.owner = owner;
        this.lambdaBody = lambdaBody;
        this.first = first;
    }

    /**
     * Builds the row variant (kind 4), whose invoke passes the three lists and owner to the row
     * lambda.
     */
    public ListItemContent(
            List items,
            ContentState state,
            List lambdaBody,
            List first,
            List second,
            TextStyleHolder owner) {
        kind = 4;
        this.items = items;
        this.state = state;
        this.lambdaBody = lambdaBody;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    /**
     * Stores any kind. Among the constructors here, only this one can produce kinds 0 and 2, and
     * the field types supplied must match the chosen branch.
     */
    public ListItemContent(List items, Object state, Object owner, Object lambdaBody, Object first, Object second, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.owner = owner;
        this.lambdaBody = lambdaBody;
        this.first = first;
        this.second = second;
    }
}
