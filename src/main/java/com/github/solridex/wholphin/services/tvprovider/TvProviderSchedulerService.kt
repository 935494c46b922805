package com.github.solridex.wholphin.services.tvprovider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import timber.log.Timber

/**
 * Schedules the update of the launcher's channels and Watch Next row for the signed-in user: one
 * run each time a user signs in.
 */
@ActivityScoped
class TvProviderSchedulerService
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val workManager: WorkManager,
    ) {
        init {
            serverRepository.current.observe(context as LifecycleOwner) { it?.let(::schedule) }
        }

        fun schedule(current: CurrentUser) {
            Timber.d("Scheduling one-time TvProviderWorker for %s", current.user.name)
            workManager.enqueue(
                OneTimeWorkRequestBuilder<TvProviderWorker>()
                    .setInputData(workDataOf("userId" to current.user.id.toString(), "serverId" to current.server.id.toString()))
                    .build(),
            )
        }
    }
