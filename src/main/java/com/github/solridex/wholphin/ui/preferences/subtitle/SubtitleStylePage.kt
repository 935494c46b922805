/*
 * Shows a subtitle style settings screen with two panes: a preview on the left that draws sample
 * cues through media3 SubtitleView using the current subtitle preferences, and a settings list on
 * the right that edits them. Preferences start from the passed-in value and then follow the view
 * model's data store, so each edit written through onPreferenceChange comes back through the
 * collector and redraws the preview. The hdrSettings flag chooses which of the two subtitle
 * preference sets is previewed and written. On API 26 and later it also switches the window to HDR
 * color mode while the page is shown. Focus reports from the list can replace the samples with a
 * margin preview or an image-opacity preview.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import android.content.pm.ActivityInfo
import android.os.Build
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.SubtitlePreferences
import com.github.solridex.wholphin.preferences.resetSubtitles
import com.github.solridex.wholphin.ui.findActivity
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel
import com.github.solridex.wholphin.util.Media3SubtitleOverride
import timber.log.Timber

/**
 * initialPreferences is only the starting value; once the data store emits, its values replace it
 * for both the preview and the list.
 */
@Composable
fun SubtitleStylePage(
    initialPreferences: AppPreferences,
    hdrSettings: Boolean,
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Seeded with initialPreferences so the first frame has real values before the data store's
    // first emission.
    var appPreferences by remember { mutableStateOf(initialPreferences) }
    // These two flags are set together by onFocus; when both are false the three standard samples
    // are drawn.
    var focusedOnMargin by remember { mutableStateOf(false) }
    var focusedOnImageOpacity by remember { mutableStateOf(false) }

    // Keyed on Unit, so one collector runs for as long as the page is composed. collect does not
    // return while the flow is live, and the coroutine is cancelled when the page leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.preferenceDataStore.data.collect {
            appPreferences = it
        }
    }

    // HDR subtitles
    val view = LocalView.current
    val display = view.display
    // Window.colorMode exists only from API 26, so older devices skip the HDR switch entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Keyed on context. onDispose restores the default color mode when the page leaves or the
        // context changes, and it does so even when hdrSettings was false.
        DisposableEffect(context) {
            if (hdrSettings) {
                Timber.v("Switching color mode to HDR")
                findActivity(context)?.window?.colorMode = ActivityInfo.COLOR_MODE_HDR
            }
            onDispose {
                findActivity(context)?.window?.colorMode = ActivityInfo.COLOR_MODE_DEFAULT
            }
        }
    }

    // Drives the preview only; the list below makes the same HDR or standard choice.
    val subtitlePrefs =
        if (hdrSettings) {
            appPreferences.interfacePreferences.hdrSubtitlesPreferences
        } else {
            appPreferences.interfacePreferences.subtitlesPreferences
        }
    Row(
        modifier = modifier,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Stretched with FillBounds behind the cues so colors, edges and opacity are judged
            // against a picture instead of a flat background.
            Image(
                painter = painterResource(R.mipmap.eclipse),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )
            if (!focusedOnMargin && !focusedOnImageOpacity) {
                Column(
                    modifier =
                        Modifier
                            .padding(16.dp)
                            .fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Each entry pairs a sample text with its bottom padding. mapOf keeps
                    // insertion order, so the samples appear top to bottom with 48, 24 and 0 dp of
                    // padding. With weight(1f) each one gets a third of the column height.
                    val cues =
                        mapOf(
                            "Subtitles will look like this" to 48.dp,
                            "This is another example" to 24.dp,
                            "Longer multi line subtitles will\nlook like this" to 0.dp,
                        )
                    // The update block runs again on each recomposition. Each preference change
                    // therefore restyles the existing SubtitleView instead of creating a new one.
                    // setFixedTextSize uses fontSize in sp, so a fontSize of 20 gives 20sp text.
                    cues.forEach { (cueText, paddingBottom) ->
                        AndroidView(
                            factory = { SubtitleView(it) },
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .padding(bottom = paddingBottom),
                            update = {
                                it.setStyle(SubtitleSettings.toSubtitleStyle(subtitlePrefs))
                                it.setFixedTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    subtitlePrefs.fontSize.toFloat(),
                                )
                                val cue =
                                    Cue
                                        .Builder()
                                        .setText(cueText)
                                        .build()
                                it.setCues(listOf(cue))
                                val override =
                                    Media3SubtitleOverride(
                                        SubtitleSettings.calculateEdgeSize(subtitlePrefs, density),
                                    )
                                override.apply(it)
                            },
                        )
                    }
                }
            } else {
                // Uses a single full-size view so that the bottom padding fraction is measured
                // against the whole preview height.
                if (focusedOnMargin) {
                    AndroidView(
                        factory = { SubtitleView(it) },
                        modifier = Modifier.fillMaxSize(),
                        update = {
                            it.setStyle(SubtitleSettings.toSubtitleStyle(subtitlePrefs))
                            it.setFixedTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                subtitlePrefs.fontSize.toFloat(),
                            )
                            val cue =
                                Cue
                                    .Builder()
                                    .setText("Subtitles margin below here")
                                    .build()
                            it.setCues(listOf(cue))

                            it.setBottomPaddingFraction(subtitlePrefs.margin.toFloat() / 100f)
                        },
                    )
                } else if (focusedOnImageOpacity) {
                    // Opacity is applied to the whole view through alpha. For example, an
                    // imageSubtitleOpacity of 60 becomes 0.6. The text is styled with reset
                    // defaults instead of the user's prefs, so only the dimming changes.
                    AndroidView(
                        factory = { SubtitleView(it) },
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .alpha(subtitlePrefs.imageSubtitleOpacity.toFloat() / 100f),
                        update = {
                            val defaultStyle = SubtitlePreferences.newBuilder().apply { resetSubtitles() }
                            it.setStyle(SubtitleSettings.toSubtitleStyle(defaultStyle.build()))
                            val cue =
                                Cue
                                    .Builder()
                                    .setText("ExoPlayer only:\nImage based subtitles can be dimmed.")
                                    .build()
                            it.setCues(listOf(cue))
                        },
                    )
                }
            }
        }
        // Recomputed only when the display or the HDR flag changes. The HDR group is appended only
        // on the standard page, and only when shouldShowHdr accepts the current display.
        val groups =
            remember(display, hdrSettings) {
                if (hdrSettings || !SubtitleSettings.shouldShowHdr(display!!)) {
                    SubtitleSettings.preferences
                } else {
                    SubtitleSettings.preferences + SubtitleSettings.hdrPreferenceGroup
                }
            }
        // Takes a quarter of the width; the preview box's weight(1f) fills the rest.
        SubtitlePreferencesContent(
            title =
                if (hdrSettings) {
                    stringResource(R.string.hdr_subtitle_style)
                } else {
                    stringResource(R.string.subtitle_style)
                },
            preferences =
                if (hdrSettings) {
                    // Matches the choice made for subtitlePrefs, so the list edits the same set
                    // the preview shows.
                    appPreferences.interfacePreferences.hdrSubtitlesPreferences
                } else {
                    appPreferences.interfacePreferences.subtitlesPreferences
                },
            preferenceGroups = groups,
            onPreferenceChange = { newSubtitlePrefs ->
                viewModel.preferenceDataStore.updateData { prefs ->
                    prefs.toBuilder().apply {
                        // Copies the current interface preferences and replaces only the chosen
                        // subtitle set. Every other field is kept, and the edited set is written
                        // back into the outer builder at 218.
                        val interfaceBuilder = interfacePreferences.toBuilder()
                        // Writes to the same set that was read, so an edit on the HDR page never
                        // changes the standard subtitles, and the reverse.
                        if (hdrSettings) {
                            interfaceBuilder.setHdrSubtitlesPreferences(newSubtitlePrefs)
                        } else {
                            interfaceBuilder.setSubtitlesPreferences(newSubtitlePrefs)
                        }
                        setInterfacePreferences(interfaceBuilder.build())
                    }.build()
                }
            },
            onFocus = { groupIndex, prefIndex ->
                val preference = SubtitleSettings.preferences.getOrNull(groupIndex)?.preferences?.getOrNull(prefIndex)
                focusedOnMargin = preference == SubtitleSettings.margin
                focusedOnImageOpacity = preference == SubtitleSettings.imageOpacity
            },
            modifier = Modifier.fillMaxHeight().fillMaxWidth(.25f),
        )
    }
}
