/*
 * Registers CollectionFolderViewModel with Hilt's view model maps, keyed by its class. KeyModule
 * adds the class to the key set that marks Hilt view models. BindsModule puts its assisted Factory
 * into the assisted map, so the view model is built through that factory with the caller's
 * arguments.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionFolderViewModel_HiltModules {
  private CollectionFolderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only the map's value; the class key is what marks the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionFolderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CollectionFolderViewModel.Factory factory);
  }
}
