/*
 * Collects a flow of preferences by writing each emitted value into a compose state, so each
 * emission replaces the one before it.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesCollector(
    private val preferencesState: MutableState<AppPreferences>,
) : FlowCollector<AppPreferences> {
    override suspend fun emit(value: AppPreferences) {
        preferencesState.value = value
    }
}
