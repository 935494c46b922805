package com.github.solridex.wholphin.ui.preferences

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The settings screens' access to the stored preferences and to navigation.
 */
@HiltViewModel
class PreferencesViewModel
    @Inject
    constructor(
        val preferenceDataStore: DataStore<AppPreferences>,
        val navigationManager: NavigationManager,
    ) : ViewModel() {
        /** Writes [newValue] of [pref] into the stored preferences. */
        fun update(
            pref: AppPreference<AppPreferences, *>,
            newValue: Any,
        ) {
            viewModelScope.launch { preferenceDataStore.updateData(PreferenceValueUpdate(pref, newValue)) }
        }
    }
