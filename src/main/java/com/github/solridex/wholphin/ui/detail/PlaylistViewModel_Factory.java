/*
 * Builds PlaylistViewModel objects for Hilt's assisted injection, combining eleven services
 * obtained from Dagger providers with an item UUID from the caller. The static create stores the
 * providers. get reads them on demand and hands them, with itemId, to newInstance, which calls the
 * constructor. PlaylistViewModel_Factory_Impl exposes get through the view model's Factory
 * interface. The dependency order (Context, ApiClient, NavigationManager, MusicService and so on)
 * is the same in the fields, both parameter lists and every call. It differs from the order the
 * CollectionFolderMusicViewModel factory uses for the types the two share.
 */
package com.github.solridex.wholphin.ui.detail;

import android.content.Context;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.LatestNextUpService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Builds PlaylistViewModel. Eleven dependencies come from providers, and itemId is supplied by the
 * caller on each request.
 */
public final class PlaylistViewModel_Factory {
  /**
   * Each field keeps a provider, not a resolved object, so nothing is fetched until get runs. All
   * eleven are set once in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  /**
   * Private, so instances come only from the static create.
   */
  private PlaylistViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider) {
    // The order of these assignments has no effect. Only the parameter order matters, and it must
    // match the argument order in create.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
  }

  /**
   * Reads all eleven providers on every call, in the constructor's parameter order, and passes itemId
   * last. A new constructor parameter needs matching changes to the fields, both parameter lists
   * and this call.
   */
  public PlaylistViewModel get(UUID itemId) {
    // Every call reaches a new constructor call, so get(a) followed by get(a) returns two distinct
    // view models for the same UUID. Each one holds whatever its providers hand out at that
    // moment. itemId is not checked here and goes straight through.
    return newInstance(contextProvider.get(), apiProvider.get(), navigationManagerProvider.get(), musicServiceProvider.get(), mediaManagementServiceProvider.get(), backdropServiceProvider.get(), serverRepositoryProvider.get(), libraryDisplayInfoDaoProvider.get(), favoriteWatchManagerProvider.get(), mediaReportServiceProvider.get(), latestNextUpServiceProvider.get(), itemId);
  }

  /**
   * Stores the eleven providers without reading any of them. Resolution waits for each later call
   * to get.
   */
  public static PlaylistViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider) {
    return new PlaylistViewModel_Factory(contextProvider, apiProvider, navigationManagerProvider, musicServiceProvider, mediaManagementServiceProvider, backdropServiceProvider, serverRepositoryProvider, libraryDisplayInfoDaoProvider, favoriteWatchManagerProvider, mediaReportServiceProvider, latestNextUpServiceProvider);
  }

  /**
   * Builds from resolved objects with no provider involved. get funnels through here, so both
   * routes pass the same twelve arguments to the constructor in one order.
   */
  public static PlaylistViewModel newInstance(Context context, ApiClient api,
      NavigationManager navigationManager, MusicService musicService,
      MediaManagementService mediaManagementService, BackdropService backdropService,
      ServerRepository serverRepository, LibraryDisplayInfoDao libraryDisplayInfoDao,
      FavoriteWatchManager favoriteWatchManager, MediaReportService mediaReportService,
      LatestNextUpService latestNextUpService, UUID itemId) {
    return new PlaylistViewModel(context, api, navigationManager, musicService, mediaManagementService, backdropService, serverRepository, libraryDisplayInfoDao, favoriteWatchManager, mediaReportService, latestNextUpService, itemId);
  }
}
