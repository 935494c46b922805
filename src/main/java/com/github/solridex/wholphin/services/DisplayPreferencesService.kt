package com.github.solridex.wholphin.services

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient

/**
 * The user's display preferences kept on the server. Held by LatestNextUpService; the screens that
 * read and write the preferences add their members here.
 */
@Singleton
class DisplayPreferencesService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
    )
