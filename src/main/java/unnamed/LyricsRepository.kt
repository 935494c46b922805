/*
 * Requests an item's lyrics with a GET on the audio lyrics path and decodes the UTF-8 body as a
 * LyricDto. It wraps the result with the response status and headers, while a body that fails to
 * decode is reported and yields null.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.LyricDto

class LyricsRepository(
    val apiClient: ApiClientBase
) : ApiOperations {

    suspend fun fetchLyrics(uuid: UUID): IndexedKey? {
        val pathParameters = buildMap<String, Any?>(1) { put("itemId", uuid) }
        val response = apiClient.executeRequest(
            HttpMethod.GET,
            "/Audio/{itemId}/Lyrics",
            pathParameters,
            emptyMap(),
            null,
        )

        // Logger name is the class name without its Kotlin file or inner-class suffix
        var name = ApiModels::class.java.name
        // Kt$ is checked first, so a name like FooKt$Bar becomes Foo rather than FooKt.
        if (name.contains("Kt$")) {
            name = name.substringBefore("Kt$")
        } else if (name.contains("$")) {
            name = name.substringBefore("$")
        }
        val logger = logger(name)
        val lyrics = try {
            ApiJson.json.decodeFromString<LyricDto>(response.body.toString(Charsets.UTF_8))
        } catch (ex: SerializationException) {
            // The failure is logged only when debug logging is on, but it is always reported.
            if (logger.isDebugEnabled()) {
                logger.error("Deserialization failed", ex)
            }
            ErrorReporter2.report("Deserialization failed", ex)
            return null
        }
        return IndexedKey(lyrics, response.status, response.headers)
    }
}
