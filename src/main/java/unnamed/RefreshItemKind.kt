/*
 * Refreshes one item through itemRefresher, then refreshes by the request's kind for the given
 * user index. The second call starts only after the first suspend call returns.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

internal class RefreshItemKind(
    private val libraryService: LibraryService,
    private val itemId: UUID,
    private val recursive: Boolean,
    private val request: RefreshRequest,
    private val userIndex: Int,
) {
    suspend operator fun invoke() {
        libraryService.itemRefresher.refresh(itemId, recursive)
        val kind: BaseItemKind = request.kind
        libraryService.refreshKind(kind, userIndex, itemId)
    }
}
