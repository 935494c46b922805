/*
 * Two error handlers close the API call, or first pass null to the socket job's c and then close
 * the socket client; both ignore the error argument. The scope helper rejects closed scopes.
 */
package unnamed

suspend fun kj2<*>.invokeApiCallError(call: ApiCall, error: Throwable?) {
    call.close()
}

suspend fun kj2<*>.invokeWebSocketError(webSocketManager: WebSocketManager, error: Throwable?) {
    val socketJob = webSocketManager.socketJob
    if (socketJob != null) {
        socketJob.c(null)
    }
    webSocketManager.socketClient.close()
}

suspend fun CoroutineScopeHolder.invokeScopeHolder(flag: Boolean): Any? {
    check(!closed.get()) { "This scope has already been closed." }
    return de4.f0(context, l91(1.toByte(), null, this))
}
