package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import org.jellyfin.sdk.api.client.ApiClient
import javax.inject.Inject

/**
 * Receives the server's events (over its WebSocket) while MainActivity is in front.
 */
@ActivityScoped
class ServerEventListener
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
    )
