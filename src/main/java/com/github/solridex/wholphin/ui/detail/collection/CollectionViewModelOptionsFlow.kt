/*
 * Forwards every value from the stored view options flow for this user's id under the
 * "CollectionViewOptions" key, passing a default CollectionViewOptions() to the lookup.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.data.model.JellyfinUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun CollectionViewModel.emitViewOptions(
    collector: FlowCollector<CollectionViewOptions>,
    user: JellyfinUser,
) = collector.emitAll(
    keyValueService.get(
        user.id,
        "CollectionViewOptions",
        CollectionViewOptions(),
    ),
)
