package com.github.solridex.wholphin.ui.preferences

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import org.jellyfin.sdk.api.client.extensions.localizationApi
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.CultureDto
import org.jellyfin.sdk.model.api.UserConfiguration
import timber.log.Timber
import javax.inject.Inject

/**
 * The settings screens' access to the stored preferences and to navigation, Quick Connect, and the
 * user's preferred languages on the server.
 */
@HiltViewModel
class PreferencesViewModel
    @Inject
    constructor(
        val preferenceDataStore: DataStore<AppPreferences>,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val api: ApiClient,
    ) : ViewModel() {
        /** Whether the current user's profile asks for a PIN on this device. */
        val hasPin: Boolean get() = serverRepository.currentUser.value?.pin != null

        /** Whether [entered] is the current user's PIN. */
        fun isPin(entered: String): Boolean = serverRepository.currentUser.value?.pin == entered

        /** Sets the current user's PIN, or removes it (null). */
        fun setPin(pin: String?) {
            viewModelScope.launch { serverRepository.setPin(pin) }
        }

        /**
         * Lets the device that shows [code] sign in as the current user (Quick Connect); [onResult]
         * hears whether the server took the code.
         */
        fun authorizeQuickConnect(
            code: String,
            onResult: (Boolean) -> Unit,
        ) {
            viewModelScope.launch {
                val authorized =
                    try {
                        api.quickConnectApi.authorizeQuickConnect(code.trim()).content
                    } catch (ex: Exception) {
                        Timber.w(ex, "Quick Connect code refused")
                        false
                    }
                onResult(authorized)
            }
        }

        /** The languages the server knows, and the current user's configuration on the server. */
        val languages = MutableStateFlow<List<CultureDto>>(emptyList())
        val userConfiguration = MutableStateFlow<UserConfiguration?>(null)

        fun loadUserConfiguration() {
            viewModelScope.launch {
                try {
                    languages.value = api.localizationApi.getCultures().content
                    userConfiguration.value = api.userApi.getCurrentUser().content.configuration
                } catch (ex: Exception) {
                    Timber.w(ex, "No user configuration")
                }
            }
        }

        /** Saves the user's preferred audio ([audio]) or subtitle [language] on the server; null: any language. */
        fun setPreferredLanguage(
            audio: Boolean,
            language: String?,
        ) {
            val config = userConfiguration.value ?: return
            val updated = if (audio) config.copy(audioLanguagePreference = language) else config.copy(subtitleLanguagePreference = language)
            viewModelScope.launch {
                try {
                    api.userApi.updateUserConfiguration(null, updated)
                    userConfiguration.value = updated
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not save the user configuration")
                }
            }
        }

        /** Writes [newValue] of [pref] into the stored preferences. */
        fun update(
            pref: AppPreference<AppPreferences, *>,
            newValue: Any,
        ) {
            viewModelScope.launch { preferenceDataStore.updateData(PreferenceValueUpdate(pref, newValue)) }
        }
    }
