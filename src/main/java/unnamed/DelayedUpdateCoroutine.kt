/*
 * After UiTimings.debounce, each function emits the item to the handler, then records it as the
 * owner's last selected or focused item.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun delayedUpdate(
    icons: ItemHandler,
    item: ItemInfo,
    owner: ItemOwner,
) {
    delay(UiTimings.debounce)
    icons.emit(item)
    owner.lastSelectedItem = item
}

private suspend fun delayedFocusUpdate(
    icons: ItemHandler,
    item: ItemInfo,
    owner: ItemOwner,
) {
    delay(UiTimings.debounce)
    icons.emit(item)
    owner.lastFocusedItem = item
}
