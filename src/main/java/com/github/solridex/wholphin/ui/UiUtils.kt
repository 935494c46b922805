/*
 * Loose UI helpers: modifier builders, a focus request that tolerates failure, and the formatting
 * of dates, ratings, durations and ids. There are also coroutine shortcuts that write state on the
 * main dispatcher or run work on IO with an exception handler. slimItemFields lists the extra
 * fields asked of the server for item lists.
 */
package com.github.solridex.wholphin.ui

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.launch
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
        // requestFocus throws IllegalStateException when the requester is not attached to a
        // focusable node, for example before its layout exists.
        requestFocus()
        // True means only that no exception was thrown, not that focus was confirmed to move.
        true
    } catch (ex: IllegalStateException) {
        // The exception is logged as a warning, and false lets the caller tell that the request
        // did not go through.
        Timber.w(ex, "Focus request failed")
        false
    }

/**
 * Kotlin contracts are experimental, so the contract block below needs this opt-in.
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    // The contract lets the compiler smart-cast the receiver to non-null after a true result, so
    // `if (s.isNotNullOrBlank()) s.length` compiles without `!!`.
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    // A null receiver counts as blank, so it returns false.
    return !isNullOrBlank()
}

/** A date and time as the user's locale writes it, e.g. "Jun 20, 2024, 6:00 PM". */
fun formatDateTime(dateTime: java.time.LocalDateTime): String =
    dateTime.format(java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM, java.time.format.FormatStyle.SHORT))

/** The item fields that the cards and rows of a page need. */
val slimItemFields =
    listOf(
        org.jellyfin.sdk.model.api.ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
        org.jellyfin.sdk.model.api.ItemFields.OVERVIEW,
        org.jellyfin.sdk.model.api.ItemFields.GENRES,
    )

/** Sets the value on the main thread, where observers of a LiveData read it. */
suspend fun <T> androidx.lifecycle.MutableLiveData<T>.setValueOnMain(value: T) =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { this@setValueOnMain.value = value }

/**
 * Works like the LiveData version for a StateFlow: the value is assigned on the main dispatcher,
 * and the caller suspends until the assignment is done.
 */
suspend fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValueOnMain(value: T) =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { this@setValueOnMain.value = value }

/** Launches [block] on the IO dispatcher; a failure is logged rather than thrown. */
fun kotlinx.coroutines.CoroutineScope.launchIO(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launch(kotlinx.coroutines.Dispatchers.IO + com.github.solridex.wholphin.util.ExceptionHandler(), block = block)

/** True when both are non-null and equal. */
fun <T> equalsNotNull(
    a: T?,
    b: T?,
): Boolean = a != null && b != null && a == b

/** Scrolls a one-line text sideways while [enabled], so a long name can be read. */
fun Modifier.enableMarquee(enabled: Boolean): Modifier =
    if (enabled) then(Modifier.basicMarquee(iterations = Int.MAX_VALUE)) else this

/** The duration rounded to whole minutes, e.g. 1h 51m 40s to 1h 52m. */
val kotlin.time.Duration.roundMinutes: kotlin.time.Duration
    get() = (inWholeSeconds / 60.0).roundToLong().minutes

/**
 * Joins [details] with dots and appends the community rating (a star and one decimal) and the
 * critic rating (a percentage), each only when given.
 */
fun listToDotString(
    details: List<String>,
    communityRating: Float?,
    criticRating: Float?,
): String =
    buildList {
        // Blank details are dropped so that no empty segment leaves two separators in a row.
        // Example: ["Drama", ""], 8.46f, null gives "Drama · ★ 8.5".
        addAll(details.filter { it.isNotBlank() })
        // The default locale chooses the decimal mark, so 8.46f becomes "8.5", or "8,5" in locales
        // that use a comma.
        communityRating?.let { add("★ " + String.format(java.util.Locale.getDefault(), "%.1f", it)) }
        // The critic rating is rounded to the nearest whole percent: 87.6f gives "88%".
        criticRating?.let { add("${it.roundToInt()}%") }
    }.joinToString(" · ")

/** The id as the server writes it: 32 hex digits, no dashes. */
fun java.util.UUID.toServerString(): String = toString().replace("-", "")
