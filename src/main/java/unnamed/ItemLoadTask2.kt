/*
 * Keeps the arguments of one item load and, when run, wraps them in an ItemLoadBlock handed to
 * runInScope.
 */
package unnamed

public class ItemLoadTask2(
    public val first: Any?,
    public val second: Any?,
    public val owner: LoadOwner,
    public val spec: LoadSpec,
    public val progress: Float
) {

    public suspend fun run() {
        runInScope(ItemLoadBlock(first, second, owner, spec, progress))
    }
}
