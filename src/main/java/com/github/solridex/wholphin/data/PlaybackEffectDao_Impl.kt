/*
 * Stores and looks up per-user, per-item video filter settings in the playback_effects table.
 * insert flattens a PlaybackEffect and its nested VideoFilter into twelve bound columns, using an
 * insert adapter built once in init. getPlaybackEffect binds the same three key values, reads one
 * row back and rebuilds the nested object. Both directions share one Converters instance for UUIDs
 * and the two private BaseItemKind mappers, so a lookup uses the same text form a write stored.
 * Writes run in a transaction, while reads run read-only outside one.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.PlaybackEffect
import com.github.solridex.wholphin.data.model.VideoFilter
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlaybackEffectDao_Impl(
  __db: RoomDatabase,
) : PlaybackEffectDao {
  /**
   * Database whose connections every query in this class runs on; it is assigned in init from the
   * constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and getPlaybackEffect to turn UUIDs into text and back, so stored and queried
   * itemId values use one format.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused for every insert; it pairs the SQL text with the bind logic
   * below.
   */
  private val __insertAdapterOfPlaybackEffect: EntityInsertAdapter<PlaybackEffect>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaybackEffect = object : EntityInsertAdapter<PlaybackEffect>() {
      // A row that clashes with an existing one on a unique or primary key is deleted and
      // replaced, so inserting the same key twice leaves one row holding the latest values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `playback_effects` (`jellyfinUserRowId`,`itemId`,`type`,`rotation`,`brightness`,`contrast`,`saturation`,`hue`,`red`,`green`,`blue`,`blur`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list order above: the three key values
      // first, then the nine VideoFilter fields flattened into their own columns, each Int widened
      // to Long.
      protected override fun bind(statement: SQLiteStatement, entity: PlaybackEffect) {
        statement.bindLong(1, entity.jellyfinUserRowId.toLong())
        statement.bindText(2, __converters.convertToString(entity.itemId))
        // Stores the enum as its constant name, so BaseItemKind.MOVIE becomes MOVIE, matching how
        // getPlaybackEffect binds its type argument.
        statement.bindText(3, __PlaybackEffectType_enumToString(entity.type))
        val _tmpVideoFilter: VideoFilter = entity.videoFilter
        statement.bindLong(4, _tmpVideoFilter.rotation.toLong())
        statement.bindLong(5, _tmpVideoFilter.brightness.toLong())
        statement.bindLong(6, _tmpVideoFilter.contrast.toLong())
        statement.bindLong(7, _tmpVideoFilter.saturation.toLong())
        statement.bindLong(8, _tmpVideoFilter.hue.toLong())
        statement.bindLong(9, _tmpVideoFilter.red.toLong())
        statement.bindLong(10, _tmpVideoFilter.green.toLong())
        statement.bindLong(11, _tmpVideoFilter.blue.toLong())
        statement.bindLong(12, _tmpVideoFilter.blur.toLong())
      }
    }
  }

  /**
   * Runs writable and inside a transaction; the insert adapter prepares, binds and steps the
   * statement on the given connection.
   */
  public override suspend fun insert(playbackEffect: PlaybackEffect): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPlaybackEffect.insert(_connection, playbackEffect)
  }

  /**
   * Returns the stored effect for this user, item and kind, or null when no row matches.
   */
  public override suspend fun getPlaybackEffect(
    jellyfinUserRowId: Int,
    itemId: UUID,
    type: BaseItemKind,
  ): PlaybackEffect? {
    val _sql: String = "SELECT * FROM playback_effects WHERE jellyfinUserRowId=? AND itemId=? AND type=?"
    // Read-only and with no transaction; the statement is closed in finally whether the lambda
    // returns or throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Argument indexes are 1-based and line up with the three ? marks in order: user row id,
        // item id text, kind name.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, jellyfinUserRowId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, __converters.convertToString(itemId))
        _argIndex = 3
        _stmt.bindText(_argIndex, __PlaybackEffectType_enumToString(type))
        // Indexes are looked up by name rather than assumed from SELECT * order, and a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfJellyfinUserRowId: Int = getColumnIndexOrThrow(_stmt, "jellyfinUserRowId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRotation: Int = getColumnIndexOrThrow(_stmt, "rotation")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfHue: Int = getColumnIndexOrThrow(_stmt, "hue")
        val _columnIndexOfRed: Int = getColumnIndexOrThrow(_stmt, "red")
        val _columnIndexOfGreen: Int = getColumnIndexOrThrow(_stmt, "green")
        val _columnIndexOfBlue: Int = getColumnIndexOrThrow(_stmt, "blue")
        val _columnIndexOfBlur: Int = getColumnIndexOrThrow(_stmt, "blur")
        // step is called once, so only the first matching row is read; with no match the result is
        // null rather than an exception.
        val _result: PlaybackEffect?
        if (_stmt.step()) {
          val _tmpJellyfinUserRowId: Int
          _tmpJellyfinUserRowId = _stmt.getLong(_columnIndexOfJellyfinUserRowId).toInt()
          val _tmpItemId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfItemId)
          _tmpItemId = __converters.convertToUUID(_tmp)
          val _tmpType: BaseItemKind
          // An unrecognised stored type string makes __PlaybackEffectType_stringToEnum throw
          // IllegalArgumentException, which propagates out of this method after the statement is
          // closed.
          _tmpType = __PlaybackEffectType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpVideoFilter: VideoFilter
          val _tmpRotation: Int
          _tmpRotation = _stmt.getLong(_columnIndexOfRotation).toInt()
          val _tmpBrightness: Int
          _tmpBrightness = _stmt.getLong(_columnIndexOfBrightness).toInt()
          val _tmpContrast: Int
          _tmpContrast = _stmt.getLong(_columnIndexOfContrast).toInt()
          val _tmpSaturation: Int
          _tmpSaturation = _stmt.getLong(_columnIndexOfSaturation).toInt()
          val _tmpHue: Int
          _tmpHue = _stmt.getLong(_columnIndexOfHue).toInt()
          val _tmpRed: Int
          _tmpRed = _stmt.getLong(_columnIndexOfRed).toInt()
          val _tmpGreen: Int
          _tmpGreen = _stmt.getLong(_columnIndexOfGreen).toInt()
          val _tmpBlue: Int
          _tmpBlue = _stmt.getLong(_columnIndexOfBlue).toInt()
          val _tmpBlur: Int
          _tmpBlur = _stmt.getLong(_columnIndexOfBlur).toInt()
          // Rebuilds the nested filter from the nine flat columns in the same order they were
          // bound on insert, with each Long narrowed back to Int.
          _tmpVideoFilter = VideoFilter(_tmpRotation,_tmpBrightness,_tmpContrast,_tmpSaturation,_tmpHue,_tmpRed,_tmpGreen,_tmpBlue,_tmpBlur)
          _result = PlaybackEffect(_tmpJellyfinUserRowId,_tmpItemId,_tmpType,_tmpVideoFilter)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each BaseItemKind constant to its own name; the when has no else branch, so it must list
   * every constant of the enum to compile.
   */
  private fun __PlaybackEffectType_enumToString(_value: BaseItemKind): String = when (_value) {
    BaseItemKind.AGGREGATE_FOLDER -> "AGGREGATE_FOLDER"
    BaseItemKind.AUDIO -> "AUDIO"
    BaseItemKind.AUDIO_BOOK -> "AUDIO_BOOK"
    BaseItemKind.BASE_PLUGIN_FOLDER -> "BASE_PLUGIN_FOLDER"
    BaseItemKind.BOOK -> "BOOK"
    BaseItemKind.BOX_SET -> "BOX_SET"
    BaseItemKind.CHANNEL -> "CHANNEL"
    BaseItemKind.CHANNEL_FOLDER_ITEM -> "CHANNEL_FOLDER_ITEM"
    BaseItemKind.COLLECTION_FOLDER -> "COLLECTION_FOLDER"
    BaseItemKind.EPISODE -> "EPISODE"
    BaseItemKind.FOLDER -> "FOLDER"
    BaseItemKind.GENRE -> "GENRE"
    BaseItemKind.MANUAL_PLAYLISTS_FOLDER -> "MANUAL_PLAYLISTS_FOLDER"
    BaseItemKind.MOVIE -> "MOVIE"
    BaseItemKind.LIVE_TV_CHANNEL -> "LIVE_TV_CHANNEL"
    BaseItemKind.LIVE_TV_PROGRAM -> "LIVE_TV_PROGRAM"
    BaseItemKind.MUSIC_ALBUM -> "MUSIC_ALBUM"
    BaseItemKind.MUSIC_ARTIST -> "MUSIC_ARTIST"
    BaseItemKind.MUSIC_GENRE -> "MUSIC_GENRE"
    BaseItemKind.MUSIC_VIDEO -> "MUSIC_VIDEO"
    BaseItemKind.PERSON -> "PERSON"
    BaseItemKind.PHOTO -> "PHOTO"
    BaseItemKind.PHOTO_ALBUM -> "PHOTO_ALBUM"
    BaseItemKind.PLAYLIST -> "PLAYLIST"
    BaseItemKind.PLAYLISTS_FOLDER -> "PLAYLISTS_FOLDER"
    BaseItemKind.PROGRAM -> "PROGRAM"
    BaseItemKind.RECORDING -> "RECORDING"
    BaseItemKind.SEASON -> "SEASON"
    BaseItemKind.SERIES -> "SERIES"
    BaseItemKind.STUDIO -> "STUDIO"
    BaseItemKind.TRAILER -> "TRAILER"
    BaseItemKind.TV_CHANNEL -> "TV_CHANNEL"
    BaseItemKind.TV_PROGRAM -> "TV_PROGRAM"
    BaseItemKind.USER_ROOT_FOLDER -> "USER_ROOT_FOLDER"
    BaseItemKind.USER_VIEW -> "USER_VIEW"
    BaseItemKind.VIDEO -> "VIDEO"
    BaseItemKind.YEAR -> "YEAR"
  }

  /**
   * Inverse of the mapper above, so SEASON gives BaseItemKind.SEASON; matching is exact and
   * case-sensitive, so movie or any name not listed throws IllegalArgumentException.
   */
  private fun __PlaybackEffectType_stringToEnum(_value: String): BaseItemKind = when (_value) {
    "MUSIC_ARTIST" -> BaseItemKind.MUSIC_ARTIST
    "PERSON" -> BaseItemKind.PERSON
    "MANUAL_PLAYLISTS_FOLDER" -> BaseItemKind.MANUAL_PLAYLISTS_FOLDER
    "SEASON" -> BaseItemKind.SEASON
    "SERIES" -> BaseItemKind.SERIES
    "STUDIO" -> BaseItemKind.STUDIO
    "TV_PROGRAM" -> BaseItemKind.TV_PROGRAM
    "PLAYLIST" -> BaseItemKind.PLAYLIST
    "USER_VIEW" -> BaseItemKind.USER_VIEW
    "CHANNEL_FOLDER_ITEM" -> BaseItemKind.CHANNEL_FOLDER_ITEM
    "COLLECTION_FOLDER" -> BaseItemKind.COLLECTION_FOLDER
    "EPISODE" -> BaseItemKind.EPISODE
    "PLAYLISTS_FOLDER" -> BaseItemKind.PLAYLISTS_FOLDER
    "TV_CHANNEL" -> BaseItemKind.TV_CHANNEL
    "RECORDING" -> BaseItemKind.RECORDING
    "TRAILER" -> BaseItemKind.TRAILER
    "BOOK" -> BaseItemKind.BOOK
    "YEAR" -> BaseItemKind.YEAR
    "AUDIO" -> BaseItemKind.AUDIO
    "GENRE" -> BaseItemKind.GENRE
    "MOVIE" -> BaseItemKind.MOVIE
    "PHOTO" -> BaseItemKind.PHOTO
    "VIDEO" -> BaseItemKind.VIDEO
    "PHOTO_ALBUM" -> BaseItemKind.PHOTO_ALBUM
    "MUSIC_ALBUM" -> BaseItemKind.MUSIC_ALBUM
    "MUSIC_GENRE" -> BaseItemKind.MUSIC_GENRE
    "MUSIC_VIDEO" -> BaseItemKind.MUSIC_VIDEO
    "PROGRAM" -> BaseItemKind.PROGRAM
    "LIVE_TV_PROGRAM" -> BaseItemKind.LIVE_TV_PROGRAM
    "BOX_SET" -> BaseItemKind.BOX_SET
    "USER_ROOT_FOLDER" -> BaseItemKind.USER_ROOT_FOLDER
    "CHANNEL" -> BaseItemKind.CHANNEL
    "BASE_PLUGIN_FOLDER" -> BaseItemKind.BASE_PLUGIN_FOLDER
    "LIVE_TV_CHANNEL" -> BaseItemKind.LIVE_TV_CHANNEL
    "AGGREGATE_FOLDER" -> BaseItemKind.AGGREGATE_FOLDER
    "AUDIO_BOOK" -> BaseItemKind.AUDIO_BOOK
    "FOLDER" -> BaseItemKind.FOLDER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list, because this class makes its own Converters instance instead of
     * needing one supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
