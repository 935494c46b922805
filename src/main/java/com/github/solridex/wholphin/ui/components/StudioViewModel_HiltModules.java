/*
 * Registers StudioViewModel with Hilt's view-model maps. BindsModule puts the view model's
 * assisted Factory into the assisted map under a lazy class key, and KeyModule adds the same key
 * to the key set with the value true. Private constructors stop the holder classes from being
 * instantiated.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudioViewModel_HiltModules {
  private StudioViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(StudioViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(StudioViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no information; only the presence of the key in the key set
     * matters.
     */
    @LazyClassKey(StudioViewModel.class)
    @IntoMap
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
