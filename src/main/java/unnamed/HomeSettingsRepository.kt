/*
 * Fetches home and seerr settings from paths under the stored base path, parsing each URL and
 * running the fetch on the IO dispatcher. Both methods return null when no base path is stored.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeSettingsRepository(
    val serverUrlProvider: ImageResult,
    val preferences: ApiClientBase,
) {
    fun buildUrl(path: String): String? {
        val serverUrl = preferences.getBasePath() ?: return null
        // Avoids a doubled slash: a base of a/ and a base of a both give a/wholphin/homesettings.
        val separator = if (serverUrl.endsWith("/")) "" else "/"
        return "${serverUrl}${separator}wholphin/$path"
    }

    suspend fun getHomeSettings(): HomeSettings? {
        val configUrl = buildUrl("homesettings") ?: return null
        val builder = HttpUrlBuilder()
        builder.parse(null, configUrl)
        val url = builder.build()
        val request = SettingsRequest(url)

        val parsedSettings = withContext(Dispatchers.IO, SettingsFetch(this, request, null, 0)) as HomeSettings?

        return if (parsedSettings != null && parsedSettings.items.isNotEmpty()) {
            parsedSettings
        } else {
            null
        }
    }

    suspend fun getSeerrSettings(): Any? {
        val url = buildUrl("seerrsettings") ?: return null
        val builder = HttpUrlBuilder()
        builder.parse(null, url)
        val request = SettingsRequest(builder.build())

        return withContext(Dispatchers.IO, SettingsFetch(this, request, null, 1))
    }
}
