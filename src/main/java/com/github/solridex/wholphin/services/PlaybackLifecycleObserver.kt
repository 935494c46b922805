package com.github.solridex.wholphin.services

import androidx.lifecycle.DefaultLifecycleObserver
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows MainActivity's lifecycle for playback, which MainActivity registers it with.
 */
@Singleton
class PlaybackLifecycleObserver
    @Inject
    constructor() : DefaultLifecycleObserver
