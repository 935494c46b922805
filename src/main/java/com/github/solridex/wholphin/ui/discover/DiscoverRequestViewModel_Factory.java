/*
 * Builds DiscoverRequestViewModel instances by combining four injected dependencies with two
 * values supplied per call: a DiscoverRequestType and a start index. create() stores the
 * providers, and get(type, startIndex) resolves each provider and forwards everything to
 * newInstance. DiscoverRequestViewModel_Factory_Impl calls get() from
 * DiscoverRequestViewModel.Factory.create().
 */
package com.github.solridex.wholphin.ui.discover;

import android.content.Context;

import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.SeerrApi;
import com.github.solridex.wholphin.services.SeerrService;
import com.github.solridex.wholphin.util.DiscoverRequestType;

import dagger.internal.Provider;

/**
 * Not a Dagger Factory, because get() needs per-call arguments that the dependency graph cannot
 * supply.
 */
public final class DiscoverRequestViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SeerrApi> apiProvider;

  private DiscoverRequestViewModel_Factory(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<SeerrApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * type and startIndex pass through unchanged, with no null or range check here; for example,
   * get(t, 0) builds a view model with startIndex 0 alongside the provided context, service,
   * navigation manager and API.
   */
  public DiscoverRequestViewModel get(DiscoverRequestType type, int startIndex) {
    return newInstance(contextProvider.get(), seerrServiceProvider.get(), navigationManagerProvider.get(), apiProvider.get(), type, startIndex);
  }

  public static DiscoverRequestViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<SeerrApi> apiProvider) {
    return new DiscoverRequestViewModel_Factory(contextProvider, seerrServiceProvider, navigationManagerProvider, apiProvider);
  }

  public static DiscoverRequestViewModel newInstance(Context context, SeerrService seerrService,
      NavigationManager navigationManager, SeerrApi api, DiscoverRequestType type,
      int startIndex) {
    return new DiscoverRequestViewModel(context, seerrService, navigationManager, api, type, startIndex);
  }
}
