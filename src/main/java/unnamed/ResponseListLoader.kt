/*
 * Turns a fetched response into its list body or an exception, branching on the ordinal of the
 * response kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a list response on the IO dispatcher and returns its body, or throws for error responses.
 */
class ResponseListLoader(
	val repository: ListRepository,
	val mode: Byte,
) : suspend (CoroutineScope) -> List<*>? {

	override suspend fun invoke(scope: CoroutineScope): List<*>? {
		// Any mode other than 0 is passed on as 1, so only two modes reach the fetch block.
		val response = withContext(Dispatchers.IO, ResponseFetchBlock(repository, if (mode.toInt() == 0) 0 else 1))
		// The branches depend on ordinal position, so reordering the kind constants would change
		// which branch each response takes.
		when (response.kind.ordinal) {
			0 -> return (response as Success<*>).data as List<*>
			1 -> unsupported("Client does not support Informational responses.")
			2 -> unsupported("Client does not support Redirection responses.")
			3 -> {
				val error = response as ClientError<*>
				throw ClientException("Client error : ${error.statusCode} ${error.message ?: ""}", error.statusCode)
			}
			4 -> {
				val error = response as ServerError<*>
				throw ServerException("Server error : ${error.statusCode} ${error.message ?: ""} ${error.body}")
			}
			else -> throw NoWhenBranchMatchedException()
		}
		return null
	}
}
