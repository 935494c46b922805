/*
 * Sends one request built from the captured fields through GenreApi on the IO dispatcher, then
 * maps the response type to a result or an exception. Only a success yields a value, which is the
 * response data cast to ItemsResult.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchReleaseLambda(
	private val client: GenreApi,
	private val id: Int?,
	private val name: String?,
	private val overview: String?,
	private val tagline: String?,
	private val status: String?,
	private val homepage: String?,
	private val runtime: Int?,
	private val budget: Int?,
	private val revenue: Int?,
	private val voteCount: Int?,
	private val year: Int?,
	private val month: Int?,
	private val day: String?,
	private val imdbId: String?,
	private val tmdbId: String?,
	private val language: String?,
	private val params: DetailViewModelParams,
) {
	suspend fun invoke(): Any? {
		val response =
			withContext(Dispatchers.IO) {
				client.request(
					id,
					name,
					overview,
					tagline,
					status,
					homepage,
					runtime,
					budget,
					revenue,
					voteCount,
					year,
					month,
					day,
					imdbId,
					tmdbId,
					language,
					params,
				)
			}
		return when (response.type) {
			ResponseType.Success -> (response as SuccessResponse).data as ItemsResult

			ResponseType.Informational -> {
				// The null after this call is returned only if throwUnsupported returns normally,
				// and the same holds for redirections.
				throwUnsupported("Client does not support Informational responses.")
				null
			}

			ResponseType.Redirection -> {
				throwUnsupported("Client does not support Redirection responses.")
				null
			}

			ResponseType.ClientError -> {
				response as ApiErrorException
				// The status code goes into the message and is also passed as a separate value.
				// For example, code 404 gives a message starting "Client error : 404".
				throw ErrorCodeException(
					"Client error : ${response.statusCode} ${response.message.orEmpty()}",
					response.statusCode,
				)
			}

			ResponseType.ServerError -> {
				response as ErrorResponse
				// Unlike a client error, this message also appends the response body, and no
				// separate status code is passed.
				throw ErrorReporter2Exception("Server error : ${response.statusCode} ${response.message.orEmpty()} ${response.body}")
			}
		}
	}
}
