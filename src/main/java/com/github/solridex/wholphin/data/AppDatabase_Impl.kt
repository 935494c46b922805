/*
 * Supplies the bodies behind AppDatabase: it builds each DAO on first request, creates every table
 * on a new file, compares the tables on disk with the entities after a migration, and hands Room
 * the three migration steps. Room drives the delegate: createAllTables for a new file,
 * onPreMigrate and the migrations for an older one, then onValidateSchema, and onOpen on every
 * open. The table names recur in createAllTables, dropAllTables, onValidateSchema, the
 * invalidation tracker and clearAllTables, so a table added or renamed has to change in all five.
 */
package com.github.solridex.wholphin.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Written in the form Room's processor emits for AppDatabase, because the processor is not run in
 * this build. The schema here, the entities and the checked-in DAO and migration classes must agree.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is constructed with this database on its first request and then reused; lazy's
   * default mode is synchronized, so two threads asking at once still share one instance.
   */
  private val _jellyfinServerDao: Lazy<JellyfinServerDao> = lazy {
    JellyfinServerDao_Impl(this)
  }

  private val _libraryDisplayInfoDao: Lazy<LibraryDisplayInfoDao> = lazy {
    LibraryDisplayInfoDao_Impl(this)
  }

  private val _playbackEffectDao: Lazy<PlaybackEffectDao> = lazy {
    PlaybackEffectDao_Impl(this)
  }

  private val _playbackLanguageChoiceDao: Lazy<PlaybackLanguageChoiceDao> = lazy {
    PlaybackLanguageChoiceDao_Impl(this)
  }

  private val _itemPlaybackDao: Lazy<ItemPlaybackDao> = lazy {
    ItemPlaybackDao_Impl(this)
  }

  private val _serverPreferencesDao: Lazy<ServerPreferencesDao> = lazy {
    ServerPreferencesDao_Impl(this)
  }

  private val _seerrServerDao: Lazy<SeerrServerDao> = lazy {
    SeerrServerDao_Impl(this)
  }

  /**
   * Room keeps this delegate and calls into it while opening the file. 11 must equal the version
   * in AppDatabase's annotation. Both hash arguments equal the value createAllTables writes into
   * room_master_table; on a later open at the same version Room compares the stored value with
   * this one and rejects a file whose hash differs, so the hash and the schema have to change
   * together.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11,
        "8dea25637e50a9e29358cc741201657f", "8dea25637e50a9e29358cc741201657f") {
      // Runs on a file with no tables yet; IF NOT EXISTS keeps a statement from failing on a table
      // already present. The seerr_servers and SeerrUsers statements are the same text as in the
      // 10 to 11 step, so a new file and a migrated one end up alike.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`id`))")
        // AUTOINCREMENT keeps SQLite from reusing the rowId of a deleted user, so a
        // jellyfinUserRowId held in SeerrUsers does not land on a newer user. Deleting a servers
        // row cascades to its users rows and from there to their SeerrUsers rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `serverId` TEXT NOT NULL, `accessToken` TEXT, `pin` TEXT, FOREIGN KEY(`serverId`) REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The same Jellyfin user id may appear under several servers but only once per server: (id
        // A, server 1) and (id A, server 2) both fit, while a second (id A, server 1) breaks the
        // index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_id_serverId` ON `users` (`id`, `serverId`)")
        // Indexes serverId alone so the cascade from servers and lookups by server do not scan the
        // table; the unique index leads with id and cannot serve that.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_users_serverId` ON `users` (`serverId`)")
        // One display setting per user and library item; userId is a plain INTEGER with no foreign
        // key, so these rows stay when the user is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LibraryDisplayInfo` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sort` TEXT NOT NULL, `direction` TEXT NOT NULL, `filter` TEXT NOT NULL, `viewOptions` TEXT, PRIMARY KEY(`userId`, `itemId`))")
        // Keyed by user row, item and type: one saved effect of each type per item per user, and
        // saving the same three values again hits the same row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_effects` (`jellyfinUserRowId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `rotation` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `blur` INTEGER NOT NULL, PRIMARY KEY(`jellyfinUserRowId`, `itemId`, `type`))")
        // Keyed by user and series only, so every episode of a series shares one row;
        // subtitlesDisabled is a nullable INTEGER, so Room's 0 or 1 for a Boolean and null stay
        // apart.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackLanguageChoice` (`userId` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `itemId` TEXT, `audioLanguage` TEXT, `subtitleLanguage` TEXT, `subtitlesDisabled` INTEGER, PRIMARY KEY(`userId`, `seriesId`))")
        // order is quoted with backticks because ORDER is an SQL keyword; the primary key lets an
        // item be pinned once per user.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NavDrawerPinnedItem` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`userId`, `itemId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seerr_servers_url` ON `seerr_servers` (`url`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SeerrUsers` (`jellyfinUserRowId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `authType` TEXT NOT NULL, `username` TEXT, `password` TEXT, `apiKey` TEXT, PRIMARY KEY(`jellyfinUserRowId`, `serverId`), FOREIGN KEY(`jellyfinUserRowId`) REFERENCES `users`(`rowId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`serverId`) REFERENCES `seerr_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SeerrUsers_serverId` ON `SeerrUsers` (`serverId`)")
        // ItemPlayback has its own AUTOINCREMENT rowId, yet the unique index on (userId, itemId)
        // keeps one row per user and item; a second insert for the same pair breaks the index even
        // with a new rowId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ItemPlayback` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sourceId` TEXT, `audioIndex` INTEGER, `subtitleIndex` INTEGER)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ItemPlayback_userId_itemId` ON `ItemPlayback` (`userId`, `itemId`)")
        // room_master_table holds a single row with the identity hash; INSERT OR REPLACE
        // overwrites that row rather than adding another, and Room reads it back on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8dea25637e50a9e29358cc741201657f')")
      }

      // Room calls this when it discards the file's data instead of migrating, then recreates
      // everything with createAllTables; room_master_table is not dropped here, and
      // createAllTables rewrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `servers`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `LibraryDisplayInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `playback_effects`")
        connection.execSQL("DROP TABLE IF EXISTS `PlaybackLanguageChoice`")
        connection.execSQL("DROP TABLE IF EXISTS `ItemPlayback`")
        connection.execSQL("DROP TABLE IF EXISTS `NavDrawerPinnedItem`")
        connection.execSQL("DROP TABLE IF EXISTS `seerr_servers`")
        connection.execSQL("DROP TABLE IF EXISTS `SeerrUsers`")
      }

      // Nothing beyond createAllTables is needed on a new file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // users rows go with their server only while SQLite enforces foreign keys.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts Room's table-change tracking on this connection; without it, queries that watch
        // tables would not be told of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the triggers Room keeps for FTS tables before migration statements run; none of
        // the tables here is an FTS table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds, table by table, the shape each entity expects and compares it with what SQLite
      // reports for the file; the first table that differs ends the check with a message showing
      // Expected and Found, and Room refuses the file. Room calls this after migrating, so a step
      // that leaves any column, key or index different is caught here rather than at a later
      // query.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsServers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when not
        // part of it) and default value; id is NOT NULL and the whole primary key, so its position
        // is 1.
        _columnsServers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("version", TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServers: TableInfo = TableInfo("servers", _columnsServers, _foreignKeysServers, _indicesServers)
        // read gathers the columns, foreign keys and indexes of the named table from SQLite
        // itself, so the comparison sees the file as it really is.
        val _existingServers: TableInfo = read(connection, "servers")
        // TableInfo equality covers columns, foreign keys and indexes; a table absent from the
        // file reads back with no columns and fails here as well.
        if (!_infoServers.equals(_existingServers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |servers(com.github.solridex.wholphin.data.model.JellyfinServer).
              | Expected:
              |""".trimMargin() + _infoServers + """
              |
              | Found:
              |""".trimMargin() + _existingServers)
        }
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("rowId", TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("serverId", TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("accessToken", TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("pin", TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns; they must match the clause in createAllTables, here CASCADE on
        // delete and NO ACTION on update.
        _foreignKeysUsers.add(TableInfo.ForeignKey("servers", "CASCADE", "NO ACTION", listOf("serverId"), listOf("id")))
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, columns and their sort orders; both the unique
        // (id, serverId) index and the plain serverId index are expected, and a file lacking
        // either fails the check.
        _indicesUsers.add(TableInfo.Index("index_users_id_serverId", true, listOf("id", "serverId"), listOf("ASC", "ASC")))
        _indicesUsers.add(TableInfo.Index("index_users_serverId", false, listOf("serverId"), listOf("ASC")))
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |users(com.github.solridex.wholphin.data.model.JellyfinUser).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        val _columnsLibraryDisplayInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // userId and itemId carry positions 1 and 2, in the order of PRIMARY KEY(userId, itemId)
        // in createAllTables.
        _columnsLibraryDisplayInfo.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("itemId", TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("sort", TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("direction", TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("filter", TableInfo.Column("filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("viewOptions", TableInfo.Column("viewOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLibraryDisplayInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLibraryDisplayInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLibraryDisplayInfo: TableInfo = TableInfo("LibraryDisplayInfo", _columnsLibraryDisplayInfo, _foreignKeysLibraryDisplayInfo, _indicesLibraryDisplayInfo)
        val _existingLibraryDisplayInfo: TableInfo = read(connection, "LibraryDisplayInfo")
        if (!_infoLibraryDisplayInfo.equals(_existingLibraryDisplayInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |LibraryDisplayInfo(com.github.solridex.wholphin.data.model.LibraryDisplayInfo).
              | Expected:
              |""".trimMargin() + _infoLibraryDisplayInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLibraryDisplayInfo)
        }
        val _columnsPlaybackEffects: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackEffects.put("jellyfinUserRowId", TableInfo.Column("jellyfinUserRowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("itemId", TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("type", TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("rotation", TableInfo.Column("rotation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("brightness", TableInfo.Column("brightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("contrast", TableInfo.Column("contrast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("saturation", TableInfo.Column("saturation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("hue", TableInfo.Column("hue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("red", TableInfo.Column("red", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("green", TableInfo.Column("green", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("blue", TableInfo.Column("blue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("blur", TableInfo.Column("blur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackEffects: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackEffects: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackEffects: TableInfo = TableInfo("playback_effects", _columnsPlaybackEffects, _foreignKeysPlaybackEffects, _indicesPlaybackEffects)
        val _existingPlaybackEffects: TableInfo = read(connection, "playback_effects")
        if (!_infoPlaybackEffects.equals(_existingPlaybackEffects)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |playback_effects(com.github.solridex.wholphin.data.model.PlaybackEffect).
              | Expected:
              |""".trimMargin() + _infoPlaybackEffects + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackEffects)
        }
        val _columnsPlaybackLanguageChoice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackLanguageChoice.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("seriesId", TableInfo.Column("seriesId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("itemId", TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("audioLanguage", TableInfo.Column("audioLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("subtitleLanguage", TableInfo.Column("subtitleLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("subtitlesDisabled", TableInfo.Column("subtitlesDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackLanguageChoice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackLanguageChoice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackLanguageChoice: TableInfo = TableInfo("PlaybackLanguageChoice", _columnsPlaybackLanguageChoice, _foreignKeysPlaybackLanguageChoice, _indicesPlaybackLanguageChoice)
        val _existingPlaybackLanguageChoice: TableInfo = read(connection, "PlaybackLanguageChoice")
        if (!_infoPlaybackLanguageChoice.equals(_existingPlaybackLanguageChoice)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PlaybackLanguageChoice(com.github.solridex.wholphin.data.model.PlaybackLanguageChoice).
              | Expected:
              |""".trimMargin() + _infoPlaybackLanguageChoice + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackLanguageChoice)
        }
        val _columnsNavDrawerPinnedItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNavDrawerPinnedItem.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNavDrawerPinnedItem.put("itemId", TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNavDrawerPinnedItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The column is expected under its plain name order; the backticks in createAllTables only
        // quote it, so the name SQLite reports is order.
        _columnsNavDrawerPinnedItem.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNavDrawerPinnedItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNavDrawerPinnedItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNavDrawerPinnedItem: TableInfo = TableInfo("NavDrawerPinnedItem", _columnsNavDrawerPinnedItem, _foreignKeysNavDrawerPinnedItem, _indicesNavDrawerPinnedItem)
        val _existingNavDrawerPinnedItem: TableInfo = read(connection, "NavDrawerPinnedItem")
        if (!_infoNavDrawerPinnedItem.equals(_existingNavDrawerPinnedItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |NavDrawerPinnedItem(com.github.solridex.wholphin.data.model.NavDrawerPinnedItem).
              | Expected:
              |""".trimMargin() + _infoNavDrawerPinnedItem + """
              |
              | Found:
              |""".trimMargin() + _existingNavDrawerPinnedItem)
        }
        val _columnsSeerrServers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeerrServers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrServers.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeerrServers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSeerrServers: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique url index is the only index expected on seerr_servers, and the 10 to 11 step
        // creates it on migrated files so they pass too.
        _indicesSeerrServers.add(TableInfo.Index("index_seerr_servers_url", true, listOf("url"), listOf("ASC")))
        val _infoSeerrServers: TableInfo = TableInfo("seerr_servers", _columnsSeerrServers, _foreignKeysSeerrServers, _indicesSeerrServers)
        val _existingSeerrServers: TableInfo = read(connection, "seerr_servers")
        if (!_infoSeerrServers.equals(_existingSeerrServers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |seerr_servers(com.github.solridex.wholphin.data.model.SeerrServer).
              | Expected:
              |""".trimMargin() + _infoSeerrServers + """
              |
              | Found:
              |""".trimMargin() + _existingSeerrServers)
        }
        val _columnsSeerrUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeerrUsers.put("jellyfinUserRowId", TableInfo.Column("jellyfinUserRowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("serverId", TableInfo.Column("serverId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("authType", TableInfo.Column("authType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("username", TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("password", TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("apiKey", TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeerrUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // SeerrUsers has two parents, users by rowId and seerr_servers by id, both CASCADE on
        // delete; a file whose table lacks either clause fails here.
        _foreignKeysSeerrUsers.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("jellyfinUserRowId"), listOf("rowId")))
        _foreignKeysSeerrUsers.add(TableInfo.ForeignKey("seerr_servers", "CASCADE", "NO ACTION", listOf("serverId"), listOf("id")))
        val _indicesSeerrUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        // Only serverId gets its own index: jellyfinUserRowId already leads the primary key, whose
        // index serves lookups by Jellyfin user.
        _indicesSeerrUsers.add(TableInfo.Index("index_SeerrUsers_serverId", false, listOf("serverId"), listOf("ASC")))
        val _infoSeerrUsers: TableInfo = TableInfo("SeerrUsers", _columnsSeerrUsers, _foreignKeysSeerrUsers, _indicesSeerrUsers)
        val _existingSeerrUsers: TableInfo = read(connection, "SeerrUsers")
        if (!_infoSeerrUsers.equals(_existingSeerrUsers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SeerrUsers(com.github.solridex.wholphin.data.model.SeerrUser).
              | Expected:
              |""".trimMargin() + _infoSeerrUsers + """
              |
              | Found:
              |""".trimMargin() + _existingSeerrUsers)
        }
        val _columnsItemPlayback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsItemPlayback.put("rowId", TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("itemId", TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("sourceId", TableInfo.Column("sourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("audioIndex", TableInfo.Column("audioIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("subtitleIndex", TableInfo.Column("subtitleIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesItemPlayback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesItemPlayback.add(TableInfo.Index("index_ItemPlayback_userId_itemId", true, listOf("userId", "itemId"), listOf("ASC", "ASC")))
        // ItemPlayback declares no foreign keys, so an empty set stands where other tables pass a
        // named one; its userId therefore has no tie to users.
        val _infoItemPlayback: TableInfo = TableInfo("ItemPlayback", _columnsItemPlayback, mutableSetOf(), _indicesItemPlayback)
        val _existingItemPlayback: TableInfo = read(connection, "ItemPlayback")
        if (!_infoItemPlayback.equals(_existingItemPlayback)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ItemPlayback(com.github.solridex.wholphin.data.model.ItemPlayback).
              | Expected:
              |""".trimMargin() + _infoItemPlayback + """
              |
              | Found:
              |""".trimMargin() + _existingItemPlayback)
        }
        // Reached only when every table checked above matched what the file holds.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists every table whose writes should notify observers; the empty maps mean there are no FTS
   * shadow tables and no views. A table left out of this list still reads and writes normally, but
   * observers of it would never be notified.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "servers", "users",
        "LibraryDisplayInfo", "playback_effects", "PlaybackLanguageChoice", "NavDrawerPinnedItem",
        "seerr_servers", "SeerrUsers", "ItemPlayback")
  }

  public override fun clearAllTables() {
    // Deletes every row of the nine tables but keeps the tables and room_master_table; true tells
    // Room the schema has foreign keys, so it relaxes their checks while deleting and the parent
    // and child tables can be emptied in this order.
    super.performClear(true, "servers", "users", "LibraryDisplayInfo", "playback_effects",
        "PlaybackLanguageChoice", "NavDrawerPinnedItem", "seerr_servers", "SeerrUsers", "ItemPlayback")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing; Room
   * checks this map against the converters it was given when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(JellyfinServerDao::class, JellyfinServerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LibraryDisplayInfoDao::class, LibraryDisplayInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackEffectDao::class, PlaybackEffectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackLanguageChoiceDao::class, PlaybackLanguageChoiceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ItemPlaybackDao::class, ItemPlaybackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServerPreferencesDao::class, ServerPreferencesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeerrServerDao::class, SeerrServerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because none of the three automatic steps names a spec class; a step that renames or
   * deletes a column or table would need one listed here.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room picks steps by their from and to versions, not by list position; a version 9 file runs 9
   * to 10 then 10 to 11, and a version 11 file runs none.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO; every call after the first gives back the same instance.
   */
  public override fun serverDao(): JellyfinServerDao = _jellyfinServerDao.value

  public override fun libraryDisplayInfoDao(): LibraryDisplayInfoDao = _libraryDisplayInfoDao.value

  public override fun playbackEffectDao(): PlaybackEffectDao = _playbackEffectDao.value

  public override fun playbackLanguageChoiceDao(): PlaybackLanguageChoiceDao = _playbackLanguageChoiceDao.value

  public override fun itemPlaybackDao(): ItemPlaybackDao = _itemPlaybackDao.value

  public override fun serverPreferencesDao(): ServerPreferencesDao = _serverPreferencesDao.value

  public override fun seerrServerDao(): SeerrServerDao = _seerrServerDao.value
}
