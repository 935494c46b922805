/*
 * Upgrades a Room database from schema version 8 to 9 by adding a nullable `viewOptions` text
 * column to `LibraryDisplayInfo`.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
  override fun migrate(connection: SQLiteConnection) {
    // Existing rows take NULL in the new column.
    connection.execSQL("ALTER TABLE `LibraryDisplayInfo` ADD COLUMN `viewOptions` TEXT DEFAULT NULL")
  }
}
