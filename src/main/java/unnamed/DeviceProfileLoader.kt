/*
 * Builds a Jellyfin device profile from the app's playback and experimental preferences and the
 * server version, reusing the profile kept in the cache argument while its inputs stay the same.
 * Everything runs under the cache's mutex, so the stored options and profile are read and replaced
 * together. HDR overrides combine the enable set with optional Dolby Vision profile 7 conversion
 * overrides, while the disable set becomes the blacklist.
 */
package unnamed

import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.sync.withLock
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.deviceprofile.buildDeviceProfile

/**
 * Returns the cached device profile, rebuilding it when the playback options changed.
 */
suspend fun DeviceProfileLoader(
    preferences: AppPreferences,
    qp: DeviceProfileCache,
    serverVersion: ServerVersion?,
): DeviceProfile {
    val playbackPreferences = preferences.playbackPreferences
    return qp.mutex.withLock {
        val maxBitrate = playbackPreferences.maxBitrate.toInt()
        val playbackOverrides = playbackPreferences.overrides
        val experimental = preferences.experimentalPreferences
        // Servers from 10.11 on
        val useSpecialCaseDv7Profile =
            serverVersion != null &&
                ServerVersion.comparator.compare(serverVersion, ServerVersion(10, 11)) >= 0
        // Equality of this value decides whether the stored profile is reused, so an input that
        // should force a rebuild has to be one of its fields.
        val options =
            DeviceProfileOptions(
                maxBitrate = maxBitrate,
                overrides = playbackOverrides,
                experimentalPreferences = experimental,
                useSpecialCaseDv7Profile = useSpecialCaseDv7Profile,
            )
        // The result of codecSupport() is not part of the comparison, so a change in it alone does
        // not rebuild the profile.
        if (qp.profile == null || qp.options != options) {
            qp.options = options
            qp.profile =
                buildDeviceProfile(
                    DeviceProfileArgs(
                        downmixStereo = playbackOverrides.downmixStereo,
                        ac3Supported = playbackOverrides.ac3Supported,
                        codecSupport = qp.codecSupport(),
                        maxResolution = playbackOverrides.maxResolution,
                        maxBitrate = maxBitrate,
                        decodeAv1 = playbackPreferences.overrides.decodeAv1,
                        hdrOverrides =
                            buildSet {
                                // buildSet merges both sources, so an override present in both
                                // appears once.
                                addAll(
                                    hdrOverrideSet(
                                        preferences,
                                        HdrOverride.HDR_OVERRIDE_ENABLE,
                                        useSpecialCaseDv7Profile = useSpecialCaseDv7Profile,
                                    ),
                                )
                                val codecs = qp.codecSupport()
                                // Conversion overrides are added only when experimental features
                                // and the profile 7 conversion are both on, and the codecs support
                                // legacy Dolby Vision but not Dolby Vision HEVC.
                                if (experimental.enabled && experimental.convertDolbyVisionProfile7 && !codecs.supportsDolbyVisionHevc() &&
                                    codecs.supportsDolbyVisionLegacy()
                                ) {
                                    addAll(DoviProfile7Overrides.DOVI_PROFILE_7.overrides(useSpecialCaseDv7Profile = useSpecialCaseDv7Profile))
                                }
                            },
                        hdrBlackList =
                            hdrOverrideSet(
                                preferences,
                                HdrOverride.HDR_OVERRIDE_DISABLE,
                                useSpecialCaseDv7Profile = useSpecialCaseDv7Profile,
                            ),
                        preferAc3Surround =
                            preferences.experimentalPreferences.enabled &&
                                preferences.experimentalPreferences.preferAc3Surround,
                        directPlayPgs = playbackOverrides.directPlayPgs,
                        assDirectPlay = playbackOverrides.assPlaybackMode != AssRenderMode.ASS_TRANSCODE,
                        useSpecialCaseDv7Profile = useSpecialCaseDv7Profile,
                    ),
                )
        }
        // This is never null here, because the branch above sets the profile whenever it was null.
        qp.profile!!
    }
}
