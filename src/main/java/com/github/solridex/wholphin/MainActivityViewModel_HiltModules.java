/*
 * Registers MainActivityViewModel with Hilt's view model factory through two map entries keyed by
 * its class: one in the key set that marks it as a Hilt view model, one mapping it to its instance
 * binding.
 */
package com.github.solridex.wholphin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's modules for MainActivityViewModel: KeyModule names it among the view models that Hilt's
 * factory may create, BindsModule puts its factory into the view model map.
 */
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a marker; the entry's key is what the factory looks for.
      return true;
    }
  }
}
