/*
 * Creates CollectionFolderViewModel instances by pairing the injected services, held as Providers,
 * with one grid's own arguments. create wraps the eight providers in a factory, and get asks each
 * provider for its service on every call. get then passes the services and the caller's arguments
 * to newInstance, which calls the constructor directly. Arguments go in the constructor's order:
 * services first, then itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions and
 * includeItemTypes.
 */
package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.ui.data.SortAndDirection;

import dagger.internal.Provider;

import java.util.List;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * Builds CollectionFolderViewModel from injected services plus the folder's arguments given on each
 * call (written in the form dagger-compiler gives an assisted view model's factory).
 */
public final class CollectionFolderViewModel_Factory {
  /**
   * One provider per injected constructor parameter, in constructor order; each is read only
   * inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private CollectionFolderViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
  }

  /**
   * Every call asks each provider anew, so whether two view models share a service depends on how
   * that provider is bound.
   */
  public CollectionFolderViewModel get(String itemId, SortAndDirection sortAndDirection,
      boolean recursive, CollectionFolderFilter filter, boolean keepChoice,
      ViewOptions viewOptions, List<? extends BaseItemKind> includeItemTypes) {
    // recursive comes before keepChoice here, as in the constructor. The two booleans are told
    // apart only by position, so swapping them would still compile.
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), libraryDisplayInfoDaoProvider.get(), favoriteWatchManagerProvider.get(), mediaManagementServiceProvider.get(), mediaReportServiceProvider.get(), itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions, includeItemTypes);
  }

  /**
   * Stores the providers without calling any of them; nothing is built until get.
   */
  public static CollectionFolderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<MediaReportService> mediaReportServiceProvider) {
    return new CollectionFolderViewModel_Factory(contextProvider, apiProvider, serverRepositoryProvider, navigationManagerProvider, libraryDisplayInfoDaoProvider, favoriteWatchManagerProvider, mediaManagementServiceProvider, mediaReportServiceProvider);
  }

  /**
   * Builds from ready values and bypasses the providers, passing every argument straight to the
   * constructor in the same order.
   */
  public static CollectionFolderViewModel newInstance(Context context, ApiClient api,
      ServerRepository serverRepository, NavigationManager navigationManager,
      LibraryDisplayInfoDao libraryDisplayInfoDao, FavoriteWatchManager favoriteWatchManager,
      MediaManagementService mediaManagementService, MediaReportService mediaReportService,
      String itemId, SortAndDirection sortAndDirection, boolean recursive,
      CollectionFolderFilter filter, boolean keepChoice, ViewOptions viewOptions,
      List<? extends BaseItemKind> includeItemTypes) {
    return new CollectionFolderViewModel(context, api, serverRepository, navigationManager, libraryDisplayInfoDao, favoriteWatchManager, mediaManagementService, mediaReportService, itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions, includeItemTypes);
  }
}
