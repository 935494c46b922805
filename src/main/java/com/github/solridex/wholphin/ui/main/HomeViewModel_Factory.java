/*
 * Assembles a HomeViewModel from thirteen dependencies, each reached through its own Provider held
 * in a final field. A caller gets the factory from create, which stores the providers without
 * resolving them, so nothing is fetched until get() runs. get() then resolves every provider once,
 * in constructor order, and hands the results to newInstance, which calls the HomeViewModel
 * constructor directly. The only state is the thirteen provider references, set once at
 * construction and never changed.
 */
package com.github.solridex.wholphin.ui.main;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DatePlayedService;
import com.github.solridex.wholphin.services.FavoriteWatchManager;
import com.github.solridex.wholphin.services.HomeSettingsService;
import com.github.solridex.wholphin.services.LatestNextUpService;
import com.github.solridex.wholphin.services.MediaManagementService;
import com.github.solridex.wholphin.services.MediaReportService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds HomeViewModel from thirteen providers. It keeps no view model itself, so every get() yields
 * a new instance.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field pairs with one HomeViewModel constructor parameter, and all are final, so a factory
   * stays bound to the providers it was created with for its whole life.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<MediaReportService> mediaReportServiceProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<HomeSettingsService> homeSettingsServiceProvider;

  private final Provider<FavoriteWatchManager> favoriteWatchManagerProvider;

  private final Provider<DatePlayedService> datePlayedServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  private final Provider<MusicService> musicServiceProvider;

  /**
   * Private so that create is the single entry point; it only copies references, so a null
   * provider is not caught here and surfaces as a NullPointerException the first time get()
   * dereferences it.
   */
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.mediaReportServiceProvider = mediaReportServiceProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.homeSettingsServiceProvider = homeSettingsServiceProvider;
    this.favoriteWatchManagerProvider = favoriteWatchManagerProvider;
    this.datePlayedServiceProvider = datePlayedServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
    this.musicServiceProvider = musicServiceProvider;
  }

  /**
   * Resolves all thirteen providers on every call, so whether the returned services are shared or
   * fresh is decided by each provider's own scoping, not by this factory.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so providers are queried from contextProvider
    // through musicServiceProvider; if one throws, the later ones are never called and no view
    // model is built.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), serverRepositoryProvider.get(), mediaReportServiceProvider.get(), navDrawerServiceProvider.get(), homeSettingsServiceProvider.get(), favoriteWatchManagerProvider.get(), datePlayedServiceProvider.get(), backdropServiceProvider.get(), userPreferencesServiceProvider.get(), mediaManagementServiceProvider.get(), latestNextUpServiceProvider.get(), musicServiceProvider.get());
  }

  /**
   * Parameter order mirrors newInstance. Since all thirteen types differ, a misplaced provider is a
   * compile error rather than a silent swap.
   */
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<MediaReportService> mediaReportServiceProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<HomeSettingsService> homeSettingsServiceProvider,
      Provider<FavoriteWatchManager> favoriteWatchManagerProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    // Each call returns a distinct factory holding exactly the providers given, and none of them
    // is invoked until get() runs.
    return new HomeViewModel_Factory(contextProvider, navigationManagerProvider, serverRepositoryProvider, mediaReportServiceProvider, navDrawerServiceProvider, homeSettingsServiceProvider, favoriteWatchManagerProvider, datePlayedServiceProvider, backdropServiceProvider, userPreferencesServiceProvider, mediaManagementServiceProvider, latestNextUpServiceProvider, musicServiceProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds every dependency; it
   * forwards the thirteen arguments unchanged and in the same order, adding no checks of its own.
   */
  public static HomeViewModel newInstance(Context context, NavigationManager navigationManager,
      ServerRepository serverRepository, MediaReportService mediaReportService,
      NavDrawerService navDrawerService, HomeSettingsService homeSettingsService,
      FavoriteWatchManager favoriteWatchManager, DatePlayedService datePlayedService,
      BackdropService backdropService, UserPreferencesService userPreferencesService,
      MediaManagementService mediaManagementService, LatestNextUpService latestNextUpService,
      MusicService musicService) {
    // Context comes first, so the view model receives whatever Context contextProvider yielded,
    // and how long that Context lives is set by the provider rather than here.
    return new HomeViewModel(context, navigationManager, serverRepository, mediaReportService, navDrawerService, homeSettingsService, favoriteWatchManager, datePlayedService, backdropService, userPreferencesService, mediaManagementService, latestNextUpService, musicService);
  }
}
