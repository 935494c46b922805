/*
 * Builds LatestNextUpSchedulerService for Dagger from a Context, the ServerRepository and an
 * AndroidX WorkManager. create keeps the three providers, and get pulls one value from each, in
 * constructor order, and passes them to newInstance, which calls the constructor. The providers
 * are not touched until get, so no Context, ServerRepository or WorkManager is fetched when the
 * factory is made.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.work.WorkManager;

import com.github.solridex.wholphin.data.ServerRepository;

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
public final class LatestNextUpSchedulerService_Factory implements Factory<LatestNextUpSchedulerService> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  // Holds the WorkManager source; the factory itself schedules nothing and only passes the
  // instance on.
  private final Provider<WorkManager> workManagerProvider;

  private LatestNextUpSchedulerService_Factory(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public LatestNextUpSchedulerService get() {
    return newInstance(contextProvider.get(), serverRepositoryProvider.get(), workManagerProvider.get());
  }

  public static LatestNextUpSchedulerService_Factory create(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    // This is the only way to obtain a factory, since the constructor is private.
    return new LatestNextUpSchedulerService_Factory(contextProvider, serverRepositoryProvider, workManagerProvider);
  }

  public static LatestNextUpSchedulerService newInstance(Context context,
      ServerRepository serverRepository, WorkManager workManager) {
    return new LatestNextUpSchedulerService(context, serverRepository, workManager);
  }
}
