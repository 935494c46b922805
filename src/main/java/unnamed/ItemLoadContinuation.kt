package unnamed

/** Scrolls to the last item, then completes the focus target. */
internal suspend fun loadItemVariant0(source: ItemSource, focus: FocusTarget) {
    // With totalCount 0 this passes index -1.
    source.scrollTo(source.layoutInfo().totalCount - 1, 0)
    // Completes only after scrollTo has returned, so the focus target never sees a half-finished
    // scroll.
    ContextKt.complete(focus, null)
}

/** Scrolls to the first item, then completes the focus target. */
internal suspend fun loadItemVariant1(source: ItemSource, focus: FocusTarget) {
    source.scrollTo(0, 0)
    ContextKt.complete(focus, null)
}

/** Moves to index 0, then completes the focus target. */
internal suspend fun loadItemVariant2(source: ItemSource, focus: FocusTarget) {
    source.moveTo(0)
    ContextKt.complete(focus, null)
}

/** Scrolls as far as possible, then completes the focus target. */
internal suspend fun loadItemVariant3(source: ItemSource, focus: FocusTarget) {
    // Passes Int.MAX_VALUE instead of a computed last index, so no item count is read.
    source.scrollTo(Int.MAX_VALUE, 0)
    ContextKt.complete(focus, null)
}

/** Scrolls to the first item, then completes the focus target. */
internal suspend fun loadItemVariant4(source: ItemSource, focus: FocusTarget) {
    source.scrollTo(0, 0)
    ContextKt.complete(focus, null)
}
