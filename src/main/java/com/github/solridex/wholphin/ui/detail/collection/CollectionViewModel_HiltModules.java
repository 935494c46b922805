/*
 * Registers CollectionViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the CollectionViewModel.Factory into the assisted ViewModel map, and KeyModule
 * adds the class to the ViewModel key set. Both entries use a LazyClassKey, so the key is held by
 * class name rather than by class literal.
 */
package com.github.solridex.wholphin.ui.detail.collection;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CollectionViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the CollectionViewModel key is what records that the class is in
      // the set.
      return true;
    }
  }
}
