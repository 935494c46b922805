/*
 * Builds NowPlayingViewModel instances from eight injected dependencies. The private constructor
 * only stores the providers handed to create(), and nothing is resolved until get() runs. get()
 * pulls one value from each provider and passes them, in constructor order, to newInstance.
 * NowPlayingViewModel_Factory_Impl wraps this class and calls get() whenever
 * NowPlayingViewModel.Factory.create() is invoked, so every view model built through that path
 * goes through this sequence.
 */
package com.github.solridex.wholphin.ui.detail.music;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Does not implement Dagger's Factory interface; it is reached through the
 * NowPlayingViewModel_Factory_Impl wrapper, which is what gets bound into the assisted view-model
 * map.
 */
public final class NowPlayingViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  /**
   * Private so instances come only from create(); the fields keep the providers themselves, not
   * their values.
   */
  private NowPlayingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
  }

  /**
   * Each call asks every provider for a value in field order and hands the eight results to
   * newInstance; whether those values are fresh or shared depends on how each provider is bound,
   * not on this class.
   */
  public NowPlayingViewModel get() {
    return newInstance(contextProvider.get(), apiProvider.get(), musicServiceProvider.get(), backdropServiceProvider.get(), imageUrlServiceProvider.get(), preferencesDataStoreProvider.get(), navigationManagerProvider.get(), userPreferencesServiceProvider.get());
  }

  public static NowPlayingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider) {
    return new NowPlayingViewModel_Factory(contextProvider, apiProvider, musicServiceProvider, backdropServiceProvider, imageUrlServiceProvider, preferencesDataStoreProvider, navigationManagerProvider, userPreferencesServiceProvider);
  }

  /**
   * Public static so callers that already hold resolved dependencies can build the view model
   * without providers; arguments reach the NowPlayingViewModel constructor in the same order they
   * arrive.
   */
  public static NowPlayingViewModel newInstance(Context context, ApiClient api,
      MusicService musicService, BackdropService backdropService,
      ImageUrlService imageUrlService, DataStore<AppPreferences> preferencesDataStore,
      NavigationManager navigationManager, UserPreferencesService userPreferencesService) {
    return new NowPlayingViewModel(context, api, musicService, backdropService, imageUrlService, preferencesDataStore, navigationManager, userPreferencesService);
  }
}
