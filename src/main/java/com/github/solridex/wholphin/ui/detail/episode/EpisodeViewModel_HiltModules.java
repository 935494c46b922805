/*
 * Registers EpisodeViewModel in Hilt's ViewModel map. KeyModule adds its class to the key set, and
 * BindsModule binds the injected instance under the same lazy class key, so hiltViewModel() can
 * find and build it.
 */
package com.github.solridex.wholphin.ui.detail.episode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpisodeViewModel_HiltModules {
  private EpisodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the set; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EpisodeViewModel viewModel);
  }
}
