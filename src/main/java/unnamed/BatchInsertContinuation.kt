package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Clamps the current index plus the offset into the list's range, reports it, then moves there. */
internal suspend fun ItemSource0.batchInsertVariant0(
    position: Int,
    items: List<*>,
    itemAction: Action
) {
    val offsetIndex = currentIndex() + position
    val range = CardBuilder.indexRange(0, items.size)
    val indexed = CardBuilder.clamp(offsetIndex, range)
    // The action receives the same clamped index that goTo moves to.
    itemAction.apply(indexed)
    goTo(indexed)
}

/** Selects a non-negative position, scrolls the source to it and completes the focus target. */
internal suspend fun GridState.batchInsertVariant1(
    position: Int,
    focus: FocusTarget,
    source: ItemSource
) {
    // A negative position leaves the index and the scroll unchanged and never completes the focus
    // target.
    if (position < 0) return
    updateIndex(position)
    source.scrollTo(position, 0)
    ContextKt.complete(focus, null)
}

/** Collects one of the sources; the last one to finish closes the channel. */
internal suspend fun batchInsertVariant2(
    flows: Array<jj2>,
    count: AtomicInteger,
    index: Int,
    channel: Subscription
) {
    try {
        flows[index].a(EmitCollector(channel, index))
    } finally {
        // Only the collector that brings the count to zero closes the channel, so it closes once.
        if (count.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}

/** Loads items of the holder's kind starting at the given index. */
internal suspend fun SourceHolder.batchInsertVariant3(
    episodes: ItemHolder,
    nextIndex: Int,
    itemAction: EpisodeItem?
) {
    load(episodes.kind, nextIndex, itemAction)
}
