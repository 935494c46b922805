/*
 * Long-click handler for one row: it saves the index even for a null item, but forwards to the
 * callback only with a non-null item.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.MutableIntState
import com.github.solridex.wholphin.data.model.BaseItem

internal class ItemLongClickHandler(
    private val index: Int,
    private val item: BaseItem?,
    private val savedIndexDelegate: MutableIntState,
    private val onLongClickIndex: (Int, BaseItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        savedIndexDelegate.intValue = index
        item?.let { onLongClickIndex.invoke(index, item) }
    }
}
