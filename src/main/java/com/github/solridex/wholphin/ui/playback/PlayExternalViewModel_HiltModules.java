/*
 * Registers PlayExternalViewModel with Hilt's view model maps through two nested modules that
 * share one class key. KeyModule adds a marker entry to the key set, and BindsModule maps that key
 * to the injected instance typed as ViewModel.
 */
package com.github.solridex.wholphin.ui.playback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayExternalViewModel_HiltModules {
  private PlayExternalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayExternalViewModel.class)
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
    @LazyClassKey(PlayExternalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayExternalViewModel viewModel);
  }
}
