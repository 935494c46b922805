/*
 * Keeps search-hint suggestions for each user, item and kind in a small in-memory LRU cache and as
 * JSON files under the app's cache directory. A save updates memory first, then writes to disk
 * while holding a mutex, so concurrent saves never write files at the same time. Disk failures are
 * logged, not thrown.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream
import org.jellyfin.sdk.model.api.BaseItemKind
import java.io.File
import java.util.UUID

class SuggestionsCache(
    private val context: Context
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val writeMutex = Mutex()
    /**
     * Every entry is sized 1, so maxSize caps the number of entries, not bytes.
     */
    private val memoryCache = buildLruCache<String, SuggestionsData>(
        maxSize = 8L,
        contentSizeInBytes = { 1L }
    )

    companion object {
        fun cacheKey(userId: UUID, itemId: UUID, type: BaseItemKind): String {
            return "${userId.asString()}_${itemId.asString()}_${type.serialName}"
        }
    }

    suspend fun saveSuggestions(userId: UUID, itemId: UUID, type: BaseItemKind, items: ArrayList<SearchHintsData>) {
        val key = cacheKey(userId, itemId, type)
        val data = SuggestionsData(items)
        memoryCache.put(key, data)
        try {
            val dir = File(context.cacheDir, "suggestions")
            dir.mkdirs()
            val file = File(dir, "$key.json")
            writeMutex.lock()
            try {
                file.outputStream().use { output ->
                    json.encodeToStream(SuggestionsData.serializer(), data, output)
                }
            } finally {
                // Unlocking in finally frees the mutex even when encoding throws; the outer catch
                // then logs the error.
                writeMutex.unlock()
            }
        } catch (e: Exception) {
            d88.a.e(e, "Exception writing to disk cache")
        }
    }
}
