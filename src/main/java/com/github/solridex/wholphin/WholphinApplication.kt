/*
 * The application gives WorkManager a worker factory from Hilt, keeps a static reference to
 * itself, sets up logging and crash reports, and holds two server version bounds.
 */
package com.github.solridex.wholphin

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.github.solridex.wholphin.services.initCrashReports
import dagger.hilt.android.HiltAndroidApp
import org.jellyfin.sdk.api.client.ApiClient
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

    /** The signed-in server's client, to which crash reports go. */
    @Inject
    lateinit var api: ApiClient

    override val workManagerConfiguration: Configuration
        get() =
            Configuration
                .Builder()
                .setWorkerFactory(workerFactory)
                .build()

    override fun onCreate() {
        // The fields are injected inside super.onCreate, so they are set before initCrashReports
        // runs.
        super.onCreate()
        instance = this
        // Plants the debug tree only if none is planted yet, so a repeated call doesn't double
        // each log line.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        initCrashReports(this)
    }

    companion object {
        lateinit var instance: WholphinApplication
            private set

        val minimumServerVersion = ServerVersion(10, 10, 0)
        /**
         * Parsed from the SDK's API version; the !! throws at class initialization if that string
         * does not parse.
         */
        val futureMinimumServerVersion = ServerVersion.fromString(ApiConstants.apiVersion)!!
    }
}
