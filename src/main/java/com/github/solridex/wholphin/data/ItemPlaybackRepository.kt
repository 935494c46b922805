/*
 * Wraps ItemPlaybackDao, taking the user's rowId from ServerRepository so that callers deal only
 * in item ids. While no one is signed in, every call does nothing or returns null.
 */
package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.ItemPlayback
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the signed-in user's choice of media source, audio and subtitle stream per item.
 */
@Singleton
class ItemPlaybackRepository
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
    ) {
        // Read again on each call, so a change of user applies to the next call without rebuilding
        // this singleton.
        private val userRowId: Int? get() = serverRepository.currentUser.value?.rowId

        suspend fun getSelectedTracks(itemId: UUID): ItemPlayback? = userRowId?.let { itemPlaybackDao.getItem(it, itemId) }

        /** Saves the choice, replacing the one saved before for the same item. */
        suspend fun savePlayVersion(
            itemId: UUID,
            sourceId: String?,
            audioIndex: Int?,
            subtitleIndex: Int?,
        ): ItemPlayback? {
            val userId = userRowId ?: return null
            val saved = itemPlaybackDao.getItem(userId, itemId)
            // Reusing the saved rowId makes the REPLACE insert overwrite that row; when there is
            // none, 0 leads to a new rowid. The method returns the values it saved, with the rowid
            // that saveItem gives back.
            val item = ItemPlayback(saved?.rowId ?: 0, userId, itemId, sourceId, audioIndex, subtitleIndex)
            return item.copy(rowId = itemPlaybackDao.saveItem(item))
        }

        /** Forgets the choice saved for [itemId] (the more-menu's Clear track choices). */
        suspend fun clearTrackChoices(itemId: UUID) {
            userRowId?.let { itemPlaybackDao.deleteItem(it, itemId) }
        }
    }
