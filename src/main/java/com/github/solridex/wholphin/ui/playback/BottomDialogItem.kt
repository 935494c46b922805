package com.github.solridex.wholphin.ui.playback

/**
 * Carries a payload of any type alongside its text; supporting may be null.
 */
data class BottomDialogItem<T>(
    val data: T,
    val headline: String,
    val supporting: String?,
)
