/*
 * Preloads a user's home rows as WorkManager background work. doWork first asks signedIn whether
 * the signed-in user, restored from the saved session if needed, matches the userId and serverId
 * in the input data. Only then does it have LatestNextUpService refresh. When the user does not
 * match, the work ends as a success, and a failed refresh makes it retry.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.jellyfin.sdk.api.client.ApiClient
import timber.log.Timber

/**
 * Loads the Continue Watching, Next Up and Latest rows of the user named by the input (userId,
 * serverId) into LatestNextUpService, so the home page shows them without waiting.
 */
@HiltWorker
class LatestNextUpWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val serverRepository: ServerRepository,
        private val api: ApiClient,
        internal val latestNextUpService: LatestNextUpService,
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            // Success rather than failure on a user mismatch keeps WorkManager from running work
            // meant for someone else again.
            val current = signedIn(serverRepository, inputData) ?: return Result.success()
            return try {
                // The row size and Next Up day limit are the preferences' default values, not the
                // user's saved settings.
                latestNextUpService.refresh(
                    current.user.id,
                    AppPreference.MaxItemsPerRow.defaultValue.toInt(),
                    AppPreference.MaxDaysNextUp.defaultValue.toInt(),
                    false,
                )
                Result.success()
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load Next Up and Latest from %s", api.baseUrl)
                // Any exception, a network failure included, has WorkManager run the work again
                // later under its backoff policy.
                Result.retry()
            }
        }

        companion object {
            const val WORK_NAME = "LatestNextUpWorker"
        }
    }

/**
 * The signed-in user when it is the one the work was scheduled for (input userId and serverId).
 * When the process was started for the work alone, the saved session is restored first, as at
 * the app's start. Null when someone else is signed in now: the work of that user is scheduled
 * anew.
 */
internal suspend fun signedIn(
    serverRepository: ServerRepository,
    input: androidx.work.Data,
): CurrentUser? {
    // A user already loaded in memory wins, and restoreSession is called only when none is loaded.
    val current = serverRepository.current.value ?: serverRepository.restoreSession()
    // Ids are compared as strings because the input Data holds them that way, and a missing key
    // gives null, which never matches.
    val matches =
        current != null &&
            current.user.id.toString() == input.getString("userId") &&
            current.server.id.toString() == input.getString("serverId")
    if (!matches) Timber.i("Work for user %s is not for the signed-in user", input.getString("userId"))
    return if (matches) current else null
}
