/*
 * Implements the worker's assisted factory by handing every create call to
 * LatestNextUpWorker_Factory. The run-time Context and WorkerParameters are passed straight
 * through, and the delegate adds the injected dependencies. The two static methods each wrap a new
 * implementation in an InstanceFactory, one typed with javax.inject.Provider and one with Dagger's
 * own Provider.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestNextUpWorker_AssistedFactory_Impl implements LatestNextUpWorker_AssistedFactory {
  private final LatestNextUpWorker_Factory delegateFactory;

  LatestNextUpWorker_AssistedFactory_Impl(LatestNextUpWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
public LatestNextUpWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<LatestNextUpWorker_AssistedFactory> create(
      LatestNextUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LatestNextUpWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LatestNextUpWorker_AssistedFactory> createFactoryProvider(
      LatestNextUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LatestNextUpWorker_AssistedFactory_Impl(delegateFactory));
  }
}
