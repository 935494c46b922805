/*
 * Finds Jellyfin servers on the local network by UDP broadcast and turns each reply into a
 * DiscoveredServer. One socket sends the query to every broadcast address, then listens until the
 * deadline. It polls with short timeouts so that cancellation and the deadline are noticed. The
 * whole flow runs on the IO dispatcher, and replies that fail to parse are logged and skipped.
 */
package com.github.solridex.wholphin.ui.setup

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketTimeoutException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/** A server that answered the local network's discovery broadcast. */
data class DiscoveredServer(
    val id: String,
    val name: String,
    val address: String,
)

/**
 * Asks the local network for Jellyfin servers: "who is JellyfinServer?" broadcast over UDP to port
 * 7359 (to 255.255.255.255 and to each network interface's broadcast address). A server answers
 * with JSON naming its Address, Id and Name. Emits each answer as it comes, until [timeout] passes.
 */
fun discoverLocalServers(timeout: Duration = 3.seconds): Flow<DiscoveredServer> =
    flow {
        /**
         * use closes the socket whether the flow ends by timeout, cancellation or an error.
         */
        DatagramSocket().use { socket ->
            socket.broadcast = true
            // A 250 ms receive timeout lets the loop wake up to check the deadline and
            // cancellation even when nothing arrives.
            socket.soTimeout = 250
            val message = "who is JellyfinServer?".toByteArray()
            // A failed send is logged, and the other addresses are still tried.
            broadcastAddresses().forEach { address ->
                try {
                    socket.send(DatagramPacket(message, message.size, address, DISCOVERY_PORT))
                } catch (ex: Exception) {
                    Timber.w(ex, "Discovery broadcast to %s failed", address)
                }
            }
            val end = System.currentTimeMillis() + timeout.inWholeMilliseconds
            // One buffer is reused for every reply; a datagram longer than 4096 bytes is cut to
            // that length.
            val buffer = ByteArray(4096)
            while (currentCoroutineContext().isActive && System.currentTimeMillis() < end) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (_: SocketTimeoutException) {
                    // No reply came in this slice; the loop goes back to re-check the deadline.
                    continue
                }
                try {
                    // Only the received length is decoded. getValue throws when Id, Name or
                    // Address is missing, so such replies land in the catch below.
                    val answer = Json.parseToJsonElement(String(packet.data, 0, packet.length)).jsonObject
                    // No de-duplication happens here: each reply packet becomes its own emission.
                    emit(
                        DiscoveredServer(
                            answer.getValue("Id").jsonPrimitive.content,
                            answer.getValue("Name").jsonPrimitive.content,
                            answer.getValue("Address").jsonPrimitive.content,
                        ),
                    )
                } catch (ex: Exception) {
                    Timber.w(ex, "Not a discovery answer from %s", packet.address)
                }
            }
        }
    }.flowOn(Dispatchers.IO)

/**
 * The UDP port the query is sent to.
 */
private const val DISCOVERY_PORT = 7359

/**
 * The general broadcast address comes first, then those of interfaces that are up. Addresses
 * without a broadcast, such as IPv6 ones, are dropped by mapNotNull.
 */
private fun broadcastAddresses(): List<InetAddress> =
    listOf(InetAddress.getByName("255.255.255.255")) +
        NetworkInterface
            .getNetworkInterfaces()
            .toList()
            .filter { it.isUp }
            .flatMap { it.interfaceAddresses }
            .mapNotNull { it.broadcast }
