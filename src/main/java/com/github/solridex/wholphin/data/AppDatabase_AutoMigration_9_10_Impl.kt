/*
 * Upgrades a Room database from schema version 9 to 10 by adding a nullable `pin` text column to
 * `users`.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
  override fun migrate(connection: SQLiteConnection) {
    // Existing users get NULL for `pin`.
    connection.execSQL("ALTER TABLE `users` ADD COLUMN `pin` TEXT DEFAULT NULL")
  }
}
