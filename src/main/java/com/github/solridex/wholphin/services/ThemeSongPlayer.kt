/*
 * Plays theme songs through one ExoPlayer bound to the main looper, created only when first
 * needed. play and stop each launch a coroutine on the injected scope that first cancels and
 * awaits the one before it. This serializes them, so a late play cannot start after a newer stop.
 * Network lookups run off the main thread, while every player call is posted with onMain.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.github.solridex.wholphin.preferences.ThemeSongVolume
import com.github.solridex.wholphin.ui.onMain
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the theme music of the item pages (series, box sets) at the volume the interface
 * preference playThemeSongs chooses; DISABLED plays none. The pages start it on resume and stop
 * it on pause or when they are left, and MainActivity's lifecycle stops it in the background.
 */
@Singleton
class ThemeSongPlayer
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val scope: CoroutineScope,
        private val preferencesService: UserPreferencesService,
    ) {
        /** Made on first use, which must be on the main thread as every other use of it. */
        private val lazyPlayer = lazy { ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build() }
        // Reading player creates the ExoPlayer, so the stop paths check lazyPlayer.isInitialized
        // first; otherwise they would build a player only to stop it.
        val player: ExoPlayer by lazyPlayer

        /** The last play or stop; each waits for the one before, so that they act in call order. */
        private var job: Job? = null

        /** Stops what plays and plays the first theme song of [itemId] (or of its parents). Call on the main thread. */
        fun play(itemId: UUID) {
            // The previous job is captured before job is overwritten, so the new coroutine waits
            // for exactly the call made before it.
            val last = job
            job =
                scope.launch {
                    last?.cancelAndJoin()
                    // Stops before the volume check, so switching the preference to DISABLED still
                    // silences a song that is already playing.
                    if (lazyPlayer.isInitialized()) onMain { player.stop() }
                    // The preference is read on every play, so a change applies from the next item
                    // page on.
                    val volume = themeSongVolume(preferencesService.getCurrent().interfacePreferences.playThemeSongs) ?: return@launch
                    val song =
                        try {
                            api.libraryApi.getThemeSongs(itemId, inheritFromParent = true).content.items.firstOrNull()
                        } catch (e: Exception) {
                            Timber.w(e, "Could not get the theme songs of %s", itemId)
                            // A failed lookup is logged and nothing plays. The error is not passed
                            // on to the page.
                            null
                        } ?: return@launch
                    // The access token travels in the URL's query, so the player's own HTTP
                    // request is authorized without going through ApiClient.
                    val uri = api.createUrl("/Audio/{itemId}/stream", mapOf("itemId" to song.id), mapOf("static" to true, "api_key" to api.accessToken))
                    // All player calls run on the main thread, because the player was built with
                    // the main looper.
                    onMain {
                        Timber.i("Playing theme song %s of %s", song.id, itemId)
                        player.volume = volume
                        player.setMediaItem(MediaItem.Builder().setMediaId(song.id.toString()).setUri(uri).build())
                        player.prepare()
                        player.play()
                    }
                }
        }

        fun stop() {
            val last = job
            job =
                scope.launch {
                    last?.cancelAndJoin()
                    Timber.i("Stopping theme song")
                    // Does nothing when no player was ever created.
                    if (lazyPlayer.isInitialized()) onMain { player.stop() }
                }
        }
    }

/** The player's volume for [volume]; null for DISABLED, which plays nothing. */
fun themeSongVolume(volume: ThemeSongVolume): Float? =
    when (volume) {
        // Volumes are on ExoPlayer's scale from 0 to 1; for example, MEDIUM plays at half volume.
        // DISABLED and any other value fall to the else branch and give null.
        ThemeSongVolume.LOWEST -> .1f
        ThemeSongVolume.LOW -> .25f
        ThemeSongVolume.MEDIUM -> .5f
        ThemeSongVolume.HIGH -> .75f
        ThemeSongVolume.HIGHEST -> 1f
        else -> null
    }
