/*
 * Room runs migrate once on a version 10 file and then records version 11; the statements match
 * those in createAllTables of AppDatabase_Impl exactly, so a migrated file passes the same schema
 * check as a new one.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
  override fun migrate(connection: SQLiteConnection) {
    // Version 11 adds the Seerr servers and the Seerr sign-in of each Jellyfin user; the tables of
    // version 10 keep their rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)")
    // The unique index stores each url once; a second row with the same url breaks it.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seerr_servers_url` ON `seerr_servers` (`url`)")
    // Keyed so that each Jellyfin user has at most one sign-in per Seerr server.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SeerrUsers` (`jellyfinUserRowId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `authType` TEXT NOT NULL, `username` TEXT, `password` TEXT, `apiKey` TEXT, PRIMARY KEY(`jellyfinUserRowId`, `serverId`), FOREIGN KEY(`jellyfinUserRowId`) REFERENCES `users`(`rowId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`serverId`) REFERENCES `seerr_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SeerrUsers_serverId` ON `SeerrUsers` (`serverId`)")
  }
}
