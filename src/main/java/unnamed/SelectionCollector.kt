/*
 * Emits the active tracker's items in the order of one of its two linked index chains, chosen by
 * mode.
 */
package unnamed

class SelectionCollector(
    private val source: ChainPair,
    private val mode: SelectionMode,
) {
    suspend fun collect(emitter: Emitter) {
        val tracker = source.active
        // Follow the linked index chain until it ends with -1
        var index = if (mode.enabled) tracker.secondHead else tracker.firstHead
        val links = (if (mode.enabled) tracker.secondNext else tracker.firstNext) as IntArray
        // An empty chain has head -1, so nothing is emitted.
        while (index != -1) {
            val nextIndex = links[index]
            val entry = source.items[index]
            emitter.emit(entry)
            index = nextIndex
        }
    }
}
