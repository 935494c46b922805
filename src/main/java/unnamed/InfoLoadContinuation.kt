/*
 * A three-argument suspend lambda that, chosen by variant, opens one data flow and forwards
 * everything it yields to a collector. Variant 0 uses a filtered item-store flow keyed by the
 * profile uuid, and variant 1 a database flow on the LibraryDisplayInfo table. Any other variant
 * uses a distinct users-table flow, or a fallback block flow when there is no profile. invoke
 * builds a fresh instance per call holding the collector and response, then runs it. invokeSuspend
 * uses resumed to tell a first run from a resumption after emitAll suspended.
 */
package unnamed

class InfoLoadContinuation(
    val variant: Byte,
    completion: Continuation<Any?>?,
    val owner: Any
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?>
{
    /**
     * Second invoke argument, cast to UserProfile for variants 0 and 1 and to a nullable
     * AccountState otherwise. It is set to null once read, so the instance holds no reference to
     * it while emitAll runs.
     */
    var response: Any? = null
    /**
     * False until the first run starts emitAll; a later invokeSuspend with it true only rethrows a
     * failed result.
     */
    var resumed = false
    var collector: ValueCollector<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
    {
        val target = p1 as ValueCollector<Any?>
        val completion = p3 as Continuation<Any?>

        return when (variant)
        {
            // The owner is cast here, so variant 0 or 1 with a non-LibrarySource owner, or variant
            // 2 with a non-UserSource owner, fails with ClassCastException before any flow is
            // built.
            0.toByte() -> InfoLoadContinuation(0.toByte(), completion, owner as LibrarySource)
            1.toByte() -> InfoLoadContinuation(1.toByte(), completion, owner as LibrarySource)
            else -> InfoLoadContinuation(2.toByte(), completion, owner as UserSource)
        }
                .apply {
                    this.collector = target
                    response = p2
                }
                .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any?
    {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        return when(variant)
        {
            0.toByte() -> when
            {
                resumed ->
                {
                    if (!resumed)
                    {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                    else MediaUiUtils.throwIfFailure(result)
                }

                else ->
                {
                    MediaUiUtils.throwIfFailure(result)

                    val target = collector
                    val response = response as UserProfile
                    val store = (owner as LibrarySource).itemStore
                    val flow = FilteredFlow(store.source.flow(), response.uuid, Accumulator(), store)

                    collector = null
                    this.response = null
                    // Set before emitAll so that, if it suspends, the resumption takes the resumed
                    // branch and finishes.
                    resumed = true

                    if (CollectorUtils.emitAll(target, flow, this) == suspended) suspended else Unit
                }
            }
            1.toByte() -> when
            {
                resumed ->
                    if (!resumed)
                    {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                    else MediaUiUtils.throwIfFailure(result)
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)

                    val target = collector
                    val profile = response as UserProfile
                    val repository = owner as LibrarySource
                    val dao = repository.displayInfoDao
                    val key = ContextKt.toKey(repository.options)
                    // The flow is tied to the LibraryDisplayInfo table name and built from a
                    // DisplayInfoQuery over the profile id and the key derived from the repository
                    // options.
                    val flow = MediaUiUtils.createFlow(
                            dao.database,
                            false,
                            arrayOf("LibraryDisplayInfo"),
                            DisplayInfoQuery(profile.id, key, dao, 1))

                    collector = null
                    response = null
                    resumed = true

                    if (CollectorUtils.emitAll(target, flow, this) == suspended) suspended else Unit
                }
            }
            else -> when
            {
                resumed ->
                {
                    if (!resumed)
                    {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                    else MediaUiUtils.throwIfFailure(result)
                }
                else ->
                {
                    MediaUiUtils.throwIfFailure(result)

                    val target = collector
                    val request = response as AccountState?
                    val profile = request?.profile
                    // A null AccountState, or one without a profile, yields the fallback block
                    // flow instead of a users query; with a profile, the users-table flow is
                    // wrapped by FlowUtils.distinct.
                    val flow: DataFlow =
                            if (profile != null)
                            {
                                val users = (owner as UserSource).users
                                FlowUtils.distinct(MediaUiUtils.createFlow(
                                        users.database,
                                        false,
                                        arrayOf("users"),
                                        UserQuery(users, profile.ownerUuid, profile.uuid, 1)))
                            }
                            else BlockFlow(FallbackBlock(2, null, 5))

                    collector = null
                    response = null
                    resumed = true

                    if (CollectorUtils.emitAll(target, flow, this) == suspended) suspended else Unit
                }
            }
        }
    }
}
