package com.github.solridex.wholphin.ui.main.settings

import kotlinx.serialization.Serializable

/** The pages of the home settings, under Destination.HomeSettings. */
@Serializable
sealed interface HomeSettingsDestination {
    /** The rows of the home page, to move or remove, with the way to add one. */
    @Serializable
    data object RowList : HomeSettingsDestination

    /** The kinds of row to add: the meta rows and each library. */
    @Serializable
    data object AddRow : HomeSettingsDestination

    /** The rows a [library] offers. */
    @Serializable
    data class ChooseRowType(
        val library: Library,
    ) : HomeSettingsDestination

    /** The kinds of item whose favourites a row can show. */
    @Serializable
    data object ChooseFavorite : HomeSettingsDestination

    /** The Seerr discover lists, one of which a row shows. */
    @Serializable
    data object ChooseDiscover : HomeSettingsDestination

    /** Whole sets of rows to start from. */
    @Serializable
    data object Presets : HomeSettingsDestination

    /** The series removed from Next Up, to bring back. */
    @Serializable
    data object RemovedNextUp : HomeSettingsDestination
}
