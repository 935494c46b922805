/*
 * Wraps one lazily built ExoPlayer for music and mirrors it into a StateFlow. The player's
 * listener calls refreshState on every batch of events, and refreshState rebuilds the queue from
 * the AudioItem tags that convert attached. It then lets report compare the old and new state to
 * send start, stop and progress to the server. Every player access happens on the main thread
 * through onMain. Server calls are queued on an unlimited channel and run one by one on
 * defaultScope, so a slow or failing request never blocks the main thread or reorders reports.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.AudioItem
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.detail.music.MusicItems
import com.github.solridex.wholphin.ui.onMain
import com.github.solridex.wholphin.util.BlockingList
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.api.PlaybackOrder
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.PlaybackStartInfo
import org.jellyfin.sdk.model.api.PlaybackStopInfo
import org.jellyfin.sdk.model.api.RepeatMode
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.microseconds

/**
 * The music player and its queue: songs are streamed from the server by one player that lives on
 * the main thread; [state] follows the player (status, current song, queue) for the music screens
 * and the navigation drawer, which shows what is playing. The server hears of each song's start,
 * progress and stop.
 */
@Singleton
class MusicService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val defaultScope: CoroutineScope,
        private val api: ApiClient,
        private val playerFactory: PlayerFactory,
        private val serverRepository: ServerRepository,
        private val imageUrlService: ImageUrlService,
    ) {
        // Starts empty and idle, and only refreshState writes it, always on the main thread.
        private val _state = MutableStateFlow(MusicServiceState())
        val state: StateFlow<MusicServiceState> = _state

        /** Made on first use, which must be on the main thread as every other use of it. */
        val player: ExoPlayer by lazy {
            // Built on the first access to player, and the listener that keeps the state and
            // reports in step is attached once, here.
            playerFactory
                .createMusicPlayer()
                .also {
                    it.addListener(
                        object : Player.Listener {
                            // Before the song changes, where the one that ends stopped, for its report.
                            override fun onPositionDiscontinuity(
                                oldPosition: Player.PositionInfo,
                                newPosition: Player.PositionInfo,
                                reason: Int,
                            ) {
                                // Media3 calls the individual callbacks before onEvents for the
                                // same batch. This position is therefore in place when
                                // refreshState reports the stop of the song that just ended.
                                reportedPositionMs = oldPosition.positionMs
                            }

                            // Every event batch rebuilds the state, but report sends something
                            // only when the song or the status changed.
                            override fun onEvents(
                                player: Player,
                                events: Player.Events,
                            ) = refreshState()
                        },
                    )
                }
        }

        /** Replaces the queue with [items] from [startIndex] on, shuffled or not, and plays it. */
        suspend fun setQueue(
            items: BlockingList<BaseItem?>,
            startIndex: Int,
            shuffled: Boolean,
        ) = runSetQueue(items, startIndex, shuffled)

        /** Plays just [item] now, in place of the queue. */
        suspend fun play(item: BaseItem) = setQueue(BlockingList.of(listOf(item)), 0, false)

        /** Adds the songs of [list] from [startIndex] on at the end of the queue. */
        suspend fun addAllToQueue(
            list: BlockingList<BaseItem?>,
            startIndex: Int,
        ) = runAddAllToQueue(list, startIndex)

        /** Adds [item] (a song, or an album's songs) at the end of the queue, or at [index]. */
        suspend fun addToQueue(
            item: BaseItem,
            index: Int? = null,
        ) {
            // An album is expanded into its songs by a server query made before switching to the
            // main thread. Song i goes to index + i so the album keeps its order, or every song
            // goes to the end when index is null.
            if (item.type == BaseItemKind.MUSIC_ALBUM) {
                val songs = MusicItems(api, serverRepository).songs(item.id)
                return onMain { songs.forEachIndexed { i, song -> runAddToQueue(index?.plus(i), convert(song)) } }
            }
            onMain { runAddToQueue(index, convert(item)) }
        }

        /** Adds [item] right after the song playing now. */
        suspend fun playNext(item: BaseItem) = addToQueue(item, state.value.currentIndex + 1)

        /** Plays the queue's song at [index] from its start. */
        suspend fun playIndex(index: Int) =
            onMain {
                // seekTo with position 0 jumps to that queue entry's start, and play resumes
                // playback if it was paused.
                player.seekTo(index, 0)
                player.play()
            }

        /** Takes the queue's song at [index] out of the queue (its menu's Remove from queue). */
        suspend fun removeFromQueue(index: Int) =
            onMain {
                player.removeMediaItem(index)
                refreshState()
            }

        /** Moves the queue's song at [index] to right after the song playing now (its menu's Play next). */
        suspend fun moveToNext(index: Int) =
            onMain {
                val current = player.currentMediaItemIndex
                // Moving a song from before the current one shifts the current song down by one,
                // so the target current lands right after it. With current 5, moving index 2 to 5
                // leaves the playing song at 4 and the moved one at 5, while moving index 8 to 6
                // places it right after 5.
                player.moveMediaItem(index, if (index < current) current else current + 1)
                refreshState()
            }

        // prepare takes the player out of its idle state, for example after stop, so that play can
        // start playback.
        suspend fun start() =
            onMain {
                player.prepare()
                player.play()
            }

        /** Stops and empties the queue. */
        suspend fun stop() =
            onMain {
                // stop keeps the items, so clearMediaItems empties the queue. The refresh then
                // finds nothing playing and sends the stop of the last reported song.
                player.stop()
                player.clearMediaItems()
                refreshState()
            }

        // Only recomputes the state from the player and changes nothing in the queue.
        suspend fun updateQueueSize() = onMain { refreshState() }

        /** The media item that streams the song [item] from the server, with its [AudioItem] as tag. */
        fun convert(item: BaseItem): MediaItem {
            val dto = item.data
            val albumId = dto.albumId
            // runTimeTicks are 100 ns units, so dividing by 10 gives microseconds: 1,800,000,000
            // ticks become 180,000,000 µs, three minutes. A song with no image tags of its own
            // uses its album's primary image when it has an album.
            val audio =
                AudioItem(
                    id = dto.id,
                    albumId = albumId,
                    artistId = dto.albumArtists?.firstOrNull()?.id ?: dto.artistItems?.firstOrNull()?.id,
                    title = dto.name,
                    albumTitle = dto.album,
                    artistNames = dto.artists?.joinToString(", ") ?: dto.albumArtist,
                    runtime = dto.runTimeTicks?.let { (it / 10).microseconds },
                    imageUrl = imageUrlService.getItemImageUrl(if (dto.imageTags.isNullOrEmpty() && albumId != null) albumId else dto.id, ImageType.PRIMARY),
                    hasLyrics = dto.hasLyrics == true,
                )
            // The URL asks for the static file and carries the access token as api_key, because
            // the player requests it without the API client's headers. The AudioItem tag is what
            // refreshState reads back.
            return MediaItem
                .Builder()
                .setMediaId(dto.id.toString())
                .setUri(api.createUrl("/Audio/{itemId}/stream", mapOf("itemId" to dto.id), mapOf("static" to true, "api_key" to api.accessToken)))
                .setMediaMetadata(
                    MediaMetadata
                        .Builder()
                        .setTitle(audio.title)
                        .setArtist(audio.artistNames)
                        .setAlbumTitle(audio.albumTitle)
                        .build(),
                ).setTag(audio)
                .build()
        }

        private fun refreshState() {
            val count = player.mediaItemCount
            // Every item in this player comes from convert, which always sets an AudioItem tag,
            // and the !! and the cast rely on that.
            val queue = (0 until count).map { player.getMediaItemAt(it).localConfiguration!!.tag as AudioItem }
            // An index of -1 marks an empty queue, which matches MusicServiceState's default, and
            // getOrNull then gives a null nowPlaying.
            val index = if (count == 0) -1 else player.currentMediaItemIndex
            val status =
                when {
                    count == 0 -> NowPlayingStatus.IDLE
                    // playWhenReady stays true after the last song ends, so the ENDED check makes
                    // the status PAUSED then. Buffering while set to play counts as PLAYING.
                    player.playWhenReady && player.playbackState != Player.STATE_ENDED -> NowPlayingStatus.PLAYING
                    else -> NowPlayingStatus.PAUSED
                }
            val old = _state.value
            _state.value = MusicServiceState(status, index, queue.getOrNull(index), queue)
            // report needs the state from before this change to notice a change of status.
            report(old, _state.value)
        }

        /** The song whose start was reported, where it was last seen, and the progress reports' loop. */
        private var reported: AudioItem? = null
        // Set at the end of every report call and by the discontinuity listener. When the song
        // changes, it therefore holds the last position seen for the old song.
        private var reportedPositionMs = 0L
        // At most one progress loop runs: it is cancelled whenever the reported song changes and
        // started again for the new one.
        private var progressJob: Job? = null

        /**
         * Tells the server what plays: the stop of the song that played (where it stopped) and the
         * start of the next when the song changes or the queue ends, and progress when playback
         * pauses or resumes and every [PROGRESS_INTERVAL_MS] while it plays.
         */
        private fun report(
            old: MusicServiceState,
            new: MusicServiceState,
        ) {
            // At the queue's end the last song has stopped where it ended.
            val ended = player.playbackState == Player.STATE_ENDED
            if (ended) reportedPositionMs = player.currentPosition
            // At the queue's end the player stays on the last item. Treating the song as null
            // counts as a change, which sends its stop and starts nothing.
            val song = new.nowPlaying.takeIf { !ended }
            // Songs are compared by key. Null on both sides, nothing playing before or now, counts
            // as no change and sends nothing.
            if (song?.key != reported?.key) {
                // The stop position is in milliseconds times TICKS_PER_MS, so a stop at 95,000 ms
                // is reported as 950,000,000 ticks.
                reported?.let { stopped ->
                    val info = PlaybackStopInfo(itemId = stopped.id, positionTicks = reportedPositionMs * TICKS_PER_MS, failed = false)
                    send { api.playStateApi.reportPlaybackStopped(info) }
                }
                reported = song
                // The old loop is cancelled even when nothing new plays, so no progress is sent
                // after the queue ends or empties.
                progressJob?.cancel()
                if (song != null) {
                    // isPaused comes from the new status, so a song that is current but not
                    // playing is reported as starting paused.
                    val info = PlaybackStartInfo(canSeek = true, itemId = song.id, isPaused = new.status != NowPlayingStatus.PLAYING, isMuted = false, positionTicks = player.currentPosition * TICKS_PER_MS, playMethod = PlayMethod.DIRECT_PLAY, repeatMode = RepeatMode.REPEAT_NONE, playbackOrder = PlaybackOrder.DEFAULT)
                    send { api.playStateApi.reportPlaybackStart(info) }
                    // The loop waits on defaultScope but reads the player on the main thread. It
                    // reports every PROGRESS_INTERVAL_MS only while audio is actually playing, and
                    // always for the song it captured.
                    progressJob =
                        defaultScope.launch {
                            while (true) {
                                delay(PROGRESS_INTERVAL_MS)
                                onMain { if (player.isPlaying) reportProgress(song) }
                            }
                        }
                }
            } else if (song != null && old.status != new.status) {
                // A pause or resume of the same song sends one progress report at once, besides
                // the periodic ones.
                reportProgress(song)
            }
            // Recorded on every call, so the next stop report has a recent position even when no
            // discontinuity came first.
            reportedPositionMs = player.currentPosition
        }

        // Runs only on the main thread, called from report or inside the loop's onMain, because it
        // reads the player.
        private fun reportProgress(song: AudioItem) {
            val info = PlaybackProgressInfo(canSeek = true, itemId = song.id, isPaused = !player.playWhenReady, isMuted = false, positionTicks = player.currentPosition * TICKS_PER_MS, playMethod = PlayMethod.DIRECT_PLAY, repeatMode = RepeatMode.REPEAT_NONE, playbackOrder = PlaybackOrder.DEFAULT)
            send { api.playStateApi.reportPlaybackProgress(info) }
        }

        /** The reports, sent one after the other in the order they were made. */
        private val reports =
            Channel<suspend () -> Unit>(Channel.UNLIMITED).also { channel ->
                defaultScope.launch {
                    // One consumer coroutine drains the channel, so each request finishes before
                    // the next begins and the server gets them in the order they were made.
                    for (report in channel) {
                        // A failed report is logged and dropped, and the loop goes on so that
                        // later reports are still sent.
                        try {
                            report()
                        } catch (ex: Exception) {
                            Timber.w(ex, "Could not report music playback")
                        }
                    }
                }
            }

        private fun send(report: suspend () -> Unit) {
            // An open unlimited channel never refuses trySend, so send never suspends or blocks
            // the main thread.
            reports.trySend(report)
        }

        private companion object {
            /**
             * Server positions are in ticks of 100 ns, so one millisecond is 10,000 ticks.
             */
            const val TICKS_PER_MS = 10_000L
            /**
             * Progress goes out every ten seconds while a song plays.
             */
            const val PROGRESS_INTERVAL_MS = 10_000L
        }
    }
