/*
 * Lets Dagger build HomeSettingsService, which depends on ten collaborators: a Context, an
 * ApiClient, the ServerRepository and seven other services. The factory only stores one Provider
 * per dependency, and all lookups happen when get is called, which hands the ten values to
 * newInstance and through it to the HomeSettingsService constructor. Because the providers are
 * asked lazily, a dependency is only needed once a HomeSettingsService is actually requested.
 * newInstance is public and static, so other wiring or tests can build the service from plain
 * values without any providers.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * These suppressions only silence warnings and do not change what the class does.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeSettingsService_Factory implements Factory<HomeSettingsService> {
  // Each provider field is read only in get, and the factory keeps no value taken from them, so
  // every get asks each provider again.
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<SuggestionService> suggestionServiceProvider;

  private final Provider<DisplayPreferencesService> displayPreferencesServiceProvider;

  private final Provider<KeyValueService> keyValueServiceProvider;

  // Private, so factories come only from create; it just stores the ten providers and asks none of
  // them for a value.
  private HomeSettingsService_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<DisplayPreferencesService> displayPreferencesServiceProvider,
      Provider<KeyValueService> keyValueServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.suggestionServiceProvider = suggestionServiceProvider;
    this.displayPreferencesServiceProvider = displayPreferencesServiceProvider;
    this.keyValueServiceProvider = keyValueServiceProvider;
  }

  // Every call asks all ten providers in turn and builds a new service. Nothing is built when the
  // factory is created, only here.
  @Override
  public HomeSettingsService get() {
    return newInstance(contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), userPreferencesServiceProvider.get(), navDrawerServiceProvider.get(), latestNextUpServiceProvider.get(), imageUrlServiceProvider.get(), suggestionServiceProvider.get(), displayPreferencesServiceProvider.get(), keyValueServiceProvider.get());
  }

  // The ten parameters all have distinct types, so passing them out of order fails to compile
  // rather than wiring the wrong dependency.
  public static HomeSettingsService_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<SuggestionService> suggestionServiceProvider,
      Provider<DisplayPreferencesService> displayPreferencesServiceProvider,
      Provider<KeyValueService> keyValueServiceProvider) {
    // Returns a new factory on each call, and no provider is asked for a value yet.
    return new HomeSettingsService_Factory(contextProvider, apiProvider, serverRepositoryProvider, userPreferencesServiceProvider, navDrawerServiceProvider, latestNextUpServiceProvider, imageUrlServiceProvider, suggestionServiceProvider, displayPreferencesServiceProvider, keyValueServiceProvider);
  }

  // The ten arguments go to the constructor in this exact order. A change to the constructor's
  // parameter list must be mirrored here, in get, and in create.
  public static HomeSettingsService newInstance(Context context, ApiClient api,
      ServerRepository serverRepository, UserPreferencesService userPreferencesService,
      NavDrawerService navDrawerService, LatestNextUpService latestNextUpService,
      ImageUrlService imageUrlService, SuggestionService suggestionService,
      DisplayPreferencesService displayPreferencesService, KeyValueService keyValueService) {
    return new HomeSettingsService(context, api, serverRepository, userPreferencesService, navDrawerService, latestNextUpService, imageUrlService, suggestionService, displayPreferencesService, keyValueService);
  }
}
