/*
 * Updates an items view model from two coroutine bodies selected by variant. Variant 0 collects a
 * flow derived from observedState with an ActionContinuation bound to the view model, and finishes
 * when that collection ends. Variant 1 fetches the view model's item through the user library API
 * and stores it, wrapped as ImageResult(item, false), in uiState's imageLoadingKey. In both
 * variants the started flag separates the first run from the resume after the one suspending call.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto

class ItemStateUpdater(
    val viewModel: ItemsViewModel,
    completion: Continuation3?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation3, Any?> {

    /**
     * Set just before the suspending call, so a resume skips straight to handling the result.
     */
    var started = false

    override fun invoke(scope: CoroutineScope2, continuation: Continuation3): Any? {
        return when (variant.toInt()) {
            0 -> (create(continuation, scope) as ItemStateUpdater).invokeSuspend(Unit)
            else -> (create(continuation, scope) as ItemStateUpdater).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation3, value: Any?): Continuation3 {
        return when (variant.toInt()) {
            0 -> ItemStateUpdater(viewModel, completion, 0)
            else -> ItemStateUpdater(viewModel, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Stays Unit unless the collection suspends; on resume it remains Unit because
                // collected values are handled by the action, not returned.
                var outcome: Any? = Unit
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FlowOps.derive(MappedFlow(viewModel.observedState, 2))
                    val action = ActionContinuation(26, null, viewModel)
                    started = true
                    if (CoroutinesKt.collectAndAwait(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The item id is read from the view model at call time, not captured at
                    // construction.
                    val api = SdkExtensions.userLibraryApi(viewModel.apiClient)
                    val itemId = viewModel.itemId
                    started = true
                    response = api.getItem(itemId, null, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The response body must be a BaseItemDto; any other content fails the cast and
                // propagates out of the coroutine.
                val item = (response as Response<*>).content as BaseItemDto
                val imageResult = ImageResult(item, false)
                val state = viewModel.uiState
                // A compareAndSet loop, so a concurrent uiState change is not overwritten; only
                // imageLoadingKey is replaced.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as ItemsViewState).copy(imageLoadingKey = imageResult)))
                return Unit
            }
        }
    }
}
