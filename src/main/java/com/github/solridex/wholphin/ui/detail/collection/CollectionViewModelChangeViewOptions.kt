/*
 * Saves new collection view options for the current user and, when card details are hidden,
 * updates the backdrop from the loaded collection or clears it. Everything runs on the IO
 * dispatcher in the view model's scope, so the call returns at once. Nothing is saved when no user
 * is signed in or the user has no id.
 */
package com.github.solridex.wholphin.ui.detail.collection

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

fun CollectionViewModel.changeViewOptions(viewOptions: CollectionViewOptions) {
    viewModelScope.launch(Dispatchers.IO) {
        // The backdrop is touched only when details are hidden; with details shown it is left as
        // it is.
        if (!viewOptions.cardViewOptions.showDetails) {
            val collection = state.value.collection
            if (collection != null) {
                backdropService.submit(collection)
            } else {
                backdropService.clearBackdrop()
            }
        }

        serverRepository.currentUser.value?.let { user ->
            user.id?.let { userId ->
                // Stored per user under "<userId>_<key>" as JSON
                keyValueService.dataStore.updateData { preferences ->
                    val encoded = keyValueService.json.encodeToString(viewOptions)
                    preferences.toMutablePreferences().apply {
                        set(stringPreferencesKey("${userId}_CollectionViewOptions"), encoded)
                    }
                }
            }
        }
    }
}
