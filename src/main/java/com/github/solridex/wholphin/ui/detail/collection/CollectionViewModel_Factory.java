/*
 * Builds a CollectionViewModel from fifteen injected dependencies plus an item UUID that the
 * caller supplies only when it asks for a model. create captures the fifteen providers once. Each
 * later call to get pulls a value from every provider and hands them, with the UUID, to
 * newInstance, which runs the CollectionViewModel constructor. newInstance can also be called
 * directly with ready-made objects, skipping the providers entirely. The UUID never goes through a
 * provider, so one factory can serve any number of different items.
 */
package com.github.solridex.wholphin.ui.detail.collection;

import android.content.Context;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.KeyValueService;
import com.github.solridex.wholphin.services.LatestNextUpService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.ThemeSongPlayer;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Provider;

import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Its only state is the final provider fields, so a single instance can be reused for every item.
 * Whether a dependency is shared between view models or fresh for each one is decided by the
 * provider behind it, not here.
 */
public final class CollectionViewModel_Factory {
  /**
   * Every provider field is written once in the constructor and read only in get; nothing replaces
   * them afterwards.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserPreferencesService> preferencesServiceProvider;

  private final Provider<ThemeSongPlayer> themeSongPlayerProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<KeyValueService> keyValueServiceProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<MusicService> musicServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  /**
   * Private, so create is the only way to obtain a factory. The providers are stored as given with
   * no null check, so a null provider fails only later, with a NullPointerException when get
   * dereferences it.
   */
  private CollectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> preferencesServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<KeyValueService> keyValueServiceProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.themeSongPlayerProvider = themeSongPlayerProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.keyValueServiceProvider = keyValueServiceProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
  }

  /**
   * Called with the UUID of the item to show; because newInstance uses new, each call returns a
   * distinct CollectionViewModel even for the same itemId.
   */
  public CollectionViewModel get(UUID itemId) {
    // Java evaluates the arguments left to right, so the fifteen providers are queried in field
    // order before the view model exists. If one throws, construction stops and the providers
    // after it are never called. itemId goes last and is passed through unchanged, null included.
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), preferencesServiceProvider.get(), themeSongPlayerProvider.get(), mediaManagementServiceProvider.get(), favoriteWatchManagerProvider.get(), backdropServiceProvider.get(), keyValueServiceProvider.get(), libraryDisplayInfoDaoProvider.get(), imageUrlServiceProvider.get(), musicServiceProvider.get(), mediaReportServiceProvider.get(), latestNextUpServiceProvider.get(), itemId);
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static CollectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> preferencesServiceProvider,
      Provider<ThemeSongPlayer> themeSongPlayerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<KeyValueService> keyValueServiceProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider) {
    // The argument order must match the private constructor's parameter order field for field.
    return new CollectionViewModel_Factory(contextProvider, apiProvider, serverRepositoryProvider, navigationManagerProvider, preferencesServiceProvider, themeSongPlayerProvider, mediaManagementServiceProvider, favoriteWatchManagerProvider, backdropServiceProvider, keyValueServiceProvider, libraryDisplayInfoDaoProvider, imageUrlServiceProvider, musicServiceProvider, mediaReportServiceProvider, latestNextUpServiceProvider);
  }

  /**
   * Maps its sixteen arguments one to one, in the same order, onto the CollectionViewModel
   * constructor. get relies on this exact order, so adding or reordering a dependency means
   * changing the field, both constructors, create, get and this method together.
   */
  public static CollectionViewModel newInstance(Context context, ApiClient api,
      ServerRepository serverRepository, NavigationManager navigationManager,
      UserPreferencesService preferencesService, ThemeSongPlayer themeSongPlayer,
      MediaManagementService mediaManagementService, FavoriteWatchManager favoriteWatchManager,
      BackdropService backdropService, KeyValueService keyValueService,
      LibraryDisplayInfoDao libraryDisplayInfoDao, ImageUrlService imageUrlService,
      MusicService musicService, MediaReportService mediaReportService,
      LatestNextUpService latestNextUpService, UUID itemId) {
    // No validation happens here; any check on null or on itemId is left to CollectionViewModel
    // itself.
    return new CollectionViewModel(context, api, serverRepository, navigationManager, preferencesService, themeSongPlayer, mediaManagementService, favoriteWatchManager, backdropService, keyValueService, libraryDisplayInfoDao, imageUrlService, musicService, mediaReportService, latestNextUpService, itemId);
  }
}
