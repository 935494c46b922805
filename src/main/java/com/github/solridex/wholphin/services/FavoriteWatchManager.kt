package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient

/**
 * Marks items favourite or watched for the signed-in user. Held by LatestNextUpService; the
 * screens that mark items add their members here.
 */
@Singleton
class FavoriteWatchManager
    @Inject
    constructor(
        private val api: ApiClient,
    )
