/*
 * Caches per-item last-played times in a ConcurrentHashMap keyed by item id, so callers on any
 * thread can drop one entry or all of them.
 */
package com.github.solridex.wholphin.services

import org.jellyfin.sdk.api.client.ApiClient
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers when the signed-in user last played items.
 */
@Singleton
class DatePlayedService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        private val datesPlayed = ConcurrentHashMap<UUID, LocalDateTime>()

        /** Playing [itemId] changed its date played: the next read asks the server again. */
        fun invalidate(itemId: UUID) {
            // Removing an id that is not cached does nothing.
            datesPlayed.remove(itemId)
        }

        fun invalidateAll() = datesPlayed.clear()
    }
