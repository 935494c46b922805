package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.text.KeyboardOptions

/**
 * What StringInputDialog asks for: its [title], the [value] to start from, the keyboard, the
 * number of lines, and whether leaving with a changed text asks first.
 */
data class StringInput(
    val title: String,
    val value: String?,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val maxLines: Int = 1,
    val confirmDiscard: Boolean = false,
)
