/*
 * Implements SeerrServerDao over two tables. seerr_servers holds an id and a url. SeerrUsers holds
 * a login per Jellyfin user rowId and server id, with an auth type and an optional username,
 * password and API key. The insert and update statements are built once in init as adapters; the
 * queries are prepared on each call. Every call runs through performSuspending, which wraps writes
 * in a transaction. Rows are decoded using column indexes looked up by name, and the auth type is
 * kept as its enum name.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.AuthType
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import kotlin.reflect.KClass

/**
 * Written in the form Room's processor emits for SeerrServerDao, because the processor is not run
 * in this build.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SeerrServerDao_Impl(
  __db: RoomDatabase,
) : SeerrServerDao {
  private val __db: RoomDatabase

  /**
   * Inserts servers, skipping any row that clashes with one already stored.
   */
  private val __insertAdapterOfSeerrServer: EntityInsertAdapter<SeerrServer>

  /**
   * Used by addUser: an insert that leaves an existing conflicting login untouched.
   */
  private val __insertAdapterOfSeerrUser: EntityInsertAdapter<SeerrUser>

  /**
   * Used by updateUser: the same columns as the adapter above, but a conflicting login is replaced
   * instead of skipped.
   */
  private val __insertAdapterOfSeerrUser_1: EntityInsertAdapter<SeerrUser>

  /**
   * Used by updateServer, matching the row by id.
   */
  private val __updateAdapterOfSeerrServer: EntityDeleteOrUpdateAdapter<SeerrServer>
  init {
    this.__db = __db
    this.__insertAdapterOfSeerrServer = object : EntityInsertAdapter<SeerrServer>() {
      // nullif(?, 0) gives an id of 0 a new rowid. With OR IGNORE an existing conflicting row is
      // left as it is, and insertAndReturnId then gives -1.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `seerr_servers` (`id`,`url`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrServer) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
      }
    }
    this.__insertAdapterOfSeerrUser = object : EntityInsertAdapter<SeerrUser>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `SeerrUsers` (`jellyfinUserRowId`,`serverId`,`authType`,`username`,`password`,`apiKey`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrUser) {
        // The six columns are bound in INSERT order, and jellyfinUserRowId and serverId are stored
        // as given. The three optional strings go through bindNullable.
        statement.bindLong(1, entity.jellyfinUserRowId.toLong())
        statement.bindLong(2, entity.serverId)
        // authType is stored by its enum name; __AuthType_stringToEnum reads it back.
        statement.bindText(3, __AuthType_enumToString(entity.authType))
        bindNullable(statement, 4, entity.username)
        bindNullable(statement, 5, entity.password)
        bindNullable(statement, 6, entity.apiKey)
      }
    }
    this.__insertAdapterOfSeerrUser_1 = object : EntityInsertAdapter<SeerrUser>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SeerrUsers` (`jellyfinUserRowId`,`serverId`,`authType`,`username`,`password`,`apiKey`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrUser) {
        statement.bindLong(1, entity.jellyfinUserRowId.toLong())
        statement.bindLong(2, entity.serverId)
        statement.bindText(3, __AuthType_enumToString(entity.authType))
        bindNullable(statement, 4, entity.username)
        bindNullable(statement, 5, entity.password)
        bindNullable(statement, 6, entity.apiKey)
      }
    }
    this.__updateAdapterOfSeerrServer = object : EntityDeleteOrUpdateAdapter<SeerrServer>() {
      // The row is matched by id and the same id is written back, so only the url changes. OR
      // ABORT fails the statement on any constraint clash.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `seerr_servers` SET `id` = ?,`url` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrServer) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
        // The third placeholder is the WHERE id, bound to the same id as the first.
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * A write in a transaction. Returns -1 when IGNORE skipped the row, or else the new rowid.
   */
  public override suspend fun addServer(server: SeerrServer): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfSeerrServer.insertAndReturnId(_connection, server)
    _result
  }

  /**
   * The row count from handle is not passed on; an id that matches no row simply changes nothing.
   */
  public override suspend fun updateServer(server: SeerrServer): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfSeerrServer.handle(_connection, server)
  }

  public override suspend fun addUser(user: SeerrUser): Long = performSuspending(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfSeerrUser.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * Writes through the OR REPLACE adapter. A conflicting login is removed and the new values are
   * inserted, and the rowid of that insert is returned. Without a conflict the login is simply
   * added.
   */
  public override suspend fun updateUser(user: SeerrUser): Long = performSuspending(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfSeerrUser_1.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * getServer is overloaded by url and by id. Both read at most the first matching row through
   * readServer.
   */
  public override suspend fun getServer(url: String): SeerrServer? {
    val _sql: String = "SELECT * FROM seerr_servers WHERE url = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, url)
        if (_stmt.step()) readServer(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getServer(id: Long): SeerrServer? {
    val _sql: String = "SELECT * FROM seerr_servers WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) readServer(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every login stored for the Jellyfin user rowId, or an empty list when there are none.
   */
  public override suspend fun getUsers(jellyfinUserRowId: Int): List<SeerrUser> {
    val _sql: String = "SELECT * FROM SeerrUsers WHERE jellyfinUserRowId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, jellyfinUserRowId.toLong())
        val _columnIndexOfJellyfinUserRowId: Int = getColumnIndexOrThrow(_stmt, "jellyfinUserRowId")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _result: MutableList<SeerrUser> = mutableListOf()
        // Column indexes are found once before the loop and reused for every row.
        while (_stmt.step()) {
          _result.add(
            SeerrUser(
              _stmt.getLong(_columnIndexOfJellyfinUserRowId).toInt(),
              _stmt.getLong(_columnIndexOfServerId),
              __AuthType_stringToEnum(_stmt.getText(_columnIndexOfAuthType)),
              if (_stmt.isNull(_columnIndexOfUsername)) null else _stmt.getText(_columnIndexOfUsername),
              if (_stmt.isNull(_columnIndexOfPassword)) null else _stmt.getText(_columnIndexOfPassword),
              if (_stmt.isNull(_columnIndexOfApiKey)) null else _stmt.getText(_columnIndexOfApiKey),
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows were deleted, or 0 when no login matched. The count comes from
   * getTotalChangedRows on the same connection, called right after the step so that it reflects
   * this DELETE.
   */
  public override suspend fun deleteUser(serverId: Long, jellyfinUserRowId: Int): Int {
    val _sql: String = "DELETE FROM SeerrUsers WHERE serverId = ? AND jellyfinUserRowId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, serverId)
        _stmt.bindLong(2, jellyfinUserRowId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Shared by both getServer overloads. It must be called only after step has returned true,
   * because it reads the statement's current row.
   */
  private fun readServer(_stmt: SQLiteStatement): SeerrServer {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
    return SeerrServer(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfUrl))
  }

  /**
   * Null strings are bound as SQL NULL, so the username, password and apiKey columns hold NULL
   * rather than text.
   */
  private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * The constant's name is written. Renaming an AuthType constant would leave stored rows that no
   * longer read back.
   */
  private fun __AuthType_enumToString(_value: AuthType): String = _value.name

  private fun __AuthType_stringToEnum(_value: String): AuthType =
      AuthType.valueOf(_value)

  public companion object {
    // Declares no converters for Room to supply.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
