/*
 * Runs one of eleven coroutine bodies chosen by caseNum 0 to 10, with any other value behaving as
 * 10, each working on a view model or helper held in the ptr slots: loading episodes, connecting a
 * server user, searching subtitles, checking stored servers, observing an item, starting item
 * jobs, running a logged block, committing an image value, scrolling a grid, closing a speech
 * manager or collecting segments. invoke always passes through create, which copies the slots into
 * a new instance, and starts that copy with invokeSuspend(Unit). Outside case 5, started tells
 * invokeSuspend whether it is being resumed.
 */
package unnamed

import java.util.UUID
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.sync.Mutex

// Several suspend lambdas merged into one class; caseNum selects which body runs.
class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction. create carries caseNum over unchanged for 0 to 9 and maps every other
     * value to 10.
     */
    val caseNum: Byte
    // What the ptr slots hold depends on caseNum; ptr1 and ptr2 also keep state across suspensions.
    val ptr3: Any?
    var ptr1: Any? = null
    var ptr2: Any? = null
    /**
     * Set to true just before a body makes a call that may return COROUTINE_SUSPENDED, so the
     * resumed invokeSuspend skips setup. Case 5 uses it differently.
     */
    var started: Boolean = false

    /**
     * Used only for case 5: the item goes into ptr2, the data source into ptr3, and the scope is
     * added to ptr1 later by create.
     */
    constructor(item: ItemRef2?, dataSource: ItemDataSource?, started: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseNum = 5.toByte()
        this.ptr2 = item
        this.ptr3 = dataSource
        this.started = started
    }

    constructor(caseNum: Byte, completion: Continuation<Any?>?, ptr3: Any?) : super(2, completion) {
        this.caseNum = caseNum
        this.ptr3 = ptr3
    }

    constructor(ptr1: Any?, ptr2: Any?, ptr3: Any?, completion: Continuation<Any?>?, caseNum: Byte) : super(2, completion) {
        this.caseNum = caseNum
        this.ptr1 = ptr1
        this.ptr2 = ptr2
        this.ptr3 = ptr3
    }

    constructor(ptr2: Any?, ptr3: String?, completion: Continuation<Any?>?, caseNum: Byte) : super(2, completion) {
        this.caseNum = caseNum
        this.ptr2 = ptr2
        this.ptr3 = ptr3
    }

    /**
     * Used for case 1. serverId is stored in ptr2 and userId in ptr1, the reverse of the argument
     * order, and create and invokeSuspend both rely on that placement.
     */
    constructor(serverId: UUID?, userId: UUID?, session: Session?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseNum = 1.toByte()
        this.ptr2 = serverId
        this.ptr1 = userId
        this.ptr3 = session
    }

    /**
     * All eleven branches do the same thing. p1 must be a CoroutineScope, and it is cast even for
     * cases that never use it. p2 must be the continuation. A run changes the copy's slots, never
     * this instance's.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        val coroutineScope = (p1 as CoroutineScope)
        val completion = p2 as Continuation<Any?>
        when (this.caseNum) {
            0.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            1.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            2.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            3.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            4.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            5.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            6.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            7.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            8.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            9.toByte() -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
            else -> {
                return (create(completion, coroutineScope) as MultiStepSuspendLambda).invokeSuspend(done)
            }
        }
    }

    /**
     * value is the CoroutineScope passed in by invoke. Only cases 5 and 6 keep it, in the copy's
     * ptr1, because their bodies hand that scope on.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val ptr3 = this.ptr3
        when (this.caseNum) {
            0.toByte() -> {
                return MultiStepSuspendLambda(ptr1 as EpisodeViewModel?, this.ptr2 as UUID?, ptr3 as Int?, completion, 0.toByte())
            }
            1.toByte() -> {
                // The case-1 constructor stores its first argument in ptr2 and its second in ptr1,
                // so passing ptr2 then ptr1 keeps serverId and userId in the same slots.
                return MultiStepSuspendLambda(ptr2 as UUID?, this.ptr1 as UUID?, ptr3 as Session?, completion)
            }
            2.toByte() -> {
                return MultiStepSuspendLambda(ptr2 as PlayerViewModel?, ptr3 as String?, completion, 2.toByte())
            }
            3.toByte() -> {
                return MultiStepSuspendLambda(3.toByte(), completion, ptr3 as ServerCheck?)
            }
            4.toByte() -> {
                return MultiStepSuspendLambda(ptr1 as ItemRef2?, this.ptr2 as ItemDataSource?, ptr3 as ItemStateHolder?, completion, 4.toByte())
            }
            5.toByte() -> {
                // Copying started lets the flag given to the case-5 constructor reach the
                // ItemSyncLambda instances built in invokeSuspend.
                val lambda = MultiStepSuspendLambda(ptr2 as ItemRef2?, ptr3 as ItemDataSource?, this.started, completion)
                lambda.ptr1 = value
                return lambda
            }
            6.toByte() -> {
                val lambda = MultiStepSuspendLambda(ptr2 as Function2<*, *, *>?, ptr3 as String?, completion, 6.toByte())
                lambda.ptr1 = value
                return lambda
            }
            7.toByte() -> {
                return MultiStepSuspendLambda(7.toByte(), completion, ptr3 as ImageSpec?)
            }
            8.toByte() -> {
                return MultiStepSuspendLambda(ptr1 as ScrollPositionController?, this.ptr2 as GridState?, ptr3 as ScrollPositionHolder?, completion, 8.toByte())
            }
            9.toByte() -> {
                return MultiStepSuspendLambda(9.toByte(), completion, ptr3 as SpeechAudioManager?)
            }
            else -> {
                return MultiStepSuspendLambda(ptr1 as SegmentTimeline?, this.ptr2 as SegmentTimeline2?, ptr3 as SegmentSink?, completion, 10.toByte())
            }
        }
    }

    /**
     * Most cases share one shape. The first call (started false) does the setup, sets started, and
     * returns COROUTINE_SUSPENDED if the awaited call suspends. The resumed call then either
     * rethrows a failed result through throwOnFailure or uses the result as the awaited value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val ptr3 = this.ptr3
        when (this.caseNum) {
            // Case 0 loads episodes for season ptr2 at index ptr3 and writes the resulting
            // SeasonLoadState into the view model's seasonState. An exception from loading is
            // logged and stored as SeasonLoadState.Error instead of propagating.
            0.toByte() -> {
                val viewModel = this.ptr1 as EpisodeViewModel
                val started = this.started
                var error: Exception? = null
                var loaded: Any? = null
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        // On resume, a failed load is thrown by throwOnFailure and caught here, so
                        // it takes the same error path as a load that fails without suspending.
                        loaded = result
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val seasonId = ptr2 as UUID?
                        val index = ptr3 as Int?
                        this.started = true
                        loaded = viewModel.loadEpisodesInternal(seasonId, index, null, null, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                var seasons: SeasonLoadState? = null
                if (error == null) {
                    try {
                        // A loaded value that is not a SeasonLoadState fails this cast and is
                        // treated like a load error.
                        seasons = loaded as SeasonLoadState?
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error != null) {
                    Log2.tree.error(error, "Error loading episodes for " + viewModel.userId + " for season " + (this.ptr2 as UUID?))
                    seasons = SeasonLoadState.Error(null, error)
                }
                val seasonState = viewModel.seasonState
                // compareAndSet succeeds only if no other writer changed seasonState since it was
                // read. Otherwise the loop rereads the state and builds the copy again, so a
                // concurrent update is not lost.
                do {
                    val value = seasonState.value
                } while (!seasonState.compareAndSet(value, EpisodeUiState.copy(value as EpisodeUiState, null, null, seasons, null, null, null, null, false, null, null, null, null, 4091)))
                return done
            }
            // Case 1 finds server ptr2 in the session, then finds the user whose id equals ptr1.
            // It returns null if the server is missing, the user is missing, or the user is
            // disabled. Otherwise it passes a server action for that server and user, together
            // with session.dispatcher, to yp7.u0 and returns the result as a ConnectionResult.
            1.toByte() -> {
                val userId = this.ptr1 as UUID?
                val session = ptr3 as Session
                val started = this.started
                val loaded: Any?
                if (!started) {
                    ResultKt.throwOnFailure(result)
                    val serverId = this.ptr2 as UUID?
                    val serverUsers = session.servers.getServer(serverId)
                    if (serverUsers == null) {
                        return null
                    }
                    val iterator = serverUsers.users.iterator()
                    var candidate: Any?
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (!Preconditions.areEqual((candidate as ServerUser).id, userId))
                    val user = candidate as ServerUser?
                    if (user == null || user.isDisabled()) {
                        return null
                    }
                    val server = serverUsers.server
                    this.started = true
                    loaded = yp7.u0(session.dispatcher, JellyfinServerAction(server, user, session, null), this)
                    if (loaded == suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    loaded = result
                }
                return loaded as ConnectionResult?
            }
            // Case 2 searches remote subtitles for the current media item, passing the ptr3
            // language, and stores the sorted results in subtitleState as SubtitlesFound. With no
            // current media or no item id it returns Unit and changes nothing. Any exception
            // becomes SubtitleSearchFailed.
            2.toByte() -> {
                val viewModel = (this.ptr2 as PlayerViewModel)
                val started = this.started
                var error: Exception? = null
                var owner: PlayerViewModel? = null
                var response: Any? = null
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The view model saved before suspending is read back here as owner.
                    owner = this.ptr1 as PlayerViewModel?
                    try {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val media = (viewModel.playerState.value as PlayerState2).currentMedia
                        if (media == null) {
                            return done
                        }
                        val id = media.stream.item.id
                        if (id == null) {
                            return done
                        }
                        val language = ptr3 as String?
                        Log2.tree.info("Searching for remote subtitles for %s", id)
                        val api = Preconditions.subtitleApi(viewModel.apiClient)
                        // Saved before the call that may suspend, because the resumed invocation
                        // has no other way to recover the owner of subtitleState.
                        this.ptr1 = viewModel
                        this.started = true
                        response = api.searchRemoteSubtitles(this, language, id)
                        if (response == suspended) {
                            return suspended
                        }
                        owner = viewModel
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // response must be an IndexedKey whose data is iterable. A failed cast or
                        // comparison here is caught below like a search error.
                        val subtitles = (response as IndexedKey).data as Iterable<*>
                        val comparator = MediaComparator(7.toByte())
                        val byLanguage = SortKey(comparator, 12.toByte())
                        val sorted = subtitles.sortedWith(SortKey(byLanguage, 13.toByte()))
                        val subtitleState = (owner as PlayerViewModel).subtitleState
                        do {
                            val value = subtitleState.value
                        } while (!subtitleState.compareAndSet(value, SubtitleSearchState.copy(value as SubtitleSearchState, SubtitlesFound(sorted))))
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Reached only after an exception, because the success path returns inside the try
                // above.
                Log2.tree.error(error, "Exception while searching for subtitles")
                val subtitleState = viewModel.subtitleState
                do {
                    val value = subtitleState.value
                } while (!subtitleState.compareAndSet(value, SubtitleSearchState.copy(value as SubtitleSearchState, SubtitleSearchFailed(null, error))))
                return done
            }
            // Case 3 resets uiState to a new SwitchServerState and reads every stored server. It
            // sorts the servers and publishes each one as a ServerState with PendingStatus and
            // StatusKind.UNKNOWN. It then calls checkServer on each server in list order.
            3.toByte() -> {
                var serverCheck = ptr3 as ServerCheck
                val uiState = serverCheck.uiState
                val started = this.started
                val iterator: Iterator<*>
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the iterator saved in ptr2 continues after the server whose check
                    // suspended, because next() already consumed that server, so no server is
                    // checked twice.
                    iterator = this.ptr2 as Iterator<*>
                    serverCheck = this.ptr1 as ServerCheck
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, SwitchServerState()))
                    val store = serverCheck.serverStore
                    val serverUsers = by0.u(store.database, true, true, QueryBlock(store, 23.toByte())) as List<*>
                    // Only the server of each row is kept. The list is presized from the row
                    // count.
                    val servers = ArrayList<Any?>(serverUsers.collectionSizeOrDefault(10))
                    for (entry in serverUsers) {
                        servers.add((entry as JellyfinServerUsers).server)
                    }
                    val comparator = MediaComparator(9.toByte())
                    val sorted = servers.sortedWith(SortKey(comparator, 14.toByte()))
                    val serverList = ArrayList<ServerState>(sorted.collectionSizeOrDefault(10))
                    for (server in sorted) {
                        serverList.add(ServerState(server as JellyfinServer, PendingStatus, StatusKind.UNKNOWN))
                    }
                    // Publishing the list first means every server shows as pending before the
                    // first checkServer call runs.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, SwitchServerState.copy(current as SwitchServerState, serverList, null, null, 12)))
                    iterator = serverList.iterator()
                }
                var outcome: Any? = done
                while (iterator.hasNext()) {
                    val server = (iterator.next() as ServerState).server
                    // The slots are refreshed before every check, because any checkServer call may
                    // suspend and later resume into this body.
                    this.ptr1 = serverCheck
                    this.ptr2 = iterator
                    this.started = true
                    // A check that finishes without suspending moves straight on to the next
                    // server. Only a suspension leaves the loop early, and outcome stays Unit when
                    // every check completes directly.
                    if (serverCheck.checkServer(server, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            // Case 4 makes a single call to SelectionHelpers.observe with two handlers bound to
            // the same item and holder, then returns Unit, either directly or after resuming.
            4.toByte() -> {
                if (!this.started) {
                    ResultKt.throwOnFailure(result)
                    val item = this.ptr1 as ItemRef2
                    val dataSource = this.ptr2 as ItemDataSource?
                    val holder = ptr3 as ItemStateHolder?
                    this.started = true
                    val observed = SelectionHelpers.observe(dataSource, ItemRefAction(item, holder), ItemRefAction2(item, holder), this)
                    if (observed == suspended) {
                        return suspended
                    }
                } else if (this.started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return done
            }
            // Case 5 never suspends. It passes three lambdas, each with
            // CoroutineStart.UNDISPATCHED, to yp7.j0 on the scope from create: an ItemLoadLambda,
            // then two ItemSyncLambda instances with item and dataSource in opposite argument
            // orders. It returns whatever the third call returns.
            5.toByte() -> {
                ResultKt.throwOnFailure(result)
                val coroutineScope = this.ptr1 as CoroutineScope?
                val item = this.ptr2 as ItemRef2?
                val dataSource = ptr3 as ItemDataSource?
                val loader = ItemLoadLambda(item, dataSource, null, 4.toByte())
                val start = CoroutineStart.UNDISPATCHED
                yp7.j0(coroutineScope, null, start, loader, 1)
                // In this case the flag was handed in through the constructor.
                val started = this.started
                val job = yp7.j0(coroutineScope, null, start, ItemSyncLambda(dataSource, item, started, null), 1)
                // Only the second call's result gets the LoadedCallback for the item.
                job.invokeOnCompletion(LoadedCallback(item, 2.toByte()))
                return yp7.j0(coroutineScope, null, start, ItemSyncLambda(item, dataSource, started, null), 1)
            }
            // Case 6 runs the block in ptr2 with the scope from ptr1. An exception thrown by the
            // block, or carried by its resumed result, is logged as a warning naming the ptr3 text
            // and is not rethrown.
            6.toByte() -> {
                val coroutineScope = this.ptr1 as CoroutineScope?
                val started = this.started
                val error: Exception
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val block = this.ptr2 as Function2<Any?, Any?, Any?>
                        // ptr1 is cleared before the block runs; the resumed branch never reads
                        // the scope again.
                        this.ptr1 = null
                        this.started = true
                        if (block.invoke(coroutineScope, this) == suspended) {
                            return suspended
                        }
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                }
                Log2.tree.warn(error, "Exception during %s", ptr3 as String?)
                return done
            }
            // Case 7 notifies the builder's observer if one is set, then takes builder.mutex.
            // Under the lock it copies pendingValue into committedValue, completes any
            // pendingRequest with that value and clears the request.
            7.toByte() -> {
                var spec = ptr3 as ImageSpec?
                val started = this.started
                val mutex: Mutex
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    spec = this.ptr2 as ImageSpec?
                    mutex = this.ptr1 as Mutex
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val builder = spec as ImageBuilderState
                    val observer = builder.observer
                    if (observer != null) {
                        observer.onEvent(builder, yp7.v, builder.key)
                    }
                    mutex = builder.mutex
                    // The mutex and spec are stored before lock may suspend, because the resumed
                    // call needs both to finish the update and to unlock.
                    this.ptr1 = mutex
                    this.ptr2 = spec
                    this.started = true
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    val builder = spec as ImageBuilderState
                    builder.committedValue = builder.pendingValue.value
                    val request = builder.pendingRequest
                    if (request != null) {
                        request.complete(builder.pendingValue.value)
                    }
                    builder.pendingRequest = null
                } finally {
                    // Unlocking in finally releases the mutex even if the update throws.
                    mutex.unlock(null)
                }
                return done
            }
            // Case 8 sets the holder's index to 0, scrolls the controller to position 0, and once
            // the scroll has finished calls GridUtils.update on the grid state with null.
            8.toByte() -> {
                if (!this.started) {
                    ResultKt.throwOnFailure(result)
                    val holder = (ptr3 as ScrollPositionHolder)
                    // The index is reset before the scroll starts, so the holder already reads 0
                    // while the scroll is suspended.
                    holder.setIndex(0)
                    val controller = (this.ptr1 as ScrollPositionController)
                    this.started = true
                    val scrolled = controller.scrollTo(0, this)
                    if (scrolled == suspended) {
                        return suspended
                    }
                } else if (this.started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Runs on both paths: directly when scrollTo finishes without suspending, or after
                // resuming.
                GridUtils.update(this.ptr2 as GridState?, null)
                return done
            }
            // Case 9 takes the manager's mutex, then stops and closes the SpeechAudioManager. The
            // finally block unlocks even if stop or close throws.
            9.toByte() -> {
                val manager: SpeechAudioManager
                val mutex: Mutex
                if (!this.started) {
                    ResultKt.throwOnFailure(result)
                    manager = ptr3 as SpeechAudioManager
                    mutex = manager.mutex
                    // Both values are saved before lock may suspend, so the resumed branch can
                    // read them back.
                    this.ptr1 = mutex
                    this.ptr2 = manager
                    this.started = true
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                } else if (this.started) {
                    manager = (this.ptr2 as SpeechAudioManager)
                    mutex = (this.ptr1 as Mutex)
                    ResultKt.throwOnFailure(result)
                } else {
                    Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    manager.stop()
                    manager.close()
                } finally {
                    mutex.unlock(null)
                }
                return done
            }
            else -> {
                // Case 10 and any other value: collects the segments that ptr1 yields for this
                // timeline into a PhaseHandler that feeds ptr3.
                val timeline = this.ptr2 as SegmentTimeline2?
                if (!this.started) {
                    ResultKt.throwOnFailure(result)
                    val segments = (this.ptr1 as SegmentTimeline).segmentsFor(timeline)
                    val handler = PhaseHandler(ptr3 as SegmentSink?, timeline, 15.toByte())
                    this.started = true
                    // This continuation resumes only once collect has finished, so the resumed
                    // branch only checks for failure and returns Unit.
                    if (segments.collect(handler, this) == suspended) {
                        return suspended
                    }
                } else if (this.started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return done
            }
        }
    }
}
