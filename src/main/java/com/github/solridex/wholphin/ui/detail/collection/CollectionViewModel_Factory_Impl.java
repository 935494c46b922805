/*
 * Adapts CollectionViewModel_Factory to the CollectionViewModel.Factory interface. create(itemId)
 * forwards straight to the delegate's get, so each call builds a fresh view model. Both static
 * methods wrap one adapter in an InstanceFactory, which hands back that same adapter on every get.
 */
package com.github.solridex.wholphin.ui.detail.collection;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class CollectionViewModel_Factory_Impl implements CollectionViewModel.Factory {
  private final CollectionViewModel_Factory delegateFactory;

  CollectionViewModel_Factory_Impl(CollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionViewModel create(UUID itemId) {
    // The UUID is not inspected or cached; it goes to the delegate as is.
    return delegateFactory.get(itemId);
  }

  public static Provider<CollectionViewModel.Factory> create(
      CollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider instead of javax.inject.Provider
   * for callers that need that type.
   */
  public static dagger.internal.Provider<CollectionViewModel.Factory> createFactoryProvider(
      CollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionViewModel_Factory_Impl(delegateFactory));
  }
}
