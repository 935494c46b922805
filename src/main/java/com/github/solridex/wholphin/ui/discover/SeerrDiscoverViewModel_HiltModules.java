/*
 * Registers SeerrDiscoverViewModel with Hilt's ViewModel support. KeyModule adds the class to the
 * set of Hilt ViewModel keys, and BindsModule puts the injected instance into the ViewModel map
 * Hilt's factory draws from. Both entries are keyed through LazyClassKey.
 */
package com.github.solridex.wholphin.ui.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeerrDiscoverViewModel_HiltModules {
  private SeerrDiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeerrDiscoverViewModel.class)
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
    @LazyClassKey(SeerrDiscoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeerrDiscoverViewModel viewModel);
  }
}
