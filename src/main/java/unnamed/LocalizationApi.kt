/*
 * Fetches localization lists from the server and turns their JSON bodies into typed responses.
 * Each method sends a GET with no query, headers or body through client.executeRequest. It then
 * names a logger after LoggerOwner, decodes the UTF-8 body with JsonConfig.json, and wraps the
 * list together with the raw status and headers. A decode error is logged, reported to
 * ContentErrors.fail and ends in a null result.
 */
package unnamed

import kotlin.reflect.typeOf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

import org.jellyfin.sdk.model.api.CultureDto
import org.jellyfin.sdk.model.api.ParentalRating

class LocalizationApi(val client: ApiClientBase) : LocalizationService {
    suspend fun getCultures(): ApiResponse<List<CultureDto>>? {
        val response = client.executeRequest(
            method = HttpMethod.GET,
            path = "/Localization/Cultures",
            queryParameters = emptyMap(),
            headerParameters = emptyMap(),
            body = null
        )
        // Logger name is the owner class name without any "Kt$" or "$" suffix
        var name = LoggerOwner::class.java.name
        // Kt$ is checked first so that a name like pkg.OwnerKt$x becomes pkg.Owner rather than
        // pkg.OwnerKt; pkg.Outer$Inner becomes pkg.Outer, and a name with no $ is kept whole.
        if (name.contains("Kt\$")) {
            name = name.substringBefore("Kt\$")
        } else if (name.contains("\$")) {
            name = name.substringBefore("\$")
        }
        val logger = LoggerRegistry.get(name)
        val data: List<CultureDto>
        try {
            val body = String(response.body, Charsets.UTF_8)
            val json = JsonConfig.json
            // The serializer is looked up from the module by the full List type, so any contextual
            // element serializers registered there are used.
            val serializer = json.serializersModule.serializer(typeOf<List<CultureDto>>()) as KSerializer<List<CultureDto>>
            data = json.decodeFromString(serializer, body)
        } catch (e: SerializationException) {
            if (logger.isErrorEnabled()) {
                logger.error("Deserialization failed", e)
            }
            // Only SerializationException is caught here. If fail returns normally, the caller
            // gets null instead of a response, and other exception types propagate.
            ContentErrors.fail("Deserialization failed", e)
            return null
        }
        // Decoding runs whatever the status is, and the status and headers are passed into the
        // result unchanged.
        return ApiResponse(data, response.status, response.headers)
    }

    suspend fun getParentalRatings(): ApiResponse<List<ParentalRating>>? {
        val response = client.executeRequest(
            method = HttpMethod.GET,
            path = "/Localization/ParentalRatings",
            queryParameters = emptyMap(),
            headerParameters = emptyMap(),
            body = null
        )
        // Logger name is the owner class name without any "Kt$" or "$" suffix
        var name = LoggerOwner::class.java.name
        if (name.contains("Kt\$")) {
            name = name.substringBefore("Kt\$")
        } else if (name.contains("\$")) {
            name = name.substringBefore("\$")
        }
        val logger = LoggerRegistry.get(name)
        val data: List<ParentalRating>
        try {
            val body = String(response.body, Charsets.UTF_8)
            val json = JsonConfig.json
            val serializer = json.serializersModule.serializer(typeOf<List<ParentalRating>>()) as KSerializer<List<ParentalRating>>
            data = json.decodeFromString(serializer, body)
        } catch (e: SerializationException) {
            if (logger.isErrorEnabled()) {
                logger.error("Deserialization failed", e)
            }
            ContentErrors.fail("Deserialization failed", e)
            return null
        }
        return ApiResponse(data, response.status, response.headers)
    }
}
