/*
 * Lets Dagger construct LatestNextUpService from an ApiClient and three services:
 * DatePlayedService, DisplayPreferencesService and FavoriteWatchManager. The factory holds one
 * provider per dependency, set once by create through the private constructor. get asks each
 * provider for a value and passes the four values, in constructor order, to newInstance, which
 * builds a new service on every call.
 */
package com.github.solridex.wholphin.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
public final class LatestNextUpService_Factory implements Factory<LatestNextUpService> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<DatePlayedService> datePlayedServiceProvider;

  // This is the same service type that DisplayPreferencesService_Factory builds; this factory only
  // receives it through a provider and never builds one itself.
  private final Provider<DisplayPreferencesService> displayPreferencesServiceProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private LatestNextUpService_Factory(Provider<ApiClient> apiProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<DisplayPreferencesService> displayPreferencesServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider) {
    this.apiProvider = apiProvider;
    this.datePlayedServiceProvider = datePlayedServiceProvider;
    this.displayPreferencesServiceProvider = displayPreferencesServiceProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
  }

  @Override
  public LatestNextUpService get() {
    // Java evaluates the arguments left to right, so the lookups run in the order api, date
    // played, display preferences, favorite watch; if one provider throws, the later ones are not
    // asked and no service is made.
    return newInstance(apiProvider.get(), datePlayedServiceProvider.get(), displayPreferencesServiceProvider.get(), favoriteWatchManagerProvider.get());
  }

  public static LatestNextUpService_Factory create(Provider<ApiClient> apiProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<DisplayPreferencesService> displayPreferencesServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider) {
    return new LatestNextUpService_Factory(apiProvider, datePlayedServiceProvider, displayPreferencesServiceProvider, favoriteWatchManagerProvider);
  }

  public static LatestNextUpService newInstance(ApiClient api, DatePlayedService datePlayedService,
      DisplayPreferencesService displayPreferencesService,
      FavoriteWatchManager favoriteWatchManager) {
    return new LatestNextUpService(api, datePlayedService, displayPreferencesService, favoriteWatchManager);
  }
}
