/*
 * Registers RemovedNextUpContentViewModel with Hilt's view model lookup through two Dagger
 * modules: one binds the instance into a ViewModel map, the other marks its class key as present.
 */
package com.github.solridex.wholphin.ui.main.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemovedNextUpContentViewModel_HiltModules {
  private RemovedNextUpContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemovedNextUpContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemovedNextUpContentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemovedNextUpContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
