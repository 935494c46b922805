/*
 * Adapts AlbumViewModel_Factory to the AlbumViewModel.Factory interface by forwarding
 * create(itemId) to the delegate's get, so each call builds a new view model. The static methods
 * wrap one adapter in an InstanceFactory, which returns that same adapter every time.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class AlbumViewModel_Factory_Impl implements AlbumViewModel.Factory {
  private final AlbumViewModel_Factory delegateFactory;

  AlbumViewModel_Factory_Impl(AlbumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlbumViewModel create(UUID itemId) {
    // itemId is neither checked nor cached; it goes straight to the delegate.
    return delegateFactory.get(itemId);
  }

  public static Provider<AlbumViewModel.Factory> create(AlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlbumViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same object as create returns, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<AlbumViewModel.Factory> createFactoryProvider(
      AlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlbumViewModel_Factory_Impl(delegateFactory));
  }
}
