/*
 * Gives Dagger a way to build KeyValueService around a DataStore of Preferences. create stores the
 * one provider, which is asked for its DataStore only when get runs, and each get builds a fresh
 * KeyValueService.
 */
package com.github.solridex.wholphin.services;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KeyValueService_Factory implements Factory<KeyValueService> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private KeyValueService_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public KeyValueService get() {
    // A new KeyValueService is made on every call; whether those services share one DataStore
    // depends on what the provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static KeyValueService_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new KeyValueService_Factory(dataStoreProvider);
  }

  public static KeyValueService newInstance(DataStore<Preferences> dataStore) {
    return new KeyValueService(dataStore);
  }
}
