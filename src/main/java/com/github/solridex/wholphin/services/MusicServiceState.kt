/*
 * Immutable snapshot of the music player for the UI, with derived properties for the current
 * song's id, the set of queued ids and the queue length.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.AudioItem
import java.util.UUID

enum class NowPlayingStatus {
    PLAYING,
    PAUSED,
    IDLE,
}

/**
 * What [MusicService] plays: its status, the song at [currentIndex] of the queue ([nowPlaying]),
 * and the queue's songs in order.
 */
data class MusicServiceState(
    val status: NowPlayingStatus = NowPlayingStatus.IDLE,
    val currentIndex: Int = -1,
    val nowPlaying: AudioItem? = null,
    val queue: List<AudioItem> = emptyList(),
) {
    val currentItemId: UUID? get() = nowPlaying?.id
    /**
     * Built anew on each read, and as a set it counts a song queued twice only once.
     */
    val queuedIds: Set<UUID> get() = queue.mapTo(HashSet()) { it.id }
    val queueSize: Int get() = queue.size
}
