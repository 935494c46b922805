package com.github.solridex.wholphin.services.hilt

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

/**
 * An API client with the SDK's default HTTP options (which only Kotlin can leave out), not yet
 * pointed at a server.
 */
fun createApiClient(
    factory: OkHttpFactory,
    clientInfo: ClientInfo,
    deviceInfo: DeviceInfo,
): ApiClient = factory.create(null, null, clientInfo, deviceInfo, HttpClientOptions(), factory)
