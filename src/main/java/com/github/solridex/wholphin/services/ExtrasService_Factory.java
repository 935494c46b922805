/*
 * Supplies Dagger with ExtrasService objects built from an ApiClient, a Context and an
 * ImageUrlService. create stores the three providers in a factory, and each get call pulls one
 * value from each provider and hands them to newInstance, which calls the ExtrasService
 * constructor. Because the constructor is private, create is the only way to get a factory.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Only silences warnings; nothing in this list changes what runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExtrasService_Factory implements Factory<ExtrasService> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private ExtrasService_Factory(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<ImageUrlService> imageUrlServiceProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  @Override
  public ExtrasService get() {
    // Argument order must match newInstance: ApiClient first, then Context, then ImageUrlService.
    return newInstance(apiProvider.get(), contextProvider.get(), imageUrlServiceProvider.get());
  }

  public static ExtrasService_Factory create(Provider<ApiClient> apiProvider,
      Provider<Context> contextProvider, Provider<ImageUrlService> imageUrlServiceProvider) {
    return new ExtrasService_Factory(apiProvider, contextProvider, imageUrlServiceProvider);
  }

  public static ExtrasService newInstance(ApiClient api, Context context,
      ImageUrlService imageUrlService) {
    return new ExtrasService(api, context, imageUrlService);
  }
}
