/*
 * Dagger factory for the key-set entry of RecommendedMusicViewModel. Both get and the static
 * provide forward to KeyModule.provide, so every call returns true.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.Factory;

public final class RecommendedMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the single instance in InstanceHolder, which the JVM creates on first
    // access to that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedMusicViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecommendedMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
