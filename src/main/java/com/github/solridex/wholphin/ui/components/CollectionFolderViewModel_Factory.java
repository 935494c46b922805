package com.github.solridex.wholphin.ui.components;

import android.content.Context;

import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.ui.data.SortAndDirection;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Builds CollectionFolderViewModel from injected services plus the folder's arguments given on each
 * call (written in the form dagger-compiler gives an assisted view model's factory).
 */
public final class CollectionFolderViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider;

  private CollectionFolderViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.libraryDisplayInfoDaoProvider = libraryDisplayInfoDaoProvider;
  }

  public CollectionFolderViewModel get(String itemId, SortAndDirection sortAndDirection,
      boolean recursive, CollectionFolderFilter filter, boolean keepChoice,
      ViewOptions viewOptions) {
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), libraryDisplayInfoDaoProvider.get(), itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions);
  }

  public static CollectionFolderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LibraryDisplayInfoDao> libraryDisplayInfoDaoProvider) {
    return new CollectionFolderViewModel_Factory(contextProvider, apiProvider, serverRepositoryProvider, navigationManagerProvider, libraryDisplayInfoDaoProvider);
  }

  public static CollectionFolderViewModel newInstance(Context context, ApiClient api,
      ServerRepository serverRepository, NavigationManager navigationManager,
      LibraryDisplayInfoDao libraryDisplayInfoDao, String itemId,
      SortAndDirection sortAndDirection, boolean recursive, CollectionFolderFilter filter,
      boolean keepChoice, ViewOptions viewOptions) {
    return new CollectionFolderViewModel(context, api, serverRepository, navigationManager, libraryDisplayInfoDao, itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions);
  }
}
