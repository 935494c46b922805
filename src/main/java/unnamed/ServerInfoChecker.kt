/*
 * Fetches a server's public system info and grades the reply. fetchPublicSystemInfo builds a
 * client that uses TIMEOUT for every request setting, times the call, and returns a PingResult
 * holding either the reply body or the failure. validateServerInfo then turns that PingResult into
 * a set of issues and one overall health. Each check that finds a problem also records a health
 * level, and the lowest-ranked level becomes the result.
 */
package unnamed

import io.github.oshai.kotlinlogging.KotlinLogging
import kotlin.time.Duration.Companion.seconds
import org.jellyfin.sdk.model.api.PublicSystemInfo

private val logger = KotlinLogging.logger {}

internal class ServerInfoChecker(
	val api: JellyfinApi,
) {
	/**
	 * Requests the [PublicSystemInfo] of a server and returns it together with the response time,
	 * or the failure if the request did not succeed.
	 */
	suspend fun fetchPublicSystemInfo(url: String): PingResult {
		logger.debug { "Requesting public system info for $url" }
		val client = api.createClient(url, options = RequestConfig(TIMEOUT, TIMEOUT, TIMEOUT))
		val before = System.currentTimeMillis()
		val result = try {
			val response = client.systemApi.getPublicSystemInfo()
			// A non-200 status becomes a failure without being thrown, so it is not logged here.
			if (response.status != 200) {
				Result.failure(UnexpectedStatusException(response.status))
			} else {
				Result.success(response)
			}
		} catch (e: ServerTimeoutException) {
			logger.error(e) { "Could not connect to $url" }
			Result.failure(e)
		} catch (e: UnexpectedStatusException) {
			logger.error(e) { "Received unexpected status ${e.status} from $url" }
			Result.failure(e)
		} catch (e: ResponseParseException) {
			logger.error(e) { "Could not parse response from $url" }
			Result.failure(e)
		} catch (e: RequestFailedException) {
			logger.error(e) { "Unable to get response from $url" }
			Result.failure(e)
		}
		// Latency is measured for failed calls too. map keeps a failure unchanged.
		return PingResult(System.currentTimeMillis() - before, result.map { it.body }, url)
	}

	fun validateServerInfo(pingResult: PingResult): ServerCheckResult {
		val data = pingResult.body.getOrNull()

		// A failed ping leaves data null, so it also adds NoVersionIssue below.
		val version = data?.version?.let { Version.parse(it) }

		val issues = mutableSetOf<ServerIssue>()
		val healths = mutableSetOf<ServerHealth>()

		val error = pingResult.body.exceptionOrNull()
		if (error != null) {
			when (error) {
				is ServerConnectException -> issues.add(ConnectIssue(error))
				is ServerTimeoutException -> issues.add(TimeoutIssue(error))
				else -> issues.add(UnknownIssue(error))
			}
			healths.add(ServerHealth.BAD)
		}

		// Any other product name, including a missing one, marks the server BAD.
		if (data != null && !data.productName.equals("Jellyfin Server")) {
			issues.add(WrongProductIssue(data.productName))
			healths.add(ServerHealth.BAD)
		}

		if (version == null) {
			issues.add(NoVersionIssue)
			healths.add(ServerHealth.BAD)
		} else {

			// The lowest threshold is checked first, so at most one version issue is added.
			if (version < api.options.minimumServerVersion) {
				issues.add(OutdatedIssue(version))
				healths.add(ServerHealth.OK)
			} else if (version < JellyfinApi.MIN_SUPPORTED) {
				issues.add(OldVersionIssue(version))
				healths.add(ServerHealth.GOOD)
			} else if (version < JellyfinApi.MIN_RECOMMENDED) {
				issues.add(OldVersionIssue(version))
				healths.add(ServerHealth.GOOD)
			}
		}

		// For example, a latency of 1600 ms adds SlowIssue.
		if (pingResult.latency > 1500) {
			issues.add(SlowIssue(pingResult.latency))
			healths.add(ServerHealth.GOOD)
		}

		// If no check added a health, the server is rated GREAT.
		val health = healths.minByOrNull { it.rank } ?: ServerHealth.GREAT

		return ServerCheckResult(pingResult.url, pingResult.latency, health, issues, pingResult.body)
	}

	companion object {
		val TIMEOUT = 3.5.seconds
	}
}
