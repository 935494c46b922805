/*
 * Registers PlaylistViewModel with Hilt through two Dagger map contributions, each lazily keyed by
 * the class. BindsModule maps the class to its assisted Factory, and KeyModule puts it in Hilt's
 * view-model key set.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is typed Object, so factories for unlike view models can share one map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlaylistViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PlaylistViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
