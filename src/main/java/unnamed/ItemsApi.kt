package unnamed

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import mu.KotlinLogging
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.SeriesStatus
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.VideoType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest

/**
 * Client for the item query endpoints. Each method sends a GET with query parameters only and
 * decodes the JSON body into a BaseItemDtoQueryResult.
 */
class ItemsApi(
    val client: ApiClient,
) : ArtistsApi {
    /**
     * Each argument goes into the query under the key of the same name. Collections default to
     * empty lists and scalars to null. Only enableTotalRecordCount and enableImages default to a
     * non-null value, true.
     */
    suspend fun getItems(
        userId: UUID? = null,
        maxOfficialRating: String? = null,
        hasThemeSong: Boolean? = null,
        hasThemeVideo: Boolean? = null,
        hasSubtitles: Boolean? = null,
        hasSpecialFeature: Boolean? = null,
        hasTrailer: Boolean? = null,
        adjacentTo: UUID? = null,
        indexNumber: Int? = null,
        parentIndexNumber: Int? = null,
        hasParentalRating: Boolean? = null,
        isHd: Boolean? = null,
        is4K: Boolean? = null,
        locationTypes: Collection<String>? = emptyList(),
        excludeLocationTypes: Collection<String>? = emptyList(),
        isMissing: Boolean? = null,
        isUnaired: Boolean? = null,
        minCommunityRating: Double? = null,
        minCriticRating: Double? = null,
        minPremiereDate: LocalDateTime? = null,
        minDateLastSaved: LocalDateTime? = null,
        minDateLastSavedForUser: LocalDateTime? = null,
        maxPremiereDate: LocalDateTime? = null,
        hasOverview: Boolean? = null,
        hasImdbId: Boolean? = null,
        hasTmdbId: Boolean? = null,
        hasTvdbId: Boolean? = null,
        isMovie: Boolean? = null,
        isSeries: Boolean? = null,
        isNews: Boolean? = null,
        isKids: Boolean? = null,
        isSports: Boolean? = null,
        excludeItemIds: Collection<UUID>? = emptyList(),
        startIndex: Int? = null,
        limit: Int? = null,
        recursive: Boolean? = null,
        searchTerm: String? = null,
        sortOrder: Collection<SortOrder>? = emptyList(),
        parentId: UUID? = null,
        fields: Collection<ItemFields>? = emptyList(),
        excludeItemTypes: Collection<BaseItemKind>? = emptyList(),
        includeItemTypes: Collection<BaseItemKind>? = emptyList(),
        filters: Collection<ItemFilter>? = emptyList(),
        isFavorite: Boolean? = null,
        mediaTypes: Collection<MediaType>? = emptyList(),
        imageTypes: Collection<ImageType>? = emptyList(),
        sortBy: Collection<ItemSortBy>? = emptyList(),
        isPlayed: Boolean? = null,
        genres: Collection<String>? = emptyList(),
        officialRatings: Collection<String>? = emptyList(),
        tags: Collection<String>? = emptyList(),
        years: Collection<Int>? = emptyList(),
        enableUserData: Boolean? = null,
        imageTypeLimit: Int? = null,
        enableImageTypes: Collection<ImageType>? = emptyList(),
        person: String? = null,
        personIds: Collection<UUID>? = emptyList(),
        personTypes: Collection<String>? = emptyList(),
        studios: Collection<String>? = emptyList(),
        artists: Collection<String>? = emptyList(),
        excludeArtistIds: Collection<UUID>? = emptyList(),
        artistIds: Collection<UUID>? = emptyList(),
        albumArtistIds: Collection<UUID>? = emptyList(),
        contributingArtistIds: Collection<UUID>? = emptyList(),
        albums: Collection<String>? = emptyList(),
        albumIds: Collection<UUID>? = emptyList(),
        ids: Collection<UUID>? = emptyList(),
        videoTypes: Collection<VideoType>? = emptyList(),
        minOfficialRating: String? = null,
        isLocked: Boolean? = null,
        isPlaceHolder: Boolean? = null,
        hasOfficialRating: Boolean? = null,
        collapseBoxSetItems: Boolean? = null,
        minWidth: Int? = null,
        minHeight: Int? = null,
        maxWidth: Int? = null,
        maxHeight: Int? = null,
        is3D: Boolean? = null,
        seriesStatus: Collection<SeriesStatus>? = emptyList(),
        nameStartsWithOrGreater: String? = null,
        nameStartsWith: String? = null,
        nameLessThan: String? = null,
        studioIds: Collection<UUID>? = emptyList(),
        genreIds: Collection<UUID>? = emptyList(),
        enableTotalRecordCount: Boolean? = true,
        enableImages: Boolean? = true,
    ): ApiResponse<BaseItemDtoQueryResult> {
        // 86 is the number of put calls below. Keep it in step when a parameter is added or
        // removed.
        val params = QueryParams(86)
        params.put("userId", userId)
        params.put("maxOfficialRating", maxOfficialRating)
        params.put("hasThemeSong", hasThemeSong)
        params.put("hasThemeVideo", hasThemeVideo)
        params.put("hasSubtitles", hasSubtitles)
        params.put("hasSpecialFeature", hasSpecialFeature)
        params.put("hasTrailer", hasTrailer)
        params.put("adjacentTo", adjacentTo)
        params.put("indexNumber", indexNumber)
        params.put("parentIndexNumber", parentIndexNumber)
        params.put("hasParentalRating", hasParentalRating)
        params.put("isHd", isHd)
        params.put("is4K", is4K)
        params.put("locationTypes", locationTypes)
        params.put("excludeLocationTypes", excludeLocationTypes)
        params.put("isMissing", isMissing)
        params.put("isUnaired", isUnaired)
        params.put("minCommunityRating", minCommunityRating)
        params.put("minCriticRating", minCriticRating)
        params.put("minPremiereDate", minPremiereDate)
        params.put("minDateLastSaved", minDateLastSaved)
        params.put("minDateLastSavedForUser", minDateLastSavedForUser)
        params.put("maxPremiereDate", maxPremiereDate)
        params.put("hasOverview", hasOverview)
        params.put("hasImdbId", hasImdbId)
        params.put("hasTmdbId", hasTmdbId)
        params.put("hasTvdbId", hasTvdbId)
        params.put("isMovie", isMovie)
        params.put("isSeries", isSeries)
        params.put("isNews", isNews)
        params.put("isKids", isKids)
        params.put("isSports", isSports)
        params.put("excludeItemIds", excludeItemIds)
        params.put("startIndex", startIndex)
        params.put("limit", limit)
        params.put("recursive", recursive)
        params.put("searchTerm", searchTerm)
        params.put("sortOrder", sortOrder)
        params.put("parentId", parentId)
        params.put("fields", fields)
        params.put("excludeItemTypes", excludeItemTypes)
        params.put("includeItemTypes", includeItemTypes)
        params.put("filters", filters)
        params.put("isFavorite", isFavorite)
        params.put("mediaTypes", mediaTypes)
        params.put("imageTypes", imageTypes)
        params.put("sortBy", sortBy)
        params.put("isPlayed", isPlayed)
        params.put("genres", genres)
        params.put("officialRatings", officialRatings)
        params.put("tags", tags)
        params.put("years", years)
        params.put("enableUserData", enableUserData)
        params.put("imageTypeLimit", imageTypeLimit)
        params.put("enableImageTypes", enableImageTypes)
        params.put("person", person)
        params.put("personIds", personIds)
        params.put("personTypes", personTypes)
        params.put("studios", studios)
        params.put("artists", artists)
        params.put("excludeArtistIds", excludeArtistIds)
        params.put("artistIds", artistIds)
        params.put("albumArtistIds", albumArtistIds)
        params.put("contributingArtistIds", contributingArtistIds)
        params.put("albums", albums)
        params.put("albumIds", albumIds)
        params.put("ids", ids)
        params.put("videoTypes", videoTypes)
        params.put("minOfficialRating", minOfficialRating)
        params.put("isLocked", isLocked)
        params.put("isPlaceHolder", isPlaceHolder)
        params.put("hasOfficialRating", hasOfficialRating)
        params.put("collapseBoxSetItems", collapseBoxSetItems)
        params.put("minWidth", minWidth)
        params.put("minHeight", minHeight)
        params.put("maxWidth", maxWidth)
        params.put("maxHeight", maxHeight)
        params.put("is3D", is3D)
        params.put("seriesStatus", seriesStatus)
        params.put("nameStartsWithOrGreater", nameStartsWithOrGreater)
        params.put("nameStartsWith", nameStartsWith)
        params.put("nameLessThan", nameLessThan)
        params.put("studioIds", studioIds)
        params.put("genreIds", genreIds)
        params.put("enableTotalRecordCount", enableTotalRecordCount)
        params.put("enableImages", enableImages)

        // There are no headers and no body. All filtering travels in the query string built above.
        val response = client.request(HttpMethod.GET, "/Items", emptyMap(), params.build(), null)
        val logger = KotlinLogging.logger {}
        // The status is not checked before decoding, so an error reply whose body is not a valid
        // query result ends in InvalidContentException. The body bytes are read as UTF-8.
        val content = try {
            ApiSerializer.json.decodeFromString<BaseItemDtoQueryResult>(String(response.body, Charsets.UTF_8))
        } catch (err: SerializationException) {
            logger.error(err) { "Deserialization failed" }
            throw InvalidContentException("Deserialization failed", err)
        }
        // Status and headers are passed through unchanged beside the decoded content.
        return ApiResponse(content, response.status, response.headers)
    }

    /**
     * Forwards every field of the request object. The request's values, null included, replace the
     * defaults of the long form. This means enableTotalRecordCount and enableImages are true only
     * if the request holds true. The request spells is4k and is3d, and they map to is4K and is3D.
     * A new request field must also be added here, or it is silently dropped.
     */
    suspend fun getItems(request: GetItemsRequest): ApiResponse<BaseItemDtoQueryResult> {
        return getItems(
            userId = request.userId,
            maxOfficialRating = request.maxOfficialRating,
            hasThemeSong = request.hasThemeSong,
            hasThemeVideo = request.hasThemeVideo,
            hasSubtitles = request.hasSubtitles,
            hasSpecialFeature = request.hasSpecialFeature,
            hasTrailer = request.hasTrailer,
            adjacentTo = request.adjacentTo,
            indexNumber = request.indexNumber,
            parentIndexNumber = request.parentIndexNumber,
            hasParentalRating = request.hasParentalRating,
            isHd = request.isHd,
            is4K = request.is4k,
            locationTypes = request.locationTypes,
            excludeLocationTypes = request.excludeLocationTypes,
            isMissing = request.isMissing,
            isUnaired = request.isUnaired,
            minCommunityRating = request.minCommunityRating,
            minCriticRating = request.minCriticRating,
            minPremiereDate = request.minPremiereDate,
            minDateLastSaved = request.minDateLastSaved,
            minDateLastSavedForUser = request.minDateLastSavedForUser,
            maxPremiereDate = request.maxPremiereDate,
            hasOverview = request.hasOverview,
            hasImdbId = request.hasImdbId,
            hasTmdbId = request.hasTmdbId,
            hasTvdbId = request.hasTvdbId,
            isMovie = request.isMovie,
            isSeries = request.isSeries,
            isNews = request.isNews,
            isKids = request.isKids,
            isSports = request.isSports,
            excludeItemIds = request.excludeItemIds,
            startIndex = request.startIndex,
            limit = request.limit,
            recursive = request.recursive,
            searchTerm = request.searchTerm,
            sortOrder = request.sortOrder,
            parentId = request.parentId,
            fields = request.fields,
            excludeItemTypes = request.excludeItemTypes,
            includeItemTypes = request.includeItemTypes,
            filters = request.filters,
            isFavorite = request.isFavorite,
            mediaTypes = request.mediaTypes,
            imageTypes = request.imageTypes,
            sortBy = request.sortBy,
            isPlayed = request.isPlayed,
            genres = request.genres,
            officialRatings = request.officialRatings,
            tags = request.tags,
            years = request.years,
            enableUserData = request.enableUserData,
            imageTypeLimit = request.imageTypeLimit,
            enableImageTypes = request.enableImageTypes,
            person = request.person,
            personIds = request.personIds,
            personTypes = request.personTypes,
            studios = request.studios,
            artists = request.artists,
            excludeArtistIds = request.excludeArtistIds,
            artistIds = request.artistIds,
            albumArtistIds = request.albumArtistIds,
            contributingArtistIds = request.contributingArtistIds,
            albums = request.albums,
            albumIds = request.albumIds,
            ids = request.ids,
            videoTypes = request.videoTypes,
            minOfficialRating = request.minOfficialRating,
            isLocked = request.isLocked,
            isPlaceHolder = request.isPlaceHolder,
            hasOfficialRating = request.hasOfficialRating,
            collapseBoxSetItems = request.collapseBoxSetItems,
            minWidth = request.minWidth,
            minHeight = request.minHeight,
            maxWidth = request.maxWidth,
            maxHeight = request.maxHeight,
            is3D = request.is3d,
            seriesStatus = request.seriesStatus,
            nameStartsWithOrGreater = request.nameStartsWithOrGreater,
            nameStartsWith = request.nameStartsWith,
            nameLessThan = request.nameLessThan,
            studioIds = request.studioIds,
            genreIds = request.genreIds,
            enableTotalRecordCount = request.enableTotalRecordCount,
            enableImages = request.enableImages,
        )
    }

    /**
     * Lists items for /UserItems/Resume. The pattern is the same as getItems: one query key per
     * argument, a GET with no body, and a JSON query result. As in getItems,
     * enableTotalRecordCount and enableImages are the only arguments that default to true.
     */
    suspend fun getResumeItems(
        userId: UUID? = null,
        startIndex: Int? = null,
        limit: Int? = null,
        searchTerm: String? = null,
        parentId: UUID? = null,
        fields: Collection<ItemFields>? = emptyList(),
        mediaTypes: Collection<MediaType>? = emptyList(),
        enableUserData: Boolean? = null,
        imageTypeLimit: Int? = null,
        enableImageTypes: Collection<ImageType>? = emptyList(),
        excludeItemTypes: Collection<BaseItemKind>? = emptyList(),
        includeItemTypes: Collection<BaseItemKind>? = emptyList(),
        enableTotalRecordCount: Boolean? = true,
        enableImages: Boolean? = true,
        excludeActiveSessions: Boolean? = null,
    ): ApiResponse<BaseItemDtoQueryResult> {
        // 15 is the number of put calls below. Keep it in step when a parameter changes.
        val params = QueryParams(15)
        params.put("userId", userId)
        params.put("startIndex", startIndex)
        params.put("limit", limit)
        params.put("searchTerm", searchTerm)
        params.put("parentId", parentId)
        params.put("fields", fields)
        params.put("mediaTypes", mediaTypes)
        params.put("enableUserData", enableUserData)
        params.put("imageTypeLimit", imageTypeLimit)
        params.put("enableImageTypes", enableImageTypes)
        params.put("excludeItemTypes", excludeItemTypes)
        params.put("includeItemTypes", includeItemTypes)
        params.put("enableTotalRecordCount", enableTotalRecordCount)
        params.put("enableImages", enableImages)
        params.put("excludeActiveSessions", excludeActiveSessions)

        // Decoding below matches getItems. The status is not inspected, and only
        // SerializationException becomes InvalidContentException.
        val response = client.request(HttpMethod.GET, "/UserItems/Resume", emptyMap(), params.build(), null)
        val logger = KotlinLogging.logger {}
        val content = try {
            ApiSerializer.json.decodeFromString<BaseItemDtoQueryResult>(String(response.body, Charsets.UTF_8))
        } catch (err: SerializationException) {
            logger.error(err) { "Deserialization failed" }
            throw InvalidContentException("Deserialization failed", err)
        }
        return ApiResponse(content, response.status, response.headers)
    }

    /**
     * Every request field replaces the long form's default, null included. A field missing from
     * this list never reaches the query.
     */
    suspend fun getResumeItems(request: GetResumeItemsRequest): ApiResponse<BaseItemDtoQueryResult> {
        return getResumeItems(
            userId = request.userId,
            startIndex = request.startIndex,
            limit = request.limit,
            searchTerm = request.searchTerm,
            parentId = request.parentId,
            fields = request.fields,
            mediaTypes = request.mediaTypes,
            enableUserData = request.enableUserData,
            imageTypeLimit = request.imageTypeLimit,
            enableImageTypes = request.enableImageTypes,
            excludeItemTypes = request.excludeItemTypes,
            includeItemTypes = request.includeItemTypes,
            enableTotalRecordCount = request.enableTotalRecordCount,
            enableImages = request.enableImages,
            excludeActiveSessions = request.excludeActiveSessions,
        )
    }
}
