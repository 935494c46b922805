/*
 * Fetches the movie or tv genres from the discover API and turns them into Genre values. It wraps
 * the list in a ListHolder, or, after logging any exception, produces a Failure holding that
 * exception. That result is then written into movieGenres or tvGenres of the shared state with a
 * compare-and-set loop.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.model.api.ImageType

// Variant 0 loads the movie genres, any other variant the tv genres.
suspend fun loadGenres(tx: DiscoverRepository, variant: Byte) {
    val isMovie = variant == 0.toByte()
    val result = try {
        val api = tx.repository.apiClient.client.discoverApi()
        val items = if (isMovie) api.getMovieGenres() else api.getTvGenres()
        // Items lacking an id or name are filtered out before the !! dereferences. Each numeric id
        // becomes a UUID with zero high bits, so id 28 gives 00000000-0000-0000-0000-00000000001c.
        val genres = items
            .filter { it.id != null && it.name != null }
            .map { item ->
                Genre(
                    id = UUID(0, item.id!!.toLong()),
                    name = item.name!!,
                    imagePath = item.backdrops?.firstOrNull()?.let {
                        tx.repository.imageUrl(ImageType.BACKDROP, it, null, 720, 1280)
                    },
                    description = item.name
                )
            }.also {
                if (isMovie) {
                    Log2.instance.notice("Got %s movie genres", it.size)
                } else {
                    Log2.instance.notice("Got %s tv genres", it.size)
                }
            }
        ListHolder(genres)
    } catch (e: Exception) {
        if (isMovie) {
            Log2.instance.error(e, "Error getting movie genres")
        } else {
            Log2.instance.error(e, "Error getting tv genres")
        }
        Failure(null, e)
    }
    // Retry until the state update is applied without a concurrent change in between
    while (true) {
        val current = tx.state.value
        val updated = if (isMovie) current.copy(movieGenres = result) else current.copy(tvGenres = result)
        if (tx.state.compareAndSet(current, updated)) return
    }
}
