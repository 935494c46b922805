/*
 * Removes one next-up item, matched by id, from the stored record kept for the server's id and
 * from the list held in the owner's state. All of this happens while holding the owner's mutex.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList

class NextUpRemover(
    private val owner: NextUpOwner,
    private val request: ServerInfo,
    private val nextUpItem: NextUpItem,
) {
    suspend operator fun invoke() {
        owner.mutex.withLock {
            owner.state.update { it.copy(loading = false) }
            val cacheKey = owner.state
            try {
                val userId = request.id
                val itemId = nextUpItem.item.data.id
                owner.repository.store.removeRemovedNextUpItem(userId) { it.withoutRemovedNextUp(itemId) }

                val currentValue = cacheKey.value.data
                // Only data of type HomeRowsRemoteAction with non-null items is copied and
                // filtered. Any other data is replaced by an error NativeAd.
                val listGuard = currentValue as? HomeRowsRemoteAction
                val listGuard2 = listGuard?.items as List<*>?
                val listCopy = if (listGuard != null && listGuard2 != null) ArrayList(listGuard2) else null
                // Every entry with a matching id is removed, so duplicates are removed too.
                listCopy?.removeIf { nextUnitem ->
                    nextUnitem is NextUpItem && nextUnitem.item.data.id == nextUpItem.item.data.id
                }
                val newValue =
                    (if (listCopy != null) HomeRowsRemoteAction(listCopy) else NativeAd("Error occurred", null))
                cacheKey.update { current -> current.copy(data = newValue, loading = true) }
            } catch (ex: Exception) {
                Logs.instance.e(ex, "Error removing %s from removed next up", nextUpItem.item.data.id)
            } finally {
                // Runs on success and on failure, so loading ends true even after a logged
                // exception.
                cacheKey.update { it.copy(loading = true) }
            }
        }
    }
}
