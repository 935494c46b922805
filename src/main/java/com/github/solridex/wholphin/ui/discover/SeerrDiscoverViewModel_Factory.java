/*
 * Builds SeerrDiscoverViewModel from four injected dependencies: context, SeerrService,
 * NavigationManager and BackdropService. Unlike the request factory, it needs no per-call
 * arguments, so it implements Dagger's Factory and can serve directly as a provider of the view
 * model. create() stores the providers, and each get() resolves them and passes the results to
 * newInstance.
 */
package com.github.solridex.wholphin.ui.discover;

import android.content.Context;

import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SeerrDiscoverViewModel_Factory implements Factory<SeerrDiscoverViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  /**
   * Private; the fields hold providers, and no dependency is resolved until get() is called.
   */
  private SeerrDiscoverViewModel_Factory(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    this.contextProvider = contextProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.backdropServiceProvider = backdropServiceProvider;
  }

  /**
   * Every call resolves all four providers in field order and constructs a new
   * SeerrDiscoverViewModel, so two calls yield two distinct view models.
   */
  @Override
  public SeerrDiscoverViewModel get() {
    return newInstance(contextProvider.get(), seerrServiceProvider.get(), navigationManagerProvider.get(), backdropServiceProvider.get());
  }

  public static SeerrDiscoverViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BackdropService> backdropServiceProvider) {
    return new SeerrDiscoverViewModel_Factory(contextProvider, seerrServiceProvider, navigationManagerProvider, backdropServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies.
   */
  public static SeerrDiscoverViewModel newInstance(Context context, SeerrService seerrService,
      NavigationManager navigationManager, BackdropService backdropService) {
    return new SeerrDiscoverViewModel(context, seerrService, navigationManager, backdropService);
  }
}
