package com.github.solridex.wholphin.services

import org.jellyfin.sdk.api.client.ApiClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports media problems to the server; the home page holds it for its item menus.
 */
@Singleton
class MediaReportService
    @Inject
    constructor(
        private val api: ApiClient,
    )
