/*
 * Names an episode by its season and episode numbers and can be serialized with
 * kotlinx.serialization.
 */
package com.github.solridex.wholphin.ui.detail.series

import kotlinx.serialization.Serializable

@Serializable
data class SeasonEpisode(
    val season: Int,
    val episode: Int,
)
