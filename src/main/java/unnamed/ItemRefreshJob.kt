/*
 * Both jobs first ask the client to prepare or update the playlist with the force flag, then pass
 * the same d84 work, built from this, details and id, to id2.h0.
 */
package unnamed

import java.util.UUID

suspend fun PlaylistV1.refreshItemJob(playlistId: UUID, forceRefresh: Boolean, details: ItemDetails) {
    val client = this.client
    client.prepare(playlistId, forceRefresh)
    id2.h0(sz.v(this), null, d84(this, details, playlistId, null, 13.toByte()), 3)
}

suspend fun PlaylistV1.updateItemJob(playlistId: UUID, forceRefresh: Boolean, details: ItemDetails) {
    val client = this.client
    client.update(playlistId, forceRefresh)
    id2.h0(sz.v(this), null, d84(this, details, playlistId, null, 13.toByte()), 3)
}
