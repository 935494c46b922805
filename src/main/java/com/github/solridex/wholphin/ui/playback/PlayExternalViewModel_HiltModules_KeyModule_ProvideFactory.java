/*
 * Supplies the KeyModule marker value as a Dagger factory. create returns one shared instance held
 * in a nested class that the JVM initializes on first use, and get boxes the boolean.
 */
package com.github.solridex.wholphin.ui.playback;

import dagger.internal.Factory;

public final class PlayExternalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayExternalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayExternalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlayExternalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayExternalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
