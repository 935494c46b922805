package unnamed

/**
 * A paged list whose pages come from [pager]; every item of a loaded page is mapped by [transformer].
 */
class PagedItemList(
	val dataSource: PageSource,
	val pager: PageFetcher,
	val transformer: suspend (Any?) -> Dispatcher,
	scope: ViewModelScope,
) : PagedCache(scope, 20, 16L) {
	/**
	 * The pager is asked for page + 1, so cache page 0 maps to pager page 1; force is not used.
	 */
	override suspend fun fetchPage(page: Int, force: Boolean) = pager.load(dataSource, page + 1).let { result ->
		PageResult(result.items.map { transformer(it) }, result.info)
	}

	override suspend fun fetchFirstPage(index: Int): PagedItemList = super.fetchFirstPage(index) as PagedItemList
}
