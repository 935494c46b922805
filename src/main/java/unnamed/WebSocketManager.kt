/*
 * Shares one socket connection among many subscribers and tells the server which message types to
 * stream. subscribe counts subscribers per SubscriptionType and returns a closure that undoes the
 * count. The first subscriber of a type sends its start message if the socket is connected, and
 * the last subscriber of a type sends its stop message. The messages flow connects through
 * reconnect when its first collector arrives and disconnects five seconds after the last one
 * leaves. reconnect resends start messages for every type in subscriptions, and observeMessages
 * narrows the shared stream to one message class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jellyfin.sdk.model.api.InboundWebSocketMessage
import org.jellyfin.sdk.model.socket.PeriodicListenerPeriod

class WebSocketManager(
    val session: ApiClient,
    val disguise: LazyMessage,
    connectionFactory: SocketConnectionFactory,
) : ClientExtension {
    companion object {
        val listenerPeriod = PeriodicListenerPeriod(Duration.ZERO, 1.seconds)
    }

    var socketJob: Job? = null
    var subscriptionCount = 0
    var connectionInfo: ConnectionInfo? = null
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val socketClient = connectionFactory.create(session.httpClientOptions, scope)

    // Number of active subscribers per subscription type
    val subscriptions = LinkedHashMap<SubscriptionType, Int>()
    val mutex = Mutex()

    /**
     * Drops null and repeated states and reports SocketDisconnectedState(null) until the client's
     * state flow yields a value; the upstream runs only while the flow is collected.
     */
    val state = socketClient.state
        .filterNotNull()
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.WhileSubscribed(), SocketDisconnectedState(null))

    // Messages of the connected socket; connects when the first collector arrives
    @OptIn(ExperimentalCoroutinesApi::class)
    val messages = socketClient.state
        .flatMapLatest { connectionState ->
            if (connectionState is SocketConnectedState) socketClient.messages else emptyFlow()
        }
        .filterNotNull()
        .onStart { reconnect() }
        .onCompletion { socketClient.disconnect() }
        .shareIn(scope, SharingStarted.WhileSubscribed(5.seconds), 0)

    fun buildConnectionInfo(): ConnectionInfo? {
        val accessToken = session.accessToken
        if (session.baseUrl == null || accessToken == null) return null

        val socketUrl = session.createUrl("/socket")
        val clientName = session.clientInfo.name
        val deviceId = session.deviceInfo.id
        val deviceName = session.deviceInfo.name
        return ConnectionInfo(socketUrl, clientName, deviceId, deviceName, accessToken)
    }

    fun subscribe(typeSet: Set<SubscriptionType>): () -> Unit {
        subscriptionCount += 1
        alog.debug("Subscription count changed to $subscriptionCount")

        for (type in typeSet) {
            val cur = subscriptions.getOrDefault(type, 0)
            // A start message goes out only for a type's first subscriber and only while
            // connected; otherwise reconnect sends it later. Subscribing twice to one type sends
            // the message once and leaves that type's count at 2.
            if (cur == 0 && socketClient.state.value is SocketConnectedState) {
                scope.launch { sendMessage(type.messageFactory(listenerPeriod)) }
            }
            subscriptions[type] = cur + 1
        }

        return {
            subscriptionCount -= 1
            alog.info("Subscription count changed to $subscriptionCount")
            // When no subscriptions remain, the socket is disconnected and no stop messages are
            // sent for the released types.
            val lastSubscription = subscriptionCount == 0
            if (lastSubscription) {
                scope.launch { socketClient.disconnect() }
            }

            for (type in typeSet) {
                val remaining = subscriptions.getOrDefault(type, 0) - 1
                subscriptions[type] = remaining
                if (remaining == 0 && !lastSubscription) {
                    scope.launch { sendMessage(type.messageFactory(null)) }
                }
            }
        }
    }

    suspend fun sendMessage(message: InboundWebSocketMessage) {
        val json = kotlinxJson.encodeToString(InboundWebSocketMessage.serializer(), message)
        socketLogger.debug { "Sending (raw) message $json" }
        val webSocket = socketClient.webSocket
        if (webSocket == null) {
            socketLogger.warn { "Unable to send message: webSocket is null" }
            return
        }
        // A refused send is only logged; the message is not queued or retried.
        if (!webSocket.send(json)) {
            socketLogger.warn { "Unable to send message: OkHttp returned false" }
        }
    }

    // Connects with the current credentials and restarts all active subscriptions
    suspend fun reconnect() {
        // The mutex keeps concurrent reconnects from interleaving their connect calls and start
        // messages.
        mutex.withLock {
            val ci = buildConnectionInfo()
            connectionInfo = ci
            // Without a base URL or an access token, the socket is closed and socketJob is
            // cancelled, which leaves connectionInfo null.
            if (ci == null) {
                socketClient.disconnect()
                socketJob?.cancel()
                return@withLock
            }

            val connected = socketClient.connect(ci.socketUrl, ci.clientName, "1.1.2-0-gc530f5c5", ci.deviceId, ci.deviceName, ci.accessToken)
            if (!connected)
                return@withLock

            // disguise.retryCount is reset to 0 only after connect reports success.
            disguise.retryCount = 0
            for (modelType in subscriptions.keys) {
                sendMessage(modelType.messageFactory(listenerPeriod))
            }
        }
    }

    /**
     * Wrapping in flow means the shared messages flow is collected, and the connection started,
     * only when the returned flow is collected, once for each collector.
     */
    fun <T : Any> observeMessages(messageType: KClass<T>): Flow<T> = flow {
        emitAll(messages.filterIsInstance(messageType))
    }
}
