/*
 * Writes an external player's identifier through a preference setter into the data store, then
 * copies the saved result into compose state. It runs as a suspend action over a coroutine scope
 * that it does not use.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope

// Stores the identifier of the chosen external player, or an empty string if the index has no player
internal class PreferenceIdentifierUpdate(
    private val index: Int,
    private val viewModel: PreferencesViewModel,
    private val playersState: State<List<ExternalPlayerApp>>,
    private val pref: AppPreference<AppPreferences, *>,
    private val preferencesState: MutableState<AppPreferences>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is read when the action runs, not when it is built, so the index is matched
        // against the latest players.
        val players = playersState.value
        val identifier = players.getOrNull(index)?.identifier ?: ""
        // updateData returns the saved preferences, and the following line puts that value into
        // the state.
        val preferences = viewModel.preferenceDataStore
            .updateData { prefs ->
                @Suppress("UNCHECKED_CAST")
                (pref.setter as (AppPreferences, Any) -> AppPreferences).invoke(prefs, identifier)
            }
        preferencesState.value = preferences
    }
}
