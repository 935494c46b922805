/*
 * Supplies the KeyModule's true value as a Dagger Factory. One shared instance lives in a holder
 * class and is created on the first call to create.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.internal.Factory;

public final class CollectionFolderMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide to meet the Factory<Boolean> contract.
    return provide();
  }

  public static CollectionFolderMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionFolderMusicViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CollectionFolderMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionFolderMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
