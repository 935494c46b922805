/*
 * Stores small per-user values as JSON strings in a preferences DataStore under "<userId>_<key>"
 * keys. get reads them back as a Flow that emits again whenever the DataStore changes.
 */
package com.github.solridex.wholphin.services

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Small values that a user's screens keep (view options and the like), stored as JSON under
 * "<userId>_<key>" in a preferences DataStore.
 */
@Singleton
class KeyValueService
    @Inject
    constructor(
        val dataStore: DataStore<Preferences>,
    ) {
        // Public, so that writers encode with the same settings that get decodes with.
        val json = Json { ignoreUnknownKeys = true }

        /** The value stored for [userId] under [key], as it changes; [default] while none is. */
        inline fun <reified T> get(
            userId: UUID,
            key: String,
            default: T,
        ): Flow<T> =
            dataStore.data.map { preferences ->
                preferences[stringPreferencesKey("${userId}_$key")]?.let {
                    // A value that fails to decode as T counts as missing and gives default rather
                    // than an error.
                    runCatching { json.decodeFromString<T>(it) }.getOrNull()
                } ?: default
            }
    }
