/*
 * Wraps each emitted value with chunkSize into an IndexedItem, sends it to the upstream channel,
 * then yields once before returning. emit is a hand-written suspend state machine whose label
 * records its progress: 0 before the send, 1 after it and 2 after the yield, so a resumed call
 * continues where it stopped.
 */
package unnamed

class EmitCollector<T>
(
    val upstream: OutputChannel<IndexedItem<T>>,
    val chunkSize: Int,
) : ValueCollector<T>
{
    override fun emit(value: T, completion: Continuation<Any?>): Any?
    {
        val continuation: EmitContinuation
        // Reuse the continuation when it is being resumed (high bit of the label set)
        if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0)
        {
            // Clearing the high bit restores the stored label 0, 1 or 2, so the when below
            // dispatches on the real state.
            completion.label -= Int.MIN_VALUE
            continuation = completion
        }
        else continuation = EmitContinuation(this, completion)

        val outcome = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (continuation.label)
        {
            0 ->
            {
                MediaUiUtils.throwIfFailure(outcome)
                val item = IndexedItem(chunkSize, value)
                continuation.label = 1
                if (upstream.send(continuation, item) == suspended) return suspended
            }
            1 -> MediaUiUtils.throwIfFailure(outcome)
            2 ->
            {
                MediaUiUtils.throwIfFailure(outcome)
                return Unit
            }
            else ->
            {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        continuation.label = 2
        if (SchedulerUtils.yieldOnce(continuation) == suspended) return suspended
        return Unit
    }
}
