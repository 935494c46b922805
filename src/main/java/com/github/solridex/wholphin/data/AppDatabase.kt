/*
 * Declares the app's Room database: nine entity tables at schema version 11, the automatic steps
 * that bring a version 8, 9 or 10 file up to 11, and one abstract accessor per DAO.
 * AppDatabase_Impl supplies the accessor bodies, the table definitions and the schema check, so it
 * must stay in step with this list.
 */
package com.github.solridex.wholphin.data

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem
import com.github.solridex.wholphin.data.model.PlaybackEffect
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser

/**
 * Room applies these steps by their from and to versions, so a version 8 file runs all three;
 * raising version needs a new step here and a new identity hash in AppDatabase_Impl.
 */
@Database(
    entities = [
        JellyfinServer::class,
        JellyfinUser::class,
        LibraryDisplayInfo::class,
        PlaybackEffect::class,
        PlaybackLanguageChoice::class,
        NavDrawerPinnedItem::class,
        SeerrServer::class,
        SeerrUser::class,
        ItemPlayback::class,
    ],
    version = 11,
    autoMigrations = [
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
    ],
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun serverDao(): JellyfinServerDao

    abstract fun libraryDisplayInfoDao(): LibraryDisplayInfoDao

    abstract fun playbackEffectDao(): PlaybackEffectDao

    abstract fun playbackLanguageChoiceDao(): PlaybackLanguageChoiceDao

    abstract fun itemPlaybackDao(): ItemPlaybackDao

    abstract fun serverPreferencesDao(): ServerPreferencesDao

    abstract fun seerrServerDao(): SeerrServerDao
}
