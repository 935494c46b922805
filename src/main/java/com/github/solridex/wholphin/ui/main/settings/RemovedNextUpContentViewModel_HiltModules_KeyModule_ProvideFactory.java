/*
 * Supplies the always-true key-set flag for RemovedNextUpContentViewModel as a Dagger Factory,
 * sharing one stateless instance.
 */
package com.github.solridex.wholphin.ui.main.settings;

import dagger.internal.Factory;

public final class RemovedNextUpContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemovedNextUpContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemovedNextUpContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested holder only on its first access from create(), giving a lazily
   * built singleton that is created once.
   */
  private static final class InstanceHolder {
    static final RemovedNextUpContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemovedNextUpContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
