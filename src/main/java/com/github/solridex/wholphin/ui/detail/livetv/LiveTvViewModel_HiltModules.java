/*
 * Registers LiveTvViewModel as a Hilt view model. KeyModule puts the class key into the key set,
 * which marks the class as one. BindsModule maps that same lazy class key to the injected
 * instance, typed as ViewModel, so a factory can build it by class.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveTvViewModel_HiltModules {
  private LiveTvViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveTvViewModel.class)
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
    @LazyClassKey(LiveTvViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveTvViewModel viewModel);
  }
}
