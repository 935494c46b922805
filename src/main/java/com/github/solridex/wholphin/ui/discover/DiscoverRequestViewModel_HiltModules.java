/*
 * Registers DiscoverRequestViewModel with Hilt's view-model maps under the
 * DiscoverRequestViewModel class key.
 */
package com.github.solridex.wholphin.ui.discover;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoverRequestViewModel_HiltModules {
  private DiscoverRequestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted DiscoverRequestViewModel.Factory as the map value, so a lookup by this
     * class yields the factory that takes type and startIndex.
     */
    @Binds
    @LazyClassKey(DiscoverRequestViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(DiscoverRequestViewModel.Factory f);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(DiscoverRequestViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
