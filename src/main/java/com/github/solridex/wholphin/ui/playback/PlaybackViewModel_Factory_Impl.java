/*
 * Hands Hilt an object it can call as PlaybackViewModel.Factory, while the generated
 * PlaybackViewModel_Factory does the construction. Each create(destination) goes straight to
 * delegateFactory.get, so every call yields a new view model for that destination.
 */
package com.github.solridex.wholphin.ui.playback;

import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts PlaybackViewModel.Factory to the delegate; every create() call builds a new view model
 * for the destination given.
 */
public final class PlaybackViewModel_Factory_Impl implements PlaybackViewModel.Factory {
  /**
   * The only state, set once by the constructor; the same delegate serves every create() call.
   */
  private final PlaybackViewModel_Factory delegateFactory;

  PlaybackViewModel_Factory_Impl(PlaybackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaybackViewModel create(Destination destination) {
    return delegateFactory.get(destination);
  }

  /**
   * Builds one Impl around the delegate. InstanceFactory then returns that same instance on every
   * get(), so all injections share one factory.
   */
  public static Provider<PlaybackViewModel.Factory> create(PlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaybackViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create(delegateFactory) and differs only in returning Dagger's own Provider
   * type instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<PlaybackViewModel.Factory> createFactoryProvider(
      PlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaybackViewModel_Factory_Impl(delegateFactory));
  }
}
