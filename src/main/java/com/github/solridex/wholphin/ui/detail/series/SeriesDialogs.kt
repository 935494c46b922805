package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.ui.playback.SubtitleLanguageComparator
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildMoreDialogItems
import java.util.UUID

/**
 * The menu of a season: open it, play it in order or shuffled, mark it played or unplayed, and
 * delete it when [canDelete].
 */
fun buildDialogForSeason(
    context: Context,
    season: BaseItem,
    canDelete: Boolean,
    navigateTo: (BaseItem) -> Unit,
    onClickWatch: (Boolean) -> Unit,
    playSeason: (Boolean) -> Unit,
    onClickDelete: (BaseItem) -> Unit,
): DialogParams =
    DialogParams(
        true,
        season.name.orEmpty(),
        buildList {
            add(DialogItem(context.getString(R.string.open_item), R.string.fa_ellipsis) { navigateTo(season) })
            add(DialogItem(context.getString(R.string.play), R.string.fa_play) { playSeason(false) })
            add(DialogItem(context.getString(R.string.shuffle), R.string.fa_arrow_left_arrow_right) { playSeason(true) })
            val played = season.played
            add(DialogItem(context.getString(if (played) R.string.mark_season_unplayed else R.string.mark_season_played), R.string.fa_check) { onClickWatch(!played) })
            if (canDelete) add(DialogItem(context.getString(R.string.delete), R.string.fa_trash) { onClickDelete(season) })
        },
    )

/**
 * The more-menu of the episode [ep] of [series]: the item more-menu (play, mark played,
 * favourite, add to playlist through [showPlaylistDialog], delete through [showDeleteDialog]) and
 * its details, which go to [overviewDialog]; and the choice of its audio (of two or more), subtitles
 * and version (of two or more), each a list in [chooseVersion] that starts from the chosen [streams],
 * subtitles in [preferredSubtitleLanguage] first, the others greyed when [greyOutOthers]; a choice
 * is saved for the player.
 */
fun buildMoreForEpisode(
    series: BaseItem,
    viewModel: SeriesViewModel,
    context: Context,
    position: State<SeriesOverviewPosition?>,
    playlistViewModel: AddPlaylistViewModel,
    showPlaylistDialog: MutableState<UUID?>,
    showDeleteDialog: MutableState<BaseItem?>,
    chooseVersion: MutableState<DialogParams?>,
    moreDialog: MutableState<DialogParams?>,
    preferredSubtitleLanguage: String,
    overviewDialog: MutableState<ItemDetailsDialogInfo?>,
    ep: BaseItem,
    streams: com.github.solridex.wholphin.data.ChosenStreams?,
    greyOutOthers: Boolean,
): DialogParams {
    val actions =
        MoreDialogActions(
            navigateTo = seriesNavigator(viewModel),
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { showPlaylistDialog.value = it },
            onClickDelete = { showDeleteDialog.value = it },
            showDialog = { chooseVersion.value = it },
            onClickClearTrackChoices = if (streams?.itemId == ep.id && streams.itemPlayback != null) viewModel::clearTrackChoices else null,
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
        )
    val sources = ep.data.mediaSources.orEmpty()
    val chosen = streams?.takeIf { it.itemId == ep.id }
    val source = chosen?.source ?: sources.firstOrNull()
    val mediaStreams = source?.mediaStreams.orEmpty()
    val audio = mediaStreams.filter { it.type == MediaStreamType.AUDIO }
    val subtitles =
        mediaStreams
            .filter { it.type == MediaStreamType.SUBTITLE }
            .let { if (preferredSubtitleLanguage.isBlank()) it else it.sortedWith(SubtitleLanguageComparator<MediaStream>(preferredSubtitleLanguage)) }
    val subtitleIndex = chosen?.let { if (it.subtitlesOff) ItemPlayback.DISABLED else it.subtitleStream?.index }
    fun entry(
        text: String,
        current: Boolean,
        onClick: () -> Unit,
    ) = DialogItem(
        headlineContent = { Text(text, modifier = if (greyOutOthers && !current) Modifier.alpha(.5f) else Modifier) },
        onClick = onClick,
        leadingContent = { Text(if (current) context.getString(R.string.fa_check) else "") },
    )
    fun choice(
        kind: Int,
        icon: Int,
        entries: List<DialogItem>,
    ) = DialogItem(context.getString(R.string.choose_stream, context.getString(kind)), icon) {
        chooseVersion.value = DialogParams(false, context.getString(R.string.choose_stream, context.getString(kind)), entries)
    }
    val choices =
        buildList {
            if (audio.size > 1) {
                val entries = audio.map { s -> entry(s.displayTitle ?: s.language.orEmpty(), s.index == chosen?.audioStream?.index) { viewModel.savePlayVersion(ep, source?.id, s.index, subtitleIndex) } }
                add(choice(R.string.audio, R.string.fa_volume_low, entries))
            }
            if (subtitles.isNotEmpty()) {
                val none = entry(context.getString(R.string.none), chosen?.subtitleStream == null) { viewModel.savePlayVersion(ep, source?.id, chosen?.audioStream?.index, ItemPlayback.DISABLED) }
                val entries = subtitles.map { s -> entry(s.displayTitle ?: s.language.orEmpty(), s.index == chosen?.subtitleStream?.index) { viewModel.savePlayVersion(ep, source?.id, chosen?.audioStream?.index, s.index) } }
                add(choice(R.string.subtitles, R.string.fa_closed_captioning, listOf(none) + entries))
            }
            if (sources.size > 1) {
                val entries = sources.map { s -> entry(s.name ?: s.id.orEmpty(), s.id == source?.id) { viewModel.savePlayVersion(ep, s.id, null, null) } }
                add(choice(R.string.version, R.string.fa_file_video, entries))
            }
        }
    val items =
        buildMoreDialogItems(context, ep, viewModel.canDelete(ep), actions) + choices +
            DialogItem(context.getString(R.string.episode_details), R.string.fa_ellipsis) { overviewDialog.value = ItemDetailsDialogInfo(ep) }
    return DialogParams(true, listOfNotNull(series.name, ep.name).joinToString(" · "), items)
}
