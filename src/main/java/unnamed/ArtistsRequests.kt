/*
 * Fetches artist listings over HTTP, with one method for album artists and one for all artists.
 * Each method turns its 32 nullable filter arguments into a query through ParamsBuilder and sends
 * a bodiless GET through apiClient. It then decodes the response text into a
 * BaseItemDtoQueryResult and wraps it with the response status and headers. The two methods differ
 * only in the URL they request, and the class holds no state beyond apiClient.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerializationException
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.SortOrder

/**
 * Implements ArtistsApi; apiClient, its only field, carries out the HTTP exchange for both
 * methods.
 */
class ArtistsRequests(
    private val apiClient: ApiClientBase
) : ArtistsApi {
    /**
     * Lists album artists. A null result means the body could not be decoded, and on that path the
     * caller loses the status and headers as well. executeRequest runs outside the try, so a
     * failure there is not caught in this method.
     */
    suspend fun getAlbumArtists(
        minCommunityRating: Double?,
        startIndex: Int?,
        limit: Int?,
        searchTerm: String?,
        parentId: UUID?,
        fields: Collection<ItemFields>?,
        excludeItemTypes: Collection<BaseItemKind>?,
        includeItemTypes: Collection<BaseItemKind>?,
        filters: Collection<ItemFilter>?,
        isFavorite: Boolean?,
        mediaTypes: Collection<MediaType>?,
        genres: Collection<String>?,
        genreIds: Collection<UUID>?,
        officialRatings: Collection<String>?,
        tags: Collection<String>?,
        years: Collection<Int>?,
        enableUserData: Boolean?,
        imageTypeLimit: Int?,
        enableImageTypes: Collection<ImageType>?,
        person: String?,
        personIds: Collection<UUID>?,
        personTypes: Collection<String>?,
        studios: Collection<String>?,
        studioIds: Collection<UUID>?,
        userId: UUID?,
        nameStartsWithOrGreater: String?,
        nameStartsWith: String?,
        nameLessThan: String?,
        sortBy: Collection<ItemSortBy>?,
        sortOrder: Collection<SortOrder>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?,
    ): ApiResponse<BaseItemDtoQueryResult>? {
        // The argument 32 equals the number of put calls below, and each key is the literal query
        // name paired with the parameter of the same name; how null values are treated is left to
        // ParamsBuilder.
        val query = ParamsBuilder(32).apply {
            put("minCommunityRating", minCommunityRating)
            put("startIndex", startIndex)
            put("limit", limit)
            put("searchTerm", searchTerm)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("filters", filters)
            put("isFavorite", isFavorite)
            put("mediaTypes", mediaTypes)
            put("genres", genres)
            put("genreIds", genreIds)
            put("officialRatings", officialRatings)
            put("tags", tags)
            put("years", years)
            put("enableUserData", enableUserData)
            put("imageTypeLimit", imageTypeLimit)
            put("enableImageTypes", enableImageTypes)
            put("person", person)
            put("personIds", personIds)
            put("personTypes", personTypes)
            put("studios", studios)
            put("studioIds", studioIds)
            put("userId", userId)
            put("nameStartsWithOrGreater", nameStartsWithOrGreater)
            put("nameStartsWith", nameStartsWith)
            put("nameLessThan", nameLessThan)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }.build()

        // pathParams is empty because the URL has no placeholders, and a GET here carries no body.
        val response = apiClient.executeRequest(
            method = HttpMethod.GET,
            url = "/Artists/AlbumArtists",
            pathParams = mapOf(),
            queryParams = query,
            body = null,
        )

        // Logger named after the owning class, without Kotlin file or nested-class suffixes
        var loggerName = ResponseLoggerOwner::class.java.name
        // Kt$ is tested before plain $ because a name such as unnamed.FooKt$bar also contains $:
        // the else branch would cut it to unnamed.FooKt, while this branch gives unnamed.Foo. A
        // nested name such as unnamed.Outer$Inner becomes unnamed.Outer, since substringBefore
        // cuts at the first match. A name with no $ is used unchanged.
        if (loggerName.contains("Kt\$")) {
            loggerName = loggerName.substringBefore("Kt\$")
        } else if (loggerName.contains("\$")) {
            loggerName = loggerName.substringBefore("\$")
        }
        // The logger is looked up again on every call, but its name depends only on
        // ResponseLoggerOwner, so it is the same each time.
        val responseLogger = LoggerFactory.logger(loggerName)

        // The body is turned into text with TextEncodings.charset before decoding. Status and
        // headers are passed through as received, and only when decoding succeeds.
        return try {
            ApiResponse(
                content = JsonConfig.json.decodeFromString<BaseItemDtoQueryResult>(
                    response.body.toString(
                        TextEncodings.charset
                    )
                ),
                status = response.status,
                headers = response.headers,
            )
        } catch (exception: SerializationException) {
            // The debug call is made only when that level is on, while Errors.report below runs
            // whatever the log level.
            if (responseLogger.isDebugEnabled()) {
                responseLogger.debug("Deserialization failed", exception)
            }
            Errors.report("Deserialization failed", exception)
            // This return leaves the whole method, not just the try expression, so null becomes
            // the result. Only SerializationException lands here, and other exception types
            // propagate to the caller.
            return null
        }
    }

    /**
     * Lists all artists with the same query names and error handling as getAlbumArtists,
     * requesting /Artists instead. The two bodies are separate copies, so a change to one does not
     * reach the other.
     */
    suspend fun getArtists(
        minCommunityRating: Double?,
        startIndex: Int?,
        limit: Int?,
        searchTerm: String?,
        parentId: UUID?,
        fields: Collection<ItemFields>?,
        excludeItemTypes: Collection<BaseItemKind>?,
        includeItemTypes: Collection<BaseItemKind>?,
        filters: Collection<ItemFilter>?,
        isFavorite: Boolean?,
        mediaTypes: Collection<MediaType>?,
        genres: Collection<String>?,
        genreIds: Collection<UUID>?,
        officialRatings: Collection<String>?,
        tags: Collection<String>?,
        years: Collection<Int>?,
        enableUserData: Boolean?,
        imageTypeLimit: Int?,
        enableImageTypes: Collection<ImageType>?,
        person: String?,
        personIds: Collection<UUID>?,
        personTypes: Collection<String>?,
        studios: Collection<String>?,
        studioIds: Collection<UUID>?,
        userId: UUID?,
        nameStartsWithOrGreater: String?,
        nameStartsWith: String?,
        nameLessThan: String?,
        sortBy: Collection<ItemSortBy>?,
        sortOrder: Collection<SortOrder>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?,
    ): ApiResponse<BaseItemDtoQueryResult>? {
        // Same 32 keys in the same order as in getAlbumArtists.
        val query = ParamsBuilder(32).apply {
            put("minCommunityRating", minCommunityRating)
            put("startIndex", startIndex)
            put("limit", limit)
            put("searchTerm", searchTerm)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("filters", filters)
            put("isFavorite", isFavorite)
            put("mediaTypes", mediaTypes)
            put("genres", genres)
            put("genreIds", genreIds)
            put("officialRatings", officialRatings)
            put("tags", tags)
            put("years", years)
            put("enableUserData", enableUserData)
            put("imageTypeLimit", imageTypeLimit)
            put("enableImageTypes", enableImageTypes)
            put("person", person)
            put("personIds", personIds)
            put("personTypes", personTypes)
            put("studios", studios)
            put("studioIds", studioIds)
            put("userId", userId)
            put("nameStartsWithOrGreater", nameStartsWithOrGreater)
            put("nameStartsWith", nameStartsWith)
            put("nameLessThan", nameLessThan)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }.build()

        val response = apiClient.executeRequest(
            method = HttpMethod.GET,
            url = "/Artists",
            pathParams = mapOf(),
            queryParams = query,
            body = null,
        )

        // Logger named after the owning class, without Kotlin file or nested-class suffixes
        var loggerName = ResponseLoggerOwner::class.java.name
        // Same trimming as above, so the logger name matches the one used by getAlbumArtists.
        if (loggerName.contains("Kt\$")) {
            loggerName = loggerName.substringBefore("Kt\$")
        } else if (loggerName.contains("\$")) {
            loggerName = loggerName.substringBefore("\$")
        }
        val responseLogger = LoggerFactory.logger(loggerName)

        // A body that does not parse as BaseItemDtoQueryResult ends in the catch below rather than
        // returning partial content.
        return try {
            ApiResponse(
                content = JsonConfig.json.decodeFromString<BaseItemDtoQueryResult>(
                    response.body.toString(
                        TextEncodings.charset
                    )
                ),
                status = response.status,
                headers = response.headers,
            )
        } catch (exception: SerializationException) {
            if (responseLogger.isDebugEnabled()) {
                responseLogger.debug("Deserialization failed", exception)
            }
            Errors.report("Deserialization failed", exception)

            // Null here means the request completed but its body could not be decoded.
            return null
        }
    }
}
