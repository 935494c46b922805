/*
 * Turns a Preferences snapshot into the search settings of one user and emits each result to the
 * downstream collector. Every key is prefixed with the user's id, so each user keeps separate
 * settings. Stored values are JSON strings decoded with the repository's json instance, and a
 * missing key falls back to a default.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.jellyfin.sdk.model.api.BaseItemKind

// Reads the user's search settings from stored preferences and passes them on.
class SearchSettingsLoader(
    private val downstream: FlowCollector<Any?>,
    private val userId: UUID,
    private val settings: SettingsRepository,
    ) {

    public suspend fun load(value: Any?) {
        // The cast throws if the value is not a Preferences instance.
        val userInfo: Preferences = value as Preferences
        val k: String = "${userId}_excludedSearchableTypes"
        val key = stringPreferencesKey(k)

        val string: String? = userInfo[key]
        // A missing key emits an empty list; a stored string that is not valid JSON for the list
        // makes decoding throw.
        downstream.emit(
            string?.let { settings.json.decodeFromString(ListSerializer(BaseItemKind.serializer()), it) }
                ?: emptyList<BaseItemKind>()
        )
    }

    public suspend fun loadSearchIncludeDiscover(value: Any?) {
        val userInfo: Preferences = value as Preferences
        val k: String = "${userId}_searchIncludeDiscover"
        val key = stringPreferencesKey(k)

        val string: String? = userInfo[key]
        // Without a stored value, discover results are included by default.
        downstream.emit(string?.let { settings.json.decodeFromString(Boolean.serializer(), it) } ?: true)
    }
}
