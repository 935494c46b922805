/*
 * Connects ACRA's report delivery to the Jellyfin server. initCrashReports installs a plug-in
 * loader that adds ServerReportSenderFactory to whatever ACRA finds as services. The factory
 * builds a ServerReportSender around the application's ApiClient, and the sender posts each report
 * through clientLogApi. A failed post becomes a ReportSenderException, which is how ACRA learns
 * the send did not succeed.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.WholphinApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.acra.config.CoreConfiguration
import org.acra.config.LimiterConfiguration
import org.acra.data.CrashReportData
import org.acra.ktx.initAcra
import org.acra.plugins.Plugin
import org.acra.plugins.PluginLoader
import org.acra.plugins.ServicePluginLoader
import org.acra.sender.ReportSender
import org.acra.sender.ReportSenderException
import org.acra.sender.ReportSenderFactory
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi

/**
 * Sets ACRA up: a crash, or an exception handed to ACRA.errorReporter, becomes a report that the
 * limiter lets through or drops, and that is sent to the signed-in server as a client log
 * document. ACRA reads the user's choice (AppPreference.SendCrashReports) from its own switch in
 * the default shared preferences, also while the app runs. After a crash ACRA hands the exception
 * on to Android's handler, which ends the app.
 */
fun initCrashReports(app: WholphinApplication) =
    app.initAcra {
        alsoReportToAndroidFramework = true
        pluginLoader = CrashReportPlugins()
        // The limiter is enabled with ACRA's default limits.
        pluginConfigurations = listOf(LimiterConfiguration(enabled = true))
    }

/** ACRA's plug-ins that the libraries list as services, and the sender to the server. */
class CrashReportPlugins : PluginLoader {
    private val services = ServicePluginLoader()

    /**
     * Appends this app's sender factory to every load, so the server sender is present even though
     * it is not listed as a service, and ACRA's own factories stay in the list.
     */
    override fun <T : Plugin> load(clazz: Class<T>): List<T> = services.load(clazz) + own(clazz)

    /**
     * The app's own plug-ins are appended without consulting config, so the server sender is used
     * whatever the configuration enables.
     */
    override fun <T : Plugin> loadEnabled(
        config: CoreConfiguration,
        clazz: Class<T>,
    ): List<T> = services.loadEnabled(config, clazz) + own(clazz)

    /**
     * Adds a new ServerReportSenderFactory only when ACRA asks for ReportSenderFactory, and
     * nothing for any other plug-in type. The cast cannot fail because the class was just
     * compared.
     */
    private fun <T : Plugin> own(clazz: Class<T>): List<T> =
        if (clazz == ReportSenderFactory::class.java) listOf(clazz.cast(ServerReportSenderFactory())!!) else emptyList()
}

class ServerReportSenderFactory : ReportSenderFactory {
    /**
     * The cast assumes the application context is WholphinApplication, whose api is the client the
     * sender will use.
     */
    override fun create(
        context: Context,
        config: CoreConfiguration,
    ): ReportSender = ServerReportSender((context.applicationContext as WholphinApplication).api)
}

/**
 * Posts a report, as ACRA's JSON, through the app's API client, so to the server and user signed
 * in; with none, the send fails and ACRA keeps the report for a later try.
 */
class ServerReportSender(
    private val api: ApiClient,
) : ReportSender {
    // The signed-in client lives in the app's process, not in ACRA's sender process.
    override fun requiresForeground() = true

    override fun send(
        context: Context,
        errorContent: CrashReportData,
    ) {
        try {
            // runBlocking bridges ACRA's blocking send to the suspending client call on the IO
            // dispatcher and waits for it to finish. The report goes as ACRA's JSON text.
            runBlocking(Dispatchers.IO) { api.clientLogApi.logFile(errorContent.toJSON()) }
        } catch (ex: Exception) {
            // Wrapping keeps the original exception as the cause.
            throw ReportSenderException("Could not send the crash report to the server", ex)
        }
    }
}
