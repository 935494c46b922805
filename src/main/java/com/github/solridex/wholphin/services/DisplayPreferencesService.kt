/*
 * Reads and rewrites the custom key-value preferences that the Jellyfin server keeps per user, per
 * preferences id and per client, with the app's name as the client. Writes fetch the whole
 * preferences object first and send it back with only its custom map replaced, so its other fields
 * go back as they were read.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.displayPreferencesApi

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
    ) {
        /** The custom preferences of [userId] kept under [id] (the home page's by default). */
        suspend fun getCustomPrefs(
            userId: UUID,
            id: String = HOME,
        ): Map<String, String?> =
            api.displayPreferencesApi
                .getDisplayPreferences(id, userId, context.getString(R.string.app_name))
                .content.customPrefs

        /** Replaces the custom preferences of [userId] under [id] with what [change] makes of them. */
        suspend fun updateCustomPrefs(
            userId: UUID,
            id: String = HOME,
            change: (Map<String, String?>) -> Map<String, String?>,
        ) {
            // The same client name as getCustomPrefs uses, so reads and writes reach the same
            // stored preferences.
            val client = context.getString(R.string.app_name)
            val prefs = api.displayPreferencesApi.getDisplayPreferences(id, userId, client).content
            // Only customPrefs is swapped; a key that change leaves out is gone from the server.
            api.displayPreferencesApi.updateDisplayPreferences(id, userId, client, prefs.copy(customPrefs = change(prefs.customPrefs)))
        }

        companion object {
            const val HOME = "home"
        }
    }
