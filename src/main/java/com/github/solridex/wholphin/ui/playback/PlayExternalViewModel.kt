/*
 * Builds and starts an Android VIEW intent that plays a server item in another app, then navigates
 * back. For a playlist destination it plays the playlist's current item from the start; for a
 * single item it starts at the destination's position. The stream is the static video URL of the
 * chosen media source with the chosen audio stream, and external subtitles are sent along as URIs
 * with their names. A saved flag stops a second launch, and any failure is stored as error text
 * for the page to show.
 */
package com.github.solridex.wholphin.ui.playback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.mediaInfoApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.client.extensions.videosApi
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.PlaybackInfoDto
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import timber.log.Timber
import javax.inject.Inject

/**
 * "Play with" another app: hands the stream of the item (of a playlist, its first one) to the
 * video player that the preferences name, or lets Android ask which, by a VIEW intent with the
 * title, the start position and the external subtitles, then leaves the page. Whether it was
 * [launched] survives the activity being made again, so coming back doesn't launch it twice.
 */
@HiltViewModel
class PlayExternalViewModel
    @Inject
    constructor(
        private val savedStateHandle: SavedStateHandle,
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
        private val playlistCreator: PlaylistCreator,
        private val streamChoiceService: StreamChoiceService,
        private val navigationManager: NavigationManager,
        private val userPreferencesService: UserPreferencesService,
    ) : ViewModel() {
        // Stored in the SavedStateHandle under "launched", so it is restored along with the view
        // model's saved state.
        val launched = savedStateHandle.getMutableStateFlow("launched", false)
        // Null until a launch fails; the page shows this text.
        val error = MutableStateFlow<String?>(null)

        fun launch(destination: Destination) {
            // Once a launch has succeeded, later calls from the page's effect do nothing.
            if (launched.value) return
            viewModelScope.launch {
                try {
                    // Any failure while building the intent or starting it, including having no
                    // app that can handle it, ends up in the catch.
                    startActivity(intentFor(destination))
                    // Set only after the activity has started, so a failed attempt leaves launch
                    // able to try again.
                    launched.value = true
                    navigationManager.goBack()
                } catch (e: Exception) {
                    Timber.e(e, "Could not hand %s to another player", destination)
                    // Uses toString when the exception has no localized message.
                    error.value = e.localizedMessage ?: e.toString()
                }
            }
        }

        // The application context is not an activity, so starting an activity from it needs the
        // new task flag.
        private fun startActivity(intent: Intent) = context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        // Throws for any destination other than the two playback kinds, when no source is found,
        // or when a request fails; launch reports all of these.
        private suspend fun intentFor(destination: Destination): Intent {
            // Example: a PlaybackList builds the playlist, with shuffle if requested, and plays
            // its current entry at 0 ms; if the playlist has no current entry, the destination's
            // own itemId is played.
            val (itemId, positionMs) =
                when (destination) {
                    is Destination.Playback -> destination.itemId to destination.positionMs
                    is Destination.PlaybackList ->
                        (playlistCreator.createFrom(destination.itemId, destination.shuffle).current?.id ?: destination.itemId) to 0L
                    else -> throw IllegalArgumentException("Not a playback destination: $destination")
                }
            // Fetches the item for its name, which is used in the title extra and in the error for
            // a missing source.
            val item = api.userLibraryApi.getItem(itemId).content
            // Stored playback choices for this user and item; null when there is no current user.
            val itemPlayback = serverRepository.currentUser.value?.let { itemPlaybackDao.getItem(it.rowId, itemId) }
            // Asks the server for playback info with direct play allowed; the media sources and
            // the play session id come from this response.
            val info =
                api.mediaInfoApi
                    .getPostedPlaybackInfo(itemId, PlaybackInfoDto(userId = serverRepository.currentUser.value?.id, enableDirectPlay = true, autoOpenLiveStream = true))
                    .content
            // Picks the source using the stored choices; if none is found, the exception here
            // becomes the page's error.
            val source = streamChoiceService.chooseSource(info.mediaSources, itemPlayback) ?: throw IllegalStateException("No media source for ${item.name}")
            // The user's configuration is optional: if the request fails it is null, and the audio
            // stream is chosen without it.
            val config = runCatching { api.userApi.getCurrentUser().content.configuration }.getOrNull()
            val audio = streamChoiceService.chooseAudioStream(source, itemPlayback, config)
            // static = true asks for the file as it is stored, for this source, session and audio
            // stream index.
            val url =
                api.videosApi.getVideoStreamUrl(
                    itemId = itemId,
                    static = true,
                    mediaSourceId = source.id,
                    playSessionId = info.playSessionId,
                    audioStreamIndex = audio?.index,
                    liveStreamId = source.liveStreamId,
                )
            // Only subtitles that the server delivers as separate files with a URL can be handed
            // to the other app.
            val subtitles =
                source.mediaStreams.orEmpty().filter {
                    it.type == MediaStreamType.SUBTITLE && it.deliveryMethod == SubtitleDeliveryMethod.EXTERNAL && it.deliveryUrl != null
                }
            val intent =
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(url), "video/*")
                    .putExtra("title", item.name)
                    .putExtra("position", positionMs.toInt())
                    .putExtra("return_result", true)
                    .putExtra("subs", subtitles.map { Uri.parse(api.baseUrl + it.deliveryUrl) }.toTypedArray())
                    .putExtra("subs.name", subtitles.map { it.displayTitle ?: it.language ?: "" }.toTypedArray())
            // A blank setting leaves the component unset, so Android chooses or asks which player
            // to use; a setting that unflattenFromString cannot parse gives null and is also
            // ignored.
            userPreferencesService.getCurrent().playbackPreferences.externalPlayer
                .takeIf { it.isNotBlank() }
                ?.let { ComponentName.unflattenFromString(it) }
                ?.let { intent.component = it }
            return intent
        }
    }
