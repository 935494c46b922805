/*
 * Connects RecommendedTvShowViewModel.Factory, which callers use with a parentId, to the delegate
 * factory that supplies the remaining dependencies: create forwards to delegateFactory.get. Both
 * static methods wrap one new Impl in an InstanceFactory, so the returned provider gives that same
 * object on every get.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

/**
 * Adapts the RecommendedTvShowViewModel.Factory interface to the provider-backed factory and holds nothing
 * but the delegate.
 */
public final class RecommendedTvShowViewModel_Factory_Impl implements RecommendedTvShowViewModel.Factory {
  private final RecommendedTvShowViewModel_Factory delegateFactory;

  RecommendedTvShowViewModel_Factory_Impl(RecommendedTvShowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedTvShowViewModel create(UUID parentId) {
    // Forwards parentId unchanged and keeps no state between calls.
    return delegateFactory.get(parentId);
  }

  /**
   * Both create methods wrap the same kind of object and differ only in the Provider type they
   * return.
   */
  public static Provider<RecommendedTvShowViewModel.Factory> create(RecommendedTvShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedTvShowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendedTvShowViewModel.Factory> createFactoryProvider(RecommendedTvShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedTvShowViewModel_Factory_Impl(delegateFactory));
  }
}
