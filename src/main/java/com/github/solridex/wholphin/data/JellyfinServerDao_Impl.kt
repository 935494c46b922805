/*
 * Implements JellyfinServerDao over the servers and users tables, turning JellyfinServer and
 * JellyfinUser objects into SQLite rows and back. Four statement adapters are built in the
 * constructor. Each holds its insert or update SQL and binds an entity's fields by position, and a
 * shared Converters instance turns UUIDs into text. Every public method does its work inside
 * performBlocking on the stored database: writes run in a transaction, and reads that also load
 * users run in one so both queries see the same data. getServers and getServer first collect
 * server ids, load the matching users with one IN query, and then build JellyfinServerUsers by
 * stepping the same rewound statement again.
 */
package com.github.solridex.wholphin.data

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinServerUsers
import com.github.solridex.wholphin.data.model.JellyfinUser
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION")
public class JellyfinServerDao_Impl(
  __db: RoomDatabase,
) : JellyfinServerDao {
  private val __db: RoomDatabase

  /**
   * Every UUID column goes through this one instance: convertToString when binding and
   * convertToUUID when reading, so ids must round-trip through the same text form.
   */
  private val __converters: Converters = Converters()

  /**
   * Because the SQL is INSERT OR IGNORE, adding a server whose id already exists leaves the stored
   * row as it is instead of throwing.
   */
  private val __insertAdapterOfJellyfinServer: EntityInsertAdapter<JellyfinServer>

  private val __insertAdapterOfJellyfinUser: EntityInsertAdapter<JellyfinUser>

  private val __updateAdapterOfJellyfinServer: EntityDeleteOrUpdateAdapter<JellyfinServer>

  private val __updateAdapterOfJellyfinUser: EntityDeleteOrUpdateAdapter<JellyfinUser>
  init {
    this.__db = __db
    this.__insertAdapterOfJellyfinServer = object : EntityInsertAdapter<JellyfinServer>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `servers` (`id`,`name`,`url`,`version`) VALUES (?,?,?,?)"

      // Positions 1 to 4 follow the column order in the SQL above; the nullable name and version
      // are bound as SQL NULL when absent, while url is always bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: JellyfinServer) {
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(1, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindText(3, entity.url)
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
      }
    }
    this.__insertAdapterOfJellyfinUser = object : EntityInsertAdapter<JellyfinUser>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `users` (`rowId`,`id`,`name`,`serverId`,`accessToken`,`pin`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: JellyfinUser) {
        statement.bindLong(1, entity.rowId.toLong())
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(2, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmp_1: String = __converters.convertToString(entity.serverId)
        statement.bindText(4, _tmp_1)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccessToken)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPin)
        }
      }
    }
    // The row is found by id, and the same id is bound again in position 5 for the WHERE clause,
    // so this update can change a server's other columns but never move it to another id.
    this.__updateAdapterOfJellyfinServer = object : EntityDeleteOrUpdateAdapter<JellyfinServer>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `servers` SET `id` = ?,`name` = ?,`url` = ?,`version` = ? WHERE `id` = ?"

      // OR ABORT means a constraint violation cancels this statement and raises an error rather
      // than skipping the row.
      protected override fun bind(statement: SQLiteStatement, entity: JellyfinServer) {
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(1, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindText(3, entity.url)
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
        val _tmp_1: String = __converters.convertToString(entity.id)
        statement.bindText(5, _tmp_1)
      }
    }
    // Users are matched by rowId, bound last in position 7; the UUID id and serverId are rewritten
    // like any other column.
    this.__updateAdapterOfJellyfinUser = object : EntityDeleteOrUpdateAdapter<JellyfinUser>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `users` SET `rowId` = ?,`id` = ?,`name` = ?,`serverId` = ?,`accessToken` = ?,`pin` = ? WHERE `rowId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: JellyfinUser) {
        statement.bindLong(1, entity.rowId.toLong())
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(2, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmp_1: String = __converters.convertToString(entity.serverId)
        statement.bindText(4, _tmp_1)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccessToken)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPin)
        }
        statement.bindLong(7, entity.rowId.toLong())
      }
    }
  }

  /**
   * Returns whatever insertAndReturnId reports for the single row, inside a write transaction.
   */
  public override fun addServer(server: JellyfinServer): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfJellyfinServer.insertAndReturnId(_connection, server)
    _result
  }

  public override fun addUser(user: JellyfinUser): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfJellyfinUser.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * handle returns how many rows the UPDATE changed: 0 when no server has this id, 1 when one
   * does.
   */
  public override fun updateServer(server: JellyfinServer): Int = performBlocking(__db, false, true)
      {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfJellyfinServer.handle(_connection, server)
    _result
  }

  public override fun updateUser(user: JellyfinUser): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfJellyfinUser.handle(_connection, user)
    _result
  }

  // Runs the interface's default implementation inside a write transaction
  public override fun addOrUpdateServer(server: JellyfinServer): Unit = performBlocking(__db, false,
      true) { _ ->
    super@JellyfinServerDao_Impl.addOrUpdateServer(server)
  }

  /**
   * As with servers, the interface's default body runs inside one write transaction, so any
   * inserts and updates it makes commit or roll back together, and the user it returns is passed
   * straight back.
   */
  public override fun addOrUpdateUser(user: JellyfinUser): JellyfinUser = performBlocking(__db,
      false, true) { _ ->
    super@JellyfinServerDao_Impl.addOrUpdateUser(user)
  }

  /**
   * Runs read-only without a transaction, since it is a single query. Both ids must match, and
   * only the first matching row is read; with no match the result is null.
   */
  public override fun getUser(serverId: UUID, userId: UUID): JellyfinUser? = performBlocking(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM users WHERE serverId = ? AND id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = __converters.convertToString(serverId)
      _stmt.bindText(_argIndex, _tmp)
      _argIndex = 2
      val _tmp_1: String = __converters.convertToString(userId)
      _stmt.bindText(_argIndex, _tmp_1)
      // getColumnIndexOrThrow fails at once if the table lacks an expected column, rather than
      // reading a wrong index later.
      val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
      val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
      val _result: JellyfinUser?
      if (_stmt.step()) {
        val _tmpRowId: Int
        // rowId is stored as a 64-bit integer but held as Int in JellyfinUser, so it is narrowed
        // here.
        _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
        val _tmpId: UUID
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfId)
        _tmpId = __converters.convertToUUID(_tmp_2)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpServerId: UUID
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_columnIndexOfServerId)
        _tmpServerId = __converters.convertToUUID(_tmp_3)
        val _tmpAccessToken: String?
        if (_stmt.isNull(_columnIndexOfAccessToken)) {
          _tmpAccessToken = null
        } else {
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
        }
        val _tmpPin: String?
        if (_stmt.isNull(_columnIndexOfPin)) {
          _tmpPin = null
        } else {
          _tmpPin = _stmt.getText(_columnIndexOfPin)
        }
        _result = JellyfinUser(_tmpRowId,_tmpId,_tmpName,_tmpServerId,_tmpAccessToken,_tmpPin)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only but in a transaction, so the users query in fetchRelationshipUsers sees the same
   * table state as the servers query.
   */
  public override fun getServers(): List<JellyfinServerUsers> = performBlocking(__db, true, true) {
      _connection ->
    val _sql: String = "SELECT * FROM servers"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      // Each server id gets an empty list up front. A server with no users still has an entry, so
      // getValue in the second pass finds a list instead of throwing.
      val _collectionUser: ArrayMap<String, MutableList<JellyfinUser>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_collectionUser.containsKey(_tmpKey)) {
          _collectionUser.put(_tmpKey, mutableListOf())
        }
      }
      // reset rewinds the statement to its first row, so the second loop walks the same servers
      // after their users have been loaded.
      _stmt.reset()
      fetchRelationshipUsers(_connection, _collectionUser)
      val _result: MutableList<JellyfinServerUsers> = mutableListOf()
      while (_stmt.step()) {
        val _item: JellyfinServer
        val _tmpId: UUID
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfId)
        _tmpId = __converters.convertToUUID(_tmp)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpVersion: String?
        if (_stmt.isNull(_columnIndexOfVersion)) {
          _tmpVersion = null
        } else {
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
        }
        _item = JellyfinServer(_tmpId,_tmpName,_tmpUrl,_tmpVersion)
        val _tmpUsersCollection: MutableList<JellyfinUser>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        // Never missing, since the first pass added every id this statement returns.
        _tmpUsersCollection = _collectionUser.getValue(_tmpKey_1)
        _result.add(JellyfinServerUsers(_item,_tmpUsersCollection))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same two-pass pattern as getServers. The id filter gives at most one row, and only the first
   * step is used to build the result.
   */
  public override fun getServer(serverId: UUID): JellyfinServerUsers? = performBlocking(__db, true,
      true) { _connection ->
    val _sql: String = "SELECT * FROM servers WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = __converters.convertToString(serverId)
      _stmt.bindText(_argIndex, _tmp)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _collectionUser: ArrayMap<String, MutableList<JellyfinUser>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_collectionUser.containsKey(_tmpKey)) {
          _collectionUser.put(_tmpKey, mutableListOf())
        }
      }
      // Resetting keeps the bound server id, so the second step re-runs the same filtered query.
      _stmt.reset()
      fetchRelationshipUsers(_connection, _collectionUser)
      val _result: JellyfinServerUsers?
      if (_stmt.step()) {
        val _tmpItem: JellyfinServer
        val _tmpId_1: UUID
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfId)
        _tmpId_1 = __converters.convertToUUID(_tmp_1)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpVersion: String?
        if (_stmt.isNull(_columnIndexOfVersion)) {
          _tmpVersion = null
        } else {
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
        }
        _tmpItem = JellyfinServer(_tmpId_1,_tmpName,_tmpUrl,_tmpVersion)
        val _tmpUsersCollection: MutableList<JellyfinUser>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        _tmpUsersCollection = _collectionUser.getValue(_tmpKey_1)
        _result = JellyfinServerUsers(_tmpItem,_tmpUsersCollection)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an id that does not exist changes nothing and raises no error.
   */
  public override fun deleteServer(serverId: UUID): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM servers WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = __converters.convertToString(serverId)
      _stmt.bindText(_argIndex, _tmp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only the user with both this serverId and this id is removed; a user id under another server
   * is left untouched.
   */
  public override fun deleteUser(serverId: UUID, userId: UUID): Unit = performBlocking(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM users WHERE serverId = ? AND id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = __converters.convertToString(serverId)
      _stmt.bindText(_argIndex, _tmp)
      _argIndex = 2
      val _tmp_1: String = __converters.convertToString(userId)
      _stmt.bindText(_argIndex, _tmp_1)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the users whose serverId equals that list's key, adding to the
   * lists in place.
   */
  private fun fetchRelationshipUsers(_connection: SQLiteConnection, _map: ArrayMap<String,
      MutableList<JellyfinUser>>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to load, and an empty IN () clause would not be valid SQL.
    if (_mapKeySet.isEmpty()) return
    // Larger maps are split by recursiveFetchArrayMap into smaller maps that are each passed back
    // here, so no single query binds more than 999 parameters; e.g. 2500 server ids are fetched in
    // several batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchRelationshipUsers(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `rowId`,`id`,`name`,`serverId`,`accessToken`,`pin` FROM `users` WHERE `serverId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Adds one comma-separated ? per key; e.g. 3 keys give IN (?,?,?), bound in key-set order
    // below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no serverId column, rows cannot be matched to servers, so every list
      // stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "serverId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes are safe here because the SELECT names its six columns in exactly this
      // order.
      val _columnIndexOfRowId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfServerId: Int = 3
      val _columnIndexOfAccessToken: Int = 4
      val _columnIndexOfPin: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<JellyfinUser>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: JellyfinUser
          val _tmpRowId: Int
          _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          val _tmpId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = __converters.convertToUUID(_tmp)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpServerId: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfServerId)
          _tmpServerId = __converters.convertToUUID(_tmp_1)
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpPin: String?
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin)
          }
          _item_1 = JellyfinUser(_tmpRowId,_tmpId,_tmpName,_tmpServerId,_tmpAccessToken,_tmpPin)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list because this class creates its own Converters instance instead of
   * needing one supplied.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
