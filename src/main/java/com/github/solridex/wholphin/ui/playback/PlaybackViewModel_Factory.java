/*
 * Creates PlaybackViewModel instances from seventeen injected providers plus a Destination that
 * the caller passes in at creation time. create stores the providers. get(destination) resolves
 * each provider once, in parameter-list order, and forwards the values with the destination to
 * newInstance, which calls the view model constructor. Because get takes an argument, this class
 * does not implement Factory, and the destination never comes from the graph. Every get call
 * builds a new view model, while the providers are shared across calls.
 */
package com.github.solridex.wholphin.ui.playback;

import android.content.Context;

import com.github.solridex.wholphin.data.ItemPlaybackDao;
import com.github.solridex.wholphin.data.ItemPlaybackRepository;
import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.DatePlayedService;
import com.github.solridex.wholphin.services.DeviceProfileService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.MusicService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PlayerFactory;
import com.github.solridex.wholphin.services.PlaylistCreator;
import com.github.solridex.wholphin.services.RefreshRateService;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.StreamChoiceService;
import com.github.solridex.wholphin.services.UserPreferencesService;
import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.Provider;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.DeviceInfo;

/**
 * Holds only providers and never a Destination, so one factory can serve any number of
 * destinations.
 */
public final class PlaybackViewModel_Factory {
  /**
   * Each provider is consulted once per get call; none is called while the factory is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PlaylistCreator> playlistCreatorProvider;

  private final Provider<ItemPlaybackDao> itemPlaybackDaoProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<DatePlayedService> datePlayedServiceProvider;

  /**
   * DeviceInfo is a model type from the Jellyfin SDK rather than an app service, yet it is still
   * obtained through a provider when get runs.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DeviceProfileService> deviceProfileServiceProvider;

  private final Provider<RefreshRateService> refreshRateServiceProvider;

  private final Provider<StreamChoiceService> streamChoiceServiceProvider;

  private final Provider<UserPreferencesService> userPreferencesServiceProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  private final Provider<MusicService> musicServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private PlaybackViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    // The assignments follow the parameter list; each field is final, so it must be set here
    // exactly once.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.playlistCreatorProvider = playlistCreatorProvider;
    this.itemPlaybackDaoProvider = itemPlaybackDaoProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.itemPlaybackRepositoryProvider = itemPlaybackRepositoryProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.datePlayedServiceProvider = datePlayedServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.deviceProfileServiceProvider = deviceProfileServiceProvider;
    this.refreshRateServiceProvider = refreshRateServiceProvider;
    this.streamChoiceServiceProvider = streamChoiceServiceProvider;
    this.userPreferencesServiceProvider = userPreferencesServiceProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
    this.musicServiceProvider = musicServiceProvider;
  }

  /**
   * Destination is the only per-call input. For example, two calls with different destinations
   * yield two separate view models that draw their dependencies from the same providers. The
   * providers are asked left to right in newInstance's parameter order, and the destination is
   * appended last because the constructor expects it there.
   */
  public PlaybackViewModel get(Destination destination) {
    return newInstance(contextProvider.get(), apiProvider.get(), navigationManagerProvider.get(), playlistCreatorProvider.get(), itemPlaybackDaoProvider.get(), serverRepositoryProvider.get(), itemPlaybackRepositoryProvider.get(), playerFactoryProvider.get(), datePlayedServiceProvider.get(), deviceInfoProvider.get(), deviceProfileServiceProvider.get(), refreshRateServiceProvider.get(), streamChoiceServiceProvider.get(), userPreferencesServiceProvider.get(), imageUrlServiceProvider.get(), screensaverServiceProvider.get(), musicServiceProvider.get(), destination);
  }

  /**
   * Static entry point; it wraps the given providers in a new factory without calling any of them.
   */
  public static PlaybackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiClient> apiProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<PlaylistCreator> playlistCreatorProvider,
      Provider<ItemPlaybackDao> itemPlaybackDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ItemPlaybackRepository> itemPlaybackRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<DatePlayedService> datePlayedServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceProfileService> deviceProfileServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<StreamChoiceService> streamChoiceServiceProvider,
      Provider<UserPreferencesService> userPreferencesServiceProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider,
      Provider<MusicService> musicServiceProvider) {
    return new PlaybackViewModel_Factory(contextProvider, apiProvider, navigationManagerProvider, playlistCreatorProvider, itemPlaybackDaoProvider, serverRepositoryProvider, itemPlaybackRepositoryProvider, playerFactoryProvider, datePlayedServiceProvider, deviceInfoProvider, deviceProfileServiceProvider, refreshRateServiceProvider, streamChoiceServiceProvider, userPreferencesServiceProvider, imageUrlServiceProvider, screensaverServiceProvider, musicServiceProvider);
  }

  /**
   * Builds the view model directly from resolved values, with no providers involved, so it can be
   * used wherever the dependencies are already at hand; each argument reaches the constructor in
   * the same position.
   */
  public static PlaybackViewModel newInstance(Context context, ApiClient api,
      NavigationManager navigationManager, PlaylistCreator playlistCreator,
      ItemPlaybackDao itemPlaybackDao, ServerRepository serverRepository,
      ItemPlaybackRepository itemPlaybackRepository, PlayerFactory playerFactory,
      DatePlayedService datePlayedService, DeviceInfo deviceInfo,
      DeviceProfileService deviceProfileService, RefreshRateService refreshRateService,
      StreamChoiceService streamChoiceService, UserPreferencesService userPreferencesService,
      ImageUrlService imageUrlService, ScreensaverService screensaverService,
      MusicService musicService, Destination destination) {
    // Argument positions here mirror those in get, so adding a dependency means updating the
    // field, constructor, create, get, newInstance and this call together.
    return new PlaybackViewModel(context, api, navigationManager, playlistCreator, itemPlaybackDao, serverRepository, itemPlaybackRepository, playerFactory, datePlayedService, deviceInfo, deviceProfileService, refreshRateService, streamChoiceService, userPreferencesService, imageUrlService, screensaverService, musicService, destination);
  }
}
