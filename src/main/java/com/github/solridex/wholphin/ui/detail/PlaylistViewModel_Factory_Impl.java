/*
 * Adapts PlaylistViewModel_Factory to PlaylistViewModel.Factory: create(UUID) forwards to the
 * delegate's get. Each static method wraps a new adapter in an InstanceFactory that returns that
 * one adapter on every get.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory_Impl implements PlaylistViewModel.Factory {
  private final PlaylistViewModel_Factory delegateFactory;

  PlaylistViewModel_Factory_Impl(PlaylistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaylistViewModel create(UUID itemId) {
    return delegateFactory.get(itemId);
  }

  public static Provider<PlaylistViewModel.Factory> create(
      PlaylistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Has the same body as the static create above. Only the returned Provider type differs:
   * dagger.internal here, javax.inject there.
   */
  public static dagger.internal.Provider<PlaylistViewModel.Factory> createFactoryProvider(
      PlaylistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistViewModel_Factory_Impl(delegateFactory));
  }
}
