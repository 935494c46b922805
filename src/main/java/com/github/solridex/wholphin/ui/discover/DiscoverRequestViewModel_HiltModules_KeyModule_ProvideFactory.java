/*
 * Wraps DiscoverRequestViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so get()
 * returns true on every call.
 */
package com.github.solridex.wholphin.ui.discover;

import dagger.internal.Factory;

public final class DiscoverRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance that create() returns; it is built when create() first runs.
   */
  private static final class InstanceHolder {
    static final DiscoverRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
