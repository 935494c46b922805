/*
 * Registers PlaybackViewModel with Hilt's view model maps under its class key. KeyModule puts the
 * class into the key set that marks it as a Hilt view model. BindsModule puts the assisted
 * factory, not a Provider of the view model, into the assisted map, because the view model cannot
 * be built without a Destination.
 */
package com.github.solridex.wholphin.ui.playback;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * PlaybackViewModel takes its Destination when it is made, so the ViewModel map holds its
 * assisted factory, which hiltViewModel's creation callback calls.
 */
public final class PlaybackViewModel_HiltModules {
  private PlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key-set entry counts, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound as a plain Object because the assisted map holds factories of many
     * types; the caller casts it back to PlaybackViewModel.Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object binds(PlaybackViewModel.Factory factory);
  }
}
