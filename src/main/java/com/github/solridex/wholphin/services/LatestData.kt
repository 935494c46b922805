package com.github.solridex.wholphin.services

import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest

/**
 * Contains the title and the data necessary to easily construct the latest media request
 */
data class LatestData(
    val title: String,
    val request: GetLatestMediaRequest,
)
