/*
 * Registers NowPlayingViewModel with Hilt's view-model maps through two Dagger modules keyed by
 * its class: BindsModule puts NowPlayingViewModel.Factory into the assisted map, and KeyModule
 * puts a true flag into the key set.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NowPlayingViewModel_HiltModules {
  private NowPlayingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(NowPlayingViewModel.class)
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bind(NowPlayingViewModel.Factory f);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(NowPlayingViewModel.class)
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the map key carries information.
      return true;
    }
  }
}
