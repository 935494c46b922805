/*
 * A two-argument suspend lambda whose variant byte picks one of eleven list and item tasks, taking
 * index, firstArg and secondArg as inputs. The tasks forward an item action, scroll a list, apply
 * an update and sync, toggle an entry flag, move an item and persist, complete or cancel a task,
 * write an entry record, or load into a cache. invoke calls create to copy the inputs into a fresh
 * instance and runs it. Each variant makes at most one suspending call, and resumed marks that it
 * was started. A resumption therefore rethrows a failure, then runs only that variant's remaining
 * steps.
 */
package unnamed

class MultiTaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?>
{
    var resumed = false
    /**
     * 0 to 9 select those branches; any other value, such as the 10 set by the first constructor,
     * falls to the default scroll branch.
     */
    val variant: Byte
    val index: Int
    /**
     * Type and meaning depend on variant; each branch casts them, so a mismatched pair throws
     * ClassCastException.
     */
    val firstArg: Any?
    val secondArg: Any?

    constructor(
        index: Int,
        list: List<*>,
        listState: ListScrollState,
        completion: Continuation<Any?>?,
    ) : super(2, completion)
    {
        variant = 10
        this.index = index
        firstArg = list
        secondArg = listState
    }

    /**
     * The two general constructors differ only in whether index or secondArg comes second; create
     * calls the one matching each variant.
     */
    constructor(
        firstArg: Any?,
        index: Int,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion)
    {
        this.variant = variant
        this.firstArg = firstArg
        this.index = index
        this.secondArg = secondArg
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        index: Int,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion)
    {
        this.variant = variant
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
            = (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiTaskContinuation).invokeSuspend(Unit)

    /**
     * value is ignored; only variant, index and both inputs are copied, so each invoke runs on its
     * own instance and this one is left untouched.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
            = when (variant.toInt())
    {
        0 -> MultiTaskContinuation(firstArg as ItemActionHandler, index, secondArg as ItemAction, completion, 0)
        1 -> MultiTaskContinuation(firstArg as Direction, index, secondArg as ListScrollState, completion, 1)
        2 -> MultiTaskContinuation(firstArg as StateController, secondArg as UpdateSpec, index, completion, 2)
        3 -> MultiTaskContinuation(firstArg as ItemActionTarget, index, secondArg as ItemAction, completion, 3)
        4 -> MultiTaskContinuation(firstArg as SelectionModel, secondArg as FlaggedEntry, index, completion, 4)
        5 -> MultiTaskContinuation(firstArg as ReorderModel, index, secondArg as Direction, completion, 5)
        6 -> MultiTaskContinuation(firstArg as ReorderHost, index, secondArg as Direction, completion, 6)
        7 -> MultiTaskContinuation(firstArg as List<*>, index, secondArg as List<*>, completion, 7)
        8 -> MultiTaskContinuation(firstArg as EntryRepository, secondArg as String, index, completion, 8)
        9 -> MultiTaskContinuation(firstArg as CachedLoader, index, secondArg as LoadSource, completion, 9)
        else -> MultiTaskContinuation(index, firstArg as List<*>, secondArg as ListScrollState, completion)
    }

    override fun invokeSuspend(result: Any?): Any?
    {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (variant.toInt())
        {
            0 -> when
            {
                resumed ->
                {
                    if (!resumed)
                    {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    else MediaUiUtils.throwIfFailure(result)
                }
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val consumer = firstArg as ItemActionHandler
                    val action = secondArg as ItemAction
                    resumed = true

                    if (consumer.handle(index, action, this) == suspended) return suspended
                }
            }

            1 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val preloader = secondArg as ListScrollState
                    // The target is the neighbouring index plus 4: index 7 moving UP gives 4 + 6 =
                    // 10, and any other direction gives 4 + 8 = 12.
                    val page = 4 + if ((firstArg as Direction) == Direction.UP) index - 1 else index + 1

                    // Scrolls only when the target is outside firstVisibleIndex..(firstVisibleIndex +
                    // visible item count - 1); otherwise the task ends without suspending.
                    if (!(page >= preloader.firstVisibleIndex() && page <= preloader.firstVisibleIndex() + preloader.layoutInfo().visibleItems.size - 1))
                    {
                        // With firstVisibleIndex 5 and 6 visible items the range is 5..10, so a
                        // target of 10 ends the task while 12 scrolls.
                        resumed = true
                        if (preloader.scrollToItem(page, 0, this) == suspended) return suspended
                    }
                }
            }

            2 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val controller = firstArg as StateController
                    val changed = BooleanHolder()
                    // changed is shared with the IndexedUpdate and read after controller.update
                    // returns, so it must be set during that call to trigger sync.
                    val update = IndexedUpdate(secondArg as UpdateSpec, changed, index, 2)
                    controller.update(update)

                    // Only sync when the update reported a change
                    if (changed.value)
                    {
                        resumed = true
                        if (controller.sync(this) == suspended) return suspended
                    }
                }
            }

            3 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val target = firstArg as ItemActionTarget
                    val action = secondArg as ItemAction
                    resumed = true

                    if (target.perform(index, action, this) == suspended) return suspended
                }
            }

            4 ->
            {
                // These reads happen on every run, including a resumption, because the state write
                // after the when needs them.
                val entry = secondArg as FlaggedEntry
                val enabled = entry.enabled
                val id = entry.id
                val model = firstArg as SelectionModel

                when
                {
                    resumed -> MediaUiUtils.throwIfFailure(result)
                    else ->
                    {
                        MediaUiUtils.throwIfFailure(result)
                        val updater = model.flagUpdater
                        resumed = true

                        // The flag is written as the inverse of the entry's current enabled value;
                        // the state list changes only after this call completes.
                        if (updater.setFlag(id, !enabled, this) == suspended) return suspended
                    }
                }

                val state = model.state
                // Each retry copies the current entries, puts the toggled entry at index and calls
                // compareAndSet; if another writer changed state meanwhile, the copy is rebuilt
                // from the new value.
                while (true)
                {
                    val current = state.value
                    val entries = CollectionUtils.toMutableList(current.entries)
                    entries[index] = FlaggedEntry(id, entry.primaryText, entry.secondaryText, entry.tertiaryText, !enabled)

                    if (state.compareAndSet(current, current.copy(entries = entries))) break
                }
            }

            5 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val interactor = firstArg as ReorderModel
                    // UP moves the item to index - 1 and any other direction to index + 1; for
                    // example, index 3 UP goes to 2. The move is applied before persist runs.
                    interactor.items().move(index, if ((secondArg as Direction) == Direction.UP) index - 1 else index + 1)

                    resumed = true

                    if (interactor.persist(this) == suspended) return suspended
                }
            }

            6 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val parent = firstArg as ReorderHost
                    val uri = parent.model
                    val direction = secondArg as Direction

                    resumed = true
                    // Runs variant 5 for the host's model with the same index and direction under
                    // AppDispatchers.primary, while this task waits for it.
                    if (CoroutineUtils.withContext(
                                AppDispatchers.primary,
                                MultiTaskContinuation(uri, index, direction, null, 5),
                                this)
                        == suspended) return suspended
                }
            }

            7 ->
            {
                when
                {
                    resumed -> MediaUiUtils.throwIfFailure(result)
                    else ->
                    {
                        MediaUiUtils.throwIfFailure(result)

                        // getOrNull yields null for an index outside the list, and then completion
                        // is skipped.
                        val task = CollectionUtils.getOrNull(firstArg as List<*>, index) as PendingTask?
                        if (task != null)
                        {
                            resumed = true
                            if (task.complete(null, this) == suspended) return suspended
                        }
                    }
                }

                // The handle at the same index is cancelled whether or not a task existed.
                val handle = CollectionUtils.getOrNull(secondArg as List<*>, index) as TaskHandle?
                if (handle != null)
                {
                    ContextKt.cancel(handle, null)
                }
            }

            8 -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    val repository = firstArg as EntryRepository
                    val item = repository.accounts.current() ?: return Unit

                    val dao = repository.dao
                    val record = EntryRecord(item.id, index, secondArg as String)
                    resumed = true
                    if (DatabaseUtils.perform(
                                this,
                                dao.database,
                                false,
                                true,
                                DaoCall(dao, record, 21))
                        == suspended) return suspended
                }
            }

            9 ->
            {
                val repository = firstArg as CachedLoader
                val cache = repository.cache
                val loaded: Any?

                when
                {
                    resumed ->
                    {
                        MediaUiUtils.throwIfFailure(result)
                        loaded = result
                    }
                    else ->
                    {
                        MediaUiUtils.throwIfFailure(result)

                        // An index already in the cache ends the task without loading.
                        if (cache.getIfPresent(index) != null) return Unit

                        val task = LoadTask(secondArg as LoadSource, repository, index, null)
                        resumed = true
                        loaded = CoroutineUtils.runWithLimit(index, task, this)
                        if (loaded == suspended) return suspended
                    }
                }

                // A null result is cached as LoadResult(null, null), so the index stays occupied
                // and the check above skips it on later runs.
                val bitmap = loaded as LoadResult? ?: LoadResult(null, null)
                cache.put(index, bitmap)

                val map = repository.snapshot
                // Each attempt takes a fresh map copy of the whole cache and retries until
                // compareAndSet succeeds against the latest snapshot.
                while (true)
                {
                    val before = map.value
                    val after = MapUtils.toMap(cache.asMap())

                    if (map.compareAndSet(before, after)) break
                }
            }

            else -> when
            {
                resumed -> MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)
                    // Out-of-range indices, including every index of an empty list, end the task
                    // without scrolling.
                    if (index in (firstArg as List<*>).indices)
                    {
                        val loader = secondArg as ListScrollState

                        resumed = true
                        // Upper 32 bits of the packed viewport size
                        val left = (loader.layoutInfo().viewportSize() shr 32).toInt()
                        // For example, an upper half of 1080 gives 1080 / 3.5 = 308.57, truncated
                        // to 308, so scrollToItem gets -308.
                        if (loader.scrollToItem(index, -(left / 3.5).toInt(), this) == suspended) return suspended
                    }
                }
            }
        }

        return Unit
    }
}
