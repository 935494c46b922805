/*
 * Keeps a list's items in pages of pageSize, held in a Guava cache keyed by page index that evicts
 * beyond maxSize pages. The abstract fetchPage supplies each page, and loadPage stores it and then
 * publishes a new PagedData built from the cache map. The size stays -1 until a filter-update load
 * sets it from the page total. get only reads published pages and starts a background load on a
 * miss, while the suspend readers load the page before returning.
 */
package unnamed

import com.google.common.cache.CacheBuilder
import java.util.function.Predicate

abstract class PagedCache(
	val scope: CoroutineScope2,
	val pageSize: Int,
	maxSize: Long,
) : BaseList(0), FilterableList {

	// -1 until a first page has reported the total size
	private val size = GridState(-1)
	private val pages = mh7.s(PagedData(pageSize, Alignment.EMPTY))
	private val mutex = w15()

	private val cache = CacheBuilder
		.newBuilder()
		.maximumSize(maxSize)
		.build<Int, Any>()

	private suspend fun awaitReady(index: Int): PagedCache {
		return this.apply { if (size.value < 0) loadPage(index, true) }
	}

	override fun size() = size.value
	open suspend fun fetchFirstPage(index: Int = 0): Any? = awaitReady(index)

	abstract suspend fun fetchPage(pageIndex: Int, isFilterUpdate: Boolean): PageResult

	suspend fun loadPage(itemIndex: Int, isFilterUpdate: Boolean) {
		mutex.e()
		try {
			val size = pageSize
			val cache = this.cache

			// For example, with pageSize 20, item 45 maps to page 2.
			val pageIndex = itemIndex / size

			val cached = cache.getIfPresent(pageIndex)

			// A filter update refetches even a cached page and is the only path that sets the
			// size, with a negative total clamped to 0.
			if (isFilterUpdate || cached == null) {
				val page = fetchPage(pageIndex, isFilterUpdate)
				if (isFilterUpdate) {
					this.size.value = page.total.coerceAtLeast(0)
				}
				cache.put(pageIndex, CollectionUtils.toList(page.items))
				this.size.value
				this.pages.value = PagedData(size, cache.asMap())
			}
		} finally {
			mutex.g(null)
		}
	}

	override fun get(index: Int): Any? {
		// Before the first filter-update load the size is -1, so every index throws here.
		if (index !in 0 until size()) throw IndexOutOfBoundsException("$index of ${size()}")
		val item = pages.value.getItem(index)

		// On a miss this returns null at once while the page loads in the background.
		if (item == null) {
			yp7.j0(
				scope,
				CollectionUtils2.combine(
					CoroutineErrorHandler(false),
					DefaultDispatcher.INSTANCE
				),
				null,
				{
					awaitReady(index)
					loadPage(index, false)
				},
				2
			)
		}
		return item
	}

	private suspend fun findFirstIndexSuspended(predicate: Predicate<Any?>): Int {
		fetchFirstPage(0)
		for (i in 0 until size()) {
			val suspended = getSuspended(i)
			if (suspended != null && predicate.test(suspended)) {
				return i
			}
		}
		return -1
	}

	private suspend fun getSuspended(index: Int): Any? {
		if (index !in 0 until size()) throw IndexOutOfBoundsException("$index of ${size()}")
		pages.value.getItem(index)?.let { return it }
		loadPage(index, false)
		return pages.value.getItem(index)
	}

	override suspend fun findMatching(predicate: Predicate<Any?>): Any? = findFirstIndexSuspended(predicate)


	override suspend fun getOrCompute(index: Int): Any? {
		return getSuspended(index)
	}

	companion object {
		@JvmStatic
		suspend fun loadFirst(index0: LazyItemList): Any? {
			return index0.load(0)
		}
	}

	suspend fun prefetchAll() {
		for ((i, key) in cache.asMap().keys.withIndex()) {
			// key times pageSize is the page's first item, for example key 3 with pageSize 20
			// gives 60, which loadPage maps back to page 3.
			loadPage(key * pageSize, i == 0)
		}
	}
}
