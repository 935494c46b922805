/*
 * Keeps suggestion id lists in two tiers, an in-memory LRU in front of JSON files. Saving writes
 * memory first and then the file. Reading checks memory, then the file, and puts what it reads
 * back into memory. Disk errors are logged and never thrown, so a failed read looks like a missing
 * entry.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.util.LruCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

/**
 * The suggestions computed by SuggestionsWorker, per user, library and kind: the last eight in
 * memory, all of them as JSON files under the cache folder (cacheDir/suggestions/<key>.json).
 */
@Singleton
class SuggestionsCache
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        // Files holding fields that CachedSuggestions does not declare still decode instead of
        // failing.
        private val json = Json { ignoreUnknownKeys = true }
        // One lock covers all keys, so no two file writes ever run at the same time, even to
        // different files.
        private val writeMutex = Mutex()
        // The capacity counts entries, since LruCache's default sizeOf is 1 per entry.
        private val memoryCache = LruCache<String, CachedSuggestions>(8)

        // One file per cache key, so each user, library and kind has its own file.
        private fun file(key: String) = File(File(context.cacheDir, "suggestions"), "$key.json")

        suspend fun saveSuggestions(
            userId: UUID,
            parentId: UUID,
            type: BaseItemKind,
            ids: List<UUID>,
        ) {
            val key = cacheKey(userId, parentId, type)
            val data = CachedSuggestions(ids)
            // Kept in memory first, so a failed write still leaves it for this run of the app.
            memoryCache.put(key, data)
            try {
                withContext(Dispatchers.IO) {
                    writeMutex.withLock {
                        // mkdirs creates the suggestions folder on the first write, and writeText
                        // replaces the whole file each time.
                        file(key).apply { parentFile!!.mkdirs() }.writeText(json.encodeToString(CachedSuggestions.serializer(), data))
                    }
                }
            } catch (e: Exception) {
                // The memory entry stays in place, so the app serves the new list until restart
                // even if the file was not written.
                Timber.e(e, "Exception writing to disk cache")
            }
        }

        suspend fun getSuggestions(
            userId: UUID,
            parentId: UUID,
            type: BaseItemKind,
        ): CachedSuggestions? {
            val key = cacheKey(userId, parentId, type)
            // A memory hit skips the disk entirely.
            memoryCache.get(key)?.let { return it }
            return try {
                withContext(Dispatchers.IO) {
                    // A missing file yields null without an error. A file that cannot be read or
                    // decoded throws, and the catch below turns that into null.
                    file(key).takeIf { it.exists() }?.let { json.decodeFromString(CachedSuggestions.serializer(), it.readText()) }
                }?.also { memoryCache.put(key, it) }
            } catch (e: Exception) {
                Timber.e(e, "Exception reading the disk cache")
                // A broken file reads as absent, so callers simply see no suggestions until the
                // next save overwrites it.
                null
            }
        }

        companion object {
            /**
             * Joins the two ids and the kind's serial name with underscores, giving keys like
             * "<userId>_<parentId>_<serialName>". The file name adds ".json" to this key.
             */
            fun cacheKey(
                userId: UUID,
                parentId: UUID,
                type: BaseItemKind,
            ): String = "${userId}_${parentId}_${type.serialName}"
        }
    }
