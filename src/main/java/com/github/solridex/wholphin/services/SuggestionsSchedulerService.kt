/*
 * Schedules SuggestionsWorker from the current user of the activity. Each non-null user that the
 * observer delivers triggers one unique periodic job, carrying that user's and server's ids as
 * input. A signed-out (null) user schedules nothing, and already enqueued work is left as it is.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Schedules the background refresh of the suggestions of each library for the signed-in user: each
 * time a user signs in, for as long as the activity lives.
 */
@ActivityScoped
class SuggestionsSchedulerService
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val workManager: WorkManager,
    ) {
        init {
            // The observer is tied to the activity, so a newly created activity observes afresh
            // and schedules again for the same user.
            serverRepository.current.observe(context as LifecycleOwner) { it?.let(::schedule) }
        }

        fun schedule(current: CurrentUser) {
            Timber.d("Scheduling SuggestionsWorker for %s", current.user.name)
            // A single shared work name with CANCEL_AND_REENQUEUE keeps one job at a time.
            // Scheduling again replaces the earlier job and its input and restarts the twelve-hour
            // period. The input keys must match what signedIn reads from inputData in the worker.
            workManager.enqueueUniquePeriodicWork(
                SuggestionsWorker.WORK_NAME,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                PeriodicWorkRequestBuilder<SuggestionsWorker>(12, TimeUnit.HOURS)
                    .setInputData(workDataOf("userId" to current.user.id.toString(), "serverId" to current.server.id.toString()))
                    .build(),
            )
        }
    }
