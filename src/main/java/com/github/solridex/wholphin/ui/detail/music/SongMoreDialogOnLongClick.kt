/*
 * Opens a song's more-menu from a long press. Invoking it with a non-null song writes a
 * DialogParams into moreDialogDelegate. The dialog is titled with the song's name and holds the
 * items buildMoreDialogForMusic makes for that song at index. Deletion is offered as
 * viewModel.canDelete decides from the app preferences.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.content.Context
import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.DialogParams

/**
 * Implements () -> Unit, so an instance can be handed straight to a click callback. Every input is
 * captured at construction, so another song or index needs a new instance.
 */
class SongMoreDialogOnLongClick(
    private val song: BaseItem?,
    private val context: Context,
    private val moreDialogActions: MusicMoreDialogActions,
    private val index: Int,
    private val viewModel: AlbumViewModel,
    private val preferences: UserPreferences,
    private val moreDialogDelegate: MutableState<DialogParams?>
) : () -> Unit {
    override fun invoke() {
        // A null song leaves the current dialog state untouched.
        song?.let {
            // This differs from SongMoreDialogOnMore only in the first DialogParams argument,
            // and a missing name gives an empty title.
            moreDialogDelegate.value =
                DialogParams(
                    true,
                    song.name ?: "",
                    buildMoreDialogForMusic(
                        context,
                        moreDialogActions,
                        it,
                        index,
                        false,
                        viewModel.canDelete(it, preferences.appPreferences),
                    ),
                )
        }
    }
}
