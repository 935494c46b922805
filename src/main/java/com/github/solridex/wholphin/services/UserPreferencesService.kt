package com.github.solridex.wholphin.services

import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's app preferences as the screens read them.
 */
@Singleton
class UserPreferencesService
    @Inject
    constructor(
        private val preferences: DataStore<AppPreferences>,
    ) {
        suspend fun getCurrent(): AppPreferences = preferences.data.first()
    }
