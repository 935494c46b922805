/*
 * Saves, deletes and looks up a user's audio and subtitle choices for a series in the
 * PlaybackLanguageChoice table. Two adapters built once in init hold the insert-or-replace and
 * delete statements, while get prepares its own query. delete and get find a row by userId and
 * seriesId. Nullable fields are written as SQL NULL and read back as null, and subtitlesDisabled
 * is kept as 1, 0 or NULL. save and get suspend, while delete blocks the calling thread until it
 * finishes.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlaybackLanguageChoiceDao_Impl(
  __db: RoomDatabase,
) : PlaybackLanguageChoiceDao {
  private val __db: RoomDatabase

  /**
   * Converts seriesId and itemId between UUID and text for writes, deletes and reads alike.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfPlaybackLanguageChoice: EntityInsertAdapter<PlaybackLanguageChoice>

  private val __deleteAdapterOfPlaybackLanguageChoice: EntityDeleteOrUpdateAdapter<PlaybackLanguageChoice>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaybackLanguageChoice = object : EntityInsertAdapter<PlaybackLanguageChoice>() {
      // A row that conflicts on a unique or primary key is replaced by the new values rather than
      // raising an error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PlaybackLanguageChoice` (`userId`,`seriesId`,`itemId`,`audioLanguage`,`subtitleLanguage`,`subtitlesDisabled`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaybackLanguageChoice) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, __converters.convertToString(entity.seriesId))
        // itemId may be null; a null UUID skips the converter and is stored as SQL NULL in column
        // 3.
        val _tmpItemId: UUID? = entity.itemId
        val _tmp: String?
        if (_tmpItemId == null) {
          _tmp = null
        } else {
          _tmp = __converters.convertToString(_tmpItemId)
        }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpAudioLanguage: String? = entity.audioLanguage
        if (_tmpAudioLanguage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAudioLanguage)
        }
        val _tmpSubtitleLanguage: String? = entity.subtitleLanguage
        if (_tmpSubtitleLanguage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubtitleLanguage)
        }
        // A three-state flag: true binds 1, false binds 0 and null binds NULL, so an unset value
        // stays distinct from false.
        val _tmpSubtitlesDisabled: Boolean? = entity.subtitlesDisabled
        val _tmp_1: Int?
        if (_tmpSubtitlesDisabled == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpSubtitlesDisabled) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
      }
    }
    this.__deleteAdapterOfPlaybackLanguageChoice = object : EntityDeleteOrUpdateAdapter<PlaybackLanguageChoice>() {
      // Matches on userId and seriesId only, so the itemId and language fields of the passed
      // object play no part.
      protected override fun createQuery(): String =
          "DELETE FROM `PlaybackLanguageChoice` WHERE `userId` = ? AND `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlaybackLanguageChoice) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, __converters.convertToString(entity.seriesId))
      }
    }
  }

  /**
   * Writable and in a transaction; returns the row id the insert adapter reports for the inserted
   * row.
   */
  public override suspend fun save(plc: PlaybackLanguageChoice): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfPlaybackLanguageChoice.insertAndReturnId(_connection, plc)
    _result
  }

  /**
   * Not suspending: performBlocking holds the calling thread until the delete finishes.
   */
  public override fun delete(plc: PlaybackLanguageChoice): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfPlaybackLanguageChoice.handle(_connection, plc)
  }

  public override suspend fun get(userId: Int, seriesId: UUID): PlaybackLanguageChoice? {
    val _sql: String = "SELECT * FROM PlaybackLanguageChoice WHERE userId=? AND seriesId=?"
    // Read-only with no transaction; the statement is closed in finally even if binding, column
    // lookup or conversion throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, __converters.convertToString(seriesId))
        // A missing column name throws here instead of silently reading a wrong field.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfAudioLanguage: Int = getColumnIndexOrThrow(_stmt, "audioLanguage")
        val _columnIndexOfSubtitleLanguage: Int = getColumnIndexOrThrow(_stmt, "subtitleLanguage")
        val _columnIndexOfSubtitlesDisabled: Int = getColumnIndexOrThrow(_stmt, "subtitlesDisabled")
        // Only the first matching row is read, and no matching row gives null.
        val _result: PlaybackLanguageChoice?
        if (_stmt.step()) {
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpSeriesId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSeriesId)
          _tmpSeriesId = __converters.convertToUUID(_tmp)
          // Each nullable column is checked with isNull before reading, so a NULL itemId, language
          // or flag comes back as null rather than a default value.
          val _tmpItemId: UUID?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemId)
          }
          if (_tmp_1 == null) {
            _tmpItemId = null
          } else {
            _tmpItemId = __converters.convertToUUID(_tmp_1)
          }
          val _tmpAudioLanguage: String?
          if (_stmt.isNull(_columnIndexOfAudioLanguage)) {
            _tmpAudioLanguage = null
          } else {
            _tmpAudioLanguage = _stmt.getText(_columnIndexOfAudioLanguage)
          }
          val _tmpSubtitleLanguage: String?
          if (_stmt.isNull(_columnIndexOfSubtitleLanguage)) {
            _tmpSubtitleLanguage = null
          } else {
            _tmpSubtitleLanguage = _stmt.getText(_columnIndexOfSubtitleLanguage)
          }
          val _tmpSubtitlesDisabled: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSubtitlesDisabled)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSubtitlesDisabled).toInt()
          }
          // Any nonzero stored value reads as true, so 1 or 2 give true, 0 gives false and NULL
          // stays null.
          _tmpSubtitlesDisabled = _tmp_2?.let { it != 0 }
          _result = PlaybackLanguageChoice(_tmpUserId,_tmpSeriesId,_tmpItemId,_tmpAudioLanguage,_tmpSubtitleLanguage,_tmpSubtitlesDisabled)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; the converters used come from the Converters instance this class
     * creates.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
