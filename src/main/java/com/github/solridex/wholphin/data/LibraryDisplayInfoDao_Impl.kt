/*
 * Stores and loads per-user, per-item display settings (sort field, sort direction, filter and
 * optional view options) in the SQLite table LibraryDisplayInfo through Room. Writes go through an
 * insert adapter built once in init, which binds each entity field to a positional parameter.
 * Reads bind userId (and itemId where given), find each column by name, and rebuild entities with
 * the same Converters instance that turns the typed values into text on the way in. getItem and
 * getItems run once on a blocking connection, while getItemAsFlow re-runs its query whenever the
 * table changes. Every prepared statement is closed in a finally block.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.ui.components.ViewOptions

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

@Suppress(
    "SkipPrepareStatementSafeUse",
    "RemoveRedundantBackticks",
    "PrivatePropertyName",
    "LocalVariableName",
    "RedundantNullabilityAnnotation",
    "RedundantVisibilityModifier",
    "RemoveUnnecessaryParentheses",
    "ConvertSecondaryConstructorToPrimary",
    "ConvertTwoComparisonsToRangeCheck",
    "RedundantIf",
)
public class LibraryDisplayInfoDao_Impl(
    __db: RoomDatabase,
) : LibraryDisplayInfoDao {
    /**
     * Database from which performBlocking and createFlow obtain a connection for each call.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every saveItem call, so the insert SQL and bind order live
     * in one place.
     */
    private val __insertAdapterOfLibraryDisplayInfo: EntityInsertAdapter<LibraryDisplayInfo>

    /**
     * One instance serves both the bind step on writes and the decoding on all three read paths.
     */
    private val converters: Converters = Converters()


    init {
        this.__db = __db
        this.__insertAdapterOfLibraryDisplayInfo = object : EntityInsertAdapter<LibraryDisplayInfo>() {
            // OR REPLACE makes a save that hits an existing key or unique constraint replace that
            // row instead of failing. The six placeholders match bind indexes 1 to 6 in this
            // column order.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LibraryDisplayInfo` (`userId`,`itemId`,`sort`,`direction`,`filter`,`viewOptions`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LibraryDisplayInfo) {
                // SQLite binds integers as 64-bit, so the Int id is widened here and narrowed
                // again with toInt on every read.
                statement.bindLong(1, entity.userId.toLong())
                statement.bindText(2, entity.itemId)
                // Sort, direction and filter are bound with bindText and no null branch, so these
                // three converted values must be non-null strings.
                statement.bindText(3, converters.convertItemSortBy(entity.sort))
                statement.bindText(4, converters.convertSortOrder(entity.direction))
                statement.bindText(5, converters.convertGetItemsFilter(entity.filter))
                // Only viewOptions may be absent: a null conversion is stored as SQL NULL, and the
                // readers check isNull before calling getText.
                val _tmpViewOptions: String? = converters.convertViewOptions(entity.viewOptions)
                if (_tmpViewOptions == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpViewOptions)
                }
            }
        }
    }

    /**
     * Writable and wrapped in a transaction (false, true). insertAndReturnId returns the rowid of
     * the written row. Under REPLACE a conflicting row is deleted first, so the id can differ from
     * the old row's id.
     */
    public override fun saveItem(item: LibraryDisplayInfo): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfLibraryDisplayInfo.insertAndReturnId(_connection, item)
        _result
    }

    public override fun getItem(userId: Int, itemId: String): LibraryDisplayInfo? {
        val _sql: String = "SELECT * from LibraryDisplayInfo WHERE userId=? AND itemId=?"
        // Read-only and outside a transaction (true, false). The block's result becomes the return
        // value.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameter indexes are 1-based, so userId fills the first '?' and itemId
                // the second.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, userId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, itemId)
                // SELECT * does not fix column order in this code, so each index is found by name.
                // A missing column throws before any row is read.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _columnIndexOfViewOptions: Int = getColumnIndexOrThrow(_stmt, "viewOptions")
                val _result: LibraryDisplayInfo?
                if (_stmt.step()) {
                    val _tmpUserId: Int
                    // toInt keeps only the low 32 bits. This round-trips every value saveItem can
                    // write, because those all start as Int.
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                    val _tmpItemId: String
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    val _tmpSort: ItemSortBy
                    val _tmp: String
                    // A nullable converter result is allowed here, but null ends the read with
                    // IllegalStateException through error().
                    _tmp = _stmt.getText(_columnIndexOfSort)
                    val _tmp_1: ItemSortBy? = converters.convertItemSortBy(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.ItemSortBy', but it was NULL.")
                    } else {
                        _tmpSort = _tmp_1
                    }
                    val _tmpDirection: SortOrder
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDirection)
                    val _tmp_3: SortOrder? = converters.convertSortOrder(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.SortOrder', but it was NULL.")
                    } else {
                        _tmpDirection = _tmp_3
                    }
                    val _tmpFilter: GetItemsFilter
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfFilter)
                    // Unlike sort and direction, the filter result is used as returned, with no
                    // null check.
                    _tmpFilter = converters.convertGetItemsFilter(_tmp_4)
                    val _tmpViewOptions: ViewOptions?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfViewOptions)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfViewOptions)
                    }
                    _tmpViewOptions = converters.convertViewOptions(_tmp_6)
                    _result = LibraryDisplayInfo(_tmpUserId, _tmpItemId, _tmpSort, _tmpDirection, _tmpFilter, _tmpViewOptions)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Runs on success, on no row and on thrown decode errors alike, so the statement
                // is released on every path.
                _stmt.close()
            }
        }
    }

    /**
     * createFlow watches the LibraryDisplayInfo table and re-runs this block after each change to
     * it, such as a saveItem. Each run emits the current row, or null when none matches. The false
     * means the query is not run in a transaction.
     */
    public override fun getItemAsFlow(userId: Int, itemId: String): Flow<LibraryDisplayInfo?> {
        val _sql: String = "SELECT * from LibraryDisplayInfo WHERE userId=? AND itemId=?"
        return createFlow(__db, false, arrayOf("LibraryDisplayInfo")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, userId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, itemId)
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _columnIndexOfViewOptions: Int = getColumnIndexOrThrow(_stmt, "viewOptions")
                val _result: LibraryDisplayInfo?
                if (_stmt.step()) {
                    val _tmpUserId: Int
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                    val _tmpItemId: String
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    val _tmpSort: ItemSortBy
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfSort)
                    val _tmp_1: ItemSortBy? = converters.convertItemSortBy(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.ItemSortBy', but it was NULL.")
                    } else {
                        _tmpSort = _tmp_1
                    }
                    val _tmpDirection: SortOrder
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDirection)
                    val _tmp_3: SortOrder? = converters.convertSortOrder(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.SortOrder', but it was NULL.")
                    } else {
                        _tmpDirection = _tmp_3
                    }
                    val _tmpFilter: GetItemsFilter
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfFilter)
                    _tmpFilter = converters.convertGetItemsFilter(_tmp_4)
                    val _tmpViewOptions: ViewOptions?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfViewOptions)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfViewOptions)
                    }
                    _tmpViewOptions = converters.convertViewOptions(_tmp_6)
                    _result = LibraryDisplayInfo(_tmpUserId, _tmpItemId, _tmpSort, _tmpDirection, _tmpFilter, _tmpViewOptions)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row for the user, or an empty list when there are none. Only one parameter is
     * bound here.
     */
    public override fun getItems(userId: Int): List<LibraryDisplayInfo> {
        val _sql: String = "SELECT * from LibraryDisplayInfo WHERE userId=?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, userId.toLong())
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _columnIndexOfViewOptions: Int = getColumnIndexOrThrow(_stmt, "viewOptions")
                val _result: MutableList<LibraryDisplayInfo> = mutableListOf<LibraryDisplayInfo>()
                // Builds one entity per row, in the order SQLite returns them. The query has no
                // ORDER BY, so that order is not fixed.
                while (_stmt.step()) {
                    val _item: LibraryDisplayInfo
                    val _tmpUserId: Int
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                    val _tmpItemId: String
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    val _tmpSort: ItemSortBy
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfSort)
                    val _tmp_1: ItemSortBy? = converters.convertItemSortBy(_tmp)
                    if (_tmp_1 == null) {
                        // One row with an undecodable sort or direction throws and discards the
                        // whole list, not just that row.
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.ItemSortBy', but it was NULL.")
                    } else {
                        _tmpSort = _tmp_1
                    }
                    val _tmpDirection: SortOrder
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDirection)
                    val _tmp_3: SortOrder? = converters.convertSortOrder(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'org.jellyfin.sdk.model.api.SortOrder', but it was NULL.")
                    } else {
                        _tmpDirection = _tmp_3
                    }
                    val _tmpFilter: GetItemsFilter
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfFilter)
                    _tmpFilter = converters.convertGetItemsFilter(_tmp_4)
                    val _tmpViewOptions: ViewOptions?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfViewOptions)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfViewOptions)
                    }
                    _tmpViewOptions = converters.convertViewOptions(_tmp_6)
                    _item = LibraryDisplayInfo(_tmpUserId, _tmpItemId, _tmpSort, _tmpDirection, _tmpFilter, _tmpViewOptions)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The empty list means the database does not have to be given any converter instances from
         * outside. This class creates its own Converters directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
