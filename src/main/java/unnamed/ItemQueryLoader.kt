/*
 * Runs the database query that contentType selects and wraps its rows in a QueryResult. Ordinal 0
 * queries itemsDao and ordinal 1 queries entriesDao, each on IoScheduler with the given index.
 * Ordinals 2 and 3 return QueryResult(null, null) without touching the database. The label records
 * which query was in flight, so a resume wraps the delivered value as the matching result type.
 */
package unnamed

class ItemQueryLoader(
    val contentType: ContentType,
    val repository: DiscoverRepository,
    val index: Int,
    completion: Continuation3?,
) : SuspendLambda(1, completion), Function1<Continuation3, Any?> {

    /**
     * 0 = not started, 1 = waiting on the items query, 2 = waiting on the entries query.
     */
    var label: Byte = 0

    override fun invoke(continuation: Continuation3): Any? {
        // Each call runs a new instance, so invoke never advances this object's label.
        return ItemQueryLoader(contentType, repository, index, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val storage = repository.storage
        var response = result
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(response)
                val ordinal = contentType.ordinal
                val index = index
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // The enum ordinal picks the branch; for example, the constant at ordinal 2
                // returns an empty QueryResult immediately.
                when (ordinal) {
                    0 -> {
                        val dao = storage.provider.database.itemsDao()
                        label = 1
                        response = Coroutines.withContext(IoScheduler.instance, ItemsQuery(dao, index, null, 1), this)
                        if (response === suspended) {
                            return suspended
                        }
                        // Reached only when withContext completes without suspending; otherwise
                        // label 1 below does the wrapping.
                        return QueryResult(response as ItemsResult)
                    }
                    1 -> {
                        val dao = storage.provider.database.entriesDao()
                        label = 2
                        response = Coroutines.withContext(IoScheduler.instance, EntriesQuery(dao, index, null, 1), this)
                        if (response === suspended) {
                            return suspended
                        }
                        return QueryResult(response as EntriesResult)
                    }
                    2 -> return QueryResult(null, null)
                    3 -> return QueryResult(null, null)
                    else -> {
                        // Any ordinal above 3 ends here.
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(response)
                return QueryResult(response as ItemsResult)
            }
            2 -> {
                ResultChecks.throwOnFailure(response)
                return QueryResult(response as EntriesResult)
            }
            else -> {
                // Any label other than 0, 1 or 2 means the state machine was resumed without a
                // proper start.
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
