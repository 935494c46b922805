/*
 * Works out whether the current user may edit the view model's playlist and writes the answer into
 * state.canEdit. It then starts collecting a flow derived from listState in the view model's
 * scope. The permission call is the only suspension point; savedViewModel and started carry the
 * needed values across it. If no current user is available, or the permission lookup fails,
 * canEdit becomes false and the collection still starts.
 */
package unnamed

import java.util.concurrent.CancellationException

import org.jellyfin.sdk.model.api.PlaylistUserPermissions

class PlaylistEditPermissionChecker(
    val viewModel: MediaLibraryViewModel,
    completion: Continuation3?,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation3, Any?> {

    /**
     * Holds the view model across the suspension so that log messages after a resume can read its
     * playlistId.
     */
    lateinit var savedViewModel: MediaLibraryViewModel
    var started = false

    override fun invoke(scope: CoroutineScope2, continuation: Continuation3): Any? {
        return (create(continuation, scope) as PlaylistEditPermissionChecker).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation3, value: Any?): Continuation3 {
        return PlaylistEditPermissionChecker(viewModel, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val playlistId = viewModel.playlistId
        // True only when resuming after getPlaylistUser; the first run has it false.
        val resumed = started
        var response = result
        if (!resumed) {
            ResultChecks.throwOnFailure(response)
        }
        try {
            var canEdit = false
            // currentUser is queried only on the first run; on a resume user is null and the else
            // branch below takes the delivered response.
            val user = if (resumed) null else viewModel.serverRepository.currentUser()
            // Without a current user the playlist is treated as not editable.
            if (resumed || user != null) {
                val owner = if (resumed) savedViewModel else viewModel
                try {
                    if (user != null) {
                        val api = SdkExtensions.playlistsApi(viewModel.apiClient)
                        savedViewModel = viewModel
                        started = true
                        response = api.getPlaylistUser(playlistId, user.userId, this)
                        if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return response
                        }
                    } else {
                        ResultChecks.throwOnFailure(response)
                    }
                    canEdit = unwrapPermissions(response as Response<*>).canEdit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiStatusException) {
                    // A 404 is logged as a missing edit permission and any other status as an
                    // error; both leave canEdit false.
                    if (e.status == 404) {
                        Log2.tree.warn("User doesn't have permission to edit playlist %s", owner.playlistId)
                    } else {
                        Log2.tree.e(e, "Error checking user permission for playlist %s", owner.playlistId)
                    }
                } catch (e: Exception) {
                    Log2.tree.e(e, "Error checking user permission for playlist %s", owner.playlistId)
                }
            }
            // Written after the check in every non-cancelling case, so canEdit is false when there
            // is no user or the lookup failed.
            val state = viewModel.state
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as DiscoverRating).copy(canEdit = canEdit)))
            // The list collection starts only after canEdit is written, and it runs in the view
            // model's scope rather than in this coroutine.
            val flow = FlowOps.derive(MappedFlow(viewModel.listState, 8))
            val transform = ApiConfig(3, null, 5)
            ContextKt.collectIn(CatchOperator(flow, transform, 1), ViewModelScopes.scope(viewModel), PlayerControls2(viewModel, null))
        } catch (e: Exception) {
            Log2.tree.e(e, "Error fetching playlist info for %s", playlistId)
        }
        return Unit
    }

    companion object {

        @JvmField
        val PERMISSION_PROPERTIES: Array<KProperty<*>> = arrayOf(
            LocalVariableReference(MediaLibraryViewModel::class.java, "permission", "<v#0>"),
        )

        @JvmStatic
        fun unwrapPermissions(response: Response<*>): PlaylistUserPermissions {
            return response.content as PlaylistUserPermissions
        }
    }
}
