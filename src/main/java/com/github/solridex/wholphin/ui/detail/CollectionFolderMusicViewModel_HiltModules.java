/*
 * Registers CollectionFolderMusicViewModel with Hilt through two Dagger map contributions, each
 * lazily keyed by the class. BindsModule maps the class to its assisted Factory, and KeyModule
 * adds it to Hilt's view-model key set.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionFolderMusicViewModel_HiltModules {
  private CollectionFolderMusicViewModel_HiltModules() {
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
    @LazyClassKey(CollectionFolderMusicViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bind(CollectionFolderMusicViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionFolderMusicViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
