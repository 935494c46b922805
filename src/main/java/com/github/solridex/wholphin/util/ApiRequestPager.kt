/*
 * Presents a paged Jellyfin query as a read-only list. A RequestHandler adapts a request type:
 * prepare narrows it to one page, and execute sends it. init loads page 0 along with the total
 * count, which fixes size. After that, getBlocking fetches the page holding an index on demand,
 * while get only reads what is already cached.
 */
package com.github.solridex.wholphin.util

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.Response
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetSeasonsRequest

/** How a paged request of type [T] asks for one page, and sends it. */
interface RequestHandler<T> {
    /** [request] asking for [limit] items from [startIndex]; with [enableTotalRecordCount] the total comes too. */
    fun prepare(
        request: T,
        startIndex: Int,
        limit: Int,
        enableTotalRecordCount: Boolean,
    ): T

    suspend fun execute(
        api: ApiClient,
        request: T,
    ): Response<BaseItemDtoQueryResult>
}

/**
 * Paging maps directly onto the request's startIndex, limit and enableTotalRecordCount.
 */
object GetItemsRequestHandler : RequestHandler<GetItemsRequest> {
    override fun prepare(
        request: GetItemsRequest,
        startIndex: Int,
        limit: Int,
        enableTotalRecordCount: Boolean,
    ) = request.copy(startIndex = startIndex, limit = limit, enableTotalRecordCount = enableTotalRecordCount)

    override suspend fun execute(
        api: ApiClient,
        request: GetItemsRequest,
    ) = api.itemsApi.getItems(request)
}

/** The seasons of a series: the server answers every season at once, so a pager of seasons has one page. */
object GetSeasonsRequestHandler : RequestHandler<GetSeasonsRequest> {
    /**
     * Ignores the page range and returns the request unchanged.
     */
    override fun prepare(
        request: GetSeasonsRequest,
        startIndex: Int,
        limit: Int,
        enableTotalRecordCount: Boolean,
    ) = request

    override suspend fun execute(
        api: ApiClient,
        request: GetSeasonsRequest,
    ) = api.tvShowsApi.getSeasons(request)
}

/**
 * The items that [request] finds, as a list of the server's total size ([init] reads it with the
 * first page); a page of [pageSize] items is fetched when one of its items is first asked for with
 * [getBlocking]. [get] answers only what is fetched already (null for the rest).
 */
class ApiRequestPager<T>(
    private val api: ApiClient,
    private val request: T,
    private val handler: RequestHandler<T>,
    private val pageSize: Int = 50,
) : AbstractList<BaseItem?>() {
    /**
     * Cached items by absolute index; pages never fetched leave gaps, which get returns as null.
     */
    private val items = mutableMapOf<Int, BaseItem>()
    /**
     * Page numbers already loaded, so each page is fetched at most once.
     */
    private val fetched = mutableSetOf<Int>()
    private val mutex = Mutex()
    private var total = 0

    /**
     * 0 before init, so the list looks empty until the first page arrives.
     */
    override val size: Int get() = total

    /**
     * Never fetches, so list iteration yields null for pages not yet loaded.
     */
    override fun get(index: Int): BaseItem? = items[index]

    suspend fun init(): ApiRequestPager<T> {
        fetch(0)
        return this
    }

    suspend fun getBlocking(index: Int): BaseItem? {
        // Out-of-range indices, including any index before init, return null without a request.
        if (index < 0 || index >= total) return null
        // With pageSize 50, index 120 is page 2, which requests startIndex 100 and limit 50.
        fetch(index / pageSize)
        return items[index]
    }

    private suspend fun fetch(page: Int) =
        mutex.withLock {
            if (page in fetched) return@withLock
            // Only page 0 asks for the total count, since later pages do not change size.
            val result = handler.execute(api, handler.prepare(request, page * pageSize, pageSize, page == 0)).content
            result.items.forEachIndexed { i, dto -> items[page * pageSize + i] = BaseItem.from(dto, api) }
            // Without a total from the server, the first page's item count is used.
            if (page == 0) total = result.totalRecordCount ?: result.items.size
            // Marked only after a successful fetch, so a page whose request threw is tried again
            // on the next call.
            fetched.add(page)
        }
}
