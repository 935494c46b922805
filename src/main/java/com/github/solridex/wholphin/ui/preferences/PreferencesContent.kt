/*
 * Renders the settings screen as one lazy list. It starts with a heading, then each entry of
 * preferenceGroups with its title, its preferences and any conditional ones whose condition holds
 * for the current stored preferences. Fixed entries follow (SwitchSeerrContent, PIN, Quick
 * Connect, languages), and the nav drawer pins come last. Stored preferences flow from the data
 * store into preferencesState through a collector, and every edit goes back through
 * PreferencesViewModel.update. Focus is tracked as a (group, preference) index pair that survives
 * recreation.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.HdrFormatPreference
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.preferences.PlayerPreference
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrContent

/** The groups of the settings screen, in their order. */
val preferenceGroups =
    listOf(
        PreferenceGroup(
            R.string.ui_interface,
            listOf(
                AppPreference.HomeSettings,
                AppPreference.ShowClock,
                AppPreference.ShowLogos,
                AppPreference.NavDrawerSwitchOnFocus,
                AppPreference.MaxItemsPerRow,
                AppPreference.Backdrop,
                AppPreference.PlayThemeSongs,
                AppPreference.AppThemeColors,
            ),
        ),
        PreferenceGroup(
            R.string.playback,
            listOf(
                AppPreference.SkipForward,
                AppPreference.SkipBack,
                AppPreference.ControllerTimeout,
                AppPreference.SeekBarSteps,
                AppPreference.PassOutProtection,
                AppPreference.CinemaMode,
            ),
        ),
        PreferenceGroup(
            R.string.skip,
            listOf(
                AppPreference.SkipIntros,
                AppPreference.SkipOutros,
                AppPreference.SkipCommercials,
                AppPreference.SkipRecaps,
                AppPreference.SkipPreviews,
            ),
        ),
        PreferenceGroup(
            R.string.player_backend,
            listOf(PlayerPreference.backend),
            listOf(
                ConditionalPreferences(
                    { it.playbackPreferences.playerBackend == PlayerBackend.EXTERNAL_PLAYER },
                    listOf(PlayerPreference.externalPlayer),
                ),
            ),
        ),
        PreferenceGroup(
            R.string.next_up,
            listOf(AppPreference.AutoPlayNext, AppPreference.MaxDaysNextUp),
            listOf(
                ConditionalPreferences(
                    { it.playbackPreferences.autoPlayNext },
                    listOf(AppPreference.AutoPlayNextDelay),
                ),
            ),
        ),
        PreferenceGroup(R.string.subtitles, listOf(SubtitleSettings.style)),
        PreferenceGroup(
            R.string.exoplayer_options,
            listOf(
                AppPreference.Ac3Supported,
                AppPreference.DownMixStereo,
                AppPreference.DirectPlayPgs,
                AppPreference.AssSubtitleMode,
            ),
        ),
        PreferenceGroup(
            R.string.hdr_formats,
            listOf(
                HdrFormatPreference.hdr10,
                HdrFormatPreference.hdr10Plus,
                HdrFormatPreference.doviProfile5,
                HdrFormatPreference.doviProfile7,
                HdrFormatPreference.doviProfile8,
            ),
        ),
        PreferenceGroup(
            R.string.mpv_options,
            listOf(AppPreference.MpvHardwareDecoding, AppPreference.MpvGpuNext),
        ),
        PreferenceGroup(
            R.string.live_tv,
            listOf(
                AppPreference.LiveTvShowHeader,
                AppPreference.LiveTvFavoriteChannelsBeginning,
                AppPreference.LiveTvChannelSortByWatched,
                AppPreference.LiveTvColorCodePrograms,
            ),
        ),
        PreferenceGroup(R.string.photos, listOf(AppPreference.SlideshowDuration)),
        PreferenceGroup(
            R.string.screensaver,
            listOf(
                ScreensaverPreference.enabled,
                ScreensaverPreference.startDelay,
                ScreensaverPreference.duration,
                ScreensaverPreference.animate,
                ScreensaverPreference.maxAgeFilter,
                ScreensaverPreference.itemTypes,
                ScreensaverPreference.showClock,
            ),
        ),
        PreferenceGroup(R.string.dim_screen, listOf(ScreensaverPreference.dimEnabled, ScreensaverPreference.dimPercent)),
        PreferenceGroup(
            R.string.profile_specific_settings,
            listOf(AppPreference.SignInAuto),
        ),
        PreferenceGroup(R.string.advanced_settings, listOf(AppPreference.ImageDiskCacheSize, AppPreference.SendCrashReports)),
        PreferenceGroup(R.string.updates, listOf(AppPreference.AutoCheckForUpdates, AppPreference.UpdateUrl, AppPreference.CheckForUpdates)),
        PreferenceGroup(R.string.about, listOf(AppPreference.DebugInfo, AppPreference.Licenses)),
    )

/**
 * The settings screen: each group's title and its preferences, each shown by its kind; a change is
 * written to the stored preferences at once.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PreferencesContent(
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
    navDrawerViewModel: NavDrawerPreferencesViewModel = hiltViewModel(),
) {
    // A new pins list recomposes the pin rows at the end of the list.
    val pins = navDrawerViewModel.pins.collectAsState().value
    val context = LocalContext.current
    // Starts as null, and the collector is handed this same state cast to a non-null type.
    val preferencesState = remember { mutableStateOf<AppPreferences?>(null) }
    // Keyed on Unit, so the collection starts once per entry into composition and stops when the
    // screen leaves.
    LaunchedEffect(Unit) {
        viewModel.preferenceDataStore.data.collect(PreferencesCollector(preferencesState as androidx.compose.runtime.MutableState<AppPreferences>))
    }
    // Nothing is drawn while the state is still null.
    val preferences = preferencesState.value ?: return
    val focusRequester = remember { FocusRequester() }
    // The pair is (groupIndex, prefIndex) and starts at the first preference of the first group.
    // rememberSaveable keeps it across configuration changes and process recreation.
    val focusedIndex = rememberSaveable { mutableStateOf(0 to 0) }
    // Runs once with this effect's coroutine scope.
    LaunchedEffect(Unit) { FocusRequestAction(focusRequester).invoke(this) }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp)),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        item {
            Text(
                stringResource(R.string.settings),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        // groupIndex is the position in preferenceGroups, and it is the first half of every item's
        // focus pair.
        preferenceGroups.forEachIndexed { groupIndex, group ->
            item {
                Text(
                    stringResource(group.title),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
                )
            }
            // Conditional preferences go after the fixed ones, so the fixed ones keep their
            // prefIndex. For example, in the player backend group, externalPlayer appears as index
            // 1 only when playerBackend is EXTERNAL_PLAYER. AutoPlayNextDelay appears as index 2
            // of the next up group only while autoPlayNext is on. Because preferences is read
            // state, toggling the controlling setting adds or drops the entry on recomposition.
            val prefs =
                group.preferences +
                    group.conditionalPreferences.filter { it.condition(preferences) }.flatMap { it.preferences }
            prefs.forEachIndexed { prefIndex, pref ->
                item {
                    val interactionSource = remember { MutableInteractionSource() }
                    val focused = interactionSource.collectIsFocusedAsState().value
                    // Keyed on focused, so it runs again whenever focus enters or leaves this
                    // item.
                    LaunchedEffect(focused) {
                        FocusChangeAction(
                            focused, groupIndex, prefIndex, true,
                            context, { _, _ -> }, focusedIndex,
                        ).invoke(this)
                    }
                    // The external player entry is matched by identity. It gets the state itself
                    // rather than a value and callback, and return@item skips the generic
                    // rendering below.
                    if (pref === PlayerPreference.externalPlayer) {
                        // Like every other item, it carries the focus requester only when its pair
                        // equals focusedIndex.
                        val focus = Modifier.ifElse(focusedIndex.value == groupIndex to prefIndex, Modifier.focusRequester(focusRequester))
                        ExternalPlayerPreference(pref, viewModel, preferencesState as MutableState<AppPreferences>, focus, interactionSource)
                        return@item
                    }
                    // The unchecked cast lets getter and update work with Any. Each change
                    // launches a data store update through the view model.
                    ComposablePreference(
                        preference = pref as AppPreference<AppPreferences, Any>,
                        value = pref.getter(preferences),
                        onValueChange = { viewModel.update(pref, it) },
                        navigateTo = NavigateCallback(viewModel.navigationManager),
                        modifier =
                            Modifier.ifElse(
                                focusedIndex.value == groupIndex to prefIndex,
                                Modifier.focusRequester(focusRequester),
                            ),
                        interactionSource = interactionSource,
                    )
                }
            }
        }
        // These fixed entries and the pin rows get no pair in focusedIndex, so the focus requester
        // never lands on them.
        item { SwitchSeerrContent() }
        item { PinPreference(viewModel) }
        item { QuickConnectPreference(viewModel) }
        item { PreferredLanguagePreferences(viewModel) }
        item {
            Text(
                stringResource(R.string.nav_drawer_entries),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
            )
        }
        // Rows are keyed by the pinned item's id, so a row keeps its state when move reorders the
        // list. A LazyColumn needs unique keys, so each id may appear only once. The togglePin and
        // move callbacks use the index from this composition.
        pins.forEachIndexed { index, pin ->
            item(key = "pin_${pin.item.id}") {
                NavDrawerPinRow(pin, { navDrawerViewModel.togglePin(index) }, { navDrawerViewModel.move(index, it) })
            }
        }
    }
}
