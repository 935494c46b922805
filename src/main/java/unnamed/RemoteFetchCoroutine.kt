/*
 * Fetches remote data by running a `RemoteFetchBlock` through `yp7.u0` on `IoDispatcher` and maps
 * the `Response` it yields to a result or an exception. The mode byte is reduced to 0 or 1 in
 * `create` and when the block is built, and that value is passed into the block. `started`
 * separates the first call, which launches the block, from a resume, which receives the response
 * as the continuation's result. Either way, the response is dispatched on its kind's ordinal.
 */
package unnamed

class RemoteFetchCoroutine(
    private val source: RemoteSource,
    private val index: Int,
    private val variant: Integer?,
    completion: Continuation3?,
    private val mode: Byte,
) : SuspendLambda2(2, completion),
    jr2 {

    /**
     * `started` is set before launching, so a resume never launches the block a second time.
     */
    private var started: Boolean = false

    /**
     * Any nonzero mode becomes 1. For example, mode 5 yields a copy with mode 1, and mode 0 stays
     * 0.
     */
    override fun create(completion: Continuation3, value: Any?): Continuation3 =
        RemoteFetchCoroutine(source, index, variant, completion, if (mode.toInt() == 0) 0.toByte() else 1.toByte())

    override fun n(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as Continuation3
        return (create(continuation, coroutineScope) as RemoteFetchCoroutine).invokeSuspend(yj8.a)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = s31.COROUTINE_SUSPENDED
        val empty = ""
        val outcome: Any?
        if (started) {
            if (!started) {
                Preconditions3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            aa2.e0(`$result`)
            // On resume, the value delivered to the continuation is the response produced by the
            // block.
            outcome = `$result`
        } else {
            aa2.e0(`$result`)
            started = true
            val block = RemoteFetchBlock(source, index, variant, null, if (mode.toInt() == 0) 0.toByte() else 1.toByte())
            outcome = yp7.u0(IoDispatcher.instance, block, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val response = outcome as Response
        // The branches depend on the declaration order of the kind enum: 0 success, 1 and 2
        // unsupported, 3 client error, 4 server error.
        val kind = response.kind.ordinal
        if (kind == 0) {
            val body = (response as SuccessResponse).body
            return body as FetchedData
        }
        if (kind != 1) {
            if (kind != 2) {
                if (kind == 3) {
                    val clientError = response as ClientErrorResponse
                    val code = clientError.code
                    val message = clientError.message
                    // A null message is replaced by the empty string. For example, code 404 with
                    // no message gives "Client error : 404 " with a trailing space.
                    throw ClientErrorException("Client error : $code ${message ?: empty}", code)
                }
                if (kind == 4) {
                    val serverError = response as ServerErrorResponse
                    val code = serverError.code
                    val message = serverError.message ?: empty
                    val details = serverError.details
                    // Code, message and details are joined with single spaces. For example, code
                    // 500 with a null message gives "Server error : 500 " followed by a second
                    // space and the details.
                    throw ServerErrorException("Server error : $code $message $details")
                }
                // Any ordinal above 4 ends up here.
                WhenBranches.noMatch()
            } else {
                Failures.unsupported("Client does not support Redirection responses.")
            }
        } else {
            Failures.unsupported("Client does not support Informational responses.")
        }
        // `null` is reached only if the helper calls above return normally.
        return null
    }
}
