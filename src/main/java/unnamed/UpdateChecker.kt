/*
 * Checks a release endpoint for a newer app version, tells the user with a toast, and can download
 * the release APK. checkForUpdates reads the installed version, fetches and parses the release
 * JSON through fetchLatestRelease on Dispatchers.Default, and compares the two versions.
 * Notifications are throttled through two shared preferences: a threshold in hours and the time of
 * the last check that notified. downloadApk and promptUpdate act on a release once
 * fetchLatestRelease has returned one.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Environment
import android.widget.Toast
import com.github.solridex.wholphin.BuildConfig
import com.github.solridex.wholphin.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

class UpdateChecker(
	val context: Context,
	val apiClient: CallFactory,
) {
	companion object {
		/**
		 * Captures the text of each marker in the release body; for example "<!-- app-note:Restart
		 * needed -->" yields "Restart needed".
		 */
		val APP_NOTE_PATTERN = Regex("<!-- app-note:(.+) -->")
		val UPDATING_ENABLED = BuildConfig.UPDATING_ENABLED
	}

	/**
	 * Download an APK to the public downloads folder
	 *
	 * @return the local path
	 */
	@Throws(FileNotFoundException::class)
	suspend fun downloadApk(
		body: HttpResponse,
		progress: ProgressListener,
	): File {
		val downloadsFolder =
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
		val downloads = downloadsFolder.apply { mkdirs() }
		// The file name is fixed, so each download replaces the previous APK in the folder.
		val apkFile = File(downloads, "Wholphin.apk")
		FileOutputStream(apkFile).use { output ->
			body.body.byteStream().use { input ->
				withContext(Dispatchers.Default) {
					copyWithProgress(input, output, progress)
				}
			}
		}
		return apkFile
	}

	fun getInstalledVersion(): FilterState {
		val packageInfo: PackageInfo =
			context.packageManager.getPackageInfo(context.packageName, 0)
		return FilterState.parse(packageInfo.versionName)
	}

	fun fetchLatestRelease(apiUrl: HttpRequest): FilterOption? {
		// Stays null when the response is unsuccessful or "name" does not parse as a version; a
		// missing body or download URL still yields a release.
		var release: FilterOption? = null
		HttpCall(apiClient, apiUrl, false).execute().use { response ->
			if (response.isSuccessful) {
				val releaseJson = response.body.string()
				val element = Json.parseToJsonElement(releaseJson)
				val versionName = element.jsonObject["name"]?.jsonPrimitive?.contentOrNull
				val version = FilterState.parseOrNull(versionName)
				val publishedAt =
					element.jsonObject["published_at"]?.jsonPrimitive?.contentOrNull
				val body = element.jsonObject["body"]?.jsonPrimitive?.contentOrNull
				val assets = element.jsonObject["assets"]?.jsonArray
				val downloadUrl = assets?.let { findDownloadUrl(it) }
				Timber.d("version=$version, downloadUrl=$downloadUrl")

				if (version != null) {
					// Blank or missing bodies give an empty list rather than null.
					val appNotes =
						if (!body.isNullOrBlank()) {
							APP_NOTE_PATTERN.findAll(body)
								.map { it.groupValues[1] }
								.toList()
						} else {
							emptyList()
						}
					release =
						FilterOption(
							version = version,
							downloadUrl = downloadUrl,
							published = publishedAt,
							releaseNotesMd = body,
							appNotes = appNotes,
						)
				} else {
					Timber.w("Update version parsing failed. name=$versionName")
				}
			} else {
				Timber.w("Update check failed ${response.code}: ${response.message}")
			}
		}
		return release
	}

	suspend fun promptUpdate(
		release: FilterOption,
		progress: ProgressListener,
	) {
		withContext(Dispatchers.Default) {
			showUpdateDialog(release, progress)
		}
	}

	suspend fun checkForUpdates(
		inputUrl: String,
	) {
		val sharedPrefs = getDefaultSharedPreferences(context)

		// throttle, only notify every X hours/days/etc
		val now = Date()
		// The stored value is in hours, with 12 used when the preference is unset.
		val threshold =
			sharedPrefs.getLong(
				context.getString(R.string.pref_key_update_last_check_threshold),
				12L,
			).toDuration(
				DurationUnit.HOURS,
			)
		val lastCheckMillis =
			sharedPrefs.getLong(context.getString(R.string.pref_key_update_last_check), 0)
		// With no stored check, the default 0 makes sinceLast the whole time since the epoch, so
		// the first available update always passes the throttle.
		val sinceLast = (Date(now.time - lastCheckMillis).time).milliseconds
		Timber.d("Last successful update check was $sinceLast ago")

		val current = getInstalledVersion()

		// The fetch happens on every call; the throttle below only suppresses the toast.
		val release =
			withContext(Dispatchers.Default) { fetchLatestRelease(HttpRequest(inputUrl)) }
		if (release != null && release.version.isNewerThan(current)) {
			val latest = release.version
			Timber.d("Update available $current => $latest")

			// Example: with a threshold of 12 h and the last notification 5 h ago, 12 h >= 5 h, so
			// the method returns without storing a new timestamp.
			if (threshold >= sinceLast) {
				Timber.i("Skipping update notification, threshold is $threshold")
				return
			}

			// Update the last check time, once the check notifies
			val listener = sharedPrefs.edit()
			listener.putLong(
				context.getString(R.string.pref_key_update_last_check),
				now.time,
			)
			listener.apply()

			val message = "Update available: $current => $latest!"
			context.showToast(message, Toast.LENGTH_LONG)
		} else {
			Timber.d("No update available for $current")
		}
	}
}
