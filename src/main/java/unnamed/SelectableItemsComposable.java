/*
 * Draws one chapter row of a lazy list per call to l, which receives the list scope, the item
 * index, the composer and change flags. It renders a ChapterImage for entries[index] with the
 * interaction state in states[index]. The focus effect, the nested-scroll block and the click
 * action are each kept in the composer's slot table and rebuilt only when their inputs change.
 * entries and states are indexed in parallel, so each must hold at least as many items as the list
 * shows.
 */
package unnamed;

import java.util.List;

public final class SelectableItemsComposable implements lr2 {
    public final List entries;
    public final List states;
    public final c21 key;
    public final int selectedIndex;
    public final gm2 modifier;
    public final t70 colors;
    public final boolean enabled;
    public final PlayerControls2 onClick;

    public SelectableItemsComposable(
            List entries,
            List states,
            c21 key,
            int selectedIndex,
            gm2 modifier,
            t70 colors,
            boolean enabled,
            PlayerControls2 onClick
    ) {
        this.entries = entries;
        this.states = states;
        this.key = key;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // unnamed.lr2
    public final Object l(Object lazyListScope, Object index, Object composer, Object changed) {
        int flags;
        bx3 scope = (bx3) lazyListScope;
        int itemIndex = ((Number) index).intValue();
        ls2 composerImpl = (ls2) composer;
        int changedFlags = ((Number) changed).intValue();
        // When the caller has not reported on the scope (bits 6 clear), the composer's change
        // check sets 4 if it changed and 2 if not. Bits 48 do the same for the index, using 32 and
        // 16.
        if ((changedFlags & 6) == 0) {
            flags = (composerImpl.g(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composerImpl.e(itemIndex) ? 32 : 16;
        }
        // Skips the item when nothing it reads has changed
        if (composerImpl.W(flags & 1, (flags & 147) != 146)) {
            // This branch runs unless flags & 147 equals 146, that is 128 + 16 + 2, meaning both
            // scope and index were reported unchanged.
            Chapter chapter = (Chapter) this.entries.get(itemIndex);
            composerImpl.f0(-2079590089);
            c05 interactionSource = (c05) this.states.get(itemIndex);
            Boolean focusedValue = (Boolean) ta2.z(interactionSource, composerImpl, 0).getValue();
            boolean focused = focusedValue;
            // The focus effect is rebuilt when the focus value or key changes, or on first
            // composition, when the slot still holds the empty marker ov0.a.
            boolean effectChanged = composerImpl.h(focused) | composerImpl.i(this.key);
            Object effect = composerImpl.R();
            xa0 empty = ov0.a;
            if (effectChanged || effect == empty) {
                effect = new FocusChangeEffect(focused, this.key, null, (byte) 0);
                composerImpl.o0(effect);
            }
            // The effect is passed focusedValue, so it is keyed on the current focus state.
            i09.i((jr2) effect, composerImpl, focusedValue);
            // The modifier combined with the colors is applied only to the row whose index equals
            // selectedIndex.
            dt4 selectedModifier = ContextKt.Y(at4.t, itemIndex == this.selectedIndex, wi3.l(wi3.q(at4.t, this.modifier), this.colors));
            boolean enabled = this.enabled;
            boolean enabledChanged = composerImpl.h(enabled);
            Object enabledBlock = composerImpl.R();
            if (enabledChanged || enabledBlock == empty) {
                enabledBlock = new EnabledModifierLambda(enabled);
                composerImpl.o0(enabledBlock);
            }
            // Only the first row, index 0, gets the nested-scroll modifier; its block is
            // remembered per enabled value.
            dt4 itemModifier = ContextKt.Y(selectedModifier, itemIndex == 0, AppUtils.withNestedScroll(at4.t, (vq2) enabledBlock));
            // The click action is rebuilt when the callback, the chapter or the key changes.
            boolean clickChanged = composerImpl.i(this.onClick) | composerImpl.i(chapter) | composerImpl.i(this.key);
            Object clickAction = composerImpl.R();
            if (clickChanged || clickAction == empty) {
                clickAction = new ChapterClickLambda(this.onClick, chapter, this.key, (byte) 0);
                composerImpl.o0(clickAction);
            }
            // ChapterImage receives the same interactionSource whose focus was read above, so the
            // drawn row and the focus effect track one source.
            AppUtils.ChapterImage(chapter, (tq2) clickAction, itemModifier, 0.0f, null, interactionSource, composerImpl, 8, 24);
            // Closes the group that f0 opened above.
            composerImpl.r(false);
        } else {
            // When the row is skipped, Z is called instead of drawing anything.
            composerImpl.Z();
        }
        return yj8.a;
    }
}
