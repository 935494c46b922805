/*
 * Keeps each URI's first path segment as a table name mapped to rows, with ids drawn from one
 * counter shared by all tables. Every query, update and delete goes through matching, which
 * narrows a table by an optional id segment and an optional channel query parameter. selection,
 * selectionArgs and sortOrder are ignored throughout.
 */
package com.github.solridex.wholphin.services

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Test-side stand-in for the launcher's TV provider (authority android.media.tv), which Robolectric
 * does not have: tables of rows in memory, addressed as TvContract builds its URIs (table, table/id,
 * preview_program?channel=id); deleting a channel deletes its programs.
 */
class FakeTvProvider : ContentProvider() {
    /**
     * Public so tests can seed or inspect rows directly; tables created through table() keep
     * insertion order.
     */
    val tables = mutableMapOf<String, MutableMap<Long, ContentValues>>()
    /**
     * Ids are unique across all tables rather than per table, and a deleted id is never reused.
     */
    private var nextId = 1L

    override fun onCreate() = true

    /**
     * Creates the table on first use, so a query on an unknown table returns no rows instead of
     * failing.
     */
    private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { linkedMapOf() }

    private fun matching(uri: Uri): List<Long> {
        // For example, channel/3 matches row 3, preview_program?channel=3 matches programs whose
        // channel_id is 3, and a URI with neither matches the whole table; a non-numeric segment
        // or parameter throws NumberFormatException.
        val id = uri.pathSegments.getOrNull(1)?.toLong()
        val channel = uri.getQueryParameter("channel")?.toLong()
        return table(uri).filter { (key, row) -> (id == null || key == id) && (channel == null || row.getAsLong("channel_id") == channel) }.keys.toList()
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri {
        val id = nextId++
        table(uri)[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val rows = matching(uri).map { it to table(uri)[it]!! }
        // Without a projection, the columns are _id plus every key in the matched rows; a row
        // lacking a column gets null in it.
        val columns = projection ?: (listOf("_id") + rows.flatMap { it.second.keySet() }.distinct()).toTypedArray()
        return MatrixCursor(columns).apply {
            // _id comes from the map key, not from the stored values.
            rows.forEach { (id, row) -> addRow(columns.map { if (it == "_id") id else row.get(it) }) }
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ) = matching(uri).onEach { table(uri)[it]!!.putAll(values) }.size

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        val ids = matching(uri)
        ids.forEach { table(uri).remove(it) }
        // Deleting channels also removes the preview_program rows whose channel_id is among the
        // deleted ids.
        if (uri.pathSegments[0] == "channel") tables["preview_program"]?.values?.removeIf { it.getAsLong("channel_id") in ids }
        return ids.size
    }

    override fun getType(uri: Uri): String? = null
}
