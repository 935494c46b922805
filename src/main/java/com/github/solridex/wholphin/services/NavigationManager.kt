package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Navigation inside the main content, once a user is signed in.
 */
@Singleton
class NavigationManager
    @Inject
    constructor()
