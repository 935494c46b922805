/*
 * Adapts NowPlayingViewModel_Factory to the NowPlayingViewModel.Factory interface by forwarding
 * create() to the delegate's get(). Both static creators wrap one new adapter in an
 * InstanceFactory, which hands back that same adapter on each get(); they differ only in the
 * Provider type returned.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NowPlayingViewModel_Factory_Impl implements NowPlayingViewModel.Factory {
  private final NowPlayingViewModel_Factory delegateFactory;

  NowPlayingViewModel_Factory_Impl(NowPlayingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NowPlayingViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<NowPlayingViewModel.Factory> create(NowPlayingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NowPlayingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NowPlayingViewModel.Factory> createFactoryProvider(
      NowPlayingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NowPlayingViewModel_Factory_Impl(delegateFactory));
  }
}
