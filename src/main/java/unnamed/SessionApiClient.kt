/*
 * Calls two session endpoints through the shared client as suspend functions that save their
 * progress in frame objects. getSessions sends a GET to /Sessions filtered by device id and
 * decodes the UTF-8 body as a JSON list of SessionInfoDto. It wraps that list with the status and
 * headers in an ApiResponse, while a SerializationException is logged, reported and turned into a
 * null result. postCapabilities sends the capability values as query parameters in a POST and
 * returns Unit as the data, with the response status and headers.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

import org.jellyfin.sdk.model.api.SessionInfoDto

class SessionApiClient(@JvmField val client: ApiClientBase) : LocalizationService {

    fun getSessions(deviceId: String?, continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when this call is being resumed
        val frame: GetSessionsFrame
        // A set top bit in label marks a resume of this frame; clearing it lets label 1 skip the
        // request and read the response from result.
        if (continuation is GetSessionsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = GetSessionsFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // controllableByUserId and activeWithinSeconds are always null here; only deviceId
            // comes from the caller.
            val query = buildMap<String, Any?>(3) {
                put("controllableByUserId", null)
                put("deviceId", deviceId)
                put("activeWithinSeconds", null)
            }
            frame.label = 1
            // Label 1 is stored before the request, so a suspended call resumes past it; the path
            // map is empty and the body is null.
            result = client.request(HttpMethod.GET, "/Sessions", emptyMap<String, Any?>(), query, null, frame)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = result as RawResponse
        // The logger is named after the ApiModels class with everything from the first Kt$, or
        // else the first $, removed, e.g. a.b.ApiModels$Inner gives a.b.ApiModels.
        var name = ApiModels::class.java.name
        if (name.contains("Kt$")) {
            name = name.substringBefore("Kt$")
        } else if (name.contains("$")) {
            name = name.substringBefore("$")
        }
        val log = LoggerFactory.getLogger(name)
        val data: List<SessionInfoDto>
        try {
            val text = String(response.body, Charsets.UTF_8)
            val json = JsonConfig.json
            data = json.decodeFromString(json.serializersModule.serializer<List<SessionInfoDto>>(), text)
        } catch (e: SerializationException) {
            // The failure is logged only when error logging is enabled, but it is reported either
            // way.
            if (log.isErrorEnabled()) {
                log.error("Deserialization failed", e)
            }
            ErrorReporter2.report("Deserialization failed", e)
            return null
        }
        return ApiResponse(data, response.status, response.headers)
    }

    fun postCapabilities(
        playableMediaTypes: Collection<*>?,
        supportedCommands: Collection<*>?,
        supportsMediaControl: Boolean?,
        supportsPersistentIdentifier: Boolean?,
        continuation: ContinuationFrame?
    ): Any? {
        // Reuse the caller's frame when this call is being resumed
        val frame: PostCapabilitiesFrame
        if (continuation is PostCapabilitiesFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = PostCapabilitiesFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val query = buildMap<String, Any?>(5) {
                // id is always sent as null; the other four values come straight from the
                // arguments, nulls included.
                put("id", null)
                put("playableMediaTypes", playableMediaTypes)
                put("supportedCommands", supportedCommands)
                put("supportsMediaControl", supportsMediaControl)
                put("supportsPersistentIdentifier", supportsPersistentIdentifier)
            }
            frame.label = 1
            result = client.request(HttpMethod.POST, "/Sessions/Capabilities", emptyMap<String, Any?>(), query, null, frame)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = result as RawResponse
        var name = ApiModels::class.java.name
        if (name.contains("Kt$")) {
            name = name.substringBefore("Kt$")
        } else if (name.contains("$")) {
            name = name.substringBefore("$")
        }
        val log = LoggerFactory.getLogger(name)
        // The capabilities response body is not decoded, so the data is Unit.
        val data: Any = try {
            Unit
        } catch (e: SerializationException) {
            if (log.isErrorEnabled()) {
                log.error("Deserialization failed", e)
            }
            ErrorReporter2.report("Deserialization failed", e)
            return null
        }
        return ApiResponse(data, response.status, response.headers)
    }

}
