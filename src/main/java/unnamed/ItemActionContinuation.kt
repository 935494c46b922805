/*
 * Sends the item to viewModel.actions, wrapped according to variant; returns silently when actions
 * is null.
 */
package unnamed

suspend fun itemAction(viewModel: DetailViewModel, item: ItemInfo, variant: Byte) {
    val actions = viewModel.actions ?: return
    when (variant) {
        0.toByte(), 1.toByte() -> actions.send(PlayItemAction(item))
        2.toByte() -> actions.send(item)
        else -> actions.send(OpenItemAction(item))
    }
}
