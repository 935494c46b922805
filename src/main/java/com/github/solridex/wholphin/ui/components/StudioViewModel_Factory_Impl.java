/*
 * Adapts StudioViewModel_Factory to the StudioViewModel.Factory interface, so callers need only an
 * item id and item kinds. Each create call goes to the delegate's get, which supplies the injected
 * dependencies and builds a new view model.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.InstanceFactory;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class StudioViewModel_Factory_Impl implements StudioViewModel.Factory {
  private final StudioViewModel_Factory delegateFactory;

  StudioViewModel_Factory_Impl(StudioViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StudioViewModel create(UUID itemId, List<? extends BaseItemKind> includeItemTypes) {
    // The adapter keeps no state of its own, so each call yields a separate view model from the
    // delegate.
    return delegateFactory.get(itemId, includeItemTypes);
  }

  /**
   * Both static methods wrap one new adapter in a provider that returns that same adapter every
   * time. They differ only in whether the result is typed as javax.inject.Provider or as Dagger's
   * own Provider.
   */
  public static Provider<StudioViewModel.Factory> create(StudioViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StudioViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StudioViewModel.Factory> createFactoryProvider(StudioViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StudioViewModel_Factory_Impl(delegateFactory));
  }
}
