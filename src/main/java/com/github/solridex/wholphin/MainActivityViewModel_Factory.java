/*
 * Builds MainActivityViewModel instances for Dagger from seven dependency providers. create only
 * stores the providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with ready-made values, with no providers involved.
 */
package com.github.solridex.wholphin;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.AppUpgradeHandler;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DeviceProfileService;
import com.github.solridex.wholphin.services.SetupNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Every provider field is final and set once by the private constructor. Nothing here checks for
  // null, so a null provider only fails when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<AppPreferences>> preferencesProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<SetupNavigationManager> navigationManagerProvider;

  private final Provider<DeviceProfileService> deviceProfileServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<AppUpgradeHandler> appUpgradeHandlerProvider;

  // Private, so instances come only through create.
  private MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<AppUpgradeHandler> appUpgradeHandlerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceProfileServiceProvider = deviceProfileServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.appUpgradeHandlerProvider = appUpgradeHandlerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are read left to right in constructor parameter order, and a provider that throws
    // stops the call before any view model exists. Every get asks each provider again, so whether
    // two view models share one ServerRepository depends on how that provider is bound.
    return newInstance(contextProvider.get(), preferencesProvider.get(), serverRepositoryProvider.get(), navigationManagerProvider.get(), deviceProfileServiceProvider.get(), backdropServiceProvider.get(), appUpgradeHandlerProvider.get());
  }

  // No provider is called here. Dependency lookups are deferred until get.
  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<AppPreferences>> preferencesProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<SetupNavigationManager> navigationManagerProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<AppUpgradeHandler> appUpgradeHandlerProvider) {
    return new MainActivityViewModel_Factory(contextProvider, preferencesProvider, serverRepositoryProvider, navigationManagerProvider, deviceProfileServiceProvider, backdropServiceProvider, appUpgradeHandlerProvider);
  }

  // The values are passed straight through unchanged, so a test can build the view model from
  // hand-made dependencies.
  public static MainActivityViewModel newInstance(Context context,
      DataStore<AppPreferences> preferences, ServerRepository serverRepository,
      SetupNavigationManager navigationManager, DeviceProfileService deviceProfileService,
      BackdropService backdropService, AppUpgradeHandler appUpgradeHandler) {
    return new MainActivityViewModel(context, preferences, serverRepository, navigationManager, deviceProfileService, backdropService, appUpgradeHandler);
  }
}
