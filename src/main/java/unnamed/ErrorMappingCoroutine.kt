/*
 * Runs genreRequest on the IO dispatcher, then maps the response kind: success returns the data as
 * a list, client and server errors throw with their status in the message, and informational or
 * redirection kinds go to Errors.unsupported.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mapGenreResponse(
    apiService: GenreApi,
    itemId: Byte,
): List<*>? {
    val responseState = withContext(Dispatchers.IO) {
        genreRequest(apiService, itemId)
    }

    // Response kinds by ordinal: success, informational, redirection, client error, server error
    when (responseState.responseType.ordinal) {
        0 -> return (responseState as SuccessfulApiResponse<*>).data as List<*>

        1 ->
            Errors.unsupported("Client does not support Informational responses.")

        2 ->
            Errors.unsupported("Client does not support Redirection responses.")

        // For status 404 with no message the text is "Client error : 404 " with a trailing space.
        3 -> {
            val clientError = responseState as ClientErrorResponse<*>
            throw ErrorCodeException(
                "Client error : ${clientError.statusCode} ${clientError.message ?: ""}",
                clientError.statusCode,
            )
        }

        4 -> {
            val serverError = responseState as ErrorResponse
            throw ServerErrorException("Server error : ${serverError.status} ${serverError.message ?: ""} ${serverError.code}")
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // Reached only if Errors.unsupported returns for kinds 1 or 2.
    return null
}
