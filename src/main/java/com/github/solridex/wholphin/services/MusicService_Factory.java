/*
 * Builds MusicService for Dagger from six dependencies: a Context, a CoroutineScope, an ApiClient,
 * a PlayerFactory, the ServerRepository and an ImageUrlService. create stores one provider for
 * each through the private constructor. get asks each provider once, in the constructor's
 * parameter order, and newInstance passes the values to the MusicService constructor, giving a new
 * service on each call. newInstance can also be used on its own when the values are already at
 * hand.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MusicService_Factory implements Factory<MusicService> {
  private final Provider<Context> contextProvider;

  // Provider of the CoroutineScope that is passed to MusicService as defaultScope; the factory
  // neither starts nor cancels anything in that scope.
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private MusicService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<ApiClient> apiProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.contextProvider = contextProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.apiProvider = apiProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  @Override
  public MusicService get() {
    return newInstance(contextProvider.get(), defaultScopeProvider.get(), apiProvider.get(), playerFactoryProvider.get(), serverRepositoryProvider.get(), imageUrlServiceProvider.get());
  }

  public static MusicService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<ApiClient> apiProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new MusicService_Factory(contextProvider, defaultScopeProvider, apiProvider, playerFactoryProvider, serverRepositoryProvider, imageUrlServiceProvider);
  }

  // This parameter order is also the contract for get and create: Context, scope, ApiClient,
  // PlayerFactory, ServerRepository, ImageUrlService. All six types differ, so any reordering
  // shows up as a type error.
  public static MusicService newInstance(Context context, CoroutineScope defaultScope, ApiClient api,
      PlayerFactory playerFactory, ServerRepository serverRepository,
      ImageUrlService imageUrlService) {
    return new MusicService(context, defaultScope, api, playerFactory, serverRepository, imageUrlService);
  }
}
