package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backdrop image shown behind the main content.
 */
@Singleton
class BackdropService
    @Inject
    constructor()
