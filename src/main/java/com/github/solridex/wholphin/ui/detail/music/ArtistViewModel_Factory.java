/*
 * Builds an ArtistViewModel from eleven injected dependencies plus an artist's item UUID supplied
 * at request time. create keeps the providers. get reads each provider once and passes the values
 * with the UUID to newInstance, which calls the ArtistViewModel constructor. The dependency list
 * matches AlbumViewModel_Factory type for type and position for position.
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
 * Its only state is the final provider fields, so a single instance can be reused for every
 * artist. Whether the models share dependency instances is up to the providers.
 */
public final class ArtistViewModel_Factory {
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
   * Private, so create is the only way in. Providers are stored without a null check, so a null
   * one surfaces as a NullPointerException when get calls it.
   */
  private ArtistViewModel_Factory(Provider<Context> contextProvider,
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
   * Returns a distinct ArtistViewModel on every call, because newInstance always uses new.
   */
  public ArtistViewModel get(UUID itemId) {
    // Providers are queried left to right in field order, so if one throws, the providers after it
    // are skipped and no view model is built. itemId is passed last and unchanged, null included.
    return newInstance(contextProvider.get(), apiProvider.get(), musicServiceProvider.get(), navigationManagerProvider.get(), mediaManagementServiceProvider.get(), serverRepositoryProvider.get(), mediaReportServiceProvider.get(), favoriteWatchManagerProvider.get(), userPreferencesServiceProvider.get(), backdropServiceProvider.get(), imageUrlServiceProvider.get(), itemId);
  }

  /**
   * Only stores the providers and queries none of them, so no dependency is resolved until get.
   */
  public static ArtistViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<MusicService> musicServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new ArtistViewModel_Factory(contextProvider, apiProvider, musicServiceProvider, navigationManagerProvider, mediaManagementServiceProvider, serverRepositoryProvider, mediaReportServiceProvider, favoriteWatchManagerProvider, userPreferencesServiceProvider, backdropServiceProvider, imageUrlServiceProvider);
  }

  /**
   * Passes its twelve arguments in order to the ArtistViewModel constructor. get relies on that
   * order, so the field list, both constructors, create, get and this method must change together
   * when a dependency is added.
   */
  public static ArtistViewModel newInstance(Context context, ApiClient api,
      MusicService musicService, NavigationManager navigationManager,
      MediaManagementService mediaManagementService, ServerRepository serverRepository,
      MediaReportService mediaReportService, FavoriteWatchManager favoriteWatchManager,
      UserPreferencesService userPreferencesService, BackdropService backdropService,
      ImageUrlService imageUrlService, UUID itemId) {
    return new ArtistViewModel(context, api, musicService, navigationManager, mediaManagementService, serverRepository, mediaReportService, favoriteWatchManager, userPreferencesService, backdropService, imageUrlService, itemId);
  }
}
