/*
 * Runs one-time preference migrations and detects app updates, keeping its bookkeeping in a
 * private shared-preferences file apart from the AppPreferences DataStore. upgradeApp compares the
 * stored count of applied migrations with MIGRATIONS.size and folds the missing ones over the
 * stored preferences in a single DataStore update. updatedVersion compares the installed
 * versionName with the one last recorded. Each method records its new value after acting, so a
 * given change is reported once.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Upgrades the stored preferences after an app update. The preferences version is the number of
 * [MIGRATIONS] that the stored preferences have had; it is kept in the shared preferences file
 * [STORE] under [KEY_VERSION]. A new install starts at the latest version, since the
 * preferences of a new install are made from the current defaults.
 */
@Singleton
class AppUpgradeHandler
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val preferences: DataStore<AppPreferences>,
    ) {
        /**
         * Applies, in order, the migrations that the stored preferences have not had yet and
         * records the new version. Returns whether it upgraded anything.
         */
        suspend fun upgradeApp(): Boolean {
            val store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE)
            // A missing key reads as NEW_INSTALL.
            val previous = store.getInt(KEY_VERSION, NEW_INSTALL)
            val current = MIGRATIONS.size
            // With 18 migrations, a first run stores 18 and returns false without migrating
            // anything, so later runs go on to the check below.
            if (previous == NEW_INSTALL) {
                store.edit().putInt(KEY_VERSION, current).apply()
                return false
            }
            // A stored count equal to or above the list size means nothing is pending, and a
            // larger count is left as it is rather than lowered.
            if (previous >= current) return false
            Timber.i("Upgrading preferences from version %d to %d", previous, current)
            // drop(previous) skips the migrations already applied, and fold runs the rest in list
            // order, each on the previous one's output; for example, previous 15 of 18 applies the
            // 16th, 17th and 18th. If a migration throws, updateData fails and nothing is written.
            preferences.updateData { stored ->
                MIGRATIONS.drop(previous).fold(stored) { prefs, migration -> migration(prefs) }
            }
            // Written only after updateData has completed, so a failed migration leaves the old
            // count and the same migrations are tried again on the next run. apply writes to disk
            // asynchronously.
            store.edit().putInt(KEY_VERSION, current).apply()
            return true
        }

        /**
         * The app's version when it differs from the one that ran before (the app was updated), else
         * null, as on a new install; records the current one.
         */
        fun updatedVersion(): String? {
            val store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE)
            // When versionName is null, nothing is recorded and null is returned.
            val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return null
            val last = store.getString(KEY_APP_VERSION, null)
            // Recorded before the comparison, so only the first call after an update reports it; a
            // second call returns null.
            store.edit().putString(KEY_APP_VERSION, current).apply()
            // For example, a recorded name A and an installed name B give B; a first run, where
            // last is null, gives null.
            return current.takeIf { last != null && last != current }
        }

        companion object {
            const val STORE = "app_upgrade"
            const val KEY_VERSION = "preferences_version"
            const val KEY_APP_VERSION = "app_version"
            /**
             * A migration count is never negative, so -1 can only mean no count was stored.
             */
            private const val NEW_INSTALL = -1

            /** In the order they came; never reorder or remove one, only append. */
            val MIGRATIONS: List<Migration<AppPreferences>> =
                listOf(
                    Migration { upgradePlaybackOverrideDefaults(it) },
                    Migration { upgradeMpvGpuNext(it) },
                    Migration { upgradeSubtitleMargin(it) },
                    Migration { upgradeAssPlaybackMode(it) },
                    Migration { upgradeImageDiskCacheSize(it) },
                    Migration { upgradeNavDrawerSwitchOnFocus(it) },
                    Migration { upgradeShowClock(it) },
                    Migration { upgradeSignInAutomatically(it) },
                    Migration { upgradeCinemaMode(it) },
                    ScreensaverDefaults(),
                    ShowLogosDefault(),
                    SlideshowDurationDefault(),
                    MaxDaysNextUpDefault(),
                    MusicDisplayDefaults(),
                    ResetLiveTvDefaults(),
                    SubtitleImageOpacityDefault(),
                    DisableGpuNext(),
                    DisableGpuNextRetry(),
                )
        }
    }
