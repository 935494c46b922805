/*
 * Draws the page of one media item from MovieViewModel: an error, a loading page, or, once the
 * item and the user's preferences have loaded, a scrolling column. The column holds the header,
 * the action buttons and rows of people, extras and similar items. Buttons and cards call back
 * into the view model, which changes server data or navigates, and the page redraws from the view
 * model's state flows. Dialogs live in local remembered state: each non-null value shows a popup,
 * and dismissing it sets the value back to null. The more-menu and the long clicks share one
 * MoreDialogActions, whose choices may open a follow-up, playlist or delete dialog.
 */
package com.github.solridex.wholphin.ui.detail.movie

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.LocalTrailer
import com.github.solridex.wholphin.data.model.RemoteTrailer
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * The page of a movie (or another video) opened as [destination]: its header, the play, played,
 * favourite, trailer and more buttons, and rows of its people, extras and similar items.
 */
@Composable
fun MovieDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: MovieViewModel = hiltViewModel(key = destination.itemId.toString()),
) {
    // Keyed on the item id, as the view model also is, so each item gets its own view model. init
    // returns at once unless its state is still Pending, so running it again for the same view
    // model loads nothing twice.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId) }
    val loading by viewModel.loading.collectAsState()
    val preferences by viewModel.preferences.collectAsState()
    // Success draws nothing while preferences is still null; init sets preferences before it sets
    // Success. Pending and Loading both show the loading page.
    when (val state = loading) {
        is DataLoadingState.Error -> ErrorMessage(state, modifier.fillMaxSize())
        is DataLoadingState.Success -> preferences?.let { MovieContent(state.data, it, viewModel, modifier) }
        else -> LoadingPage(modifier)
    }
}

/**
 * Lays out a loaded item. The dialog states are independent: dialog holds the trailers or
 * more-menu, and followUp holds a dialog that a more-menu choice opens over it. deleting holds the
 * item waiting for delete confirmation, addToPlaylist the id to add, and overview the details
 * popup.
 */
@Composable
private fun MovieContent(
    movie: BaseItem,
    preferences: UserPreferences,
    viewModel: MovieViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val chosenStreams by viewModel.chosenStreams.collectAsState()
    val people by viewModel.people.collectAsState()
    val trailers by viewModel.trailers.collectAsState()
    val extras by viewModel.extras.collectAsState()
    val similar by viewModel.similar.collectAsState()
    var dialog by remember { mutableStateOf<DialogParams?>(null) }
    var followUp by remember { mutableStateOf<DialogParams?>(null) }
    var deleting by remember { mutableStateOf<BaseItem?>(null) }
    var addToPlaylist by remember { mutableStateOf<UUID?>(null) }
    var overview by remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Shared by the more-menu of the page's item and the long clicks of its extras and similar
    // cards. Choices that need another dialog only set local state, which the popups at the end
    // turn into dialogs.
    val actions =
        MoreDialogActions(
            navigateTo = viewModel::navigateTo,
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { addToPlaylist = it },
            onClickDelete = { deleting = it },
            showDialog = { followUp = it },
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
        )
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            // The header gets the same requester that its own modifier carries, so code inside it
            // can ask for the whole header to be scrolled into view.
            MovieDetailsHeader(
                preferences = preferences,
                movie = movie,
                chosenStreams = chosenStreams,
                bringIntoViewRequester = bringIntoViewRequester,
                overviewOnClick = { overview = ItemDetailsDialogInfo(movie) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).bringIntoViewRequester(bringIntoViewRequester),
            )
        }
        item {
            Row(Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Resume shows only when a position is saved (a positive duration); Play always
                // starts from zero.
                if (movie.playbackPosition.isPositive()) {
                    Button(onClick = { viewModel.play(resume = true) }) { Text(stringResource(R.string.resume)) }
                }
                Button(onClick = { viewModel.play(resume = false) }) { Text(stringResource(R.string.play)) }
                // Sends the opposite of the current mark. When the server answers, the view model
                // replaces the loaded item, so the label flips on redraw.
                Button(onClick = { viewModel.setWatched(movie.id, !movie.played) }) {
                    Text(stringResource(if (movie.played) R.string.mark_unplayed else R.string.mark_played))
                }
                Button(onClick = { viewModel.setFavorite(movie.id, !movie.favorite) }) {
                    Text(stringResource(if (movie.favorite) R.string.remove_favorite else R.string.add_favorite))
                }
                if (trailers.isNotEmpty()) {
                    // The dialog is built on click from the trailers list current at that moment,
                    // with local trailers before remote ones.
                    Button(onClick = {
                        dialog = DialogParams(false, context.getString(R.string.trailers), trailers.map { trailerItem(context, it, viewModel) })
                    }) { Text(stringResource(R.string.trailers)) }
                }
                // Only the page's item gets the stream choices. Clearing them is offered only when
                // a saved choice exists (itemPlayback is not null), and choosing a version goes to
                // savePlayVersion. Extras and similar cards use the plain actions.
                Button(onClick = {
                    val clear = if (chosenStreams?.itemPlayback != null) viewModel::clearTrackChoices else null
                    val streams = actions.copy(onClickClearTrackChoices = clear, onChooseStreams = viewModel::savePlayVersion, chosenStreams = chosenStreams)
                    dialog = buildMoreDialog(context, movie, viewModel.canDelete(movie), false, streams)
                }) { Text(stringResource(R.string.more)) }
            }
        }
        if (people.isNotEmpty()) {
            item {
                ItemRow(
                    title = stringResource(R.string.people),
                    items = people,
                    onClickItem = { _, person -> viewModel.navigateTo(Destination.MediaItem(person.id, BaseItemKind.PERSON)) },
                    onLongClickItem = { _, person -> viewModel.setPersonFavorite(person) },
                    cardContent = { _, person, cardModifier, onClick, onLongClick ->
                        person?.let { PersonCard(it, onClick, onLongClick, cardModifier.width(120.dp)) }
                    },
                )
            }
        }
        if (extras.isNotEmpty()) {
            item {
                ItemRow(
                    title = stringResource(R.string.extras),
                    items = extras,
                    onClickItem = { _, extra -> viewModel.navigateTo(Destination.Playback(extra.item.id, 0L)) },
                    onLongClickItem = { _, extra -> dialog = buildMoreDialog(context, extra.item, viewModel.canDelete(extra.item), true, actions) },
                    cardContent = { _, extra, cardModifier, onClick, onLongClick ->
                        BaseItemCard(extra?.item, onClick, onLongClick, cardModifier)
                    },
                )
            }
        }
        if (similar.isNotEmpty()) {
            item {
                ItemRow(
                    title = stringResource(R.string.more_like_this),
                    items = similar,
                    onClickItem = { _, item -> viewModel.navigateTo(item.destination()) },
                    onLongClickItem = { _, item ->
                        dialog = buildMoreDialog(context, item, viewModel.canDelete(item), true, actions)
                    },
                    cardContent = { _, item, cardModifier, onClick, onLongClick -> BaseItemCard(item, onClick, onLongClick, cardModifier) },
                )
            }
        }
    }
    // The popups come after the list so they draw over it. Each one shows only while its state is
    // non-null and clears that state on dismiss.
    DialogPopup(dialog, onDismissRequest = { dialog = null })
    DialogPopup(followUp, onDismissRequest = { followUp = null })
    AddToPlaylistDialog(addToPlaylist, onDismissRequest = { addToPlaylist = null })
    // The delete dialog is built from the pending item and confirms through deleteItem, which
    // leaves the page when the deleted item is this page's own.
    DialogPopup(deleting?.let { buildDeleteDialog(context, it, viewModel::deleteItem) }, onDismissRequest = { deleting = null })
    overview?.let { ItemDetailsDialog(it, onDismissRequest = { overview = null }) }
}

/** A trailer of the trailers dialog: a local one plays in the app, a remote one opens its link. */
private fun trailerItem(
    context: android.content.Context,
    trailer: Trailer,
    viewModel: MovieViewModel,
): DialogItem =
    DialogItem(trailer.name.orEmpty(), R.string.fa_play) {
        // A local trailer is a server item and plays in the app; a remote one goes to whatever app
        // views its URL. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is
        // not an Activity.
        when (trailer) {
            is LocalTrailer -> viewModel.navigateTo(Destination.Playback(trailer.baseItem.id, 0L))
            is RemoteTrailer ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trailer.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
