/*
 * Registers RecommendedMusicViewModel with Hilt's view-model maps. BindsModule puts the view
 * model's assisted Factory into the assisted map under a lazy class key, and KeyModule adds the
 * same key to the key set with the value true. Private constructors stop the holder classes from
 * being instantiated.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedMusicViewModel_HiltModules {
  private RecommendedMusicViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(RecommendedMusicViewModel.class)
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bind(RecommendedMusicViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(RecommendedMusicViewModel.class)
    @IntoMap
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
