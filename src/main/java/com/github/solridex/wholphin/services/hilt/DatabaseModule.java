package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import androidx.room.Room;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.JellyfinServerDao;
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.PlaybackEffectDao;
import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao;
import com.github.solridex.wholphin.data.SeerrServerDao;
import com.github.solridex.wholphin.data.ServerPreferencesDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
  private DatabaseModule() {
  }

  /**
   * Opening runs the auto migrations from version 8 on.
   */
  @Provides
  @Singleton
  static AppDatabase provideDatabase(@ApplicationContext Context context) {
    return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
  }

  @Provides
  static JellyfinServerDao provideJellyfinServerDao(AppDatabase db) {
    return db.serverDao();
  }

  @Provides
  static LibraryDisplayInfoDao provideLibraryDisplayInfoDao(AppDatabase db) {
    return db.libraryDisplayInfoDao();
  }

  @Provides
  static PlaybackEffectDao providePlaybackEffectDao(AppDatabase db) {
    return db.playbackEffectDao();
  }

  @Provides
  static PlaybackLanguageChoiceDao providePlaybackLanguageChoiceDao(AppDatabase db) {
    return db.playbackLanguageChoiceDao();
  }

  @Provides
  static ServerPreferencesDao provideServerPreferencesDao(AppDatabase db) {
    return db.serverPreferencesDao();
  }

  @Provides
  static SeerrServerDao provideSeerrServerDao(AppDatabase db) {
    return db.seerrServerDao();
  }

  @Provides
  static ItemPlaybackDao provideItemPlaybackDao(AppDatabase db) {
    return db.itemPlaybackDao();
  }
}
