package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.ApiClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The music player and its queue (the music screens are a later part); the navigation drawer
 * receives it to show what is playing.
 */
@Singleton
class MusicService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val defaultScope: CoroutineScope,
        private val api: ApiClient,
        private val playerFactory: PlayerFactory,
        private val serverRepository: ServerRepository,
        private val imageUrlService: ImageUrlService,
    )
