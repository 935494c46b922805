package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A network client backed by a [CallFactory].
 */
internal data class CallFactoryNetworkClient(
	val callFactory: CallFactory,
) {
	companion object {
		@JvmStatic
		suspend fun <T> executeRequest(
			callFactory: CallFactory,
			request: NetworkRequest,
			block: suspend (NetworkResponse) -> T,
		): T {
			val call = callFactory.newCall(toHttpRequest(request))
			// Cancelling the waiting coroutine also cancels the call, so an abandoned request does
			// not keep running.
			val backendResponse = suspendCancellableCoroutine<HttpResponse> { cont ->
				cont.invokeOnCancellation { call.cancel() }
				call.enqueue(ContinuationCallback(cont))
			}
			// The response is closed once the block has consumed it
			backendResponse.use {
				return block(toNetworkResponse(it))
			}
		}
	}
}
