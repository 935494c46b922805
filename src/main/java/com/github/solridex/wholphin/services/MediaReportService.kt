/*
 * Builds a text report of an item's media sources and streams, uploads it as a client log through
 * the Jellyfin SDK, and then shows a toast with the file name the server gave or with the error.
 * The work runs on its own IO scope, so callers return at once. Failures are caught and shown, not
 * thrown to them.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.showToast
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports an item's media to the server: "Send media info log to server" of the item menus sends
 * its media information (as Media information shows it) as a client log, the way Send app logs
 * sends the app's log, and says how it went.
 */
@Singleton
class MediaReportService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
    ) {
        // SupervisorJob keeps one failed report from cancelling the scope for later ones, and the
        // scope lives as long as this singleton.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun sendMediaReportFor(itemId: UUID) {
            scope.launch {
                try {
                    val item = api.userLibraryApi.getItem(itemId).content
                    // After the header come mediaInformation's lines. There is one per source,
                    // with name, container and path joined by " · " and nulls left out, then an
                    // indented line per stream with index, type, title, codec, language and
                    // WIDTHxHEIGHT when a width is known.
                    val log = (listOf("Media information of ${item.name} (${item.type}, $itemId)") + mediaInformation(item)).joinToString("\n")
                    val name = api.clientLogApi.logFile(log).content.fileName
                    Timber.i("Sent the media information of %s as %s", itemId, name)
                    showToast(context, context.getString(R.string.logs_sent, name))
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not send the media information of %s", itemId)
                    // A null message becomes an empty string, so the toast's text is still
                    // formatted.
                    showToast(context, context.getString(R.string.logs_not_sent, ex.localizedMessage ?: ""))
                }
            }
        }

        fun sendReportFor(itemId: UUID) = sendMediaReportFor(itemId)
    }

/** The media information of [item]: a line for each media source, then one for each of its streams. */
fun mediaInformation(item: BaseItemDto): List<String> =
    item.mediaSources.orEmpty().flatMap { source ->
        listOf(listOfNotNull(source.name, source.container, source.path).joinToString(" · ")) +
            source.mediaStreams.orEmpty().map { s ->
                "  ${s.index} ${s.type}: " + listOfNotNull(s.displayTitle, s.codec, s.language, s.width?.let { "${it}x${s.height}" }).joinToString(" · ")
            }
    }
