/*
 * Builds RecommendedTvShowViewModel instances by combining injected services with a parent id that
 * the caller supplies. create stores twelve providers without asking any of them for a value. Each
 * get call then asks every provider once and passes the results, with parentId, to newInstance,
 * which calls the view model constructor. Whether a service instance is shared between view models
 * depends on how its provider was bound, not on this class.
 */
package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.LatestNextUpService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SuggestionService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

public final class RecommendedTvShowViewModel_Factory {
  /**
   * Every field stays an unresolved provider until get runs, so building this factory creates none
   * of the services.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private final Provider<LatestNextUpService> lastestNextUpServiceProvider;

  private final Provider<SuggestionService> suggestionServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * Private, so instances come only through create. It only stores the providers in fields and
   * calls none of them.
   */
  private RecommendedTvShowViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<LatestNextUpService> lastestNextUpServiceProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.lastestNextUpServiceProvider = lastestNextUpServiceProvider;
    this.suggestionServiceProvider = suggestionServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  /**
   * Returns a new view model on every call, even for the same parentId. parentId is the one value
   * not taken from a provider, and it goes eighth, between suggestionService and
   * navigationManager, to match the constructor's parameter order. If any provider throws, no view
   * model is built.
   */
  public RecommendedTvShowViewModel get(UUID parentId) {
    return newInstance(contextProvider.get(), apiProvider.get(), musicServiceProvider.get(), serverRepositoryProvider.get(), preferencesDataStoreProvider.get(), lastestNextUpServiceProvider.get(), suggestionServiceProvider.get(), parentId, navigationManagerProvider.get(), favoriteWatchManagerProvider.get(), mediaReportServiceProvider.get(), backdropServiceProvider.get(), mediaManagementServiceProvider.get());
  }

  /**
   * Takes the same twelve providers in the constructor's order. parentId is absent here because it
   * is only known when get is called.
   */
  public static RecommendedTvShowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<LatestNextUpService> lastestNextUpServiceProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new RecommendedTvShowViewModel_Factory(contextProvider, apiProvider, musicServiceProvider, serverRepositoryProvider, preferencesDataStoreProvider, lastestNextUpServiceProvider, suggestionServiceProvider, navigationManagerProvider, favoriteWatchManagerProvider, mediaReportServiceProvider, backdropServiceProvider, mediaManagementServiceProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers.
   * Every argument, parentId included, goes to the constructor unchanged and in this order, with
   * no checks.
   */
  public static RecommendedTvShowViewModel newInstance(Context context, ApiClient api,
      MusicService musicService, ServerRepository serverRepository,
      DataStore<AppPreferences> preferencesDataStore, LatestNextUpService lastestNextUpService,
      SuggestionService suggestionService, UUID parentId, NavigationManager navigationManager,
      FavoriteWatchManager favoriteWatchManager, MediaReportService mediaReportService,
      BackdropService backdropService, MediaManagementService mediaManagementService) {
    return new RecommendedTvShowViewModel(context, api, musicService, serverRepository, preferencesDataStore, lastestNextUpService, suggestionService, parentId, navigationManager, favoriteWatchManager, mediaReportService, backdropService, mediaManagementService);
  }
}
