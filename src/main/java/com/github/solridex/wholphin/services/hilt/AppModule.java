package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.work.WorkManager;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.AppPreferencesSerializerKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.Collections;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.api.okhttp.OkHttpFactory;
import org.jellyfin.sdk.model.ClientInfo;
import org.jellyfin.sdk.model.DeviceInfo;

/**
 * The app-wide objects of libraries: the settings' DataStore, the HTTP client, the Jellyfin API
 * client and WorkManager.
 * Written in Java, so that dagger-compiler makes its factories.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  private AppModule() {
  }

  @Provides
  @Singleton
  static OkHttpClient okHttpClient() {
    return new OkHttpClient.Builder().build();
  }

  @Provides
  @Singleton
  static OkHttpFactory okHttpFactory(OkHttpClient okHttpClient) {
    return new OkHttpFactory(okHttpClient);
  }

  /**
   * The one API client of the app. It starts without a server; signing in sets its base URL and
   * access token.
   */
  @Provides
  @Singleton
  static ApiClient apiClient(OkHttpFactory factory, ClientInfo clientInfo, DeviceInfo deviceInfo) {
    return JellyfinApiKt.createApiClient(factory, clientInfo, deviceInfo);
  }

  @Provides
  static WorkManager workManager(@ApplicationContext Context context) {
    return WorkManager.getInstance(context);
  }

  /**
   * The one DataStore of the settings, open as long as the app runs.
   */
  @Provides
  @Singleton
  static DataStore<AppPreferences> userPreferencesDataStore(@ApplicationContext Context context) {
    return AppPreferencesSerializerKt.appPreferencesDataStore(context,
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
  }

  /**
   * The DataStore of small per-user values (KeyValueService).
   */
  @Provides
  @Singleton
  static DataStore<Preferences> keyValueDataStore(@ApplicationContext Context context) {
    return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
        () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "key_value"));
  }

  /**
   * The scope of work that outlives a screen, such as the music queue.
   */
  @Provides
  @Singleton
  static CoroutineScope defaultScope() {
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
  }
}
