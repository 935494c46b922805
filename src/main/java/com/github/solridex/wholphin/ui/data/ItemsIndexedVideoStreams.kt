/*
 * Renders one video stream per lazy list item as a media info section, titled by its index against
 * the full video stream count.
 */
package com.github.solridex.wholphin.ui.data

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.jellyfin.sdk.model.api.MediaStream

internal class ItemsIndexedVideoStreams(
    private val items: List<MediaStream>,
    private val videoLabel: String,
    private val videoStreams: List<MediaStream>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val stream = items[index]
        // Both remember calls take no keys, so the info lists are built on first composition and
        // kept even if the stream at this index later changes.
        MediaInfoSection(
            title = videoLabel.titleIndex(index, videoStreams.size),
            items = remember { context.buildVideoStreamInfo(stream) },
            additionalItems = remember { context.buildVideoStreamInfoAdditional(stream) },
        )
    }
}
