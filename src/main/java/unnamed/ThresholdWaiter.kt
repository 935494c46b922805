package unnamed

internal class ThresholdWaiter(
    private val multiplier: Int,
    private val scope: CoroutineScope2,
    private val sink: PlayAction,
    private val cleanup: FocusTarget,
    private val counter: CountState<Int>,
) {
    suspend operator fun invoke() {
        // With multiplier 2 the threshold is 12, so counter values 0 to 11 dispatch the block.
        val threshold = 6 * multiplier
        // Below the threshold the block is run on the scope, otherwise it jumps straight back to the start
        if (counter.value < threshold) {
            scope.dispatch(DispatcherType.Default, ThresholdWaiterBlock(21, null, scope))
        } else {
            scope.jumpTo(0)
        }
        sink.apply(0)
        release(cleanup, null)
    }
}
