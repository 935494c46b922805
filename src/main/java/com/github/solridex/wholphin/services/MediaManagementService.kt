package com.github.solridex.wholphin.services

import org.jellyfin.sdk.api.client.ApiClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages items on the server (deleting, refreshing); the home page holds it for its item menus.
 */
@Singleton
class MediaManagementService
    @Inject
    constructor(
        private val api: ApiClient,
    )
