/*
 * Runs a fetch through the client on the nf1.v context and turns the tagged result into either the
 * success body or an exception. The kind's ordinal picks the branch. Client and server errors
 * build a message from the code and message, and server errors also append the body.
 */
package unnamed

import kotlinx.coroutines.withContext

class ResponseFetcher(
    private val client: GenreApi,
    private val maxItems: Int?,
    private val variant: Byte
) {
    suspend fun invokeSuspend(): Any? {
        val result = withContext(nf1.v) {
            fetchWithVariant(client, maxItems, variant)
        }
        // Response kinds in order: success, informational, redirection, client error, server error.
        when (result.kind.ordinal) {
            0 -> return (result as Success<*>).body!!
            1 -> Errors.fail("Client does not support Informational responses.")
            2 -> Errors.fail("Client does not support Redirection responses.")
            3 -> {
                val response = result as ErrorResponse
                // For code 404 with a null message, the text is "Client error : 404 " with a
                // trailing space.
                val msg = buildString {
                    append("Client error : ")
                    append(response.code)
                    append(" ")
                    append(response.message ?: "")
                }
                throw ErrorCodeException(msg, response.code)
            }
            4 -> {
                val response = result as ServerError
                val msg = buildString {
                    append("Server error : ")
                    append(response.code)
                    append(" ")
                    append(response.message ?: "")
                    append(" ")
                    append(response.body)
                }
                throw ServerErrorException(msg)
            }
            else -> ErrorReporter3.unexpectedValue()
        }
        // Reached only when a failing or unexpected branch returns normally instead of throwing.
        return null
    }
}
