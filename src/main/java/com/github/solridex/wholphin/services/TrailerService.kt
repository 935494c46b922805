package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.LocalTrailer
import com.github.solridex.wholphin.data.model.RemoteTrailer
import com.github.solridex.wholphin.data.model.Trailer
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The trailers of an item: those the server holds as items (local), and the links it knows of
 * (remote).
 */
@Singleton
class TrailerService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        /** The server's trailer items of [item]; none without asking when it counts none. */
        suspend fun getLocalTrailers(item: BaseItem): List<Trailer> =
            if ((item.data.localTrailerCount ?: 0) <= 0) {
                emptyList()
            } else {
                api.userLibraryApi.getLocalTrailers(item.id).content.map { LocalTrailer(BaseItem.from(it, api)) }
            }

        /** The trailer links of [item], each named by the server or else by the item. */
        fun getRemoteTrailers(item: BaseItem): List<Trailer> =
            item.data.remoteTrailers.orEmpty().mapNotNull { media ->
                media.url?.let { RemoteTrailer(media.name ?: item.name, it) }
            }
    }
