/*
 * Drives one of two view-model flows chosen by the variant byte: 0 works on a `ProfilesViewModel`,
 * and any other value works on a `SeasonsViewModel`. Each flow is a resumable state machine.
 * `step` records the resume point, while `savedOwner` and `pendingId` hold the view model and
 * requested position across suspensions. Both flows take the selected item from the UI state and
 * send its first detail entry's id to the request repository on `IoDispatcher`. A non-cancellation
 * failure there is logged and shown as a message. The flow then starts the view model's load block
 * in its scope and awaits it. The seasons flow also applies the loaded season, and both finish by
 * calling `refresh`. `invokeSuspend` routes every call to the right flow, and `create` and `n`
 * build a fresh instance per start.
 */
package unnamed

import java.util.concurrent.CancellationException

class RequestRetryCoroutine(
    private val owner: ViewModelBase,
    private val position: Int,
    completion: Continuation3?,
    private val variant: Byte,
) : SuspendLambda2(2, completion), jr2 {

    /**
     * `savedOwner` holds the view model across each suspension, because the resume cases read it
     * back instead of `owner`. It is cleared before the final refresh, whose resume case does not
     * need it.
     */
    private var savedOwner: ViewModelBase? = null
    /**
     * `pendingId` holds the position saved before the request, so the error log after a resume
     * names the same position.
     */
    private var pendingId: Int = 0
    /**
     * Valid resume points are 0 to 4 for profiles and 0 to 5 for seasons. Any other value reaches
     * the illegal-state branch.
     */
    private var step: Byte = 0

    /**
     * The cast must match the variant: variant 0 needs a `ProfilesViewModel` owner and any other
     * variant needs a `SeasonsViewModel`, or the cast throws `ClassCastException`.
     */
    override fun create(completion: Continuation3, value: Any?): Continuation3 = when (variant.toInt()) {
        0 -> RequestRetryCoroutine(owner as ProfilesViewModel, this.position, completion, 0)
        else -> RequestRetryCoroutine(owner as SeasonsViewModel, this.position, completion, 1)
    }

    /**
     * Starts a fresh instance for each call, so `step` and the saved fields always begin at their
     * defaults.
     */
    override fun n(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as Continuation3
        return (create(continuation, coroutineScope) as RequestRetryCoroutine).invokeSuspend(yj8.a)
    }

    override fun invokeSuspend(`$result`: Any?): Any? = when (this.variant) {
        (0).toByte() -> this.invokeProfilesLoader(`$result`, s31.COROUTINE_SUSPENDED)
        else -> this.invokeSeasonsLoader(`$result`, s31.COROUTINE_SUSPENDED)
    }

    // Requests the first detail entry of the selected profile, shows an error message on failure,
    // then loads and refreshes. The step field records where the coroutine resumes.
    private fun invokeProfilesLoader(result: Any?, suspended: Any): Any? {
        var viewModel = owner as ProfilesViewModel
        var requested = position
        var failure: Exception? = null
        // 0: handle the request outcome, 1: load, 2: refresh
        val stage = when (step.toInt()) {
            0 -> {
                aa2.e0(result)
                // If the selected item, its details, its entries or a first entry is missing, the
                // flow ends without requesting, loading or refreshing.
                val item = StateLists.pick((viewModel.uiState.value as ProfilesUiState).items) as ProfileItem?
                    ?: return yj8.a
                val details = item.details ?: return yj8.a
                val entries = details.entries ?: return yj8.a
                val entry = ListHelpers.firstOrNullItem(entries) as DetailEntry? ?: return yj8.a
                try {
                    val repository = viewModel.appContainer.repositories.requests.requestRepository()
                    val id = entry.id.toString()
                    // The owner, position and next step are stored before the call, because if it
                    // suspends, case 1 restores them from these fields.
                    savedOwner = viewModel
                    pendingId = requested
                    step = 1
                    if (yp7.u0(IoDispatcher.instance, RequestCallBlock(repository, id, null, 0), this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                0
            }
            1 -> {
                // This case resumes after the request. An exception raised while handling its
                // result counts as a request failure, just as in case 0.
                requested = pendingId
                viewModel = savedOwner as ProfilesViewModel
                try {
                    aa2.e0(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                0
            }
            // This case resumes after the error message. Stage 1 still lets the load and refresh
            // run.
            2 -> {
                viewModel = savedOwner as ProfilesViewModel
                aa2.e0(result)
                1
            }
            // This case resumes after the load finished, so stage 2 goes straight to refresh.
            3 -> {
                viewModel = savedOwner as ProfilesViewModel
                aa2.e0(result)
                2
            }
            4 -> {
                aa2.e0(result)
                return yj8.a
            }
            else -> {
                Preconditions3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // `failure` can be set only in cases 0 and 1, both of which give stage 0.
        if (stage <= 0 && failure != null) {
            Log2.logger.e(failure, "Error requesting %s", requested)
            savedOwner = viewModel
            step = 2
            if (UiMessages.show(viewModel.context, "An error occurred", this) === suspended) {
                return suspended
            }
        }
        if (stage <= 1) {
            // The load runs as a separate job in the view model's scope, and this coroutine
            // suspends until its result arrives.
            val load = yp7.startAsync(ViewModelScopes.scopeOf(viewModel), DefaultContext.instance, LoadProfilesBlock(viewModel, null, 0), 2)
            savedOwner = viewModel
            step = 3
            if (load.awaitResult(this) === suspended) {
                return suspended
            }
        }
        savedOwner = null
        step = 4
        if (viewModel.refresh(this) === suspended) {
            return suspended
        }
        return yj8.a
    }

    // Requests the first detail entry of the selected season, shows an error message on failure,
    // then loads, applies the loaded season and refreshes. The step field records where the coroutine resumes.
    private fun invokeSeasonsLoader(result: Any?, suspended: Any): Any? {
        var viewModel = owner as SeasonsViewModel
        var requested = position
        var failure: Exception? = null
        // `loaded` is filled either directly by the await below or, after a suspension, from the
        // resume value in case 3.
        var loaded: Any? = null
        // 0: handle the request outcome, 1: load, 2: apply the loaded season, 3: refresh
        val stage = when (step.toInt()) {
            0 -> {
                aa2.e0(result)
                val season = StateLists.pick((viewModel.uiState.value as SeasonsUiState).items) as SeasonItem?
                    ?: return yj8.a
                val details = season.details ?: return yj8.a
                val entries = details.entries ?: return yj8.a
                val entry = ListHelpers.firstOrNullItem(entries) as DetailEntry? ?: return yj8.a
                try {
                    val repository = viewModel.appContainer.repositories.requests.requestRepository()
                    val id = entry.id.toString()
                    savedOwner = viewModel
                    pendingId = requested
                    step = 1
                    if (yp7.u0(IoDispatcher.instance, RequestCallBlock(repository, id, null, 0), this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                0
            }
            1 -> {
                requested = pendingId
                viewModel = savedOwner as SeasonsViewModel
                try {
                    aa2.e0(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                0
            }
            2 -> {
                viewModel = savedOwner as SeasonsViewModel
                aa2.e0(result)
                1
            }
            3 -> {
                viewModel = savedOwner as SeasonsViewModel
                aa2.e0(result)
                // After the load suspended, its result arrives as this resume value and is applied
                // in the stage-2 block.
                loaded = result
                2
            }
            4 -> {
                viewModel = savedOwner as SeasonsViewModel
                aa2.e0(result)
                // This case resumes after `applySeason`, and stage 3 leaves only the refresh to
                // run.
                3
            }
            5 -> {
                aa2.e0(result)
                return yj8.a
            }
            else -> {
                Preconditions3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage <= 0 && failure != null) {
            Log2.logger.e(failure, "Error requesting %s", requested)
            savedOwner = viewModel
            step = 2
            if (UiMessages.show(viewModel.context, "An error occurred", this) === suspended) {
                return suspended
            }
        }
        if (stage <= 1) {
            val load = yp7.startAsync(ViewModelScopes.scopeOf(viewModel), DefaultContext.instance, LoadSeasonsBlock(viewModel, null, 0), 2)
            savedOwner = viewModel
            step = 3
            loaded = load.awaitResult(this)
            if (loaded === suspended) {
                return suspended
            }
        }
        if (stage <= 2) {
            // A null load result ends the flow here, so neither `applySeason` nor `refresh` runs.
            val season = loaded as SeasonItem? ?: return yj8.a
            savedOwner = viewModel
            step = 4
            if (viewModel.applySeason(season, this) === suspended) {
                return suspended
            }
        }
        savedOwner = null
        step = 5
        if (viewModel.refresh(this) === suspended) {
            return suspended
        }
        return yj8.a
    }
}
