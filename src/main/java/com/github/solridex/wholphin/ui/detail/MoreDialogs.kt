/*
 * Builds an item's more-menu and the dialogs it opens, as DialogParams that hold lists of
 * DialogItems. buildMoreDialogItems picks the choices from the item's kind, playback position,
 * played and favourite flags and media sources, and from which MoreDialogActions callbacks are
 * non-null. Each choice only navigates or calls back and does no work itself. The stream, media
 * information and play-with entries open further dialogs through showDialog, so they appear only
 * where a page supplies it. buildMoreDialog titles the list with the item's name, and
 * buildDeleteDialog asks before a delete.
 */
package com.github.solridex.wholphin.ui.detail

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.nav.Destination
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.ui.playback.SubtitleLanguageComparator
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.services.mediaInformation
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * What the choices of an item's more-menu do: open a destination (play, go to the series), mark
 * the item played or favourite on the server, add it to a playlist (where the page can), delete it,
 * keep its series out of Next Up (where the page shows it in Next Up). The others show only where
 * the page gives them: [showDialog] opens a dialog after the menu (media information, play with),
 * [onClickGoTo] opens the item, [onClickRemoveContinueWatching] hides it from Continue Watching,
 * [onClickClearTrackChoices] (given where a track choice is saved) forgets that choice,
 * [onClickSendMediaInfo] sends its media information to the server, the queue and playlist
 * entries change the music queue or the playlist the item is in. With [onChooseStreams] (and
 * [showDialog]) the menu offers the item's audio, subtitles and version, each a list that starts
 * from the [chosenStreams], subtitles in [preferredSubtitleLanguage] first, the others greyed when
 * [greyOutOthers]; a choice goes to [onChooseStreams] (source id, audio index, subtitle index).
 */
data class MoreDialogActions(
    val navigateTo: (Destination) -> Unit,
    val onClickWatch: (UUID, Boolean) -> Unit,
    val onClickFavorite: (UUID, Boolean) -> Unit,
    val onClickAddPlaylist: ((UUID) -> Unit)? = null,
    val onClickDelete: (BaseItem) -> Unit,
    val onClickRemoveNextUp: ((BaseItem) -> Unit)? = null,
    val showDialog: ((DialogParams) -> Unit)? = null,
    val onClickGoTo: ((BaseItem) -> Unit)? = null,
    val onClickRemoveContinueWatching: ((BaseItem) -> Unit)? = null,
    val onClickClearTrackChoices: ((BaseItem) -> Unit)? = null,
    val onClickSendMediaInfo: ((UUID) -> Unit)? = null,
    val onClickAddToQueue: ((BaseItem) -> Unit)? = null,
    val onClickPlayNext: ((BaseItem) -> Unit)? = null,
    val onClickRemoveFromPlaylist: ((BaseItem) -> Unit)? = null,
    val onChooseStreams: ((BaseItem, String?, Int?, Int?) -> Unit)? = null,
    val chosenStreams: ChosenStreams? = null,
    val preferredSubtitleLanguage: String = "",
    val greyOutOthers: Boolean = false,
)

/** The kinds whose own media the menu plays and plays with (the first commit's ItemKinds.PLAYABLE, which it doesn't define). */
private val playableKinds =
    setOf(BaseItemKind.MOVIE, BaseItemKind.EPISODE, BaseItemKind.VIDEO, BaseItemKind.TRAILER, BaseItemKind.MUSIC_VIDEO, BaseItemKind.AUDIO, BaseItemKind.TV_CHANNEL, BaseItemKind.RECORDING)

/** The kinds whose items the menu plays shuffled (as a list of their videos). */
private val shuffleable = setOf(BaseItemKind.SERIES, BaseItemKind.SEASON, BaseItemKind.BOX_SET, BaseItemKind.PLAYLIST)

/**
 * The choices of [item]'s more-menu, in the first commit's order: go to, resume and restart (when
 * started) or play ([playableKinds]), shuffle, the choice of streams, add to queue / play next, remove from playlist,
 * add to a playlist, delete when [canDelete], remove from Continue Watching (started, unplayed),
 * remove from Next Up (an episode), mark watched or unwatched, add or remove favourite, go to the
 * album, artist or series, media information, clear track choices, play with, and send the media
 * information to the server (these three for an item with media sources).
 */
fun buildMoreDialogItems(
    context: Context,
    item: BaseItem,
    canDelete: Boolean,
    actions: MoreDialogActions,
): List<DialogItem> =
    buildList {
        /**
         * Kinds outside playableKinds, such as series, albums or persons, get no play, resume or
         * play-with entries.
         */
        val playable = item.type in playableKinds
        /**
         * The saved position is taken in whole milliseconds: for example, 90.5 s gives 90500, and
         * any positive value offers Resume and Restart in place of Play.
         */
        val position = item.playbackPosition.inWholeMilliseconds
        /**
         * An item whose media-source list is null or empty gets no media information, play-with or
         * send entries.
         */
        val hasSources = !item.data.mediaSources.isNullOrEmpty()
        val showDialog = actions.showDialog
        /**
         * Entries are added in the order the menu shows them, so moving a block here moves it in
         * the menu.
         */
        actions.onClickGoTo?.let { goTo -> add(DialogItem(context.getString(R.string.go_to), R.string.fa_ellipsis) { goTo(item) }) }
        /**
         * Resume passes the saved position, while Restart and Play both start at 0.
         */
        if (playable && position > 0) {
            add(DialogItem(context.getString(R.string.resume), R.string.fa_play) { actions.navigateTo(Destination.Playback(item.id, position)) })
            add(DialogItem(context.getString(R.string.restart), R.string.fa_play) { actions.navigateTo(Destination.Playback(item.id, 0L)) })
        } else if (playable) {
            add(DialogItem(context.getString(R.string.play), R.string.fa_play) { actions.navigateTo(Destination.Playback(item.id, 0L)) })
        }
        /**
         * These kinds are not in playableKinds, so they get shuffle as a list playback instead of
         * the single-item play entries.
         */
        if (item.type in shuffleable) {
            add(DialogItem(context.getString(R.string.shuffle), R.string.fa_shuffle) { actions.navigateTo(Destination.PlaybackList(item.id, true)) })
        }
        val chooseStreams = actions.onChooseStreams
        /**
         * Both callbacks are needed, because the stream lists open as dialogs and a pick goes to
         * onChooseStreams.
         */
        if (chooseStreams != null && showDialog != null) addAll(streamChoices(context, item, actions, chooseStreams, showDialog))
        /**
         * The queue entries appear only for albums and audio, and each appears only when its
         * callback is given.
         */
        if (item.type == BaseItemKind.MUSIC_ALBUM || item.type == BaseItemKind.AUDIO) {
            actions.onClickAddToQueue?.let { add(DialogItem(context.getString(R.string.add_to_queue), R.string.fa_list_ul) { it(item) }) }
            actions.onClickPlayNext?.let { add(DialogItem(context.getString(R.string.play_next), R.string.fa_play) { it(item) }) }
        }
        actions.onClickRemoveFromPlaylist?.let { add(DialogItem(context.getString(R.string.remove_from_playlist), R.string.fa_trash) { it(item) }) }
        val addPlaylist = actions.onClickAddPlaylist
        /**
         * Persons, series and collections are never offered a playlist, even when the callback is
         * given.
         */
        if (item.type != BaseItemKind.PERSON && item.type != BaseItemKind.SERIES && item.type != BaseItemKind.BOX_SET && addPlaylist != null) {
            add(DialogItem(context.getString(R.string.add_to_playlist), R.string.fa_list_ul) { addPlaylist(item.id) })
        }
        if (canDelete) {
            add(DialogItem(context.getString(R.string.delete), R.string.fa_trash) { actions.onClickDelete(item) })
        }
        val removeContinueWatching = actions.onClickRemoveContinueWatching
        /**
         * This entry appears only for a started item that is not yet played, so a played item with
         * a saved position gets none.
         */
        if (removeContinueWatching != null && !item.played && position > 0) {
            add(DialogItem(context.getString(R.string.remove_continue_watching), R.string.fa_check) { removeContinueWatching(item) })
        }
        val seriesId = item.data.seriesId
        val removeNextUp = actions.onClickRemoveNextUp
        /**
         * Any item with a series id offers removal from Next Up when the page passes the callback.
         */
        if (removeNextUp != null && seriesId != null) {
            add(DialogItem(context.getString(R.string.remove_from_next_up), R.string.fa_trash) { removeNextUp(item) })
        }
        /**
         * Persons get no watched toggle, and the toggle passes the opposite flag: a played item
         * offers Mark unwatched and calls onClickWatch(id, false).
         */
        if (item.type != BaseItemKind.PERSON) {
            val played = item.played
            add(
                DialogItem(
                    context.getString(if (played) R.string.mark_unwatched else R.string.mark_watched),
                    R.string.fa_check,
                ) { actions.onClickWatch(item.id, !played) },
            )
        }
        /**
         * Every kind, persons included, gets the favourite toggle, which passes the opposite of
         * the current flag.
         */
        val favorite = item.favorite
        add(
            DialogItem(
                context.getString(if (favorite) R.string.remove_favorite else R.string.add_favorite),
                R.string.fa_heart,
            ) { actions.onClickFavorite(item.id, !favorite) },
        )
        item.data.albumId?.let { albumId ->
            add(DialogItem(context.getString(R.string.go_to_album), R.string.fa_ellipsis) { actions.navigateTo(Destination.MediaItem(albumId, BaseItemKind.MUSIC_ALBUM)) })
        }
        /**
         * Only the first artist is offered, so an item with no artists, or whose first artist has
         * no id, gets no entry.
         */
        item.data.artistItems?.firstOrNull()?.id?.let { artistId ->
            add(DialogItem(context.getString(R.string.go_to_artist), R.string.fa_user) { actions.navigateTo(Destination.MediaItem(artistId, BaseItemKind.MUSIC_ARTIST)) })
        }
        if (seriesId != null) {
            add(
                DialogItem(context.getString(R.string.go_to_series), R.string.fa_tv) {
                    actions.navigateTo(Destination.MediaItem(seriesId, BaseItemKind.SERIES))
                },
            )
        }
        if (hasSources && showDialog != null) {
            // The media information dialog is built when the entry is clicked, not when the menu
            // is built.
            add(DialogItem(context.getString(R.string.media_information), R.string.fa_file_video) { showDialog(buildMediaInfoDialog(context, item)) })
        }
        actions.onClickClearTrackChoices?.let { add(DialogItem(context.getString(R.string.clear_track_choices), R.string.fa_trash) { it(item) }) }
        /**
         * Play with needs a playable kind as well as media sources.
         */
        if (playable && hasSources && showDialog != null) {
            add(DialogItem(context.getString(R.string.play_with), R.string.fa_play) { showDialog(buildPlayWithDialog(context, item, actions.navigateTo)) })
        }
        val sendMediaInfo = actions.onClickSendMediaInfo
        if (hasSources && sendMediaInfo != null) {
            add(DialogItem(context.getString(R.string.send_media_info_log_to_server), R.string.fa_file_video) { sendMediaInfo(item.id) })
        }
    }

/** The choice of [item]'s audio (of two or more), subtitles and version (of two or more), each a list shown through [showDialog]. */
private fun streamChoices(
    context: Context,
    item: BaseItem,
    actions: MoreDialogActions,
    save: (BaseItem, String?, Int?, Int?) -> Unit,
    showDialog: (DialogParams) -> Unit,
): List<DialogItem> {
    // With no media sources every list below is empty, so no stream choice appears.
    val sources = item.data.mediaSources.orEmpty()
    // A saved choice for another item is ignored, so the lists fall back to the first source with
    // nothing marked as current.
    val chosen = actions.chosenStreams?.takeIf { it.itemId == item.id }
    // The chosen source wins over the first one, so the audio and subtitle lists come from the
    // saved version.
    val source = chosen?.source ?: sources.firstOrNull()
    val mediaStreams = source?.mediaStreams.orEmpty()
    val audio = mediaStreams.filter { it.type == MediaStreamType.AUDIO }
    val language = actions.preferredSubtitleLanguage
    // When a preferred language is set, its subtitles sort first; with a blank language they keep
    // the source's order.
    val subtitles =
        mediaStreams
            .filter { it.type == MediaStreamType.SUBTITLE }
            .let { if (language.isBlank()) it else it.sortedWith(SubtitleLanguageComparator<MediaStream>(language)) }
    // This is null when nothing is chosen, DISABLED when subtitles were turned off, and otherwise
    // the chosen subtitle's index, which is carried along when only the audio changes.
    val subtitleIndex = chosen?.let { if (it.subtitlesOff) ItemPlayback.DISABLED else it.subtitleStream?.index }
    // The check marks the current entry, and with greyOutOthers every other entry is drawn at half
    // opacity.
    fun entry(
        text: String,
        current: Boolean,
        onClick: () -> Unit,
    ) = DialogItem(
        headlineContent = { Text(text, modifier = if (actions.greyOutOthers && !current) Modifier.alpha(.5f) else Modifier) },
        onClick = onClick,
        leadingContent = { Text(if (current) context.getString(R.string.fa_check) else "") },
    )
    // The menu entry and the dialog it opens share one title, the choose_stream text filled with
    // the stream kind's name.
    fun choice(
        kind: Int,
        icon: Int,
        entries: List<DialogItem>,
    ) = DialogItem(context.getString(R.string.choose_stream, context.getString(kind)), icon) {
        showDialog(DialogParams(false, context.getString(R.string.choose_stream, context.getString(kind)), entries))
    }
    return buildList {
        // A single audio stream leaves nothing to choose, so the audio list appears only from two
        // streams on.
        if (audio.size > 1) {
            val entries = audio.map { s -> entry(s.displayTitle ?: s.language.orEmpty(), s.index == chosen?.audioStream?.index) { save(item, source?.id, s.index, subtitleIndex) } }
            add(choice(R.string.audio, R.string.fa_volume_low, entries))
        }
        if (subtitles.isNotEmpty()) {
            // None is always the first subtitle entry; it keeps the chosen audio index and saves
            // DISABLED for the subtitles.
            val none = entry(context.getString(R.string.none), chosen?.subtitleStream == null) { save(item, source?.id, chosen?.audioStream?.index, ItemPlayback.DISABLED) }
            val entries = subtitles.map { s -> entry(s.displayTitle ?: s.language.orEmpty(), s.index == chosen?.subtitleStream?.index) { save(item, source?.id, chosen?.audioStream?.index, s.index) } }
            add(choice(R.string.subtitles, R.string.fa_closed_captioning, listOf(none) + entries))
        }
        if (sources.size > 1) {
            // Picking a version saves null audio and subtitle indices, so the new version starts
            // with no stream index saved.
            val entries = sources.map { s -> entry(s.name ?: s.id.orEmpty(), s.id == source?.id) { save(item, s.id, null, null) } }
            add(choice(R.string.version, R.string.fa_file_video, entries))
        }
    }
}

/** The media information of [item]: a line for each media source and each of its streams. */
fun buildMediaInfoDialog(
    context: Context,
    item: BaseItem,
): DialogParams =
    DialogParams(
        false,
        context.getString(R.string.media_information),
        mediaInformation(item.data).map { DialogItem(headlineContent = { Text(it) }, onClick = {}) },
    )

/**
 * Play with: the app's player backends (named by player_backend_options, PREFER_MPV left out), then
 * Transcoding; a backend plays the item from where the user stopped with that backend, Transcoding
 * plays it with transcoding forced.
 */
fun buildPlayWithDialog(
    context: Context,
    item: BaseItem,
    navigateTo: (Destination) -> Unit,
): DialogParams {
    val position = item.playbackPosition.inWholeMilliseconds
    // zip pairs the backends with the names by position and stops at the shorter list, so the
    // string array must list names in enum order without UNRECOGNIZED.
    val backends = PlayerBackend.values().filter { it != PlayerBackend.UNRECOGNIZED }.zip(context.resources.getStringArray(R.array.player_backend_options))
    // PREFER_MPV is filtered out after zipping, so the remaining names stay aligned with their
    // backends; Transcoding is always last and keeps the saved position.
    return DialogParams(
        false,
        context.getString(R.string.play_with),
        backends.filter { it.first != PlayerBackend.PREFER_MPV }.map { (backend, name) ->
            DialogItem({ Text(name) }, { navigateTo(Destination.Playback(item.id, position, backend = backend)) })
        } + DialogItem({ Text(context.getString(R.string.transcoding)) }, { navigateTo(Destination.Playback(item.id, position, forceTranscoding = true)) }),
    )
}

/** The more-menu of [item] as dialog parameters, titled by the item's name. */
fun buildMoreDialog(
    context: Context,
    item: BaseItem,
    canDelete: Boolean,
    fromLongClick: Boolean,
    actions: MoreDialogActions,
): DialogParams = DialogParams(fromLongClick, item.name.orEmpty(), buildMoreDialogItems(context, item, canDelete, actions))

/** Asks before [item] is deleted: Delete runs [onDelete], Cancel does nothing. */
fun buildDeleteDialog(
    context: Context,
    item: BaseItem,
    onDelete: (BaseItem) -> Unit,
): DialogParams =
    DialogParams(
        false,
        context.getString(R.string.delete_item, item.name),
        listOf(
            DialogItem(context.getString(R.string.delete), R.string.fa_trash) { onDelete(item) },
            DialogItem(context.getString(R.string.cancel), R.string.fa_check) {},
        ),
    )
