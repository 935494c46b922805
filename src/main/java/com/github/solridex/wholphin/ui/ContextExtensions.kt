/*
 * Links Android context and window services to Compose. findActivity climbs ContextWrapper layers
 * until it reaches an Activity. Sounds and the keep-awake flag act on the platform from those
 * contexts. The focus modifier reads the context once during composition and plays the click from
 * the focus callback later. rememberInt holds an Int through rememberSaveable.
 */
package com.github.solridex.wholphin.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext

/** The activity that [context] wraps, or null when it wraps none (the application context). */
tailrec fun findActivity(context: Context): Activity? =
    when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

/** Keeps the display awake while this activity's window shows, or lets it sleep again. */
fun Activity.keepScreenOn(keep: Boolean) {
    if (keep) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/** Plays the system's key click sound. */
fun Context.playOnClickSound() {
    // getSystemService can return null, and the ?. then turns the call into no sound at all.
    getSystemService(AudioManager::class.java)?.playSoundEffect(AudioManager.FX_KEY_CLICK)
}

/**
 * The extension above also compiles to a static playOnClickSound(Context). Without the distinct
 * JVM name, the two methods would clash in the same class.
 */
@JvmName("playOnClickSoundIn")
fun playOnClickSound(context: Context) = context.playOnClickSound()

/** Plays the click sound each time the element gains focus, when [enabled]. */
fun Modifier.playSoundOnFocus(enabled: Boolean): Modifier =
    composed {
        // A CompositionLocal can only be read in composition, not inside the focus callback, so
        // the context is captured here for the callback to use.
        val context = LocalContext.current
        // The sound plays only on a change into focus. Losing focus, or enabled being false, plays
        // nothing.
        onFocusChanged { if (enabled && it.isFocused) context.playOnClickSound() }
    }

/** An Int state that survives recomposition and configuration changes. */
@Composable
fun rememberInt(initial: Int = 0): MutableIntState = rememberSaveable { mutableIntStateOf(initial) }
