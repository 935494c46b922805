/*
 * Holds a fixed list of items and a cursor that next, previous and advanceTo move and current
 * reads; the list itself never changes.
 */
package com.github.solridex.wholphin.data.model

import java.util.UUID

/**
 * Items played one after another (a playlist, a box set, a series or a folder), with the one
 * playing now at [index].
 */
class Playlist(
    val items: List<BaseItem>,
    startIndex: Int = 0,
) {
    /**
     * Not checked against the list, so a startIndex past the end leaves current null until
     * advanceTo finds an item.
     */
    var index: Int = startIndex
        private set

    val current: BaseItem? get() = items.getOrNull(index)

    /**
     * With three items, index 2 has no next and index 0 no previous.
     */
    fun hasNext(): Boolean = index + 1 < items.size

    fun hasPrevious(): Boolean = index > 0

    /** Moves to the item after the current one; null at the end. */
    fun next(): BaseItem? = if (hasNext()) items[++index] else null

    /** Moves to the item before the current one; null at the start. */
    fun previous(): BaseItem? = if (hasPrevious()) items[--index] else null

    /** Moves to the item [itemId]; null (staying put) if the playlist doesn't hold it. */
    fun advanceTo(itemId: UUID): BaseItem? {
        // An item listed twice is found at its first place.
        val found = items.indexOfFirst { it.id == itemId }
        if (found < 0) return null
        index = found
        return items[found]
    }
}
