/*
 * Room-backed store for the pinned items of the navigation drawer, kept in the NavDrawerPinnedItem
 * table. Writes go through an insert adapter whose INSERT OR REPLACE statement overwrites any row
 * with the same key. Reads run a blocking query for one user id and map each row back into an
 * item. NavPinType is stored as text and converted in both directions by two private helpers, so
 * the write mapping and the read mapping must stay in step.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem
import com.github.solridex.wholphin.data.model.NavPinType
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal class ServerPreferencesDao_Impl(
    private val __db: RoomDatabase,
) : ServerPreferencesDao {
    /**
     * The bind positions 1 to 4 must follow the column order written in the query text.
     */
    private val __insertAdapterOfNavDrawerPinnedItem: EntityInsertAdapter<NavDrawerPinnedItem> =
        object : EntityInsertAdapter<NavDrawerPinnedItem>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `NavDrawerPinnedItem` (`userId`,`itemId`,`type`,`order`) VALUES (?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: NavDrawerPinnedItem,
            ) {
                statement.bindLong(1, entity.userId.toLong())
                statement.bindText(2, entity.itemId)
                // The enum is stored as its name text, which the read path turns back with the
                // matching helper below.
                statement.bindText(3, __NavPinType_enumToString(entity.type))
                statement.bindLong(4, entity.order.toLong())
            }
        }

    /**
     * Uses the interface's own default body for the user overload.
     */
    override fun getNavDrawerPinnedItems(user: JellyfinUser): List<NavDrawerPinnedItem> = super.getNavDrawerPinnedItems(user)

    override fun saveNavDrawerPinnedItems(vararg items: NavDrawerPinnedItem) {
        // The block is writable and runs as one transaction, so every item in the vararg batch is
        // written within the same call.
        performBlocking(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfNavDrawerPinnedItem.insert(_connection, items)
        }
    }

    override fun getNavDrawerPinnedItems(userId: Int): List<NavDrawerPinnedItem> {
        val _sql: String = "SELECT * from NavDrawerPinnedItem WHERE userId=?"
        // The block is read-only and runs without a transaction.
        return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindLong(_argIndex, userId.toLong())
                // Each column index is resolved by name once before the loop, and the call throws
                // if the column is missing from the result.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _result: MutableList<NavDrawerPinnedItem> = mutableListOf<NavDrawerPinnedItem>()
                while (_stmt.step()) {
                    val _item: NavDrawerPinnedItem
                    val _tmpUserId: Int
                    // Integer columns come back as Long and are narrowed to Int.
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                    val _tmpItemId: String
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    val _tmpType: NavPinType
                    // Text that matches no enum name throws and aborts the whole read.
                    _tmpType = __NavPinType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _item = NavDrawerPinnedItem(_tmpUserId, _tmpItemId, _tmpType, _tmpOrder)
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs in finally, so the statement is closed even when mapping a row throws.
                _stmt.close()
            }
        }
    }

    private fun __NavPinType_enumToString(_value: NavPinType): String =
        when (_value) {
            NavPinType.PINNED -> "PINNED"
            NavPinType.UNPINNED -> "UNPINNED"
        }

    /**
     * Accepts only the two exact names and rejects any other value.
     */
    private fun __NavPinType_stringToEnum(_value: String): NavPinType =
        when (_value) {
            "PINNED" -> NavPinType.PINNED
            "UNPINNED" -> NavPinType.UNPINNED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
        }

    companion object {
        /**
         * The list is empty because the enum column is converted by the helpers above and needs no
         * registered converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
