/*
 * Wraps two GET endpoints of the Jellyfin shows API: the episodes of a series and the next-up
 * items. Each method copies its arguments by name into path and query maps, sends them through the
 * shared ApiClient and decodes the UTF-8 body as a BaseItemDtoQueryResult. It returns the result
 * with the response status and headers. Decoding errors are logged and rethrown as
 * InvalidResponseException, while errors from the request itself pass through unchanged.
 * fetchNextUpRequest only unpacks a GetNextUpRequest into fetchNextUp.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import mu.KotlinLogging
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetNextUpRequest
import java.time.LocalDateTime
import java.util.UUID

class ShowsRepository(private val api: ApiClient) : Api {
    /**
     * seriesId fills the {seriesId} slot of the path. Every other argument becomes a query
     * parameter under the same name, nulls and empty lists included, so whether those are dropped
     * is up to executeRequest.
     */
    suspend fun fetchEpisodes(
        seriesId: UUID,
        userId: UUID? = null,
        fields: Collection<ItemFields>? = emptyList(),
        season: Int? = null,
        seasonId: UUID? = null,
        isMissing: Boolean? = null,
        adjacentTo: UUID? = null,
        startItemId: UUID? = null,
        startIndex: Int? = null,
        limit: Int? = null,
        enableImages: Boolean? = null,
        imageTypeLimit: Int? = null,
        enableImageTypes: Collection<ImageType>? = emptyList(),
        enableUserData: Boolean? = null,
        sortBy: ItemSortBy? = null,
    ): IndexedKey<BaseItemDtoQueryResult> {
        val pathParams = mutableMapOf<String, Any?>()
        pathParams["seriesId"] = seriesId
        val queryParams = mutableMapOf<String, Any?>()

        queryParams["userId"] = userId
        queryParams["fields"] = fields
        queryParams["season"] = season
        queryParams["seasonId"] = seasonId
        queryParams["isMissing"] = isMissing
        queryParams["adjacentTo"] = adjacentTo
        queryParams["startItemId"] = startItemId
        queryParams["startIndex"] = startIndex
        queryParams["limit"] = limit
        queryParams["enableImages"] = enableImages
        queryParams["imageTypeLimit"] = imageTypeLimit
        queryParams["enableImageTypes"] = enableImageTypes
        queryParams["enableUserData"] = enableUserData
        queryParams["sortBy"] = sortBy

        // No request body is sent for this GET. Network or HTTP failures raised by executeRequest
        // are not caught here.
        val response = api.executeRequest(
            method = HttpMethod.GET,
            pathTemplate = "/Shows/{seriesId}/Episodes",
            pathParams = pathParams,
            queryParams = queryParams,
            requestBody = null,
        )
        val logger = KotlinLogging.logger {}
        // Only SerializationException is wrapped, and it is kept as the cause so the original
        // parse error stays in the stack trace.
        val content = try {
            JsonConfig.json.decodeFromString<BaseItemDtoQueryResult>(
                String(response.body, Charsets.UTF_8)
            )
        } catch (e: SerializationException) {
            logger.error(e) { "Deserialization failed" }
            throw InvalidResponseException("Deserialization failed", e)
        }
        // The decoded body travels with the status and headers, so callers can still inspect the
        // HTTP response.
        return IndexedKey(content, response.status, response.headers)
    }

    /**
     * Unlike fetchEpisodes, four flags have non-null defaults: enableTotalRecordCount and
     * enableResumable are true, and disableFirstEpisode and enableRewatching are false.
     */
    suspend fun fetchNextUp(
        userId: UUID? = null,
        startIndex: Int? = null,
        limit: Int? = null,
        fields: Collection<ItemFields>? = emptyList(),
        seriesId: UUID? = null,
        parentId: UUID? = null,
        enableImages: Boolean? = null,
        imageTypeLimit: Int? = null,
        enableImageTypes: Collection<ImageType>? = emptyList(),
        enableUserData: Boolean? = null,
        nextUpDateCutoff: LocalDateTime? = null,
        enableTotalRecordCount: Boolean? = true,
        disableFirstEpisode: Boolean? = false,
        enableResumable: Boolean? = true,
        enableRewatching: Boolean? = false,
    ): IndexedKey<BaseItemDtoQueryResult> {
        // The NextUp path has no placeholders, so an empty read-only map is passed.
        val pathParams = emptyMap<String, Any?>()

        val queryParams = mutableMapOf<String, Any?>()
        queryParams["userId"] = userId
        queryParams["startIndex"] = startIndex
        queryParams["limit"] = limit
        queryParams["fields"] = fields
        queryParams["seriesId"] = seriesId
        queryParams["parentId"] = parentId
        queryParams["enableImages"] = enableImages
        queryParams["imageTypeLimit"] = imageTypeLimit
        queryParams["enableImageTypes"] = enableImageTypes
        queryParams["enableUserData"] = enableUserData
        // The LocalDateTime is passed as an object, and executeRequest decides how it appears in
        // the URL.
        queryParams["nextUpDateCutoff"] = nextUpDateCutoff
        queryParams["enableTotalRecordCount"] = enableTotalRecordCount
        queryParams["disableFirstEpisode"] = disableFirstEpisode
        queryParams["enableResumable"] = enableResumable
        queryParams["enableRewatching"] = enableRewatching

        val response = api.executeRequest(
            method = HttpMethod.GET,
            pathTemplate = "/Shows/NextUp",
            pathParams = pathParams,
            queryParams = queryParams,
            requestBody = null,
        )
        val logger = KotlinLogging.logger {}
        val content = try {
            JsonConfig.json.decodeFromString<BaseItemDtoQueryResult>(
                String(response.body, Charsets.UTF_8)
            )
        } catch (e: SerializationException) {
            logger.error(e) { "Deserialization failed" }
            throw InvalidResponseException("Deserialization failed", e)
        }
        return IndexedKey(content, response.status, response.headers)
    }

    /**
     * Every field is passed explicitly, so a null in the request overrides fetchNextUp's defaults.
     * For example, a null enableResumable is sent as null, not true.
     */
    suspend fun fetchNextUpRequest(request: GetNextUpRequest): IndexedKey<BaseItemDtoQueryResult> =
        fetchNextUp(
            userId = request.userId,
            startIndex = request.startIndex,
            limit = request.limit,
            fields = request.fields,
            seriesId = request.seriesId,
            parentId = request.parentId,
            enableImages = request.enableImages,
            imageTypeLimit = request.imageTypeLimit,
            enableImageTypes = request.enableImageTypes,
            enableUserData = request.enableUserData,
            nextUpDateCutoff = request.nextUpDateCutoff,
            enableTotalRecordCount = request.enableTotalRecordCount,
            disableFirstEpisode = request.disableFirstEpisode,
            enableResumable = request.enableResumable,
            enableRewatching = request.enableRewatching
        )
}
