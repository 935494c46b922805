/*
 * Both functions run performRequest on the shared dispatcher and differ only in the third argument
 * (0 or 1) and in the body type they expect. The response kind decides the result: success returns
 * the cast body, informational and redirection go to StringUtilsKt.fail and give null if that
 * returns, and client or server errors throw with the code and description in the message.
 */
package unnamed

import kotlinx.coroutines.withContext

/** Runs the primary request on the shared dispatcher and turns the response into its body or an exception. */
internal suspend fun LocalUrlResolver.requestPrimary(endpointIndex: Int): PrimaryResponseBody? {
    // withContext suspends the caller until performRequest finishes on the dispatcher, then hands
    // its response back here.
    val response = withContext(CoroutineContextHolder.dispatcher) {
        performRequest(endpointIndex, null, 0)
    }
    return when (response.kind) {
        ResponseKind.SUCCESS -> {
            // A response marked SUCCESS that is not a SuccessResponse fails this cast with a
            // ClassCastException, and so does a body of another type.
            val successResp = response as SuccessResponse
            val body = successResp.body
            body as PrimaryResponseBody
        }
        ResponseKind.INFORMATIONAL -> {
            StringUtilsKt.fail("Client does not support Informational responses.")
            // Null is only reached if fail returns normally instead of throwing.
            null
        }
        ResponseKind.REDIRECTION -> {
            StringUtilsKt.fail("Client does not support Redirection responses.")
            null
        }
        ResponseKind.CLIENT_ERROR -> {
            val errResp = response as ApiErrorException
            // The code also goes into the exception itself, so callers can read it without parsing
            // the message.
            val code = errResp.code
            // A missing description becomes empty, so code 404 with none gives "Client error : 404
            // " with a trailing space.
            val desc = errResp.description ?: ""
            throw ErrorCodeException("Client error : $code $desc", code)
        }
        ResponseKind.SERVER_ERROR -> {
            val errResp = response as ErrorResponse
            val code = errResp.code
            val desc = errResp.description ?: ""
            val errMsg = errResp.details
            throw ServerErrorException("Server error : $code $desc $errMsg")
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Runs the secondary request on the shared dispatcher and turns the response into its body or an exception. */
internal suspend fun LocalUrlResolver.requestSecondary(endpointIndex: Int): SecondaryResponseBody? {
    val response = withContext(CoroutineContextHolder.dispatcher) {
        // Argument 1 here, against 0 in requestPrimary, selects the secondary request.
        performRequest(endpointIndex, null, 1)
    }
    return when (response.kind) {
        ResponseKind.SUCCESS -> {
            val successResp = response as SuccessResponse
            val body = successResp.body
            body as SecondaryResponseBody
        }
        ResponseKind.INFORMATIONAL -> {
            StringUtilsKt.fail("Client does not support Informational responses.")
            null
        }
        ResponseKind.REDIRECTION -> {
            StringUtilsKt.fail("Client does not support Redirection responses.")
            null
        }
        ResponseKind.CLIENT_ERROR -> {
            val errResp = response as ApiErrorException
            val code = errResp.code
            val desc = errResp.description ?: ""
            // Same client-error mapping as requestPrimary.
            throw ErrorCodeException("Client error : $code $desc", code)
        }
        ResponseKind.SERVER_ERROR -> {
            val errResp = response as ErrorResponse
            val code = errResp.code
            val desc = errResp.description ?: ""
            val errMsg = errResp.details
            throw ServerErrorException("Server error : $code $desc $errMsg")
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
