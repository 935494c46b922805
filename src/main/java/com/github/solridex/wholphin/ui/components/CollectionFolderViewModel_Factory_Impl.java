/*
 * Passes calls on the CollectionFolderViewModel.Factory interface to a provider-backed delegate. A
 * caller's create with the page's settings goes straight to the delegate's get. The two static
 * methods wrap one new adapter in an InstanceFactory, so dependency injection can hand out the
 * interface.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.ui.data.SortAndDirection;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * Adapts the CollectionFolderViewModel.Factory interface to the provider-backed factory (written
 * in the form dagger-compiler gives it).
 */
public final class CollectionFolderViewModel_Factory_Impl implements CollectionFolderViewModel.Factory {
  /**
   * Set once in the constructor; every create call goes through it.
   */
  private final CollectionFolderViewModel_Factory delegateFactory;

  CollectionFolderViewModel_Factory_Impl(CollectionFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionFolderViewModel create(String itemId, SortAndDirection sortAndDirection,
      boolean recursive, CollectionFolderFilter filter, boolean keepChoice,
      ViewOptions viewOptions, List<? extends BaseItemKind> includeItemTypes) {
    // The seven arguments go across in their declared order, so a change to either signature must
    // be matched here.
    return delegateFactory.get(itemId, sortAndDirection, recursive, filter, keepChoice, viewOptions, includeItemTypes);
  }

  /**
   * Each call builds a new adapter, and the returned provider hands back that same adapter on
   * every get.
   */
  public static Provider<CollectionFolderViewModel.Factory> create(CollectionFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider instead of javax.inject's.
   */
  public static dagger.internal.Provider<CollectionFolderViewModel.Factory> createFactoryProvider(CollectionFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderViewModel_Factory_Impl(delegateFactory));
  }
}
