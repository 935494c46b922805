/*
 * Puts the assisted factory for TvProviderWorker into a Dagger map keyed by class name. Hilt's
 * WorkerFactory reads that map when WorkManager asks for a worker by its class name, and then
 * builds the worker through the factory.
 */
package com.github.solridex.wholphin.services.tvprovider;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface TvProviderWorker_HiltModule {
  // The map key is the worker's fully qualified class name. It must be changed along with the
  // class if the class is renamed or moved.
  @Binds
  @IntoMap
  @StringKey("com.github.solridex.wholphin.services.tvprovider.TvProviderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TvProviderWorker_AssistedFactory factory);
}
