/*
 * Builds LatestNextUpWorker objects that need both run-time values and injected ones. Unlike the
 * other factories here, it does not implement Factory and has no no-argument get. The caller must
 * supply the Context and WorkerParameters, while ServerRepository, ApiClient and
 * LatestNextUpService come from the stored providers. LatestNextUpWorker_AssistedFactory_Impl is
 * the class shown calling get.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.github.solridex.wholphin.data.ServerRepository;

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
public final class LatestNextUpWorker_Factory {
  // These fields hold only the injected dependencies; the Context and WorkerParameters are never
  // stored.
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<LatestNextUpService> latestNextUpServiceProvider;

  private LatestNextUpWorker_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<ApiClient> apiProvider, Provider<LatestNextUpService> latestNextUpServiceProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.apiProvider = apiProvider;
    this.latestNextUpServiceProvider = latestNextUpServiceProvider;
  }

  // The two caller values come first, followed by one value from each provider, matching the
  // worker constructor; every call makes a new worker.
  public LatestNextUpWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, serverRepositoryProvider.get(), apiProvider.get(), latestNextUpServiceProvider.get());
  }

  public static LatestNextUpWorker_Factory create(
      Provider<ServerRepository> serverRepositoryProvider, Provider<ApiClient> apiProvider,
      Provider<LatestNextUpService> latestNextUpServiceProvider) {
    return new LatestNextUpWorker_Factory(serverRepositoryProvider, apiProvider, latestNextUpServiceProvider);
  }

  public static LatestNextUpWorker newInstance(Context context, WorkerParameters workerParams,
      ServerRepository serverRepository, ApiClient api, LatestNextUpService latestNextUpService) {
    return new LatestNextUpWorker(context, workerParams, serverRepository, api, latestNextUpService);
  }
}
