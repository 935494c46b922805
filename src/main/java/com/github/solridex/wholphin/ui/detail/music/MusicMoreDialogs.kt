/*
 * Builds a song's more-menu as a list of DialogItems whose clicks call back through
 * MusicMoreDialogActions, so the menu itself never plays, navigates or deletes anything. Which
 * items appear depends on the song's metadata and on the inQueue and canDelete flags.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/** What the choices of a song's more-menu do, with the song's index in its list. */
data class MusicMoreDialogActions(
    val onClickPlayNext: (Int, BaseItem) -> Unit,
    val onClickAddToQueue: (Int, BaseItem) -> Unit,
    val navigateTo: (Destination) -> Unit,
    val onClickFavorite: (UUID, Boolean) -> Unit,
    val onClickDelete: (BaseItem) -> Unit,
)

/**
 * The choices of [song]'s more-menu: play next and add to the queue (unless the song is in the
 * queue already, [inQueue]), go to its album and artist, add or remove favourite, and delete
 * when [canDelete].
 */
fun buildMoreDialogForMusic(
    context: Context,
    actions: MusicMoreDialogActions,
    song: BaseItem,
    index: Int,
    inQueue: Boolean,
    canDelete: Boolean,
): List<DialogItem> =
    buildList {
        /**
         * A song already in the queue gets neither queue choice. Both choices pass the index along
         * with the song.
         */
        if (!inQueue) {
            add(DialogItem(context.getString(R.string.music_play_next), R.string.fa_play) { actions.onClickPlayNext(index, song) })
            add(DialogItem(context.getString(R.string.music_add_to_queue), R.string.fa_list_ul) { actions.onClickAddToQueue(index, song) })
        }
        /**
         * This item is present only when the song has an album id; the album destination receives
         * this song's id as initialSongId.
         */
        song.data.albumId?.let { id ->
            add(DialogItem(context.getString(R.string.go_to_album), R.string.fa_music) { actions.navigateTo(Destination.MediaItem(id, BaseItemKind.MUSIC_ALBUM, initialSongId = song.id)) })
        }
        /**
         * Only the first album artist is offered, and none when the list is null or empty.
         */
        song.data.albumArtists?.firstOrNull()?.let { artist ->
            add(DialogItem(context.getString(R.string.go_to_artist), R.string.fa_user) { actions.navigateTo(Destination.MediaItem(artist.id, BaseItemKind.MUSIC_ARTIST)) })
        }
        /**
         * Read once, when the menu is built: both the label and the value sent come from it, so a
         * song that is not a favourite sends true.
         */
        val favorite = song.favorite
        add(
            DialogItem(context.getString(if (favorite) R.string.remove_favorite else R.string.add_favorite), R.string.fa_heart) {
                actions.onClickFavorite(song.id, !favorite)
            },
        )
        if (canDelete) add(DialogItem(context.getString(R.string.delete), R.string.fa_trash) { actions.onClickDelete(song) })
    }
