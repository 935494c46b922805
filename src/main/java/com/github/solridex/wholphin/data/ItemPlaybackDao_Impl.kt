/*
 * Carries out ItemPlaybackDao's three calls against the Room database. Each call runs inside
 * performSuspending, prepares a SQLite statement, binds its arguments in placeholder order and
 * closes the statement in finally. UUIDs pass through Converters as text on both the write and the
 * read side, so the itemId column is always compared in the same string form. Nullable fields are
 * bound as SQL NULL and read back as null by checking isNull before reading.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.ItemPlayback
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ItemPlaybackDao_Impl(
  __db: RoomDatabase,
) : ItemPlaybackDao {
  private val __db: RoomDatabase = __db

  /**
   * A Converters instance owned by this class; only its UUID conversions are used here.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfItemPlayback: EntityInsertAdapter<ItemPlayback> =
      object : EntityInsertAdapter<ItemPlayback>() {
    // nullif(?, 0) turns a rowId of 0 into NULL so that SQLite assigns a new rowid. With OR
    // REPLACE, a row that clashes on the primary key or on any unique constraint is overwritten.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ItemPlayback` (`rowId`,`userId`,`itemId`,`sourceId`,`audioIndex`,`subtitleIndex`) VALUES (nullif(?, 0),?,?,?,?,?)"

    // Binds in the INSERT's column order: 1 rowId, 2 userId, 3 itemId as text, and 4 to 6 the
    // nullable source id and the two indexes.
    protected override fun bind(statement: SQLiteStatement, entity: ItemPlayback) {
      statement.bindLong(1, entity.rowId)
      statement.bindLong(2, entity.userId.toLong())
      statement.bindText(3, __converters.convertToString(entity.itemId))
      val _tmpSourceId: String? = entity.sourceId
      if (_tmpSourceId == null) statement.bindNull(4) else statement.bindText(4, _tmpSourceId)
      val _tmpAudioIndex: Int? = entity.audioIndex
      if (_tmpAudioIndex == null) statement.bindNull(5) else statement.bindLong(5, _tmpAudioIndex.toLong())
      val _tmpSubtitleIndex: Int? = entity.subtitleIndex
      if (_tmpSubtitleIndex == null) statement.bindNull(6) else statement.bindLong(6, _tmpSubtitleIndex.toLong())
    }
  }

  /**
   * Runs as a write inside a transaction. Returns the rowid that SQLite reports for the row that
   * was inserted or that replaced an older one.
   */
  public override suspend fun saveItem(item: ItemPlayback): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfItemPlayback.insertAndReturnId(_connection, item)
  }

  public override suspend fun getItem(userId: Int, itemId: UUID): ItemPlayback? {
    val _sql: String = "SELECT * from ItemPlayback WHERE userId=? AND itemId=?"
    // Read-only and without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, __converters.convertToString(itemId))
        // Columns are located by name, so their order in SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfAudioIndex: Int = getColumnIndexOrThrow(_stmt, "audioIndex")
        val _columnIndexOfSubtitleIndex: Int = getColumnIndexOrThrow(_stmt, "subtitleIndex")
        // Only the first matching row is read. With no row the result is null.
        if (_stmt.step()) {
          ItemPlayback(
            _stmt.getLong(_columnIndexOfRowId),
            _stmt.getLong(_columnIndexOfUserId).toInt(),
            __converters.convertToUUID(_stmt.getText(_columnIndexOfItemId)),
            if (_stmt.isNull(_columnIndexOfSourceId)) null else _stmt.getText(_columnIndexOfSourceId),
            if (_stmt.isNull(_columnIndexOfAudioIndex)) null else _stmt.getLong(_columnIndexOfAudioIndex).toInt(),
            if (_stmt.isNull(_columnIndexOfSubtitleIndex)) null else _stmt.getLong(_columnIndexOfSubtitleIndex).toInt(),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteItem(userId: Int, itemId: UUID) {
    val _sql: String = "DELETE from ItemPlayback WHERE userId=? AND itemId=?"
    // Runs as a write in a transaction. It returns Unit, so the caller learns nothing about how
    // many rows were removed.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, __converters.convertToString(itemId))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Declares no extra converters for Room to supply; the Converters used above is created
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
