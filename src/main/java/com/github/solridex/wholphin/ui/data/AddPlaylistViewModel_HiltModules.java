/*
 * Registers AddPlaylistViewModel with Hilt's view model maps under its class key. KeyModule marks
 * the class as one Hilt can build, and BindsModule maps that key to the instance Dagger injects
 * through its @Inject constructor.
 */
package com.github.solridex.wholphin.ui.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPlaylistViewModel_HiltModules {
  private AddPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddPlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read; true carries nothing.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddPlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPlaylistViewModel viewModel);
  }
}
