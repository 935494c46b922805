/*
 * Stateless building blocks the music pages share. They cover a gate that shows a spinner or a
 * failure message until a page has loaded, rows of square album or artist cards, a header with an
 * image and actions, and song rows added into a caller's LazyColumn. Clicks are handed back as
 * callbacks carrying the item, or its index in the list the caller passed, so the caller decides
 * what to play or open.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.util.LoadingState
import kotlin.time.Duration.Companion.microseconds

/** The pieces the music pages share: a row of song, album and artist cards, a song row, the loading state. */

/** The spinner while loading, the message of a failure, else [content]. */
@Composable
fun MusicLoading(
    loading: LoadingState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = when (loading) {
    // Only Success shows the content; any LoadingState other than Success or Error falls through
    // to the spinner below.
    LoadingState.Success -> content()
    is LoadingState.Error ->
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A failure without a localized message still shows the resource text, with an empty
            // string as its argument.
            Text(stringResource(R.string.music_load_failed, loading.localizedMessage ?: ""))
        }
    else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
}

/** Square cards of albums or artists in a row; a long press calls [onLongClick]. */
@Composable
fun MusicCardRow(
    items: List<BaseItem>,
    onClick: (BaseItem) -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (BaseItem) -> Unit = {},
) = LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    // Cards are keyed by item id, so an id may appear only once in items, as a lazy row requires.
    // Each card is 140 dp wide and square, with aspectRatio 1.
    itemsIndexed(items, key = { _, item -> item.id }) { _, item ->
        GridCard(item, { onClick(item) }, { onLongClick(item) }, Modifier.width(140.dp), aspectRatio = 1f)
    }
}

/** "m:ss" of a song's run time. */
fun BaseItem.runTimeText(): String =
    data.runTimeTicks?.let { ticks -> (ticks / 10).microseconds.toComponents { m, s, _ -> "%d:%02d".format(m, s) } } ?: ""

/**
 * One row per song: its number, name and run time, marked while it plays; a click plays it, and
 * each row can add its song to the queue ([onAddToQueue]) and open its more-menu ([onMore]); a
 * long click calls [onLongClick]; [rowModifier] adds to the song's row.
 */
fun LazyListScope.songRows(
    songs: List<BaseItem>,
    playingId: java.util.UUID?,
    onClick: (Int) -> Unit,
    onAddToQueue: ((Int) -> Unit)? = null,
    onMore: ((Int) -> Unit)? = null,
    onLongClick: ((Int) -> Unit)? = null,
    rowModifier: (Int) -> Modifier = { Modifier },
) = items(songs.size, AlbumItemKey({ _, song -> (song as BaseItem).id }, songs), AlbumItemContentType(songs)) { index ->
    val song = songs[index]
    // The list item takes the leftover width (weight 1), so the optional buttons keep their
    // natural size at the row's end.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The row is marked when the song's id equals playingId, so a null playingId marks none.
        // The number is the song's own index number, else its 1-based position; the third song
        // without one shows 3. runTimeText divides the server's 100 ns ticks by 10 to get
        // microseconds: 2,100,000,000 ticks give 210,000,000 µs, shown as 3:30, and a missing run
        // time gives an empty text. rowModifier's result is chained after the weight.
        ListItem(
            selected = song.id == playingId,
            onClick = { onClick(index) },
            onLongClick = onLongClick?.let { { it(index) } },
            headlineContent = { Text(song.name ?: "") },
            supportingContent = song.data.album?.let { { Text(it) } },
            leadingContent = { Text((song.data.indexNumber ?: (index + 1)).toString()) },
            trailingContent = { Text(song.runTimeText()) },
            modifier = Modifier.weight(1f).then(rowModifier(index)),
        )
        // Each button is added only when its callback is given, so ArtistPage, which passes
        // neither callback, gets bare rows.
        if (onAddToQueue != null) Button({ onAddToQueue(index) }) { Text(stringResource(R.string.music_add_to_queue)) }
        if (onMore != null) Button({ onMore(index) }) { Text(stringResource(R.string.fa_ellipsis)) }
    }
}

/** An item's primary image beside its name, kind line and overview. */
@Composable
fun MusicHeader(
    item: BaseItem?,
    subtitle: String?,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = {},
) = Row(modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
    // With a null item, the header still lays out, with an image that has no model and an empty
    // name.
    AsyncImage(model = item?.imageUrl, contentDescription = item?.name, contentScale = ContentScale.Crop, modifier = Modifier.size(160.dp))
    androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(item?.name ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
        // The overview is cut at three lines and left out when absent. The actions sit in their
        // own row below it.
        item?.data?.overview?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground, maxLines = 3) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) { actions() }
    }
}
