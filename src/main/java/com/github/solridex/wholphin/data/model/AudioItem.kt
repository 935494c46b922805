/*
 * Holds one song of the music queue with the fields its rows and player need, plus a key unique
 * among the items made in the running process.
 */
package com.github.solridex.wholphin.data.model

import java.util.UUID
import kotlin.time.Duration

/**
 * A song in the music queue, as the player's media item carries it (its tag). Each one takes the
 * next [key], so the same song queued twice gives two entries that differ.
 */
data class AudioItem(
    val id: UUID,
    val albumId: UUID?,
    val artistId: UUID?,
    val title: String?,
    val albumTitle: String?,
    val artistNames: String?,
    val runtime: Duration?,
    val imageUrl: String?,
    val hasLyrics: Boolean,
    val key: Long = nextKey++,
) {
    private companion object {
        /**
         * Shared by all AudioItems and raised by one each time the constructor runs without a key;
         * copy passes the old key along, so a copy keeps it.
         */
        var nextKey = 0L
    }
}
