/*
 * Builds a RemovedNextUpContentViewModel from an ApiClient, a ServerRepository, a
 * LatestNextUpService and an ImageUrlService, each reached through a stored Provider. create
 * captures the four providers; get() resolves them left to right and passes the results to
 * newInstance, which invokes the constructor directly.
 */
package com.github.solridex.wholphin.ui.main.settings;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.LatestNextUpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class RemovedNextUpContentViewModel_Factory implements Factory<RemovedNextUpContentViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  /**
   * Private, so instances come only from create; the references are stored as given, with no null
   * check, so a null provider fails only when get() uses it.
   */
  private RemovedNextUpContentViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  @Override
  public RemovedNextUpContentViewModel get() {
    // Every call resolves all four providers again, and a provider that throws stops the later
    // ones from being queried.
    return newInstance(apiProvider.get(), serverRepositoryProvider.get(), latestNextUpServiceProvider.get(), imageUrlServiceProvider.get());
  }

  public static RemovedNextUpContentViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new RemovedNextUpContentViewModel_Factory(apiProvider, serverRepositoryProvider, latestNextUpServiceProvider, imageUrlServiceProvider);
  }

  /**
   * Lets a caller already holding the four dependencies skip the providers; the arguments reach
   * the constructor unchanged and in the same order.
   */
  public static RemovedNextUpContentViewModel newInstance(ApiClient api,
      ServerRepository serverRepository, LatestNextUpService latestNextUpService,
      ImageUrlService imageUrlService) {
    return new RemovedNextUpContentViewModel(api, serverRepository, latestNextUpService, imageUrlService);
  }
}
