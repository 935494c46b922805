/*
 * Calls listener with the player once on construction and again on each refresh. Each refresh then
 * passes flags, a copy of indices and a PlayerEventHandler to MediaUtils.listen and suspends in
 * it. refresh is a hand-written suspend state machine whose frame is a RefreshContinuation. Label
 * 1 means listen was entered, and a resume there always throws the exception built from the
 * delivered result. The companion registers the module name when the class is first loaded.
 */
package unnamed

class QueueRefresher(
    player: PlayerState,
    flags: Int,
    val indices: IntArray,
    val listener: Function1<PlayerState, Any?>,
) {

    val player: PlayerState = player
    /**
     * Narrowed to a Byte, so only the low 8 bits are kept; for example, 0x1FF becomes -1.
     */
    val flags: Byte = flags.toByte()

    init {
        listener.invoke(player)
    }

    fun refresh(continuation: Continuation) {
        // A resumed call reuses its own frame; any other call gets a fresh one.
        val frame: RefreshContinuation
        // The sign bit of label marks a frame that is being resumed; it is cleared before the
        // label is read.
        if (continuation is RefreshContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RefreshContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label == 1) {
                throw NothingResult.exception(result)
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultChecks.throwOnFailure(result)
        listener.invoke(player)
        // listen gets its own array, so later changes to indices do not reach it.
        val indicesCopy = indices.copyOf(indices.size)
        val handler = PlayerEventHandler(this, 5)
        // Set before listen, so a resume of this frame reaches the label-1 throw.
        frame.label = 1
        MediaUtils.listen(player, flags, indicesCopy, handler, frame)
    }

    companion object {
        init {
            MediaLibraryInfo.registerModule("media3.ui.compose")
        }
    }
}
