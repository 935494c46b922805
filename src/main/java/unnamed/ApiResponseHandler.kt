/*
 * Fetches one page from a PagedApi and maps the response type to either a result or an exception.
 * The two functions differ only in which fetch method they call. Success returns the response data
 * cast to PageResult, and informational and redirection responses throw
 * UnsupportedOperationException. Client errors throw ErrorCodeException with the status code, and
 * server errors throw ServerErrorException, whose text also carries the error body.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiResponseHandler(
    api: PagedApi,
    page: Int,
    pageSize: Int?,
): PageResult {
    // The fetch runs on Dispatchers.IO, and the function resumes on the caller's context once it
    // returns.
    val response = withContext(Dispatchers.IO) { api.fetchPageResponse(page, pageSize) }
    // Every branch except Success throws, so this when only yields a value for a successful
    // response.
    return when (response.responseType) {
        ResponseType.Success -> {
            (response as ApiSuccessResponse).data as PageResult
        }

        ResponseType.Informational -> {
            throw UnsupportedOperationException("Client does not support Informational responses.")
        }

        ResponseType.Redirection -> {
            throw UnsupportedOperationException("Client does not support Redirection responses.")
        }

        ResponseType.ClientError -> {
            val error = response as ApiErrorException
            // A null message becomes an empty string, so status 404 with no message gives "Client
            // error : 404 " with a trailing space.
            val message = "Client error : ${error.statusCode} ${error.message ?: ""}"
            throw ErrorCodeException(message, error.statusCode)
        }

        ResponseType.ServerError -> {
            val error = response as ErrorResponse
            val message = "Server error : ${error.statusCode} ${error.message ?: ""} ${error.errorBodyStr}"
            throw ServerErrorException(message)
        }
    }
}

suspend fun OtherApiResponseHandler(
    api: PagedApi,
    page: Int,
    pageSize: Int?,
): PageResult {
    val response = withContext(Dispatchers.IO) { api.fetchOtherPageResponse(page, pageSize) }
    return when (response.responseType) {
        ResponseType.Success -> {
            (response as ApiSuccessResponse).data as PageResult
        }

        ResponseType.Informational -> {
            throw UnsupportedOperationException("Client does not support Informational responses.")
        }

        ResponseType.Redirection -> {
            throw UnsupportedOperationException("Client does not support Redirection responses.")
        }

        ResponseType.ClientError -> {
            val error = response as ApiErrorException
            val message = "Client error : ${error.statusCode} ${error.message ?: ""}"
            throw ErrorCodeException(message, error.statusCode)
        }

        ResponseType.ServerError -> {
            val error = response as ErrorResponse
            val message = "Server error : ${error.statusCode} ${error.message ?: ""} ${error.errorBodyStr}"
            throw ServerErrorException(message)
        }
    }
}
