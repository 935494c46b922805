/*
 * Fills an existing WholphinDreamService's injected fields. create stores four providers.
 * injectMembers then asks each provider for a value and writes it into the matching field of the
 * given service, in this order: server repository, screensaver service, preferences data store,
 * HTTP client. The static setters let code assign a single field without building an injector.
 */
package com.github.solridex.wholphin;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.ScreensaverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WholphinDreamService_MembersInjector implements
    MembersInjector<WholphinDreamService> {
  // Providers are held instead of values, so each injectMembers call fetches its values at that
  // moment. Whether it gets the same object each time depends on how the binding is scoped.
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  private final Provider<DataStore<AppPreferences>> preferencesDataStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private WholphinDreamService_MembersInjector(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Fields are assigned directly, so the service's fields cannot be private. If a provider throws,
  // the fields before it are already set and the later ones stay untouched.
  @Override
  public void injectMembers(WholphinDreamService instance) {
    injectServerRepository(instance, serverRepositoryProvider.get());
    injectScreensaverService(instance, screensaverServiceProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  // The only way to build an injector, since the constructor is private. The providers are stored
  // without checks, so a null provider fails only when injectMembers calls it.
  public static MembersInjector<WholphinDreamService> create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<DataStore<AppPreferences>> preferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WholphinDreamService_MembersInjector(serverRepositoryProvider, screensaverServiceProvider, preferencesDataStoreProvider, okHttpClientProvider);
  }

  public static void injectServerRepository(WholphinDreamService instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }

  public static void injectScreensaverService(WholphinDreamService instance,
      ScreensaverService screensaverService) {
    instance.screensaverService = screensaverService;
  }

  public static void injectPreferencesDataStore(WholphinDreamService instance,
      DataStore<AppPreferences> preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }

  public static void injectOkHttpClient(WholphinDreamService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
