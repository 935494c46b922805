/*
 * Registers NavDrawerViewModel with Hilt's view model factory. KeyModule marks the class as a
 * known key, and BindsModule puts the instance into the view model map under the same class key.
 * Neither class can be instantiated; only their static and abstract members are used.
 */
package com.github.solridex.wholphin.ui.nav;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavDrawerViewModel_HiltModules {
  private NavDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NavDrawerViewModel.class)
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
    @LazyClassKey(NavDrawerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavDrawerViewModel viewModel);
  }
}
