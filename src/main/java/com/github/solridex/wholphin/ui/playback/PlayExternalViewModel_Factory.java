/*
 * Builds PlayExternalViewModel instances for the dependency graph from nine providers. create
 * stores the providers in a new factory. Each get call then pulls one value from every provider
 * and passes them to newInstance, which calls the view model constructor. The factory keeps no
 * view model of its own, so every get yields a new object while the providers are shared across
 * calls.
 */
package com.github.solridex.wholphin.ui.playback;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PlaylistCreator;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.UserPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Implements Dagger's Factory so the graph can request a view model through a no-argument get; all
 * inputs come from providers and none from the caller.
 */
public final class PlayExternalViewModel_Factory implements Factory<PlayExternalViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up when get
   * runs, not when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackDao> itemPlaybackDaoProvider;

  private final Provider<PlaylistCreator> playlistCreatorProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  /**
   * Private, so create is the only way to build a factory; it stores the providers without calling
   * any of them.
   */
  private PlayExternalViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<ApiClient> apiProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackDaoProvider = itemPlaybackDaoProvider;
    this.playlistCreatorProvider = playlistCreatorProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
  }

  @Override
  public PlayExternalViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, once each
    // per call; the order must match newInstance's parameter list, which follows the view model
    // constructor.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), apiProvider.get(), serverRepositoryProvider.get(), itemPlaybackDaoProvider.get(), playlistCreatorProvider.get(), streamChoiceServiceProvider.get(), navigationManagerProvider.get(), userPreferencesServiceProvider.get());
  }

  public static PlayExternalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider) {
    return new PlayExternalViewModel_Factory(savedStateHandleProvider, contextProvider, apiProvider, serverRepositoryProvider, itemPlaybackDaoProvider, playlistCreatorProvider, streamChoiceServiceProvider, navigationManagerProvider, userPreferencesServiceProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * any provider; every argument goes straight through in the same position.
   */
  public static PlayExternalViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, ApiClient api, ServerRepository serverRepository,
      ItemPlaybackDao itemPlaybackDao, PlaylistCreator playlistCreator,
      StreamChoiceService streamChoiceService, NavigationManager navigationManager,
      UserPreferencesService userPreferencesService) {
    // A new dependency has to be threaded through a field, the constructor, create, get and this
    // call, each time in the same position.
    return new PlayExternalViewModel(savedStateHandle, context, api, serverRepository, itemPlaybackDao, playlistCreator, streamChoiceService, navigationManager, userPreferencesService);
  }
}
