/*
 * Registers RecommendedMovieViewModel with Hilt's view model lookup through two map entries keyed
 * by its class. KeyModule marks the class as one that Hilt may build, and BindsModule supplies the
 * instance that Dagger injects for that key.
 */
package com.github.solridex.wholphin.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedMovieViewModel_HiltModules {
  private RecommendedMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key of this map is read; the value true carries nothing.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecommendedMovieViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendedMovieViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendedMovieViewModel viewModel);
  }
}
