/*
 * Registers ArtistViewModel with Hilt's ViewModel support. BindsModule puts the
 * ArtistViewModel.Factory into the assisted ViewModel map, and KeyModule lists the class in the
 * ViewModel key set. Both entries use a LazyClassKey, so the key is held by class name.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bind(ArtistViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the ArtistViewModel key is what marks the class as a member of
      // the set.
      return true;
    }
  }
}
