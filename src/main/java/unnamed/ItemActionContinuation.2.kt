/*
 * Sets an item's favorite flag (variant 0) or watched flag (variant 1) on the server through
 * favoriteClient, then reloads the item and stores it in the view model's state. invokeSuspend is
 * a label-driven state machine. Label 1 resumes after the set call, label 2 after loadItem, and
 * label 3 after the error toast; any other label is rejected as an illegal resume. Any exception
 * in the set call, the reload or the state update is logged and answered with a "Something went
 * wrong..." toast instead of being rethrown.
 */
package unnamed

import java.util.UUID

class ItemActionContinuation(
    val viewModel: ItemViewModel3,
    val itemId: UUID,
    val isFavorite: Boolean,
    completion: Continuation3?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation3, Any?> {

    /**
     * 0 = not started, 1 = waiting on the set call, 2 = waiting on loadItem, 3 = waiting on the
     * error toast.
     */
    var label: Byte = 0

    override fun invoke(scope: CoroutineScope2, continuation: Continuation3): Any? {
        return when (variant.toInt()) {
            // Both branches are the same; create keeps this instance's variant, so the copy runs
            // the same action.
            0 -> (create(continuation, scope) as ItemActionContinuation).invokeSuspend(Unit)
            else -> (create(continuation, scope) as ItemActionContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation3, value: Any?): Continuation3 {
        return when (variant.toInt()) {
            0 -> ItemActionContinuation(viewModel, itemId, isFavorite, completion, 0)
            else -> ItemActionContinuation(viewModel, itemId, isFavorite, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flag = isFavorite
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val itemId = this.itemId
        val label = this.label.toInt()
        when (variant.toInt()) {
            0 -> {
                // Label 3 is set only in the catch block, so this resume just finishes once the
                // toast is done.
                if (label == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                if (label != 0 && label != 1 && label != 2) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Failures from the set call, the reload, the ImageResult cast and the state
                // update all end in the catch block below.
                try {
                    val loaded: Any?
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        if (label == 0) {
                            val client = viewModel.favoriteClient
                            // Set before the call, so a suspension resumes at the reload step; a
                            // direct return falls through to the reload without a resume.
                            this.label = 1
                            if (client.setFavorite(itemId, flag, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        this.label = 2
                        loaded = viewModel.loadItem(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val imageResult = loaded as ImageResult
                    val state = viewModel.state
                    // Retries until compareAndSet succeeds, so a concurrent state change is not
                    // lost; only the item field is replaced with Loaded(imageResult).
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, (value as ItemDetailsState).copy(item = Loaded(imageResult))))
                    // When the reloaded item's id differs from itemId, an ItemUpdateTask is
                    // launched in the view model's scope; it does not block this coroutine.
                    if (!SdkExtensions.areEqual(itemId, imageResult.item.id)) {
                        ContextKt.launch(ViewModelScopes.scope(viewModel), null, ItemUpdateTask(viewModel, imageResult, null, 2), 3)
                    }
                    return Unit
                } catch (e: Exception) {
                    Log2.tree.e(e, "Error updating favorite  %s", itemId)
                    val context = viewModel.context
                    // Label 3 makes a suspended toast resume into the early return at the top.
                    this.label = 3
                    if (ContextKt.showToast(context, "Something went wrong...", this) !== suspended) {
                        return Unit
                    }
                    return suspended
                }
            }
            else -> {
                // Same state machine as variant 0, but it calls setWatched and does no id
                // comparison after the reload.
                if (label == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                if (label != 0 && label != 1 && label != 2) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val loaded: Any?
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        if (label == 0) {
                            val client = viewModel.favoriteClient
                            this.label = 1
                            if (client.setWatched(itemId, flag, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        this.label = 2
                        loaded = viewModel.loadItem(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val imageResult = loaded as ImageResult
                    val state = viewModel.state
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, (value as ItemDetailsState).copy(item = Loaded(imageResult))))
                    return Unit
                } catch (e: Exception) {
                    Log2.tree.e(e, "Error updating watch status for movie %s", itemId)
                    val context = viewModel.context
                    this.label = 3
                    if (ContextKt.showToast(context, "Something went wrong...", this) !== suspended) {
                        return Unit
                    }
                    return suspended
                }
            }
        }
    }
}
