package com.github.solridex.wholphin.ui.theme

/** Default per-item lambda that yields no value for any item. */
object NullItemKey : (Any) -> Nothing? {
    /**
     * Returns null for any item; the Nothing? result lets it stand in for any nullable per-item
     * lambda.
     */
    override fun invoke(it: Any) = null
}
