/*
 * Pairs a season tab index with an episode row index, serializable through kotlinx.serialization.
 */
package com.github.solridex.wholphin.ui.detail.series

import kotlinx.serialization.Serializable

@Serializable
data class SeriesOverviewPosition(
    val seasonTabIndex: Int,
    val episodeRowIndex: Int,
)
