/*
 * Builds StudioViewModel instances from four injected providers plus two values from the caller:
 * an item id and a list of item kinds. create only stores the providers. get resolves them and
 * passes everything to newInstance, which calls the constructor.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.NavigationManager;

import dagger.internal.Provider;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class StudioViewModel_Factory {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private StudioViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.apiProvider = apiProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Resolves all four providers on each call and returns a new view model. itemId and
   * includeItemTypes pass through unchanged, and the wildcard accepts any List whose elements are
   * BaseItemKind.
   */
  public StudioViewModel get(UUID itemId, List<? extends BaseItemKind> includeItemTypes) {
    return newInstance(apiProvider.get(), imageUrlServiceProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), itemId, includeItemTypes);
  }

  public static StudioViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new StudioViewModel_Factory(apiProvider, imageUrlServiceProvider, serverRepositoryProvider, navigationManagerProvider);
  }

  /**
   * Takes resolved dependencies first and the two caller-supplied values last, matching the
   * StudioViewModel constructor. It does no checks.
   */
  public static StudioViewModel newInstance(ApiClient api, ImageUrlService imageUrlService,
      ServerRepository serverRepository, NavigationManager navigationManager, UUID itemId,
      List<? extends BaseItemKind> includeItemTypes) {
    return new StudioViewModel(api, imageUrlService, serverRepository, navigationManager, itemId, includeItemTypes);
  }
}
