/*
 * Holds the loading state of a RemovedItem list, starting as Pending, plus a flag that defaults to
 * true.
 */
package com.github.solridex.wholphin.ui.main.settings

import com.github.solridex.wholphin.util.DataLoadingState

data class RemovedNextUpState(
    val loading: DataLoadingState<List<RemovedItem>> = DataLoadingState.Pending,
    val removedEnabled: Boolean = true,
)
