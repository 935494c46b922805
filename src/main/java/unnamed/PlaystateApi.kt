/*
 * Calls the playstate and session endpoints through ApiClientBase and turns each raw response into
 * an ApiResponse, or null when parsing fails. markPlayed and markUnplayed use the same item path
 * with POST and DELETE and parse UserItemDataDto. The three report methods post their info object
 * as the body and use parseEmpty. Both parsers log a DeserializationException only when the logger
 * is enabled, always report it, and then return null.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.PlaybackStartInfo
import org.jellyfin.sdk.model.api.PlaybackStopInfo
import org.jellyfin.sdk.model.api.UserItemDataDto

class PlaybackStateApi(private val apiClient: ApiClientBase) : ApiService {

    companion object {
        /**
         * Trims the class name to an outer name, e.g. "a.b.FooKt$bar" becomes "a.b.Foo" and
         * "a.b.Outer$Inner" becomes "a.b.Outer"; the "Kt$" test must come first or "a.b.FooKt"
         * would remain.
         */
        fun loggerFor(): Logger2 {
            val name: String = LoggerOwner::class.java.name
            val trimmed = when {
                name.contains("Kt$", false) -> name.substringBefore("Kt$")
                name.contains("$", false) -> name.substringBefore("$")
                else -> name
            }
            return LogFactory.forName(trimmed)
        }

        fun RawApiResponse.parseEmpty(): ApiResponse<Unit>? {
            val logger = loggerFor()
            // The body is never read here; the content is always Unit.
            val content: Unit = try {
                Unit
            } catch (e: DeserializationException) {
                if (logger.isEnabled()) logger.log("Deserialization failed", e)

                ErrorReporter2.report("Deserialization failed", e)
                return null
            }
            // Status and headers are taken from the raw response unchanged.
            return ApiResponse(content, this.status, this.headers)
        }

        fun RawApiResponse.parseUserItemData(): ApiResponse<UserItemDataDto>? {
            val logger = loggerFor()
            val from: UserItemDataDto = try {
                val bytes = body
                // The raw body bytes are decoded with CharsetHolder.charset before JSON parsing.
                val string = String(bytes, CharsetHolder.charset)
                JsonConfig.json.decodeFromString<UserItemDataDto>(string)
            } catch (e: DeserializationException) {
                if (logger.isEnabled()) logger.log("Deserialization failed", e)

                ErrorReporter2.report("Deserialization failed", e)
                return null
            }
            return ApiResponse(from, this.status, this.headers)
        }
    }

    suspend fun markPlayed(itemId: UUID): ApiResponse<UserItemDataDto>? {
        return apiClient.request(
            RequestMethod.POST,
            "/UserPlayedItems/{itemId}",
            pathParameters = buildMap<String, Any?>(1) { put("itemId", itemId) },
            queryParameters = buildMap<String, Any?>(2) {
                // Both keys are always put in the map, each with a null value.
                put("userId", null)
                put("datePlayed", null)
            },
            body = null,
        ).parseUserItemData()
    }

    suspend fun markUnplayed(itemId: UUID): ApiResponse<UserItemDataDto>? {
        // Same path as markPlayed, with DELETE instead of POST and without datePlayed.
        return apiClient.request(
            RequestMethod.DELETE, "/UserPlayedItems/{itemId}",
            pathParameters = buildMap<String, Any?>(1) { put("itemId", itemId) },
            queryParameters = buildMap<String, Any?>(1) {
                put("userId", null)
            }, body = null,
        ).parseUserItemData()
    }

    suspend fun reportPlaybackProgress(info: PlaybackProgressInfo): ApiResponse<Unit>? {
        return apiClient.request(RequestMethod.POST, "/Sessions/Playing/Progress", pathParameters = emptyMap(),
            queryParameters = emptyMap(), body = info).parseEmpty()
    }

    suspend fun reportPlaybackStart(info: PlaybackStartInfo): ApiResponse<Unit>? {
        return apiClient.request(RequestMethod.POST, "/Sessions/Playing", pathParameters = emptyMap(),
            queryParameters = emptyMap(), body = info).parseEmpty()
    }

    suspend fun reportPlaybackStop(info: PlaybackStopInfo): ApiResponse<Unit>? {
        return apiClient.request(RequestMethod.POST, "/Sessions/Playing/Stopped",
            pathParameters = emptyMap(), queryParameters = emptyMap(), body = info).parseEmpty()
    }
}
