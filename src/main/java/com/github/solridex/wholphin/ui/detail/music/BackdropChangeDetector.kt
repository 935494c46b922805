/*
 * Suspend preferences transform that sets a shared boolean reference to whether the incoming
 * preferences differ from the captured ones in the music backdrop setting.
 */
package com.github.solridex.wholphin.ui.detail.music

import com.github.solridex.wholphin.preferences.AppPreferences
import kotlin.jvm.internal.Ref

internal class BackdropChangeDetector(
    private val backdropChanged: Ref.BooleanRef,
    private val prefs: AppPreferences,
) : suspend (AppPreferences) -> AppPreferences {
    override suspend fun invoke(newPrefs: AppPreferences): AppPreferences {
        // This is reassigned on every call, so a later call with matching values resets an earlier
        // true to false.
        backdropChanged.element = newPrefs.musicPreferences.showBackdrop != prefs.musicPreferences.showBackdrop
        return prefs
    }
}
