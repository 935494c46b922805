/*
 * Bundles a series item, an optional image URL and a local timestamp into one immutable record.
 */
package com.github.solridex.wholphin.ui.main.settings

import com.github.solridex.wholphin.data.model.BaseItem
import java.time.LocalDateTime

data class RemovedItem(
    val series: BaseItem,
    val imageUrl: String?,
    val datetime: LocalDateTime,
)
