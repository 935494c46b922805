/*
 * Holds one entry of a search response that kotlinx.serialization decodes into a single flat class
 * covering movie, TV and person results. Only id is required, and every other field is optional.
 * Which fields are filled depends on the kind of result, and mediaType tells them apart.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SearchGet200ResponseResultsInner (

    @SerialName(value = "id") 
    val id: Int,

    @SerialName(value = "mediaType") 
    val mediaType: String = "person",

    @SerialName(value = "popularity") 
    @Contextual val popularity: BigDecimal? = null,

    @SerialName(value = "posterPath") 
    val posterPath: String? = null,

    @SerialName(value = "backdropPath") 
    val backdropPath: String? = null,

    @SerialName(value = "voteCount") 
    val voteCount: Int? = null,

    @SerialName(value = "voteAverage") 
    @Contextual val voteAverage: BigDecimal? = null,

    @SerialName(value = "genreIds") 
    val genreIds: List<Int>? = null,

    @SerialName(value = "overview") 
    val overview: String? = null,

    @SerialName(value = "originalLanguage") 
    val originalLanguage: String? = null,

    @SerialName(value = "title") 
    val title: String? = null,

    @SerialName(value = "originalTitle") 
    val originalTitle: String? = null,

    @SerialName(value = "releaseDate") 
    val releaseDate: String? = null,

    @SerialName(value = "adult") 
    val adult: Boolean? = null,

    @SerialName(value = "video") 
    val video: Boolean? = null,

    @SerialName(value = "mediaInfo") 
    val mediaInfo: MediaInfo? = null,

    @SerialName(value = "name") 
    val name: String? = null,

    @SerialName(value = "originalName") 
    val originalName: String? = null,

    @SerialName(value = "originCountry") 
    val originCountry: List<String>? = null,

    @SerialName(value = "firstAirDate") 
    val firstAirDate: String? = null,

    @SerialName(value = "profilePath") 
    val profilePath: String? = null,

    @SerialName(value = "knownFor") 
    val knownFor: List<PersonResultKnownForInner>? = null

)
