package unnamed

import kotlinx.coroutines.CoroutineScope

// Resolves a character to its index, or -1 when there is none
private suspend fun charLookup(source: CharIndexer, input: Char): Int {
    // A missing index becomes -1, so callers test for -1 instead of null.
    return source.indexOf(input) ?: -1
}

// Runs a suspending character handler with the given character
private suspend fun CoroutineScope.invokeWithChar(handler: suspend (Char) -> Any?, input: Char): Any? {
    return handler(input)
}
