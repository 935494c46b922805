/*
 * Builds CollectionFolderMusicViewModel objects for Hilt's assisted injection. Eight service
 * dependencies arrive as Dagger providers held in fields, and the item's UUID comes from the
 * caller when a view model is requested. The static create stores the providers, get reads each
 * one and adds itemId, and newInstance runs the constructor.
 * CollectionFolderMusicViewModel_Factory_Impl wraps this class to serve the view model's Factory
 * interface, so callers reach get through that interface's create(UUID).
 */
package com.github.solridex.wholphin.ui.detail;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.util.RememberTabManager;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

public final class CollectionFolderMusicViewModel_Factory {
  /**
   * Each field keeps a provider, not a resolved object, so nothing is fetched until get runs. All
   * eight are assigned once in the constructor and never reassigned.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<RememberTabManager> rememberTabManagerProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  /**
   * Private, so instances come only through the static create.
   */
  private CollectionFolderMusicViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.rememberTabManagerProvider = rememberTabManagerProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
  }

  public CollectionFolderMusicViewModel get(UUID itemId) {
    // Reads all eight providers again on each call, in the order of newInstance's parameters, and
    // passes itemId last without any check. Each call reaches a new constructor call, so two calls
    // with the same UUID return two separate view models, each holding whatever its providers hand
    // out at that moment.
    return newInstance(apiProvider.get(), serverRepositoryProvider.get(), musicServiceProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get(), rememberTabManagerProvider.get(), favoriteWatchManagerProvider.get(), mediaManagementServiceProvider.get(), itemId);
  }

  /**
   * Only stores the providers. None of them is read here; that happens later in get.
   */
  public static CollectionFolderMusicViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<RememberTabManager> rememberTabManagerProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider) {
    return new CollectionFolderMusicViewModel_Factory(apiProvider, serverRepositoryProvider, musicServiceProvider, navigationManagerProvider, backdropServiceProvider, rememberTabManagerProvider, favoriteWatchManagerProvider, mediaManagementServiceProvider);
  }

  /**
   * Builds straight from resolved objects, with no provider involved. get funnels through here, so
   * both routes pass the same nine arguments to the constructor in the same order.
   */
  public static CollectionFolderMusicViewModel newInstance(ApiClient api,
      ServerRepository serverRepository, MusicService musicService,
      NavigationManager navigationManager, BackdropService backdropService,
      RememberTabManager rememberTabManager, FavoriteWatchManager favoriteWatchManager,
      MediaManagementService mediaManagementService, UUID itemId) {
    return new CollectionFolderMusicViewModel(api, serverRepository, musicService, navigationManager, backdropService, rememberTabManager, favoriteWatchManager, mediaManagementService, itemId);
  }
}
