/*
 * Helpers for talking to a server before it becomes the active one: one builds an API client for a
 * given address, and the other expands what the user typed into the list of addresses worth
 * trying.
 */
package com.github.solridex.wholphin.ui.setup

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.okhttp.OkHttpFactory

/**
 * A client for one server that is not (yet) the signed-in one, with the app's client and device
 * info. Short timeouts, so that a server that doesn't answer fails quickly.
 */
internal fun ApiClient.forServer(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    accessToken: String? = null,
    timeout: Duration = 6.seconds,
): ApiClient {
    // The same factory builds the client and is also handed to it as its factory.
    val factory = OkHttpFactory(okHttpClient)
    return factory.create(
        baseUrl,
        accessToken,
        clientInfo,
        deviceInfo,
        HttpClientOptions(requestTimeout = timeout, connectTimeout = timeout, socketTimeout = timeout),
        factory,
    )
}

/**
 * The addresses to try for what the user typed: as typed when it names http or https, else with
 * https and with http; without a port also on Jellyfin's default ports. Empty when it isn't an
 * address at all.
 */
internal fun serverAddressCandidates(input: String): List<String> {
    // Surrounding spaces and trailing slashes are dropped; blank input gives no candidates.
    val address = input.trim().trimEnd('/')
    if (address.isEmpty()) return emptyList()
    val hasScheme = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(address)
    val authority = address.substringAfter("://").substringBefore('/')
    // Default ports are added only when the user gave neither a scheme nor a port; a typed port is
    // kept as the only choice.
    val addPort = !hasScheme && !Regex(":\\d+$").containsMatchIn(authority)
    // Without a scheme, https is tried before http. For a bare host name the result is https as
    // typed, https on 8920, http as typed, then http on 8096.
    val typed = if (hasScheme) listOf(address) else listOf("https://$address", "http://$address")
    return typed
        .mapNotNull { it.toHttpUrlOrNull() }
        .flatMap { url ->
            val defaultPort = if (url.isHttps) 8920 else 8096
            // The as-typed URL comes first, then its default-port copy. Text that OkHttp can't
            // parse was dropped just above, and distinct removes forms that print the same.
            listOfNotNull(url, if (addPort) url.newBuilder().port(defaultPort).build() else null)
        }.map { it.toString().trimEnd('/') }
        .distinct()
}
