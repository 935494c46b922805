/*
 * Screensaver UI. DreamContent collects the items from ScreensaverService and crossfades each new
 * one over a black backdrop. InAppScreensaver lays it over the app while the service's active flag
 * is set, once the preferences have loaded. DreamItem draws each item as a cropped full-screen
 * image under a black scrim, with its logo or title at the bottom left. Clock shows the time in
 * the top right when the preferences enable it and updates once a second.
 */
package com.github.solridex.wholphin.ui.components

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ScreensaverItem
import com.github.solridex.wholphin.services.ScreensaverService
import kotlinx.coroutines.delay
import java.util.Date

/**
 * The screensaver: the items of [ScreensaverService.items] full screen, fading from one to the
 * next, each with its logo or title, dimmed and with the clock as the screensaver's preferences say.
 */
@Composable
fun DreamContent(
    screensaverService: ScreensaverService,
    preferences: AppPreferences,
    modifier: Modifier = Modifier,
) {
    val screensaver = preferences.interfacePreferences.screensaverPreference
    // Keyed on the service, remember keeps the same flow across recompositions, so collection is
    // not restarted. Until the first item arrives the value is null, and only the black background
    // and clock show.
    val item by remember(screensaverService) { screensaverService.items() }.collectAsState(null)
    Box(modifier.fillMaxSize().background(Color.Black)) {
        // The new item fades in over 1000 ms while the old one fades out over 500 ms, so the old
        // item is gone halfway through the new one's fade-in.
        AnimatedContent(
            targetState = item,
            transitionSpec = { fadeIn(tween(1000)) togetherWith fadeOut(tween(500)) },
            modifier = Modifier.fillMaxSize(),
        ) { current ->
            if (current != null) {
                // dimPercent is turned into an alpha: 40 gives 0.4. With dimming off the alpha is
                // 0 and the scrim is invisible.
                DreamItem(current, if (screensaver.dimEnabled) screensaver.dimPercent / 100f else 0f)
            }
        }
        if (screensaver.showClock) {
            Clock(Modifier.align(Alignment.TopEnd).padding(32.dp))
        }
    }
}

/**
 * The in-app screensaver: [DreamContent] over the app while [ScreensaverService.active] says so.
 */
@Composable
fun InAppScreensaver(
    screensaverService: ScreensaverService,
    preferences: DataStore<AppPreferences>,
) {
    val active by screensaverService.active.collectAsState()
    if (active) {
        // The value is null until the DataStore emits, so nothing is drawn for that moment even
        // while active.
        val appPreferences by preferences.data.collectAsState(null)
        appPreferences?.let { DreamContent(screensaverService, it) }
    }
}

@Composable
private fun DreamItem(
    item: ScreensaverItem,
    dim: Float,
) {
    Box(Modifier.fillMaxSize()) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // The scrim is drawn after the image and before the title, so it darkens the backdrop and
        // leaves the logo or title at full strength.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dim)))
        val titleModifier = Modifier.align(Alignment.BottomStart).padding(48.dp)
        if (item.logoUrl != null) {
            AsyncImage(
                model = item.logoUrl,
                contentDescription = item.title,
                contentScale = ContentScale.Fit,
                modifier = titleModifier.height(96.dp).widthIn(max = 320.dp),
            )
        } else {
            // Without a logo the title shows as text, or an empty line when the item has no title.
            Text(item.title ?: "", titleModifier, color = Color.White, style = MaterialTheme.typography.headlineMedium)
        }
    }
}

@Composable
private fun Clock(modifier: Modifier = Modifier) {
    // Follows the device's 12- or 24-hour setting for the current context.
    val format = DateFormat.getTimeFormat(LocalContext.current)
    // The loop ends only when the clock leaves composition and the producer is cancelled. With a
    // one-second step, the shown minute can lag the real one by up to a second.
    val now by produceState(Date()) {
        while (true) {
            value = Date()
            delay(1000L)
        }
    }
    Text(format.format(now), modifier, color = Color.White, style = MaterialTheme.typography.titleLarge)
}
