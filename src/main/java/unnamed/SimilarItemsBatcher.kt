/*
 * Skips the first limit indices of the filtered list, then walks the rest in chunks of 25 and
 * turns audio items into entries through the source. Each chunk's entries are stored as one batch,
 * and the source is flushed and finished at the end.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemKind

public class SimilarItemsBatcher(
        public val source: TrackBatchSource,
        public val limit: Int,
        public val filter: LazyItemList) {

    public suspend fun run() {
        val setting = source.loadSetting()
        // Number of leading items that are still skipped
        var remaining = limit
        // With limit 30 and 60 indices, the first chunk (0–24) is skipped entirely, and the second
        // chunk skips 25–29 and converts 30–49.
        val chunkedSequence = filter.indices.chunked(25)
        for (chunk in chunkedSequence) {
            val batch = ArrayList<BatchEntry>()
            for (index in chunk) {
                if (remaining == 0) {
                    val item = filter.getItem(index)
                    // Only audio items become entries
                    val entry = if (item != null && item.dto.type == BaseItemKind.AUDIO) {
                        source.toEntry(item, setting)
                    } else {
                        null
                    }
                    if (entry != null) {
                        batch.add(entry)
                    }
                } else {
                    AppLog.debug("Skipping $remaining")
                    remaining--
                }
            }
            // Batches are stored even when empty, for example when a whole chunk was skipped.
            runInBatchScope(StoreBatchBlock(source, batch))
        }
        // Runs only after every chunk has been stored: flush first, then finish.
        source.flush()
        source.finish()
    }
}
