/*
 * Adapts DiscoverRequestViewModel_Factory to DiscoverRequestViewModel.Factory so callers can
 * supply a request type and start index at creation time.
 */
package com.github.solridex.wholphin.ui.discover;

import com.github.solridex.wholphin.util.DiscoverRequestType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverRequestViewModel_Factory_Impl implements DiscoverRequestViewModel.Factory {
  private final DiscoverRequestViewModel_Factory delegateFactory;

  DiscoverRequestViewModel_Factory_Impl(DiscoverRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both arguments unchanged to the delegate, which resolves the injected dependencies on
   * every call.
   */
  @Override
  public DiscoverRequestViewModel create(DiscoverRequestType type, int startIndex) {
    return delegateFactory.get(type, startIndex);
  }

  /**
   * Both creators wrap one new adapter in an InstanceFactory that returns that adapter each time;
   * they differ only in the Provider interface returned.
   */
  public static Provider<DiscoverRequestViewModel.Factory> create(
      DiscoverRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverRequestViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DiscoverRequestViewModel.Factory> createFactoryProvider(
      DiscoverRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverRequestViewModel_Factory_Impl(delegateFactory));
  }
}
