/*
 * Builds DisplayPreferencesService objects for Dagger from a Context provider and an ApiClient
 * provider. The providers are stored when the factory is created and are asked for values only
 * when get runs, which hands them to newInstance; newInstance can also be called directly with
 * ready values.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayPreferencesService_Factory implements Factory<DisplayPreferencesService> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private DisplayPreferencesService_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DisplayPreferencesService get() {
    // Context is fetched before ApiClient, matching the constructor's parameter order, and each
    // call builds a new service.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DisplayPreferencesService_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider) {
    return new DisplayPreferencesService_Factory(contextProvider, apiProvider);
  }

  public static DisplayPreferencesService newInstance(Context context, ApiClient api) {
    return new DisplayPreferencesService(context, api);
  }
}
