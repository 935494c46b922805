package com.github.solridex.wholphin.ui.playback

/**
 * Carries a payload of any type alongside its text; supporting may be null. A row that is not
 * [enabled] shows but can't be chosen.
 */
data class BottomDialogItem<T>(
    val data: T,
    val headline: String,
    val supporting: String? = null,
    val enabled: Boolean = true,
)
