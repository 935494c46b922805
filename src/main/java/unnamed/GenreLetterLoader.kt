/*
 * Loads the genres whose names start with a given letter, split across two coroutine bodies that
 * share one class. The variant-0 instance receives the letter as its argument. On its first run it
 * switches to WorkDispatcher and runs a variant-1 instance for the same letter. The variant-1
 * instance builds a GetGenresRequest limited to the view model's parentId and itemTypes and passes
 * it to RequestRunner.execute. Both variants use the started flag to tell a first run from a
 * resume; a resume only rethrows a failure and returns the delivered result.
 */
package unnamed

import org.jellyfin.sdk.model.api.request.GetGenresRequest

class GenreLetterLoader private constructor(
    val variant: Byte,
    val viewModel: GenreBrowserViewModel,
    completion: Continuation3?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation3, Any?> {

    /**
     * False on the first invokeSuspend call and set true just before the suspending call, so a
     * later resume returns the delivered value instead of starting the work again.
     */
    var started = false
    var letter: Char = '\u0000'

    /**
     * Builds the variant-1 (request) instance; the letter is stored here because create for that
     * variant reads it from this field.
     */
    constructor(viewModel: GenreBrowserViewModel, letter: Char, completion: Continuation3?) :
        this(1, viewModel, completion) {
        this.letter = letter
    }

    /**
     * Builds a variant-0 instance with an unset letter; invoke and create assign the letter after
     * construction.
     */
    constructor(viewModel: GenreBrowserViewModel, completion: Continuation3?) : this(0, viewModel, completion)

    override fun invoke(value: Any?, continuation: Continuation3): Any? {
        return when (variant.toInt()) {
            0 -> {
                // For variant 0 the argument is the letter itself, not a scope, so a fresh loader
                // receives it and this instance is left untouched.
                val letter = value as Char
                val loader = GenreLetterLoader(viewModel, continuation)
                loader.letter = letter
                loader.invokeSuspend(Unit)
            }
            else -> {
                // The scope is not used; create copies this instance's letter into the new
                // variant-1 loader.
                val scope = value as CoroutineScope2
                (create(continuation, scope) as GenreLetterLoader).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: Continuation3, value: Any?): Continuation3 {
        return when (variant.toInt()) {
            0 -> {
                val loader = GenreLetterLoader(viewModel, completion)
                loader.letter = value as Char
                loader
            }
            else -> GenreLetterLoader(viewModel, letter, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val current = letter
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // Set before withContext, so a resume after the worker call takes the early return
                // above.
                started = true
                // Runs the loading variant for the same letter on the worker dispatcher.
                return Coroutines.withContext(WorkDispatcher.instance, GenreLetterLoader(viewModel, current, null), this)
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val query = GenresQuery
                val client = viewModel.apiClient
                val parentId = viewModel.parentId
                // The filter is the letter as a one-character string, so 'B' is sent as "B".
                val startLetter = letter.toString()
                val itemTypes = viewModel.itemTypes
                val request = GetGenresRequest(
                    null, 0, null, parentId, null, null, itemTypes,
                    null, null, null, null, null, null, startLetter, null, null, null, true,
                )
                // Set before execute, so if the request suspends, the resume takes the early
                // return above with the response.
                started = true
                return RequestRunner.execute(query, client, request, this)
            }
        }
    }
}
