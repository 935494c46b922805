/*
 * Gives a fixed-size list whose entries are loaded in pages through a suspend callback, caching
 * each page once it is loaded. Index checks run before any load. The page cache is guarded by a
 * mutex, so concurrent readers never load the same page twice.
 */
package com.github.solridex.wholphin.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A list of [size] entries that are fetched a page at a time: [getBlocking] waits until the page
 * of its index is loaded (by [loadPage] with that page's start index and size), then keeps it.
 */
class BlockingList<T>(
    val size: Int,
    private val pageSize: Int = 100,
    private val loadPage: suspend (startIndex: Int, limit: Int) -> List<T>,
) {
    private val pages = mutableMapOf<Int, List<T>>()
    private val mutex = Mutex()

    val indices: IntRange get() = 0 until size

    suspend fun getBlocking(index: Int): T {
        // Throws for any index outside 0 until size before anything is loaded.
        if (index !in indices) throw IndexOutOfBoundsException("Index $index, size $size")
        val page = index / pageSize
        // loadPage runs while holding the lock, so every getBlocking waits for any load in
        // progress. It must return the full page for indices within size.
        val items = mutex.withLock { pages.getOrPut(page) { loadPage(page * pageSize, pageSize) } }
        return items[index - page * pageSize]
    }

    /**
     * of uses the whole list as one page, at least 1 long even when empty, so every index falls on
     * page 0.
     */
    companion object {
        /** A list whose entries are all at hand. */
        fun <T> of(items: List<T>): BlockingList<T> = BlockingList(items.size, items.size.coerceAtLeast(1)) { start, limit -> items.drop(start).take(limit) }
    }
}
