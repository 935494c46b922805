package com.github.solridex.wholphin.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import timber.log.Timber

/**
 * Appends [ifTrue] when [condition] holds, else [ifFalse].
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier,
): Modifier = then(if (condition) ifTrue else ifFalse)

/**
 * Requests focus, ignoring the failure when the requester is not attached (yet).
 */
fun FocusRequester.tryRequestFocus(): Boolean =
    try {
        requestFocus()
        true
    } catch (ex: IllegalStateException) {
        Timber.w(ex, "Focus request failed")
        false
    }

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** A date and time as the user's locale writes it, e.g. "Jun 20, 2024, 6:00 PM". */
fun formatDateTime(dateTime: java.time.LocalDateTime): String =
    dateTime.format(java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM, java.time.format.FormatStyle.SHORT))
