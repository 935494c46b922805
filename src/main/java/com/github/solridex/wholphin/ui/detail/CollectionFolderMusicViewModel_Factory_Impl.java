/*
 * Adapts CollectionFolderMusicViewModel_Factory to the view model's Factory interface:
 * create(UUID) forwards to the delegate's get. Each static method wraps a new adapter in an
 * InstanceFactory, which hands back that same adapter on every get.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class CollectionFolderMusicViewModel_Factory_Impl implements CollectionFolderMusicViewModel.Factory {
  private final CollectionFolderMusicViewModel_Factory delegateFactory;

  CollectionFolderMusicViewModel_Factory_Impl(
      CollectionFolderMusicViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionFolderMusicViewModel create(UUID itemId) {
    return delegateFactory.get(itemId);
  }

  /**
   * Has the same body as createFactoryProvider below. The two differ only in returning a
   * javax.inject Provider instead of a dagger.internal one.
   */
  public static Provider<CollectionFolderMusicViewModel.Factory> create(
      CollectionFolderMusicViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderMusicViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CollectionFolderMusicViewModel.Factory> createFactoryProvider(
      CollectionFolderMusicViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderMusicViewModel_Factory_Impl(delegateFactory));
  }
}
