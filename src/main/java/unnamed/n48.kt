/*
 * Kind 0 calls load, 1 calls initSearch with enabledState's value, any other value calls
 * reload(false).
 */
package unnamed

internal suspend fun ItemRef2.runStep(kind: Byte) {
    when (kind) {
        0.toByte() -> {
            load()
        }

        1.toByte() -> {
            initSearch(enabledState.value)
        }

        else -> {
            reload(false)
        }
    }
}
