package com.github.solridex.wholphin

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import org.jellyfin.sdk.api.info.ApiConstants
import org.jellyfin.sdk.model.ServerVersion
import timber.log.Timber
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class WholphinApplication :
    Hilt_WholphinApplication(),
    Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() =
            Configuration
                .Builder()
                .setWorkerFactory(workerFactory)
                .build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }

    companion object {
        lateinit var instance: WholphinApplication
            private set

        val minimumServerVersion = ServerVersion(10, 10, 0)
        val futureMinimumServerVersion = ServerVersion.fromString(ApiConstants.apiVersion)!!
    }
}
