/*
 * Must be called from a coroutine. It suspends while switching to the main dispatcher, then
 * resumes on the caller's dispatcher; length defaults to short.
 */
package com.github.solridex.wholphin.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a toast on the main thread, whichever thread the caller is on.
 */
suspend fun showToast(
    context: Context,
    text: CharSequence,
    length: Int = Toast.LENGTH_SHORT,
) = withContext(Dispatchers.Main) {
    Toast.makeText(context, text, length).show()
}
