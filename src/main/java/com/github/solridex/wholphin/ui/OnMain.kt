package com.github.solridex.wholphin.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the main thread (where the players live) and returns its result. */
suspend fun <T> onMain(block: suspend () -> T): T = withContext(Dispatchers.Main) { block() }
