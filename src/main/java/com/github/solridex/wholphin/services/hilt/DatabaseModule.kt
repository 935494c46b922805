package com.github.solridex.wholphin.services.hilt

import android.content.Context
import androidx.room.Room
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.PlaybackEffectDao
import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao
import com.github.solridex.wholphin.data.ServerPreferencesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Opening runs the auto migrations from version 8 on.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
    ): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    @Provides
    fun provideJellyfinServerDao(db: AppDatabase): JellyfinServerDao = db.serverDao()

    @Provides
    fun provideLibraryDisplayInfoDao(db: AppDatabase): LibraryDisplayInfoDao = db.libraryDisplayInfoDao()

    @Provides
    fun providePlaybackEffectDao(db: AppDatabase): PlaybackEffectDao = db.playbackEffectDao()

    @Provides
    fun providePlaybackLanguageChoiceDao(db: AppDatabase): PlaybackLanguageChoiceDao = db.playbackLanguageChoiceDao()

    @Provides
    fun provideServerPreferencesDao(db: AppDatabase): ServerPreferencesDao = db.serverPreferencesDao()
}
