/*
 * Loads images for one user through the holder's image loader, local or remote according to the
 * strategy. It then tells the holder that loading finished, on the main dispatcher, so the
 * callback runs only after the load call has returned.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class UserSessionLoader(
    private val repository: UserRepositoryHolder,
    private val userId: UUID?,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(types: ImageResolutionStrategy) {
        when (types) {
            ImageResolutionStrategy.LOCAL -> {
                repository.imageLoader.loadLocal(userId, forceRefresh = forceRefresh)
            }

            ImageResolutionStrategy.REMOTE -> {
                repository.imageLoader.loadRemote(userId, forceRefresh = forceRefresh)
            }
        }

        // Notify the holder on the main thread
        withContext(Dispatchers.Main) {
            // The branch here must match the load branch above, so each strategy pairs one loader
            // call with its own completion callback.
            when (types) {
                ImageResolutionStrategy.LOCAL -> repository.onLocalLoaded()
                ImageResolutionStrategy.REMOTE -> repository.onRemoteLoaded()
            }
        }
    }
}
