package com.github.solridex.wholphin.services

import org.jellyfin.sdk.api.client.ApiClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the URLs of item images on the signed-in server.
 */
@Singleton
class ImageUrlService
    @Inject
    constructor(
        private val api: ApiClient,
    )
