/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so get() always yields true.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.internal.Factory;

public final class NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NowPlayingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the single INSTANCE is built the first time create() touches it, and every
   * create() call returns that same object.
   */
  private static final class InstanceHolder {
    static final NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
