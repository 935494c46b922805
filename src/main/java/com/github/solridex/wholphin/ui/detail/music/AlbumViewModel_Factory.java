/*
 * Builds an AlbumViewModel from eleven injected dependencies plus an item UUID that the caller
 * passes at request time. create stores the providers. get reads each provider once, in field
 * order, and passes the values with the UUID to newInstance, which calls the AlbumViewModel
 * constructor. The dependency types and their order are the same as in ArtistViewModel_Factory in
 * this package.
 */
package com.github.solridex.wholphin.ui.detail.music;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Holds only final providers, so one instance can build view models for any number of albums.
 * Sharing of the dependencies between those models depends on the providers, not on this class.
 */
public final class AlbumViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  /**
   * Private, so instances come only from create. Null providers are not rejected here; they fail
   * with a NullPointerException on the first get.
   */
  private AlbumViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  /**
   * Each call yields a new AlbumViewModel, even when the same itemId is passed twice.
   */
  public AlbumViewModel get(UUID itemId) {
    // Arguments are evaluated left to right, so a provider that throws stops construction and the
    // providers after it are not called. itemId is appended last and passed through unchanged,
    // including null.
    return newInstance(contextProvider.get(), apiProvider.get(), musicServiceProvider.get(), navigationManagerProvider.get(), mediaManagementServiceProvider.get(), serverRepositoryProvider.get(), mediaReportServiceProvider.get(), favoriteWatchManagerProvider.get(), userPreferencesServiceProvider.get(), backdropServiceProvider.get(), imageUrlServiceProvider.get(), itemId);
  }

  /**
   * Calls none of the providers, so creating the factory resolves no dependency.
   */
  public static AlbumViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new AlbumViewModel_Factory(contextProvider, apiProvider, musicServiceProvider, navigationManagerProvider, mediaManagementServiceProvider, serverRepositoryProvider, mediaReportServiceProvider, favoriteWatchManagerProvider, userPreferencesServiceProvider, backdropServiceProvider, imageUrlServiceProvider);
  }

  /**
   * Forwards its twelve arguments in the same order to the AlbumViewModel constructor. get depends
   * on that order, so a new dependency has to be added to the field list, both constructors,
   * create, get and here in matching positions.
   */
  public static AlbumViewModel newInstance(Context context, ApiClient api,
      MusicService musicService, NavigationManager navigationManager,
      MediaManagementService mediaManagementService, ServerRepository serverRepository,
      MediaReportService mediaReportService, FavoriteWatchManager favoriteWatchManager,
      UserPreferencesService userPreferencesService, BackdropService backdropService,
      ImageUrlService imageUrlService, UUID itemId) {
    return new AlbumViewModel(context, api, musicService, navigationManager, mediaManagementService, serverRepository, mediaReportService, favoriteWatchManager, userPreferencesService, backdropService, imageUrlService, itemId);
  }
}
