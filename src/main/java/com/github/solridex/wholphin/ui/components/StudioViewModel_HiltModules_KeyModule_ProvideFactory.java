/*
 * Dagger factory for StudioViewModel's key-set entry. get and the static provide both forward to
 * KeyModule.provide, so every call returns true.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.Factory;

public final class StudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, created on first access to that holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
