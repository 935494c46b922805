/*
 * Holds two suspend operations that call the server and then update view-model or session state.
 * Removing an item calls the playlists API and then invalidates the lazy item list currently held
 * in state. On failure it logs the error and shows a toast, but lets cancellation propagate.
 * Fetching studios loads the parent library item and the studio list, maps each studio to a
 * navigation entry with a thumbnail URL, and replaces the state flow's value. On failure it keeps
 * the previous items and records the error.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.request.GetStudiosRequest

class PlaylistCoroutine {
    suspend fun removeFromPlaylist(viewModel: MediaLibraryViewModel, itemId: UUID, imageWidth: Int) {
        val playlistId = viewModel.playlistId
        try {
            viewModel.apiClient.playlistsApi.removeFromPlaylist(
                playlistId.toServerString(),
                listOf(itemId.toServerString())
            )
            (ItemStates.unwrap((viewModel.itemState.value as ItemState).items) as? LazyItemList)
                ?.invalidateFrom(imageWidth)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops instead of showing an
            // error toast.
            throw e
        } catch (e: Exception) {
            Logs.e(e, "Error removing %s from playlist %s", itemId, playlistId)
            viewModel.context.showToast("Error: ${e.localizedMessage}")
        }
    }

    suspend fun fetchStudios(session: ServerSessionState, imageWidth: Int) {
        try {
            val libraryResponse = ImageResult(
                session.repository.userLibraryApi.getItem(session.parentId, null).content,
                false,
                12,
            )

            val userId = session.userRepository.currentUser()?.id
            val request = GetStudiosRequest(
                parentId = session.parentId,
                fields = ItemFieldPresets.defaultFields,
                includeItemTypes = session.itemTypes,
                userId = userId,
            )
            val studios = StudiosRepository.getStudios(session.repository, request)
            val nodes = studios.content.items.map {
                NavState(
                    id = it.id,
                    name = it.name.orEmpty(),
                    thumbImageUrl = session.serverClient.getRemoteImageUrl(
                        itemId = it.id,
                        imageType = ImageType.THUMB,
                        maxHeight = imageWidth,
                        tag = it.imageTags?.get(ImageType.THUMB),
                    ),
                    sortName = it.getSortableName(),
                )
            }
            session.stateFlow.update { old ->
                ListState(ListHolder(libraryResponse), nodes)
            }
        } catch (e: Exception) {
            Logs.e(e, "Error fetching studios")
            session.stateFlow.update { old ->
                ListState(Failure(null, e), old.items)
            }
        }
    }
}
