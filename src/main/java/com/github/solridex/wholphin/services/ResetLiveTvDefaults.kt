/*
 * Migration that restores four Live TV display options to the defaults declared on AppPreference:
 * header, favorites-first ordering, sort by recently watched and program color coding. The Live TV
 * message sits inside the interface preferences, so two nested builders are opened before the
 * fields are set.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

internal class ResetLiveTvDefaults :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                interfacePreferencesBuilder.apply {
                    liveTvPreferencesBuilder.apply {
                        showHeader = AppPreference.LiveTvShowHeader.defaultValue
                        favoriteChannelsAtBeginning =
                            AppPreference.LiveTvFavoriteChannelsBeginning.defaultValue
                        sortByRecentlyWatched =
                            AppPreference.LiveTvChannelSortByWatched.defaultValue
                        colorCodePrograms = AppPreference.LiveTvColorCodePrograms.defaultValue
                    }
                }
            }.build()
}
