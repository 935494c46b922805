/*
 * Fetches movie details or extra details for one request index on a shared dispatcher, returning
 * the typed response on success and passing any other result to a common handler. The handler
 * throws for client and server errors and calls failure helpers for the other types, so a null
 * return is reached only if those helpers return normally.
 */
package unnamed

class ApiResponseReader(
    private val client: MovieApiClient,
    private val requestIndex: Int,
) {
    suspend fun readMovieDetails(): MovieDetailsResponse? {
        val result = CoroutineBuilders.runWithContext(CoroutineContextHolder.dispatcher) {
            client.fetchMovieDetails(requestIndex)
        }
        // A success is cast first to ApiSuccess and then to the expected response class, so data
        // of another type throws ClassCastException.
        return if (result.responseType == ApiResultType.Success) {
            (result as ApiSuccess).data as MovieDetailsResponse
        } else {
            handleStatusCode(result)
        }
    }

    suspend fun readExtraDetails(): ExtraDetailsResponse? {
        val result = CoroutineBuilders.runWithContext(CoroutineContextHolder.dispatcher) {
            client.fetchExtraDetails(requestIndex)
        }
        return if (result.responseType == ApiResultType.Success) {
            (result as ApiSuccess).data as ExtraDetailsResponse
        } else {
            handleStatusCode(result)
        }
    }

    private fun handleStatusCode(result: ApiResult): Nothing? {
        when (result.responseType) {
            ApiResultType.Informational -> ErrorHelper.fail(
                "Client does not support Informational responses."
            )
            ApiResultType.Redirection -> ErrorHelper.fail(
                "Client does not support Redirection responses."
            )
            ApiResultType.ClientError -> {
                val ex = result as ApiErrorException
                val code = ex.statusCode
                // A null status message adds nothing, so code 404 without one gives "Client error
                // : 404 " with a trailing space.
                val message = "Client error : " + code + " " + (ex.statusMessage ?: "")
                throw ErrorCodeException(message, code)
            }
            ApiResultType.ServerError -> {
                val resp = result as ErrorResponse
                val code = resp.statusCode
                val message = "Server error : " + code + " " + (resp.statusMessage ?: "") + " " + resp.body
                throw ServerException(message)
            }
            else -> ErrorReporter3.unreachable()
        }
        return null
    }
}
