package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AdvancedPreferences
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Resets [AdvancedPreferences.getImageDiskCacheSizeBytes] to the default if it is below the minimum
 */
fun upgradeImageDiskCacheSize(old: AppPreferences): AppPreferences {
    // 1048576 is 1024 × 1024 bytes per MB, so a minimum of 10 MB compares against 10485760 bytes.
    val oldPrefs = old.advancedPreferences
    // Preference values are in MB, the stored size is in bytes
    return if (oldPrefs.imageDiskCacheSizeBytes <
        AppPreference.ImageDiskCacheSize.min * 1048576L
    ) {
        old
            .toBuilder()
            .setAdvancedPreferences(
                oldPrefs
                    .toBuilder()
                    .setImageDiskCacheSizeBytes(
                        AppPreference.ImageDiskCacheSize.defaultValue * 1048576L,
                    ).build(),
            ).build()
    } else {
        // Sizes at or above the minimum keep the user's value.
        old
    }
}
