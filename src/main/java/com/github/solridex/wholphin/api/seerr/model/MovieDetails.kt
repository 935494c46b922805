package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Details of a movie. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetails(
    val id: Int? = null,
    val imdbId: String? = null,
    val backdropPath: String? = null,
    val posterPath: String? = null,
    val genres: List<Genre>? = null,
    val originalLanguage: String? = null,
    val originalTitle: String? = null,
    val overview: String? = null,
    @Contextual val popularity: java.math.BigDecimal? = null,
    val releaseDate: String? = null,
    val releases: MovieDetailsReleases? = null,
    val runtime: Int? = null,
    val status: String? = null,
    val tagline: String? = null,
    val title: String? = null,
    @Contextual val voteAverage: java.math.BigDecimal? = null,
    val voteCount: Int? = null,
    val credits: MovieDetailsCredits? = null,
    val externalIds: ExternalIds? = null,
    val mediaInfo: MediaInfo? = null,
    val relatedVideos: List<RelatedVideo>? = null,
)
