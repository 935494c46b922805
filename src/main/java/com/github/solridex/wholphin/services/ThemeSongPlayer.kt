package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the theme music of the item pages; the collection page holds it. Its members come with
 * the pages that call them.
 */
@Singleton
class ThemeSongPlayer
    @Inject
    constructor()
