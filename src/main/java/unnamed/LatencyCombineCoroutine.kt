package unnamed

/**
 * Dispatches the pre-fling, runs the fling with what is left and dispatches the post-fling,
 * returning how much of [inputValue] was consumed overall.
 */
class LatencyCombineCoroutine(
    private val owner: LatencyCombiner,
) {
    suspend operator fun invoke(inputValue: FlingVelocity): FlingVelocity {
        val earlyAvailable = inputValue

        val afterRootFling = owner.toComparableTimeMark.onPreFling(earlyAvailable)
        // The fling and the post-fling only see what the pre-fling left over.
        val available = earlyAvailable - afterRootFling
        val velocityLeft = owner.aver(available)
        val consumedPost =
            owner.toComparableTimeMark.onPostFling(
                available - velocityLeft,
                velocityLeft,
            )
        val velocityUsed = velocityLeft - consumedPost

        // Total consumed is the input minus whatever velocity stayed unused after the post-fling.
        return earlyAvailable - velocityUsed
    }
}
