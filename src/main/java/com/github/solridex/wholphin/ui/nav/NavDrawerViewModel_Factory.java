/*
 * Builds a NavDrawerViewModel from six dependencies: an ApiClient, the drawer and navigation
 * services, a setup navigation manager, and the backdrop and music services. Each is held as a
 * Provider set once through create; get() resolves all six in constructor order and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.github.solridex.wholphin.ui.nav;

import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavDrawerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

public final class NavDrawerViewModel_Factory implements Factory<NavDrawerViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NavDrawerService> navDrawerServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetupNavigationManager> setupNavigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<MusicService> musicServiceProvider;

  /**
   * Private, so create is the only way in; providers are stored without checks, and a null one
   * fails only when get() dereferences it.
   */
  private NavDrawerViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    this.apiProvider = apiProvider;
    this.navDrawerServiceProvider = navDrawerServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.setupNavigationManagerProvider = setupNavigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.musicServiceProvider = musicServiceProvider;
  }

  /**
   * Resolves every provider on each call, so sharing of the returned services depends on the
   * providers' own scoping; evaluation runs left to right and stops at the first provider that
   * throws.
   */
  @Override
  public NavDrawerViewModel get() {
    return newInstance(apiProvider.get(), navDrawerServiceProvider.get(), navigationManagerProvider.get(), setupNavigationManagerProvider.get(), backdropServiceProvider.get(), musicServiceProvider.get());
  }

  public static NavDrawerViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NavDrawerService> navDrawerServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    return new NavDrawerViewModel_Factory(apiProvider, navDrawerServiceProvider, navigationManagerProvider, setupNavigationManagerProvider, backdropServiceProvider, musicServiceProvider);
  }

  /**
   * For callers already holding all six dependencies; it forwards the arguments unchanged and in
   * order to the NavDrawerViewModel constructor, adding no checks.
   */
  public static NavDrawerViewModel newInstance(ApiClient api, NavDrawerService navDrawerService,
      NavigationManager navigationManager, SetupNavigationManager setupNavigationManager,
      BackdropService backdropService, MusicService musicService) {
    return new NavDrawerViewModel(api, navDrawerService, navigationManager, setupNavigationManager, backdropService, musicService);
  }
}
