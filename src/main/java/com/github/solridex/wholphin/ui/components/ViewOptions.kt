package com.github.solridex.wholphin.ui.components

import kotlinx.serialization.Serializable

/**
 * How a library grid is shown. Saved as JSON with the library's display settings.
 */
@Serializable
class ViewOptions
