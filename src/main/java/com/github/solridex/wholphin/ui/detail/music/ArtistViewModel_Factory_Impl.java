/*
 * Adapts ArtistViewModel_Factory to the ArtistViewModel.Factory interface by forwarding
 * create(itemId) to the delegate's get, which builds a new view model on each call. The static
 * methods wrap a single adapter in an InstanceFactory, which returns that same adapter every time.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class ArtistViewModel_Factory_Impl implements ArtistViewModel.Factory {
  private final ArtistViewModel_Factory delegateFactory;

  ArtistViewModel_Factory_Impl(ArtistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArtistViewModel create(UUID itemId) {
    // itemId is neither checked nor kept; it is handed straight to the delegate.
    return delegateFactory.get(itemId);
  }

  public static Provider<ArtistViewModel.Factory> create(ArtistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArtistViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create apart from the return type, which is dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ArtistViewModel.Factory> createFactoryProvider(
      ArtistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArtistViewModel_Factory_Impl(delegateFactory));
  }
}
