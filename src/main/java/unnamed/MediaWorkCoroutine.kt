/*
 * Runs one of seven suspend bodies, chosen by variant, as a hand-built continuation. A constructor
 * stores the inputs in the stateA–stateE and scope slots. t copies the inputs into a new instance
 * bound to a completion, n calls t and then y on that copy, and y runs the body. On the first
 * call, y starts the work; if a suspending call returns COROUTINE_SUSPENDED, it saves its locals
 * into the slots, sets started and returns that marker, and the next call restores them and reads
 * the resumed value from o. Each slot means something different per variant, so t, y and the
 * constructors must keep the same layout for every variant.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import org.jellyfin.sdk.model.api.BaseItemKind

// Each variant runs one suspend block; `started` marks a call that resumes after a suspension.
class MediaWorkCoroutine : sv7, jr2 {
    /**
     * Picks the body in y and the copy layout in t. The dedicated constructors set 3, 0, 5 and 6;
     * the five-argument constructor sets any other value, used here for 1, 2 and 4.
     */
    val variant : Byte
    /**
     * Holds an input in variants 3, 5 and 6; in 0, 1, 2 and 4 it keeps a local such as the
     * iterator, future, view model or screen across a suspension.
     */
    var stateA : Any? = null
    var stateB : Any? = null
    /**
     * In variants 0, 1, 2 and 4 stateC, stateD and stateE hold the constructor inputs and are
     * never overwritten, which is why t can copy them straight across.
     */
    val stateC : Any?
    val stateD : Any?
    val stateE : Any?
    var scope : Any? = null
    /**
     * True once the body has passed its first suspension point, so the next y call restores saved
     * locals instead of starting over.
     */
    var started : Boolean = false
    /**
     * Builds a new copy with p2 as completion and p1 as receiver, then runs y on it with yj8.a as
     * o.
     */
    override fun n(p1: Any?, p2: Any?): Any? = (t(p2 as z11, p1 as r31) as MediaWorkCoroutine).y(yj8.a)

    /**
     * Copies only this variant's inputs; started and the saved locals are not carried over, so
     * each copy runs its body from the start. Variants 0, 1 and 2 also receive thisRef as scope,
     * which y reads as the coroutine scope.
     */
    override fun t(completion: z11?, thisRef: Any?): z11 {
        when(variant.toInt()) {
            3 -> return MediaWorkCoroutine(stateA as ForwardingSession, stateB as HttpMethod, stateC as String, stateD as Map<String, String>, stateE as Map<String, String>, scope, completion)
            2 -> return MediaWorkCoroutine(stateC, stateD, stateE, completion, 2)
                .also { it.scope = thisRef }
            // stateE is passed as the map and stateD as the state, matching the variant-5
            // constructor, which stores map in stateE and state in stateD.
            5 -> return MediaWorkCoroutine(stateA as PlayAction, scope as List<Any?>, stateB as PlayOptions, stateC as ei5, stateE as Map<Any?, Any?>, stateD as g15, completion)
            4 -> return MediaWorkCoroutine(stateC, stateD, stateE, completion, 4)
            1 -> return MediaWorkCoroutine(stateC, stateD, stateE, completion, 1)
                .also { it.scope = thisRef }
            0 -> return MediaWorkCoroutine(stateB as hg0, stateC as StateHolder2, stateD as g15, stateE as g15, completion)
                .also { it.scope = thisRef }
            else -> return MediaWorkCoroutine(stateA as o46, scope as gm2, stateD as g15, stateB as List<*>, stateC as Map<*, *>, stateE as ei5, completion)
        }
    }

    /**
     * Variant 3 makes a single transport.send call; the body travels in scope.
     */
    constructor(session: ForwardingSession, method: HttpMethod, path: String, headers: Map<String, String>, query: Map<String, String>, body: Any?, completion: z11?) : super(2, completion) {
        this.variant = 3
        this.stateA = session
        this.stateB = method
        this.stateC = path
        this.stateD = headers
        this.stateE = query
        this.scope = body
    }

    /**
     * o is the value the last suspending call resumed with; every branch passes it to aa2.e0
     * before using it.
     */
    override fun y(o: Any?): Any? {
        when (this.variant.toInt()) {
            // Once started, o is the send result and is returned as it is; the first call returns
            // whatever send returns, which may be the suspension marker.
            3 -> {
                val result: Any?
                if (started) {
                    aa2.e0(o)
                    result = o
                } else {
                    aa2.e0(o)
                    val transport = (stateA as ForwardingSession).transport
                    // Set before send so that a resumption takes the started branch and returns o
                    // instead of sending again.
                    started = true
                    result = transport.send(stateB as HttpMethod, stateC as String, stateD as Map<String, String>, stateE as Map<String, String>, scope, this)
                }
                return result
            }
            // Gets a future from worker.b(), launches LaunchBlock with the shared counter, waits
            // for the future, and calls job.c(null) on every exit once the wait has finished,
            // whether it returned, was cancelled or threw.
            2 -> {
                val worker = stateC as q54
                val job: tp3
                val future: i54
                val stopReason: AtomicInteger
                if (started) {
                    job = stateB as rl7
                    future = stateA as i54
                    stopReason = scope as AtomicInteger
                } else {
                    aa2.e0(o)
                    val coroutineScope = scope as r31
                    // -256 marks that no stop reason was recorded; LaunchBlock gets the same
                    // counter, and the cancellation handler compares against this value.
                    stopReason = AtomicInteger(-256)
                    val startFuture = worker.b()
                    val block = LaunchBlock(stateD as xp, stateE as t09, stopReason, startFuture, null, 2)
                    future = startFuture
                    job = yp7.j0(coroutineScope, null, null, block, 3)
                }

                val result1: p54
                try {
                    val awaited: Any?
                    if (started) {
                        aa2.e0(o)
                        awaited = o
                    } else {
                        // Counter, future and job are saved into scope, stateA and stateB so the
                        // started branch above can restore them after a suspension.
                        scope = stopReason
                        stateA = future
                        stateB = job
                        started = true
                        awaited = y82.m(future, this)
                        if (awaited === s31.COROUTINE_SUSPENDED) {
                            return awaited
                        }
                    }
                    result1 = awaited as p54
                } catch (cancellation: CancellationException) {
                    try {
                        oa4.f().b(yy0.a, "Delegated worker " + worker.javaClass + " was cancelled", cancellation)
                        // A cancelled future with a recorded reason becomes sy0 carrying that
                        // reason; for example, a counter set to 3 throws sy0(3). Otherwise the
                        // original cancellation is rethrown.
                        val flag = stopReason.get() != -256
                        if (future.isCancelled && flag) {
                            throw sy0(stopReason.get())
                        }

                        throw cancellation
                    } finally {
                        job.c(null)
                    }
                } catch (error: Throwable) {
                    try {
                        oa4.f().b(yy0.a, "Delegated worker " + worker.javaClass + " threw exception in startWork.", error)
                        throw error
                    } finally {
                        job.c(null)
                    }
                }

                job.c(null)
                return result1
            }
            // Hands ContextBlock and ww8.b to yp7.u0 and ends with yj8.a; started is set first so
            // a resumption goes straight to that return.
            5 -> {
                if (started) {
                    aa2.e0(o)
                } else {
                    aa2.e0(o)
                    val dispatcher = ww8.b
                    val block = ContextBlock(stateA as PlayAction, scope as List<Any?>, stateB as PlayOptions, stateC as ei5, stateE as Map<Any?, Any?>, stateD as g15, null, 1)
                    started = true
                    if (yp7.u0(dispatcher, block, this) === s31.COROUTINE_SUSPENDED) {
                        return s31.COROUTINE_SUSPENDED
                    }
                }
                return yj8.a
            }
            // Loops over channel. The result of iterator.b is used as the has-next flag; for each
            // element a LaunchBlock goes to yp7.j0 with no wait, and the body ends with yj8.a once
            // the flag is false.
            0 -> {
                val channel = stateB as hg0
                val coroutineScope: r31
                val iterator: p80
                var hasNext: Any?
                if (started) {
                    iterator = stateA as p80
                    coroutineScope = scope as r31
                    aa2.e0(o)
                    hasNext = o
                } else {
                    aa2.e0(o)
                    coroutineScope = scope as r31
                    iterator = channel.iterator()
                    scope = coroutineScope
                    stateA = iterator
                    started = true
                    hasNext = iterator.b(this)
                    if (hasNext === s31.COROUTINE_SUSPENDED) {
                        return hasNext
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return yj8.a
                    }
                    val received = iterator.c()
                    val element = wg0.a(channel.j()) ?: received
                    yp7.j0(
                        coroutineScope,
                        null,
                        null,
                        LaunchBlock(element, stateC as StateHolder2, stateD as g15, stateE as g15, null, 1),
                        3
                    )
                    // Saved before every b call, since any of them may suspend and the resumed
                    // call restores iterator and scope from these slots.
                    scope = coroutineScope
                    stateA = iterator
                    started = true
                    hasNext = iterator.b(this)
                } while (hasNext !== s31.COROUTINE_SUSPENDED)
                return s31.COROUTINE_SUSPENDED
            }
            // Looks up the stored video filter for the current account and this item as a PHOTO,
            // applies it only if it changes something, then publishes the processed image. With no
            // current account it returns before touching screenState.
            4 -> {
                val screen: VideoPlayerScreenHolder
                val imageState: ImageState
                val processedImageState: LoadedImage
                val loaded: Any?
                if (started) {
                    processedImageState = stateB as LoadedImage
                    imageState = scope as ImageState
                    screen = stateA as VideoPlayerScreenHolder
                    aa2.e0(o)
                    loaded = o
                } else {
                    aa2.e0(o)
                    screen = stateC as VideoPlayerScreenHolder
                    val result = screen.accounts.current() ?: return yj8.a
                    imageState = stateD as ImageState
                    processedImageState = stateE as LoadedImage
                    val dao = screen.filterDao
                    val accountId = result.id
                    val itemId = imageState.item.id
                    val kind = BaseItemKind.PHOTO
                    // Screen, image state and loaded image are saved before the lookup, because a
                    // suspension there resumes in the started branch, which reads them back.
                    stateA = screen
                    scope = imageState
                    stateB = processedImageState
                    started = true
                    loaded = by0.v(this, dao.database, true, false, VideoFilterLookup(accountId, dao, itemId, kind))
                    if (loaded === s31.COROUTINE_SUSPENDED) {
                        return loaded
                    }
                }
                val filter = loaded as FullVideoFilter?
                if (filter != null) {
                    // 100 on every channel counts as neutral: brightness 100 with contrast 120
                    // applies the filter, while all six at 100 skip it.
                    val filterDoesSomething = filter.filter.let { it.brightness != 100 || it.contrast != 100 || it.saturation != 100 || it.red != 100 || it.green != 100 || it.blue != 100 }
                    if (filterDoesSomething) {
                        d88.a.a("Loaded VideoFilter for image " + imageState.item.id)
                        screen.applyFilter(filter.filter)
                    }
                }
                val stateFlow = screen.screenState
                // Retries until stateFlow.i accepts the value read and its copy; each pass rereads
                // the value, so the copy is built from the latest state.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.i(value, (value as ScreenState).copy(image = processedImageState, display = ImageDisplay(processedImageState)))) {
                        return yj8.a
                    }
                }
            }
            // Creates one deferred per entry in ItemsViewModel.itemKinds through yp7.P, all before
            // reading any, then takes their results in list order through C and merges each kind's
            // LoadState into itemsState.
            1 -> {
                val coroutineScope = scope as r31
                val iterator: Iterator<*>
                val viewModel: ItemsViewModel
                var awaited: Any?
                if (started) {
                    iterator = stateB as Iterator<*>
                    viewModel = stateA as ItemsViewModel
                    aa2.e0(o)
                    awaited = o
                } else {
                    aa2.e0(o)
                    val laziness = ItemsViewModel.itemKinds
                    val itemsViewModel = stateC as ItemsViewModel
                    val query = stateD as ItemsQuery
                    val genreFilter = stateE as GenreFilterState

                    val coroutines = ArrayList<Any?>(gq0.T(laziness, 10))
                    for (kind in laziness as Iterable<BaseItemKind>) {
                        coroutines.add(yp7.P(coroutineScope, ww8.a, AsyncBlock(kind, itemsViewModel, query, genreFilter, null, 1), 2))
                    }
                    viewModel = stateC as ItemsViewModel
                    iterator = coroutines.iterator()
                    // An empty kind list ends the body at once with yj8.a.
                    if (!iterator.hasNext()) {
                        return yj8.a
                    }
                    val deferred = iterator.next() as mj1
                    // scope is read back as the coroutine scope when the body resumes, so it is
                    // kept before suspending.
                    scope = coroutineScope
                    stateA = viewModel
                    stateB = iterator
                    started = true
                    awaited = deferred.C(this)
                    if (awaited === s31.COROUTINE_SUSPENDED) {
                        return awaited
                    }
                }
                do {
                    val pair = awaited as lh5
                    val kind = pair.t as BaseItemKind
                    val loadState = pair.u as LoadState
                    // A success with no items is skipped, so that kind keeps any earlier entry;
                    // every other state, including a non-empty success, replaces it.
                    if (loadState !is SuccessState || !loadState.items.isEmpty()) {
                        val itemsState = viewModel.itemsState
                        while (true) {
                            val current = itemsState.value
                            val selection = current as ItemSelection
                            // A new LinkedHashMap is built on each retry so the previous
                            // selection's map is left unchanged; a kind already present keeps its
                            // position when replaced.
                            val modifiedMap = LinkedHashMap(selection.itemsByKind).apply { put(kind, loadState) }
                            if (itemsState.i(current, selection.copy(itemsByKind = modifiedMap))) {
                                break
                            }
                        }
                    }
                    if (!iterator.hasNext()) {
                        return yj8.a
                    }
                    val deferred = iterator.next() as mj1
                    // Saved before each C call because it may suspend, and the started branch
                    // restores these slots.
                    scope = coroutineScope
                    stateA = viewModel
                    stateB = iterator
                    started = true
                    awaited = deferred.C(this)
                } while (awaited !== s31.COROUTINE_SUSPENDED)
                return s31.COROUTINE_SUSPENDED
            }
            else -> {
                // For each index in the range jd2.c0 builds from 0 and the selected section index,
                // it adds the count stored for that section's key, skipping keys missing from the
                // map. For example, counts {a:3, b:5} over sections a and b give 8. The total goes
                // to stateE via i and then to stateA via b.
                if (!started) {
                    aa2.e0(o)
                    val intRange = jd2.c0(0, ((stateD as g15).value as SectionSelection).index)
                    val itemIds = stateB as List<Section>
                    val idToIndex = stateC as Map<*, *>
                    val index: List<Int> = intRange.mapNotNull { i: Int -> idToIndex[itemIds[i].key] as Int? }
                    val total = index.sum()
                    (stateE as ei5).i(total)

                    // Set before the call so a resumption goes straight to the id2.G0 step without
                    // summing again.
                    started = true
                    if ((stateA as o46).b(total, this) === s31.COROUTINE_SUSPENDED) {
                        return s31.COROUTINE_SUSPENDED
                    }
                } else {
                    aa2.e0(o)
                }
                // Reached both when b returns at once and after a resumption.
                id2.G0(scope as gm2, null)
                return yj8.a
            }
        }
    }

    /**
     * stateA and scope stay null here; t fills scope with thisRef, and y uses stateA for the
     * iterator.
     */
    constructor(channel: hg0, holder: StateHolder2, firstState: g15, secondState: g15, completion: z11?) : super(2, completion) {
        this.variant = 0
        this.stateB = channel
        this.stateC = holder
        this.stateD = firstState
        this.stateE = secondState
    }

    constructor(action: PlayAction, list: List<Any?>, options: PlayOptions, counter: ei5, map: Map<Any?, Any?>, state: g15, completion: z11?) : super(2, completion) {
        this.variant = 5
        stateA = action
        scope = list
        stateB = options
        stateC = counter
        stateE = map
        stateD = state
    }

    constructor(listState: o46, job: gm2, selection: g15, sections: List<*>, counts: Map<*, *>, total: ei5, completion: z11?) : super(2, completion) {
        this.variant = 6
        stateA = listState
        scope = job
        stateD = selection
        stateB = sections
        stateC = counts
        stateE = total
    }

    /**
     * Used for variants 1, 2 and 4; inputs go to stateC, stateD and stateE, while stateA, stateB
     * and scope start null until y saves locals into them.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: z11?, variant: Byte) : super(2, completion) {
        this.variant = variant
        stateC = first
        stateD = second
        stateE = third
    }


}
