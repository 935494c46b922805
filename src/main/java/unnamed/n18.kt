/*
 * Rounds a scroll offset away from zero, scrolls the scrollable by it, and when animate is set
 * passes the bounds, sometimes widened, to the view requester.
 */
package unnamed

internal suspend fun snapScrollOffset(
    scrollState: ScrollStateHolder,
    initialOffset: Float,
    animate: Boolean,
    delayNanos: Long,
    bounds: FloatRect
) {
    // For example, 2.3 becomes 3 and -2.3 becomes -3, while NaN and infinities pass through
    // unchanged.
    val decayFactor = if (initialOffset.isNaN() || initialOffset.isInfinite()) {
        initialOffset
    } else if (initialOffset > 0.0f) {
        kotlin.math.ceil(initialOffset.toDouble()).toFloat()
    } else {
        kotlin.math.floor(initialOffset.toDouble()).toFloat()
    }
    val nearestSnap = scrollByOffset(scrollState.scrollable, decayFactor)
    if (animate) {
        var shiftedBounds = bounds
        val needsSeek = SelectionRange.isCollapsed(delayNanos)
        // A rectangle with zero or negative width is widened by 1 on the right only when the
        // rounded offset and the returned value differ by at least 1.
        if (needsSeek && !(shiftedBounds.right - shiftedBounds.left > 0.0f)) {
            val isOverSnap = kotlin.math.abs(decayFactor - nearestSnap) < 1.0f
            if (!isOverSnap) {
                shiftedBounds = shiftedBounds.copy(right = shiftedBounds.right + 1.0f)
            }
        }
        scrollState.layoutState.viewRequester.request(shiftedBounds)
    }
}
