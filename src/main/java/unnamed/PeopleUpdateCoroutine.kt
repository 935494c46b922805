/*
 * Runs one of several detail-screen loads for an episode view model as a hand-built suspend
 * lambda, with the load picked by caseIndex. Most cases fetch through a repository and merge the
 * result into the owner's uiState, while others run a refresh, an action or a dispatcher-bound
 * load. invoke makes a fresh instance and starts its body with that instance as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.ImageType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class PeopleUpdateCoroutine(
    val owner: EpisodeViewModel,
    val item: EpisodeItem,
    completion: Continuation<Any?>?,
    val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set on the first invokeSuspend; a later call finds it set and only hands back the body's
     * result or rethrows its failure.
     */
    var started = false

    /**
     * Copies owner, item and caseIndex, so each invoke runs on a new instance with its own started
     * flag.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = PeopleUpdateCoroutine(
        owner,
        item,
        completion as Continuation<Any?>,
        caseIndex
    ) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as PeopleUpdateCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            return result.getOrThrow()
        }
        result.getOrThrow()
        started = true
        // caseIndex selects which load this instance runs
        val body: suspend () -> Any? = when (caseIndex.toInt()) {
            0 -> suspend {
                val chapters = owner.chapterRepository.getChapters(item.dto.id)
                owner.uiState.update { it.copy(chapters = chapters) }
            }
            1 -> suspend {
                // A null result from getSimilar leaves an empty similar list in the state rather
                // than null.
                val similar = owner.similarRepository.getSimilar(item) ?: emptyList()
                owner.uiState.update { it.copy(similar = similar) }
            }
            2 -> suspend {
                runWith(owner.similarRepository.api.dispatcher, ItemDetailsLoad(item, null, owner))
                Unit
            }
            3 -> suspend {
                owner.actionRunner.run(ItemCallback(item, 4), DetailsCallback(owner, 7))
                Unit
            }
            4 -> suspend {
                val people = owner.peopleRepository.getPeople(item)
                owner.uiState.update { it.copy(people = people) }
            }
            5 -> suspend {
                val dto = item.dto
                val api = owner.api
                val response = api.userLibraryApi.getItem(dto.id, null)
                // Each person gets role text from formatPersonRole and a primary image URL keyed
                // by that person's image tag.
                val people = response.content.people?.map { person ->
                    Person(
                        person.id,
                        person.name,
                        formatPersonRole(owner.context, person.role, person.type),
                        person.type,
                        api.imageApi.getItemImageUrl(
                            person.id,
                            ImageType.PRIMARY,
                            null,
                            null,
                            null,
                            null,
                            null,
                            person.primaryImageTag,
                            null
                        ),
                        false
                    )
                }
                // This case returns the built ItemPeople as the body's result instead of updating
                // uiState.
                ItemPeople(dto.id, people ?: emptyList())
            }
            6 -> suspend {
                owner.statusRepository.refresh(item)
                Unit
            }
            7 -> suspend {
                val people = owner.peopleRepository.getPeople(item)
                owner.uiState.update { it.copy(people = people) }
            }
            else -> suspend {
                // Any caseIndex outside 0 to 7 waits for the episodes load to finish before
                // storing it.
                val episodes = owner.loadEpisodesAsync(item, null).await()
                owner.uiState.update { it.copy(episodes = episodes) }
            }
        }
        // If the body suspends, the suspended marker goes back to the caller, and the later resume
        // re-enters invokeSuspend with started already set.
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
