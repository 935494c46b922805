/*
 * Implements RecommendedMusicViewModel's assisted factory interface by forwarding each create
 * call, with its parentId, to the delegate's get, which builds the view model together with its
 * other injected dependencies. Both static methods wrap one new Impl in an InstanceFactory, so the
 * Provider they return hands back that same object every time.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

/**
 * Hand-written in the form of the other assisted factories (no Hilt processor runs): exposes the
 * delegate that dagger-compiler writes through RecommendedMusicViewModel.Factory.
 */
public final class RecommendedMusicViewModel_Factory_Impl implements RecommendedMusicViewModel.Factory {
  private final RecommendedMusicViewModel_Factory delegateFactory;

  /**
   * Package-private, so instances come only through the static methods.
   */
  RecommendedMusicViewModel_Factory_Impl(RecommendedMusicViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedMusicViewModel create(UUID parentId) {
    return delegateFactory.get(parentId);
  }

  public static Provider<RecommendedMusicViewModel.Factory> create(RecommendedMusicViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedMusicViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendedMusicViewModel.Factory> createFactoryProvider(
      RecommendedMusicViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedMusicViewModel_Factory_Impl(delegateFactory));
  }
}
