/*
 * Registers AlbumViewModel with Hilt's ViewModel support. BindsModule maps the
 * AlbumViewModel.Factory under the assisted ViewModel qualifier, and KeyModule adds the class to
 * the ViewModel key set. Both use a LazyClassKey, so the key is held by class name.
 */
package com.github.solridex.wholphin.ui.detail.music;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bind(AlbumViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no meaning; what KeyModule contributes is the AlbumViewModel
      // key.
      return true;
    }
  }
}
