/*
 * Private suspend helpers: one loads an item through an ItemLoader built from a codec set and an
 * item filter, and the other passes the work to the item's process.
 */
package unnamed

private suspend fun playbackSuspendLambdaSource(dataSource: ItemDataSource, itemRef: ItemRef2, flag: Boolean) {
    val codecSet = CodecSetBuilder().apply {
        item = itemRef
        enabled = flag
    }
    val filter = ItemFilter(itemRef)
    awaitItemLoad(dataSource, ItemLoader(codecSet, filter))
}

private suspend fun playbackSuspendLambdaItem(itemRef: ItemRef2, dataSource: ItemDataSource, flag: Boolean) {
    itemRef.process(dataSource, flag)
}
