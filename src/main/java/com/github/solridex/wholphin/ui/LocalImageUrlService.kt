package com.github.solridex.wholphin.ui

import androidx.compose.runtime.staticCompositionLocalOf
import com.github.solridex.wholphin.services.ImageUrlService

/**
 * The image URL service, provided by MainActivity to everything it shows.
 */
val LocalImageUrlService = staticCompositionLocalOf<ImageUrlService> { error("No ImageUrlService provided") }
