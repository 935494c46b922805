/*
 * Fills sixteen fields of an existing MainActivity with values from Dagger providers, for an
 * object whose dependencies are not passed through its constructor. create stores the providers,
 * and nothing else happens until injectMembers is called on a given activity, so those fields stay
 * unset before then. injectMembers pulls one value from each provider and assigns it through the
 * matching static inject method, in a fixed order. Each inject method writes its field directly,
 * so those fields on MainActivity cannot be private.
 */
package com.github.solridex.wholphin;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.services.BackdropService;
import com.github.solridex.wholphin.services.DatePlayedInvalidationService;
import com.github.solridex.wholphin.services.ImageUrlService;
import com.github.solridex.wholphin.services.LatestNextUpSchedulerService;
import com.github.solridex.wholphin.services.NavigationManager;
import com.github.solridex.wholphin.services.PlaybackLifecycleObserver;
import com.github.solridex.wholphin.services.RefreshRateService;
import com.github.solridex.wholphin.services.ScreensaverService;
import com.github.solridex.wholphin.services.ServerEventListener;
import com.github.solridex.wholphin.services.SetupNavigationManager;
import com.github.solridex.wholphin.services.SuggestionsSchedulerService;
import com.github.solridex.wholphin.services.UpdateChecker;
import com.github.solridex.wholphin.services.UserSwitchListener;
import com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each provider field pairs one-to-one with an inject method below. Adding a dependency means
  // adding a field, a constructor and create parameter, a line in injectMembers and a new inject
  // method, all kept in the same order.
  private final Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetupNavigationManager> setupNavigationManagerProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  private final Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private final Provider<RefreshRateService> refreshRateServiceProvider;

  private final Provider<UserSwitchListener> userSwitchListenerProvider;

  private final Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider;

  private final Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider;

  private final Provider<LatestNextUpSchedulerService> latestNextUpSchedulerServiceProvider;

  private final Provider<BackdropService> backdropServiceProvider;

  private final Provider<ServerEventListener> serverEventListenerProvider;

  private final Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider;

  private final Provider<ScreensaverService> screensaverServiceProvider;

  // Only stores references; no provider is called during construction.
  private MainActivity_MembersInjector(
      Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<UserSwitchListener> userSwitchListenerProvider,
      Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider,
      Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider,
      Provider<LatestNextUpSchedulerService> latestNextUpSchedulerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerEventListener> serverEventListenerProvider,
      Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    this.userPreferencesDataStoreProvider = userPreferencesDataStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.setupNavigationManagerProvider = setupNavigationManagerProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.playbackLifecycleObserverProvider = playbackLifecycleObserverProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
    this.refreshRateServiceProvider = refreshRateServiceProvider;
    this.userSwitchListenerProvider = userSwitchListenerProvider;
    this.tvProviderSchedulerServiceProvider = tvProviderSchedulerServiceProvider;
    this.suggestionsSchedulerServiceProvider = suggestionsSchedulerServiceProvider;
    this.latestNextUpSchedulerServiceProvider = latestNextUpSchedulerServiceProvider;
    this.backdropServiceProvider = backdropServiceProvider;
    this.serverEventListenerProvider = serverEventListenerProvider;
    this.datePlayedInvalidationServiceProvider = datePlayedInvalidationServiceProvider;
    this.screensaverServiceProvider = screensaverServiceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked just before its own assignment, so a failure leaves the object partly
    // filled. For example, if the ImageUrlService provider throws, the first six fields are
    // already set and the remaining ten are left as they were. Calling injectMembers twice
    // overwrites every field with fresh provider results; whether those are the same objects
    // depends on each binding's scope.
    injectUserPreferencesDataStore(instance, userPreferencesDataStoreProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSetupNavigationManager(instance, setupNavigationManagerProvider.get());
    injectUpdateChecker(instance, updateCheckerProvider.get());
    injectPlaybackLifecycleObserver(instance, playbackLifecycleObserverProvider.get());
    injectImageUrlService(instance, imageUrlServiceProvider.get());
    injectRefreshRateService(instance, refreshRateServiceProvider.get());
    injectUserSwitchListener(instance, userSwitchListenerProvider.get());
    injectTvProviderSchedulerService(instance, tvProviderSchedulerServiceProvider.get());
    injectSuggestionsSchedulerService(instance, suggestionsSchedulerServiceProvider.get());
    injectLatestNextUpSchedulerService(instance, latestNextUpSchedulerServiceProvider.get());
    injectBackdropService(instance, backdropServiceProvider.get());
    injectServerEventListener(instance, serverEventListenerProvider.get());
    injectDatePlayedInvalidationService(instance, datePlayedInvalidationServiceProvider.get());
    injectScreensaverService(instance, screensaverServiceProvider.get());
  }

  // Returns the MembersInjector interface rather than the concrete class. Like the constructor, it
  // calls no provider.
  public static MembersInjector<MainActivity> create(
      Provider<DataStore<AppPreferences>> userPreferencesDataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetupNavigationManager> setupNavigationManagerProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<PlaybackLifecycleObserver> playbackLifecycleObserverProvider,
      Provider<ImageUrlService> imageUrlServiceProvider,
      Provider<RefreshRateService> refreshRateServiceProvider,
      Provider<UserSwitchListener> userSwitchListenerProvider,
      Provider<TvProviderSchedulerService> tvProviderSchedulerServiceProvider,
      Provider<SuggestionsSchedulerService> suggestionsSchedulerServiceProvider,
      Provider<LatestNextUpSchedulerService> latestNextUpSchedulerServiceProvider,
      Provider<BackdropService> backdropServiceProvider,
      Provider<ServerEventListener> serverEventListenerProvider,
      Provider<DatePlayedInvalidationService> datePlayedInvalidationServiceProvider,
      Provider<ScreensaverService> screensaverServiceProvider) {
    return new MainActivity_MembersInjector(userPreferencesDataStoreProvider, okHttpClientProvider, navigationManagerProvider, setupNavigationManagerProvider, updateCheckerProvider, playbackLifecycleObserverProvider, imageUrlServiceProvider, refreshRateServiceProvider, userSwitchListenerProvider, tvProviderSchedulerServiceProvider, suggestionsSchedulerServiceProvider, latestNextUpSchedulerServiceProvider, backdropServiceProvider, serverEventListenerProvider, datePlayedInvalidationServiceProvider, screensaverServiceProvider);
  }

  // The inject methods are public and static, so one field can be set by hand, for instance in a
  // test, without any provider. None of them checks for null, so a null argument is simply stored.
  public static void injectUserPreferencesDataStore(MainActivity instance,
      DataStore<AppPreferences> userPreferencesDataStore) {
    instance.userPreferencesDataStore = userPreferencesDataStore;
  }

  // The client is stored exactly as the provider supplies it, so any timeouts or interceptors come
  // from that binding, not from the activity.
  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  // NavigationManager and SetupNavigationManager have separate providers and fields, so the
  // activity holds both. MainActivityViewModel's factory receives only SetupNavigationManager.
  public static void injectNavigationManager(MainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSetupNavigationManager(MainActivity instance,
      SetupNavigationManager setupNavigationManager) {
    instance.setupNavigationManager = setupNavigationManager;
  }

  public static void injectUpdateChecker(MainActivity instance, UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectPlaybackLifecycleObserver(MainActivity instance,
      PlaybackLifecycleObserver playbackLifecycleObserver) {
    instance.playbackLifecycleObserver = playbackLifecycleObserver;
  }

  public static void injectImageUrlService(MainActivity instance, ImageUrlService imageUrlService) {
    instance.imageUrlService = imageUrlService;
  }

  public static void injectRefreshRateService(MainActivity instance,
      RefreshRateService refreshRateService) {
    instance.refreshRateService = refreshRateService;
  }

  public static void injectUserSwitchListener(MainActivity instance,
      UserSwitchListener userSwitchListener) {
    instance.userSwitchListener = userSwitchListener;
  }

  public static void injectTvProviderSchedulerService(MainActivity instance,
      TvProviderSchedulerService tvProviderSchedulerService) {
    instance.tvProviderSchedulerService = tvProviderSchedulerService;
  }

  public static void injectSuggestionsSchedulerService(MainActivity instance,
      SuggestionsSchedulerService suggestionsSchedulerService) {
    instance.suggestionsSchedulerService = suggestionsSchedulerService;
  }

  public static void injectLatestNextUpSchedulerService(MainActivity instance,
      LatestNextUpSchedulerService latestNextUpSchedulerService) {
    instance.latestNextUpSchedulerService = latestNextUpSchedulerService;
  }

  // BackdropService is also given to MainActivityViewModel by its factory. Because each get is a
  // separate request, whether the activity and the view model share one instance depends on that
  // provider's scope.
  public static void injectBackdropService(MainActivity instance, BackdropService backdropService) {
    instance.backdropService = backdropService;
  }

  public static void injectServerEventListener(MainActivity instance,
      ServerEventListener serverEventListener) {
    instance.serverEventListener = serverEventListener;
  }

  public static void injectDatePlayedInvalidationService(MainActivity instance,
      DatePlayedInvalidationService datePlayedInvalidationService) {
    instance.datePlayedInvalidationService = datePlayedInvalidationService;
  }

  public static void injectScreensaverService(MainActivity instance,
      ScreensaverService screensaverService) {
    // This is the last assignment in injectMembers, so when it runs all fifteen other fields have
    // already been written.
    instance.screensaverService = screensaverService;
  }
}
