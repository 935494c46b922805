/*
 * Lists RecommendedTvShowViewModel in Hilt's view model maps under its class key. KeyModule marks
 * the class as one Hilt may build. BindsModule maps the class to its assisted factory instead of
 * an instance, because each view model needs a parentId from the caller.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map contributions that make RecommendedTvShowViewModel available by class.
 */
public final class RecommendedTvShowViewModel_HiltModules {
  private RecommendedTvShowViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to its assisted factory, with the key stored by class name.
     */
    @LazyClassKey(RecommendedTvShowViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(RecommendedTvShowViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries nothing; only this map's key is read.
     */
    @LazyClassKey(RecommendedTvShowViewModel.class)
    @IntoMap
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
