package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Details of a TV series.
 *
 * @param id The TMDB ID for the series
 * @param backdropPath A relative path connecting to the backdrop image.
 * @param posterPath A relative path connecting to the poster image.
 * @param contentRatings
 * @param createdBy Creator of the series
 * @param episodeRunTime Average episode runtime
 * @param firstAirDate The series' first air date
 * @param genres
 * @param homepage Official website / home page for the series
 * @param inProduction Whether the series is currently in production
 * @param languages
 * @param lastAirDate The series' last air date
 * @param lastEpisodeToAir
 * @param name The series' name
 * @param nextEpisodeToAir
 * @param networks
 * @param numberOfEpisodes Number of episodes for the series
 * @param numberOfSeason Number of seasons for the series
 * @param originCountry
 * @param originalLanguage
 * @param originalName The series' original name
 * @param overview The series' overview
 * @param popularity Popularity score from TMDB
 * @param productionCompanies
 * @param productionCountries
 * @param spokenLanguages
 * @param seasons
 * @param status
 * @param tagline The series' tag line
 * @param type
 * @param voteAverage Average rating from TMDB
 * @param voteCount Number of ratings from TMDB
 * @param credits
 * @param externalIds
 * @param keywords
 * @param mediaInfo
 * @param watchProviders Watch providers for the series
 * @param relatedVideos
 */
@Serializable
data class TvDetails (

    /* The TMDB ID for the series */
    @SerialName(value = "id")
    val id: kotlin.Int? = null,

    /* A relative path connecting to the backdrop image. */
    @SerialName(value = "backdropPath")
    val backdropPath: kotlin.String? = null,

    /* A relative path connecting to the poster image. */
    @SerialName(value = "posterPath")
    val posterPath: kotlin.String? = null,

    @SerialName(value = "contentRatings")
    val contentRatings: TvDetailsContentRatings? = null,

    /* Creator of the series */
    @SerialName(value = "createdBy")
    val createdBy: kotlin.collections.List<TvDetailsCreatedByInner>? = null,

    /* Average episode runtime */
    @SerialName(value = "episodeRunTime")
    val episodeRunTime: kotlin.collections.List<kotlin.Int>? = null,

    /* The series' first air date */
    @SerialName(value = "firstAirDate")
    val firstAirDate: kotlin.String? = null,

    @SerialName(value = "genres")
    val genres: kotlin.collections.List<Genre>? = null,

    /* Official website / home page for the series */
    @SerialName(value = "homepage")
    val homepage: kotlin.String? = null,

    /* Whether the series is currently in production */
    @SerialName(value = "inProduction")
    val inProduction: kotlin.Boolean? = null,

    @SerialName(value = "languages")
    val languages: kotlin.collections.List<kotlin.String>? = null,

    /* The series' last air date */
    @SerialName(value = "lastAirDate")
    val lastAirDate: kotlin.String? = null,

    @SerialName(value = "lastEpisodeToAir")
    val lastEpisodeToAir: Episode? = null,

    /* The series' name */
    @SerialName(value = "name")
    val name: kotlin.String? = null,

    @SerialName(value = "nextEpisodeToAir")
    val nextEpisodeToAir: Episode? = null,

    @SerialName(value = "networks")
    val networks: kotlin.collections.List<ProductionCompany>? = null,

    /* Number of episodes for the series */
    @SerialName(value = "numberOfEpisodes")
    val numberOfEpisodes: kotlin.Int? = null,

    /* Number of seasons for the series */
    @SerialName(value = "numberOfSeason")
    val numberOfSeason: kotlin.Int? = null,

    @SerialName(value = "originCountry")
    val originCountry: kotlin.collections.List<kotlin.String>? = null,

    @SerialName(value = "originalLanguage")
    val originalLanguage: kotlin.String? = null,

    /* The series' original name */
    @SerialName(value = "originalName")
    val originalName: kotlin.String? = null,

    /* The series' overview */
    @SerialName(value = "overview")
    val overview: kotlin.String? = null,

    /* Popularity score from TMDB */
    @SerialName(value = "popularity")
    @Contextual
    val popularity: java.math.BigDecimal? = null,

    @SerialName(value = "productionCompanies")
    val productionCompanies: kotlin.collections.List<ProductionCompany>? = null,

    @SerialName(value = "productionCountries")
    val productionCountries: kotlin.collections.List<MovieDetailsProductionCountriesInner>? = null,

    @SerialName(value = "spokenLanguages")
    val spokenLanguages: kotlin.collections.List<SpokenLanguage>? = null,

    @SerialName(value = "seasons")
    val seasons: kotlin.collections.List<Season>? = null,

    @SerialName(value = "status")
    val status: kotlin.String? = null,

    /* The series' tag line */
    @SerialName(value = "tagline")
    val tagline: kotlin.String? = null,

    @SerialName(value = "type")
    val type: kotlin.String? = null,

    /* Average rating from TMDB */
    @SerialName(value = "voteAverage")
    @Contextual
    val voteAverage: java.math.BigDecimal? = null,

    /* Number of ratings from TMDB */
    @SerialName(value = "voteCount")
    val voteCount: kotlin.Int? = null,

    @SerialName(value = "credits")
    val credits: MovieDetailsCredits? = null,

    @SerialName(value = "externalIds")
    val externalIds: ExternalIds? = null,

    @SerialName(value = "keywords")
    val keywords: kotlin.collections.List<Keyword>? = null,

    @SerialName(value = "mediaInfo")
    val mediaInfo: MediaInfo? = null,

    /* Watch providers for the series */
    @SerialName(value = "watchProviders")
    val watchProviders: kotlin.collections.List<WatchProviders>? = null,

    @SerialName(value = "relatedVideos")
    val relatedVideos: kotlin.collections.List<RelatedVideo>? = null

)
