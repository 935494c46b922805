package com.github.solridex.wholphin.services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Dagger supplies the implementation. The Context and WorkerParameters are given per worker when
 * it is created.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
@AssistedFactory
public interface SuggestionsWorker_AssistedFactory extends WorkerAssistedFactory<SuggestionsWorker> {
}
