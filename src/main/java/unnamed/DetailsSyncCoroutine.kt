/*
 * Runs one of six suspend bodies chosen by a kind byte: loading movie or tv details into a view
 * model's state, storing a created value into a keyed cache, running a block under a
 * priority-checked lock in two variants, or streaming the animator duration scale. Each
 * constructor fills only the slots its kinds read, and invoke casts them back, so a kind paired
 * with the wrong constructor fails at the cast. The details loaders publish state step by step and
 * launch further loaders. The mutators record a per-call entry, run the block under a lock and
 * clear the entry afterwards.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Suspend bodies for the movie and tv details screens, the keyed cache loader,
 * the two priority mutators and the animation scale observer, picked by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DetailsSyncCoroutine : suspend (Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0 movie, 1 tv, 2 cache load, 3 and 4 the mutators, and any other
     * value the animation scale stream, such as the 5 set by the first constructor.
     */
    private val kind: Byte
    /**
     * These untyped slots change meaning with kind; for example primary is the creation function
     * for kind 2 but the priority for kinds 3 and 4.
     */
    private var host: Any? = null
    private var source: Any? = null
    private var primary: Any? = null
    private var secondary: Any? = null
    private var extra: Any? = null

    constructor(resolver: ContentResolver, uri: Uri, observer: ContentObserver, channel: Channel<Unit>, context: Context) {
        kind = 5
        host = resolver
        source = uri
        primary = observer
        secondary = channel
        extra = context
    }

    /**
     * Meant for kinds 0 and 1, which read only host; other kinds built here would find their slots
     * null.
     */
    constructor(viewModel: ViewModel, kind: Byte) {
        this.kind = kind
        host = viewModel
    }

    /**
     * Meant for kinds 2 to 4, which read primary, secondary and extra but never host or source.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
        extra = third
    }

    /**
     * The receiver is ignored for kinds 0 to 2 and must be a CoroutineScope or FlowCollector for
     * the rest.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> loadMovieDetails(host as MovieDetailsViewModel)
        1 -> loadTvDetails(host as TvDetailsViewModel)
        2 -> loadCached()
        3 -> mutateExclusive(receiver as CoroutineScope)
        4 -> mutateLocked(receiver as CoroutineScope)
        else -> observeAnimationScale(receiver as FlowCollector<Float>)
    }

    private suspend fun loadMovieDetails(viewModel: MovieDetailsViewModel) {
        val repository = viewModel.repository
        val item = viewModel.item
        val mutableState = viewModel.mutableState
        d88.a.k("Init for movie %s", item.id)
        try {
            val movie = repository.local.database.movieDao().getMovie(item.id)
            // The movie is published before the later steps, so it shows at once; any later throw
            // replaces it with ResultError in the catch below.
            mutableState.update { it.copy(movie = ResultSuccess(movie)) }
            val mediaItem = repository.mapMovie(movie)
            viewModel.store.put("discover_" + mediaItem.id, mediaItem.discoverValue)
            viewModel.refreshState()
            viewModel.viewModelScope.launch(block = MovieDetailsLoader(viewModel, 1))
            // The two extra loaders start only while related is still empty, so related items
            // already in state are not fetched again.
            if (viewModel.state.value.related.isEmpty()) {
                viewModel.viewModelScope.launch(block = MovieExtrasLoader(viewModel, 0))
                viewModel.viewModelScope.launch(block = MovieExtrasLoader(viewModel, 1))
            }
            val cast = movie.credits?.cast?.map { repository.mapCast(it) } ?: emptyList()
            val crew = movie.credits?.crew?.map { repository.mapCrew(it) }
            // Cast comes first, then crew; null credits or crew add nothing, so 3 cast and null
            // crew give 3 people.
            val people = cast + (crew ?: emptyList())
            mutableState.update { it.copy(people = people) }
            // Only TRAILER videos with a non-blank key and name are kept; the !! below assume that
            // filter let no null key or name through, and null videos give an empty list.
            val trailers = movie.videos
                ?.filter { it.type == VideoType.TRAILER }
                ?.filter { isNotNullOrBlank(it.key) && isNotNullOrBlank(it.name) }
                ?.map { Trailer(it.key!!, it.name!!, it.site) }
            mutableState.update { it.copy(trailers = trailers ?: emptyList()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            d88.a.e(e, "Error updating movie details")
            mutableState.update { it.copy(movie = ResultError(null, e)) }
        }
    }

    /**
     * Follows the same steps as loadMovieDetails, but calls onTvLoaded between storing the
     * discover value and refreshing state.
     */
    private suspend fun loadTvDetails(viewModel: TvDetailsViewModel) {
        val repository = viewModel.repository
        val item = viewModel.item
        val mutableState = viewModel.mutableState
        d88.a.k("Init for tv %s", item.id)
        try {
            val tv = repository.local.database.tvDao().getTv(item.id)
            mutableState.update { it.copy(tv = ResultSuccess(tv)) }
            val mediaItem = repository.mapTv(tv)
            viewModel.store.put("discover_" + mediaItem.id, mediaItem.discoverValue)
            viewModel.onTvLoaded(tv)
            viewModel.refreshState()
            viewModel.viewModelScope.launch(block = TvDetailsLoader(viewModel, 1))
            if (viewModel.state.value.related.isEmpty()) {
                viewModel.viewModelScope.launch(block = TvExtrasLoader(viewModel, 0))
                viewModel.viewModelScope.launch(block = TvExtrasLoader(viewModel, 1))
            }
            val cast = tv.credits?.cast?.map { repository.mapCast(it) } ?: emptyList()
            val crew = tv.credits?.crew?.map { repository.mapCrew(it) }
            val people = cast + (crew ?: emptyList())
            mutableState.update { it.copy(people = people) }
            val trailers = tv.videos
                ?.filter { it.type == VideoType.TRAILER }
                ?.filter { isNotNullOrBlank(it.key) && isNotNullOrBlank(it.name) }
                ?.map { Trailer(it.key!!, it.name!!, it.site) }
            mutableState.update { it.copy(trailers = trailers ?: emptyList()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            d88.a.e(e, "Error getting tv details")
            mutableState.update { it.copy(tv = ResultError(null, e)) }
        }
    }

    private suspend fun loadCached(): Any? {
        val create = primary as suspend (Any?) -> Any?
        val key = secondary
        val cache = extra as ff3
        try {
            // A cancelled creation counts as no value
            val created = try {
                create(key)
            } catch (e: CancellationException) {
                null
            }
            // A null result, including one caused by cancellation, leaves the cache untouched and
            // is returned as null.
            if (created != null) {
                cache.j.withLock {
                    val previous = cache.i.j(key, created)
                    // The total l changes by the new value's cache.j weight minus the replaced
                    // one's; if cache.j gives 5 for created and 3 for previous, l grows by 2, and
                    // with no previous it grows by 5.
                    cache.l += cache.j(key, created) - (if (previous != null) cache.j(key, previous) else 0L)
                    cache.h(cache.k)
                    cache.g()
                    // cache.b.l is called only when an earlier value for the key was replaced, and
                    // it receives both the old and the new value.
                    if (previous != null) {
                        cache.b.l(false, key, previous, created)
                    }
                }
            }
            return created
        } finally {
            // Drop the pending entry for this key, whatever the outcome
            cache.f.withLock {
                cache.e.k(key) as mj1?
            }
        }
    }

    /**
     * The new entry is built from the priority and the caller's Job, and the !! throws if the
     * scope has no Job.
     */
    private suspend fun mutateExclusive(scope: CoroutineScope): Any? {
        val priority = primary as n15
        val mutex = secondary as ml3
        val block = extra as suspend () -> Any?
        val mutator = ll3(priority, scope.coroutineContext[Job]!!)
        val current = mutex.a
        // Install this mutator, cancelling the previous one unless it has a higher priority
        while (true) {
            val previous = current.get() as ll3?
            if (previous != null && mutator.a < previous.a) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // compareAndSet fails if another caller changed the slot after the read; the loop then
            // reads again and repeats the priority check against the newer entry.
            if (current.compareAndSet(previous, mutator)) {
                previous?.b?.cancel(null)
                break
            }
        }
        // The entry is installed before waiting for the lock, so a newer call can displace one
        // that is still waiting.
        return mutex.b.withLock {
            try {
                block()
            } finally {
                // Clears the slot only while it still holds this entry; if a newer entry has
                // replaced it, get() no longer matches, the loop exits and the newer entry stays.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }

    /**
     * Uses the same lock-and-clear pattern as mutateExclusive, but passes the entry to
     * mutex.a(mutator) instead of running an inline priority loop; the !! also requires a Job in
     * the scope.
     */
    private suspend fun mutateLocked(scope: CoroutineScope): Any? {
        val priority = primary as n15
        val mutex = secondary as t15
        val block = extra as suspend () -> Any?
        val mutator = q15(priority, scope.coroutineContext[Job]!!)
        mutex.a(mutator)
        return mutex.b.withLock {
            try {
                block()
            } finally {
                val current = mutex.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }

    private suspend fun observeAnimationScale(collector: FlowCollector<Float>) {
        val resolver = host as ContentResolver
        val observer = primary as ContentObserver
        // The observer is registered before the loop starts, and nothing is emitted until the
        // first value arrives in the channel.
        resolver.registerContentObserver(source as Uri, false, observer)
        try {
            // Each change signal re-reads the current animator duration scale
            for (signal in secondary as Channel<Unit>) {
                val context = extra as Context
                // Falls back to 1.0f when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            // Runs when the channel is closed, when the collector is cancelled, or when emit
            // throws, so the observer never outlives the flow.
            resolver.unregisterContentObserver(observer)
        }
    }
}
