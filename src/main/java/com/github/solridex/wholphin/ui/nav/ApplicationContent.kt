/*
 * Shows the page for the top of the app's back stack and gives every back-stack entry its own
 * ViewModelStore. EntryContent provides an EntryOwner built on that store, so hiltViewModel()
 * inside a page is scoped to its entry while still using the activity's factory and extras.
 * DestinationContent chooses the page by matching the destination in order, often on the item kind
 * and collection type. The view model also carries the opening of an item from outside, back
 * presses and the backdrop shown behind pages that are not full screen.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.detail.CollectionFolderPhotoAlbum
import com.github.solridex.wholphin.ui.detail.discover.DiscoveredItemPage
import com.github.solridex.wholphin.ui.discover.DiscoverMoreResultPage
import com.github.solridex.wholphin.ui.discover.DiscoverPage
import com.github.solridex.wholphin.ui.detail.DebugPage
import com.github.solridex.wholphin.ui.detail.LicensePage
import com.github.solridex.wholphin.ui.detail.PlaylistDetails
import com.github.solridex.wholphin.ui.detail.collection.CollectionDetails
import com.github.solridex.wholphin.ui.detail.episode.EpisodeDetails
import com.github.solridex.wholphin.ui.detail.series.SeriesDetails
import com.github.solridex.wholphin.ui.detail.series.SeriesOverview
import com.github.solridex.wholphin.ui.detail.CollectionFolderMusic
import com.github.solridex.wholphin.ui.detail.music.AlbumPage
import com.github.solridex.wholphin.ui.detail.music.ArtistPage
import com.github.solridex.wholphin.ui.detail.music.NowPlayingPage
import com.github.solridex.wholphin.ui.detail.PersonPage
import com.github.solridex.wholphin.ui.detail.movie.MovieDetails
import com.github.solridex.wholphin.ui.main.FavoritesPage
import com.github.solridex.wholphin.ui.components.LibraryTabs
import com.github.solridex.wholphin.ui.detail.LiveTvCollection
import com.github.solridex.wholphin.ui.main.HomePage
import com.github.solridex.wholphin.ui.main.SearchPage
import com.github.solridex.wholphin.ui.playback.PlayExternalPage
import com.github.solridex.wholphin.ui.playback.PlaybackPage
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsPage
import com.github.solridex.wholphin.ui.preferences.PreferencesContent
import com.github.solridex.wholphin.ui.setup.UpdatePage
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettingsPage
import com.github.solridex.wholphin.ui.slideshow.SlideshowPage
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import java.util.UUID

/**
 * What a signed-in user sees: the last destination of the back stack, beside the navigation
 * drawer unless it is a full screen one. [openItemId] (from a VIEW intent) is opened over home.
 * Each entry of the back stack owns its view models, cleared when the entry leaves the stack.
 */
@Composable
fun ApplicationContent(
    current: CurrentUser,
    openItemId: UUID? = null,
    onItemOpened: () -> Unit = {},
    modifier: Modifier = Modifier,
    viewModel: ApplicationContentViewModel = hiltViewModel(),
) {
    // Runs again whenever openItemId changes. For each new non-null id, openItem runs first and
    // then onItemOpened.
    LaunchedEffect(openItemId) {
        if (openItemId != null) {
            viewModel.openItem(openItemId)
            onItemOpened()
        }
    }
    val backStack by viewModel.backStack.collectAsState()
    val destination = backStack.last()
    // The store is looked up for the current stack on every composition. SideEffect runs clearLeft
    // only after a composition has been applied, never during one.
    val store = viewModel.entryStore(backStack)
    SideEffect { viewModel.clearLeft() }
    // Enabled only with more than one entry, so back at a lone entry goes on to the activity.
    BackHandler(enabled = backStack.size > 1) { viewModel.goBack() }
    val backdrop by viewModel.backdrop.collectAsState()
    // Runs clearBackdrop whenever the destination changes.
    LaunchedEffect(destination) { viewModel.clearBackdrop() }
    // Full-screen destinations are drawn alone, with no backdrop and no navigation drawer.
    if (destination.fullScreen) {
        EntryContent(destination, store, modifier)
    } else {
        Box(modifier) {
            Backdrop(backdrop)
            NavDrawer(current, destination) { EntryContent(destination, store) }
        }
    }
}

/** The page of [destination], whose view models live in its back-stack entry's [store]. */
@Composable
private fun EntryContent(
    destination: Destination,
    store: ViewModelStore,
    modifier: Modifier = Modifier,
) {
    // Throws if there is no activity or it is not a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // Keying on the store makes remember create a new owner when the entry changes. Without it,
    // the owner of the previous entry would be reused and its view models looked up in the wrong
    // store.
    key(store) {
        val owner = remember { EntryOwner(store, activity) }
        // Inside the page, view model lookups go to this entry's owner rather than the activity.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { DestinationContent(destination, modifier) }
    }
}

/** A back-stack entry as the owner of its view models, made by the activity's factory with its extras. */
private class EntryOwner(
    override val viewModelStore: ViewModelStore,
    private val activity: ComponentActivity,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /**
     * Uses the activity's factory, so an entry's view models are created the same way the
     * activity's are.
     */
    override val defaultViewModelProviderFactory get() = activity.defaultViewModelProviderFactory

    /**
     * Copies the activity's extras but sets this entry as VIEW_MODEL_STORE_OWNER_KEY, so a view
     * model being created is told it belongs to the entry. The getter builds a fresh copy on every
     * read.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(VIEW_MODEL_STORE_OWNER_KEY, this@EntryOwner) }
}

/**
 * The screen of [destination]; one without a screen yet shows its name.
 */
@Composable
fun DestinationContent(
    destination: Destination,
    modifier: Modifier = Modifier,
) {
    // Branches are tried top to bottom, so order decides. A COLLECTION_FOLDER of MUSIC opens the
    // music page, one of MOVIES or TVSHOWS opens LibraryTabs, and one of any other kind, such as
    // BOOKS, reaches CollectionFolderGrid. Playback with the external player backend is matched
    // before the general playback page.
    when (destination) {
        Destination.Home -> HomePage(modifier)
        Destination.Settings -> PreferencesContent(modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.COLLECTION_FOLDER && destination.collectionType == CollectionType.MUSIC ->
            CollectionFolderMusic(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.MUSIC_ALBUM -> AlbumPage(destination.itemId, destination.initialSongId, modifier)
        // A song opens its album at the song.
        is Destination.MediaItem if destination.type == BaseItemKind.AUDIO -> AlbumPage(destination.itemId, destination.itemId, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.MUSIC_ARTIST -> ArtistPage(destination.itemId, modifier)
        Destination.NowPlaying -> NowPlayingPage(modifier)
        // HomeSettingsPage keeps its own page stack inside this one entry. Its back handler is
        // composed later, so it takes back presses while it has more than one page.
        Destination.HomeSettings -> HomeSettingsPage(modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.COLLECTION_FOLDER &&
            destination.collectionType in setOf(CollectionType.MOVIES, CollectionType.TVSHOWS) ->
            LibraryTabs(destination, modifier)
        is Destination.MediaItem if destination.collectionType == CollectionType.LIVETV ->
            LiveTvCollection(destination, modifier)
        // A photo library and its albums open in the photo grid (a photo opens the slideshow).
        is Destination.MediaItem if destination.type == BaseItemKind.PHOTO_ALBUM || destination.collectionType == CollectionType.PHOTOS -> {
            // Passing the activity as the owner returns the activity-scoped
            // ApplicationContentViewModel instead of creating one in the entry's store. While the
            // preferences are null, nothing is drawn.
            val preferences by hiltViewModel<ApplicationContentViewModel>(LocalActivity.current as ComponentActivity).userPreferences.collectAsState()
            // Keyed by the folder: the page remembers its click actions, which name the folder.
            preferences?.let { key(destination.itemId) { CollectionFolderPhotoAlbum(it, destination.itemId, false, modifier) } }
        }
        is Destination.Slideshow -> SlideshowPage(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.COLLECTION_FOLDER ->
            CollectionFolderGrid(destination, modifier)
        // Search is a plain destination, so each visit gets a SearchViewModel in its own entry
        // store.
        Destination.Search -> SearchPage(modifier)
        Destination.Discover -> DiscoverPage(modifier)
        is Destination.DiscoverMoreResult -> DiscoverMoreResultPage(destination, modifier)
        is Destination.DiscoveredItem -> DiscoveredItemPage(destination, modifier)
        Destination.Debug -> DebugPage(modifier)
        Destination.License -> LicensePage(modifier)
        Destination.UpdateApp -> UpdatePage(modifier)
        is Destination.SubtitleSettings -> SubtitleSettingsPage(destination, modifier)
        is Destination.Playback if destination.backend == PlayerBackend.EXTERNAL_PLAYER -> PlayExternalPage(destination, modifier)
        is Destination.Playback, is Destination.PlaybackList -> PlaybackPage(destination, modifier)
        // Favorites is placed before the MediaItem kind checks, but as a distinct destination its
        // position does not affect them.
        Destination.Favorites -> FavoritesPage(modifier)
        is Destination.MediaItem if destination.type in MovieTypes -> MovieDetails(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.PERSON -> PersonPage(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.SERIES -> SeriesDetails(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.SEASON ->
            SeriesOverview(destination.itemId, destination.type, null, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.EPISODE -> EpisodeDetails(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.BOX_SET -> CollectionDetails(destination, modifier)
        is Destination.MediaItem if destination.type == BaseItemKind.PLAYLIST -> PlaylistDetails(destination, modifier)
        is Destination.SeriesOverview -> SeriesOverview(destination.itemId, destination.type, destination.seasonEpisode, modifier)
        else ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Any destination not matched above shows its toString() in the not-available
                // message.
                Text(stringResource(R.string.destination_not_available, destination.toString()))
            }
    }
}

/** The kinds of item that open on the movie page: movies and the other single videos. */
private val MovieTypes = setOf(BaseItemKind.MOVIE, BaseItemKind.VIDEO, BaseItemKind.TRAILER, BaseItemKind.MUSIC_VIDEO)
