/*
 * The home row kinds offered beside the libraries when adding a row, each with its display name.
 * HomeSettingsViewModel.addMeta turns each one into a row or into a further choice page.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.annotation.StringRes
import com.github.solridex.wholphin.R

/** The kinds of home row that belong to no one library, named by [stringId]. */
enum class MetaRowType(
    @param:StringRes val stringId: Int,
) {
    CONTINUE_WATCHING(R.string.continue_watching),
    NEXT_UP(R.string.next_up),
    COMBINED_CONTINUE_WATCHING(R.string.combined_continue_watching),
    FAVORITES(R.string.favorites),
    COLLECTION(R.string.collections),
    PLAYLIST(R.string.playlists),
    DISCOVER(R.string.discover),
}
