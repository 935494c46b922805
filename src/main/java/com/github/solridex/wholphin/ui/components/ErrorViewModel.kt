/*
 * Collects the device log and uploads it to the server. ErrorViewModel launches sendAppLogs in its
 * own scope, so the upload is cancelled along with the view model. sendAppLogs gets the lines from
 * readAppLog, joins them, posts them through the client log API and shows a toast naming the
 * stored file or the failure. readAppLog runs logcat on the IO dispatcher and tags each line with
 * a priority taken from its fifth column.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Behind the error page: sends the app's log to the server, so that its admin can see what failed.
 */
@HiltViewModel
class ErrorViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
    ) : ViewModel() {
        fun sendAppLogs() {
            viewModelScope.launch { sendAppLogs(context, api) }
        }
    }

/** One line of the app's log, with its android.util.Log priority. */
data class LogEntry(
    val priority: Int,
    val line: String,
)

/**
 * The last [max] lines of the app's log (logcat), each with its priority read from the fifth
 * column (D, I, W, E; any other is VERBOSE); when logcat can't run, one error line that says why.
 */
suspend fun readAppLog(max: Int = 500): List<LogEntry> =
    withContext(Dispatchers.IO) {
        val process =
            try {
                // -d dumps the log and exits instead of following it, -t keeps the last max lines,
                // and *:V includes every tag at every level. Merging stderr makes logcat's own
                // errors show up as lines.
                ProcessBuilder("logcat", "-d", "-t", max.toString(), "*:V").redirectErrorStream(true).start()
            } catch (ex: IOException) {
                Timber.w(ex, "Could not read the app's log")
                // Priority 6 is android.util.Log.ERROR. The failure comes back as a log line
                // instead of being thrown, so the upload still goes ahead.
                return@withContext listOf(LogEntry(6, "Could not read the log: $ex"))
            }
        try {
            // take(max) caps the lines read as well. The fifth whitespace-separated field is the
            // level in logcat's default format: a line of date, time, pid, tid, W and the message
            // gives 5. Lines with fewer than five fields get 2.
            process.inputStream.bufferedReader().lineSequence().take(max).map { line ->
                val priority =
                    when (line.split(Regex("\\s+")).getOrNull(4)?.uppercase(Locale.ROOT)) {
                        "D" -> 3
                        "I" -> 4
                        "W" -> 5
                        "E" -> 6
                        else -> 2
                    }
                LogEntry(priority, line)
            }.toList()
        } finally {
            // Runs even when reading throws, so the logcat process is not left running.
            process.destroy()
        }
    }

/**
 * Uploads the app's log to the server as a client log document and says how it went.
 */
suspend fun sendAppLogs(
    context: Context,
    api: ApiClient,
) {
    try {
        // Any exception, from reading, the network or the server, ends in the failure toast
        // instead of reaching the caller.
        val log = readAppLog().joinToString("\n") { it.line }
        // The server's response names the file it stored the log under, and the success toast
        // shows that name.
        val name = api.clientLogApi.logFile(log).content.fileName
        Timber.i("Sent the app's log as %s", name)
        showToast(context, context.getString(R.string.logs_sent, name))
    } catch (ex: Exception) {
        Timber.w(ex, "Could not send the app's log")
        showToast(context, context.getString(R.string.logs_not_sent, ex.localizedMessage ?: ""))
    }
}
