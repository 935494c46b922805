/*
 * Pairs a display title with the Jellyfin request for latest media.
 */
package com.github.solridex.wholphin.ui.main

import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest

data class LatestData(
    val title: String,
    val request: GetLatestMediaRequest,
)
