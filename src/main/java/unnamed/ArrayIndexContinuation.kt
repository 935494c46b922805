package unnamed

suspend fun emitIndices(holder: IndexHolder, sequence: SequenceIterator, emitter: Emitter) {
    val links = holder.table.links
    var index = holder.table.head
    // Int.MAX_VALUE marks the end of the chain.
    while (index != Int.MAX_VALUE) {
        // Bits 31..61 of each link hold the index of the following entry
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // This is set before emitting, so the collector sees the index of the emitted value.
        sequence.currentIndex = index
        emitter.emit(holder.table.values[index])
        index = next
    }
}
