/*
 * Registers SuggestionsWorker's assisted factory in Dagger's multibound map of worker factories,
 * keyed by the worker's class name. This lets the Hilt worker factory build the worker with its
 * injected dependencies.
 */
package com.github.solridex.wholphin.services;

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
public interface SuggestionsWorker_HiltModule {
  // The map key is the worker's fully qualified class name. It must be changed along with the
  // class if the class is renamed or moved.
  @Binds
  @IntoMap
  @StringKey("com.github.solridex.wholphin.services.SuggestionsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SuggestionsWorker_AssistedFactory factory);
}
