package unnamed

import java.util.UUID

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

/**
 * Handles fetching genres from the Jellyfin API.
 */
class GenresFetcher(private val api: ApiClientBase) : GenresApi {

    /**
     * Fetches genre data.
     *
     * @param enableImageTypes Optional parameter: Image types
     * @param excludeItemTypes Optional parameter: Exclude item types
     * @param enableTotalRecordCount Optional parameter: Enable total record count
     * @param enableImages Optional parameter: Enable images
     * @param startIndex Optional parameter: Starting index
     * @param nameStartsWithOrGreater Optional parameter: Starts with or greater (name filter)
     * @param imageTypeLimit Optional parameter: Image type limit
     * @param nameLessThan Optional parameter: Name less than
     * @param includeItemTypes Optional parameter: Include item types
     * @param limit Optional parameter: Limit for the number of results
     * @param searchTerm Optional parameter: Search term
     * @param fields Optional parameter: Fields to include in the response
     * @param sortBy Optional parameter: Sort by criteria
     * @param sortOrder Optional parameter: Sort order (ascending/descending)
     * @param nameStartsWith Optional parameter: Starts with (name filter)
     * @param userId Optional parameter: User ID
     * @param parentId Optional parameter: Parent ID
     * @return IndexedKey containing a BaseItemDtoQueryResult
     */
    override suspend fun fetchGenres(
        startIndex: Int?,
        limit: Int?,
        searchTerm: String?,
        parentId: UUID?,
        fields: Collection<*>?,
        excludeItemTypes: Collection<*>?,
        includeItemTypes: Collection<*>?,
        isFavorite: Boolean?,
        imageTypeLimit: Int?,
        enableImageTypes: Collection<*>?,
        userId: UUID?,
        nameStartsWithOrGreater: String?,
        nameStartsWith: String?,
        nameLessThan: String?,
        sortBy: Collection<*>?,
        sortOrder: Collection<*>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?
    ): IndexedKey? {
        // Create a map to hold the query parameters
        val queryParams = buildMap<String, Any?>(18) {
            // Add the query parameters to the map
            put("startIndex", startIndex)
            // Null arguments are still put as entries, so the map always holds 18 keys, matching
            // the initial capacity.
            put("limit", limit)
            put("searchTerm", searchTerm)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("isFavorite", isFavorite)
            put("imageTypeLimit", imageTypeLimit)
            put("enableImageTypes", enableImageTypes)
            put("userId", userId)
            put("nameStartsWithOrGreater", nameStartsWithOrGreater)
            put("nameStartsWith", nameStartsWith)
            put("nameLessThan", nameLessThan)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }

        // Make the API call
        val response = api.request(HttpMethod.GET, "/Genres", emptyMap(), queryParams, null)

        // Logger name is the class name without a "Kt$" or "$" suffix
        var loggerName = ApiModels::class.java.name
        // Kt$ must be tested before $ because it contains $. For a.bKt$c the result is a.b, where
        // a bare $ check would leave a.bKt. For a.B$C the result is a.B.
        if (loggerName.contains("Kt\$")) {
            loggerName = loggerName.substringBefore("Kt\$")
        } else if (loggerName.contains("\$")) {
            loggerName = loggerName.substringBefore("\$")
        }
        val log = LoggerFactory.getLogger(loggerName)

        // Handle the response and create the result
        val result = try {
            // The body is read as UTF-8 text before JSON decoding.
            val responseText = String(response.body, Charsets.UTF_8)
            JsonConfig.json.decodeFromString<BaseItemDtoQueryResult>(responseText)
        } catch (e: SerializationException) {
            if (log.isErrorEnabled()) {
                log.error("Deserialization failed", e)
            }
            // The failure is reported even when error logging is disabled.
            ErrorReporter2.reportFailure("Deserialization failed", e)
            // On a decode failure the status and headers are dropped and null is returned.
            return null
        }

        // Status and headers are kept alongside the decoded body.
        return IndexedKey(result, response.status, response.headers)
    }
}
