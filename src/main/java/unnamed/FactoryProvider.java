/*
 * Builds objects on demand for a dependency graph: each provider is fixed at construction to a
 * group and an index, and get switches on both to call one constructor, pulling every dependency
 * from the matching provider field of the shared component. Group 0 builds activity-bound view
 * models and reads the activity from the outer holder; any other group uses a second table whose
 * indices 0 to 26 build view models, repositories and services, and whose indices 27 to 52 build
 * objects handed this provider itself. An index with no case throws AssertionError, so the pair
 * set at construction must match an entry.
 */
package unnamed;

import com.github.solridex.wholphin.MainActivity;

public final class FactoryProvider implements InstanceProvider {

    /**
     * Chooses the table in get: 0 selects the activity-bound table, any other value the
     * application-level one.
     */
    public final byte group;
    /**
     * Source of every dependency; each argument is fetched by calling get on one of its provider
     * fields, once per constructed object.
     */
    public final AppComponentFields component;
    /**
     * Cast in get to MainActivityComponent for group 0 and to ConfigHolder for index 16 of the
     * other table, so its runtime type must suit the slot this provider was built for.
     */
    public final ComponentHolder outer;
    /**
     * Stored as a byte, so an index argument above 127 wraps, e.g. 128 becomes -128, and then
     * reaches a default branch and throws.
     */
    public final byte index;

    /**
     * The int index is narrowed here while group arrives already as a byte; together they fix
     * which object every later get call builds.
     */
    public FactoryProvider(AppComponentFields component, ComponentHolder outer, int index, byte group) {
        this.group = group;
        this.component = component;
        this.outer = outer;
        this.index = (byte) index;
    }

    /**
     * Returns a new object on every call, since each case uses new; any sharing of dependencies
     * depends on what the component's providers return.
     */
    @Override
    public final Object get() {
        byte group = this.group;
        var outer = this.outer;

        byte index = this.index;
        var component = this.component;

        // Any nonzero group falls to the second table, e.g. group 1 with index 16 builds
        // LaunchStateViewModel and group 0 with index 16 throws.
        switch (group) {
            case 0: {
                // Throws ClassCastException when outer is not a MainActivityComponent; the
                // activity then becomes the first argument of every object in this table.
                MainActivity activity = ((MainActivityComponent) outer).activity;

                return switch (index) {
                    // Arguments are evaluated left to right, so the component's providers are
                    // asked in the order listed, here six of them after the activity.
                    case 0 -> new ServerSelectionViewModel(activity,
                            (ServerInfo) component.serverInfo.get(),
                            (PluginServerManager) component.pluginServerManager.get(),
                            (ServerCheck) component.serverCheck.get(),
                            (ServerRegistry) component.serverRegistry.get(),
                            (PlaybackRepository) component.playbackRepository.get(),
                            (HomeSettingsRepository) component.homeSettingsRepository.get());

                    // Indices 1 and 3 take the same three arguments but build different classes,
                    // so exchanging the two numbers would still compile and quietly return the
                    // wrong type.
                    case 1 ->
                            new LibraryViewModel(activity, (ServerInfo) component.serverInfo.get(), (LibraryRepository) component.libraryRepository.get());

                    // Same library dependencies as index 1 plus a dispatcher context as the last
                    // argument.
                    case 2 -> new LibraryLoaderViewModel(activity,
                            (ServerInfo) component.serverInfo.get(),
                            (LibraryRepository) component.libraryRepository.get(),
                            (DispatcherContext) component.dispatcherContext.get());

                    case 3 ->
                            new LibraryBrowserViewModel(activity, (ServerInfo) component.serverInfo.get(), (LibraryRepository) component.libraryRepository.get());

                    // The API client comes before server info here, unlike indices 0 to 3; each
                    // order has to follow its constructor's parameter types.
                    case 4 ->
                            new ServerConnectionViewModel(activity, (ApiClient) component.apiClient.get(), (ServerInfo) component.serverInfo.get());

                    case 5 -> new CacheViewModel(activity,
                            (ServerInfo) component.serverInfo.get(),
                            (ItemCacheInvalidator) component.itemCacheInvalidator.get());

                    // Indices above 5 are not built in this table and throw with the index as the
                    // detail message.
                    default -> throw new AssertionError(index);
                };
            }

            // Reached for every group other than 0; in this table only index 16 reads outer.
            default: {
                return switch (index) {
                    // The context is read directly from the application field rather than through
                    // a provider get call.
                    case 0 -> new ItemCallbacks(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (LoggingProvider) component.loggingProvider.get(),
                            (ImageLoader) component.imageLoader.get());

                    // Single-dependency cases such as 1, 2 and 6 still create a new instance on
                    // each call.
                    case 1 -> new LoggerViewModel((Logger3) component.logger.get());

                    case 2 -> new ScopedHolder2((EventBus2) component.eventBus2.get());

                    // Needs the track source and the track controller together with both the
                    // device profile builder and its cache.
                    case 3 -> new SeriesTracker(component.application.context,
                            (ServerInfo) component.serverInfo.get(),
                            (TrackSource) component.trackSource.get(),
                            (TrackController) component.trackController.get(),
                            (ClientInfo) component.clientInfo.get(),
                            (DeviceProfileBuilder) component.deviceProfileBuilder.get(),
                            (DeviceProfileCache) component.deviceProfileCache.get());

                    // Shares media repository, speech audio manager and both event buses with
                    // index 20, without a context argument.
                    case 4 -> new SearchQueryViewModel((EventBus2) component.eventBus2.get(),
                            (MediaRepository) component.mediaRepository.get(),
                            (SpeechAudioManager) component.speechAudioManager.get(),
                            (EventBus) component.eventBus.get());

                    case 5 -> new ApiEventsViewModel((ApiClient) component.apiClient.get(),
                            (EventBus2) component.eventBus2.get());

                    case 6 ->
                            new NetworkStatusViewModel((NetworkMonitor) component.networkMonitor.get());

                    // Fourteen arguments including the context; each cast is checked only at run
                    // time, so a provider returning another type fails here with
                    // ClassCastException.
                    case 7 -> new PlaybackSessionViewModel(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (EventBus2) component.eventBus2.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (navigator) component.navigator.get(),
                            (SettingsProvider) component.settingsProvider.get(),
                            (ImageLoader2) component.imageLoader2.get(),
                            (Logger3) component.logger.get(),
                            (EventBus) component.eventBus.get(),
                            (ItemMapper) component.itemMapper.get(),
                            (MediaSourceResolver) component.mediaSourceResolver.get(),
                            (NetworkMonitor) component.networkMonitor.get(),
                            (DeviceProfileProvider) component.deviceProfileProvider.get(),
                            (SessionLauncher) component.sessionLauncher.get());

                    // Twelve arguments; plugin server manager and home settings repository also
                    // feed index 0 of the activity table.
                    case 8 -> new HomeSettingsManager(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (PlaybackRepository) component.playbackRepository.get(),
                            (BitrateSelector) component.bitrateSelector.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (EventBus) component.eventBus.get(),
                            (navigator) component.navigator.get(),
                            (Logger3) component.logger.get(),
                            (PluginServerManager) component.pluginServerManager.get(),
                            (HomeSettingsRepository) component.homeSettingsRepository.get(),
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (EventBus2) component.eventBus2.get());

                    // Thirteen arguments; the item source and item cache invalidator are the
                    // dependencies it shares with indices 18 and 5 of the activity table.
                    case 9 -> new ItemPlaybackViewModel(component.application.context,
                            (EventBus2) component.eventBus2.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (NetworkMonitor) component.networkMonitor.get(),
                            (navigator) component.navigator.get(),
                            (PlaybackRepository) component.playbackRepository.get(),
                            (BitrateSelector) component.bitrateSelector.get(),
                            (ImageLoader2) component.imageLoader2.get(),
                            (ItemCacheInvalidator) component.itemCacheInvalidator.get(),
                            (Logger3) component.logger.get(),
                            (EventBus) component.eventBus.get(),
                            (ItemMapper) component.itemMapper.get(),
                            (ItemSource) component.itemSource.get());

                    // Built without a context: API client, server info, event bus and logger only.
                    case 10 -> new ServerApiViewModel((ApiClient) component.apiClient.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get());

                    case 11 -> new DownloadViewModel(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (EventBus2) component.eventBus2.get(),
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (ImageUrlResolver) component.imageUrlResolver.get(),
                            (ImageLoader2) component.imageLoader2.get(),
                            (ItemDownloader) component.itemDownloader.get());

                    // Smallest context-based entry, just the context and server info.
                    case 12 -> new ServerInfoViewModel(component.application.context,
                            (ServerInfo) component.serverInfo.get());

                    // Nine arguments, combining the playback holder with device profile cache,
                    // startup and channel repositories.
                    case 13 -> new StartupViewModel(component.application.context,
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (PlaybackHolder) component.playbackHolder.get(),
                            (EventBus2) component.eventBus2.get(),
                            (DeviceProfileCache) component.deviceProfileCache.get(),
                            (Logger3) component.logger.get(),
                            (StartupRepository) component.startupRepository.get(),
                            (ChannelRepository) component.channelRepository.get());

                    case 14 -> new SettingsViewModel(component.application.context,
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (navigator) component.navigator.get(),
                            (SettingsRepository) component.settingsRepository.get(),
                            (PluginServerManager) component.pluginServerManager.get());

                    case 15 -> new NavigationViewModel((ApiClient) component.apiClient.get(),
                            (navigator) component.navigator.get(),
                            (EventBus2) component.eventBus2.get(),
                            (PlaybackHolder) component.playbackHolder.get(),
                            (Logger3) component.logger.get(),
                            (ImageLoader) component.imageLoader.get());

                    // The only entry in this table that reads outer, casting it to ConfigHolder
                    // for its config, which goes first; a holder of another type makes this index
                    // throw ClassCastException.
                    case 16 -> new LaunchStateViewModel(((ConfigHolder) outer).config,
                            component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (TrackSource) component.trackSource.get(),
                            (LoggingProvider) component.loggingProvider.get(),
                            (MediaSourceResolver) component.mediaSourceResolver.get(),
                            (EventBus2) component.eventBus2.get(),
                            (EventBus) component.eventBus.get());

                    // The screensaverState provider is cast to ScreensaverViewModel here and again
                    // in indices 19 and 26, so all three expect that type from it.
                    case 17 -> new AppStatusViewModel(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get(),
                            (ScreensaverViewModel) component.screensaverState.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (PluginServerManager) component.pluginServerManager.get(),
                            (UpdateChecker) component.updateChecker.get(),
                            (NetworkMonitor) component.networkMonitor.get());

                    // Takes no context; the image URL resolver is shared with index 11.
                    case 18 -> new ItemImagesViewModel((ApiClient) component.apiClient.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (ItemSource) component.itemSource.get(),
                            (ImageUrlResolver) component.imageUrlResolver.get());

                    case 19 -> new ScreensaverSettingsViewModel((ScreensaverViewModel) component.screensaverState.get(),
                            (UserPrefsStore) component.userPrefsStore.get());

                    // Fourteen arguments; the navigator comes last here, while most other cases
                    // pass it near the front.
                    case 20 -> new DiscoverViewModel(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (EventBus2) component.eventBus2.get(),
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (MediaRepository) component.mediaRepository.get(),
                            (SpeechAudioManager) component.speechAudioManager.get(),
                            (EventBus) component.eventBus.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (ImageLoader2) component.imageLoader2.get(),
                            (ItemMapper) component.itemMapper.get(),
                            (NetworkMonitor) component.networkMonitor.get(),
                            (ItemDownloader) component.itemDownloader.get(),
                            (SubtitleLoader) component.subtitleLoader.get(),
                            (navigator) component.navigator.get());

                    // Builds a repository rather than a view model, from context, media
                    // repository, event bus and logger.
                    case 21 -> new DiscoverRepository(component.application.context,
                            (MediaRepository) component.mediaRepository.get(),
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get());

                    // Same tail of media repository, event bus and logger as index 21, led by the
                    // plugin server manager instead of a context.
                    case 22 -> new PluginServerViewModel((PluginServerManager) component.pluginServerManager.get(),
                            (MediaRepository) component.mediaRepository.get(),
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get());

                    // Five arguments; media repository and home settings repository are both
                    // needed.
                    case 23 -> new HomeSettingsViewModel(component.application.context,
                            (PluginServerManager) component.pluginServerManager.get(),
                            (MediaRepository) component.mediaRepository.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (HomeSettingsRepository) component.homeSettingsRepository.get());

                    // The only case that fetches the application scope, alongside user repository
                    // and playback holder.
                    case 24 -> new ServerCheckViewModel(component.application.context,
                            (ApplicationScope) component.applicationScope.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (UserRepository) component.userRepository.get(),
                            (PlaybackHolder) component.playbackHolder.get());

                    // Takes the event bus before the update checker and the second bus after it.
                    case 25 -> new ProgressTracker((EventBus) component.eventBus.get(),
                            (UpdateChecker) component.updateChecker.get(),
                            (EventBus2) component.eventBus2.get());

                    // Eight arguments, reusing the user repository of index 24 and the screensaver
                    // state of index 17.
                    case 26 -> new UserSessionViewModel(component.application.context,
                            (ApiClient) component.apiClient.get(),
                            (UserPrefsStore) component.userPrefsStore.get(),
                            (EventBus2) component.eventBus2.get(),
                            (Logger3) component.logger.get(),
                            (ScreensaverViewModel) component.screensaverState.get(),
                            (ServerInfo) component.serverInfo.get(),
                            (UserRepository) component.userRepository.get());

                    // From here to 52 each case passes this provider itself, so the new object is
                    // built around the same group, index, component and outer references.
                    case 27 -> new ResultWrapper(this);

                    case 28 -> new DelegateHolder(this);

                    case 29 -> new ModelHolder(this);

                    case 30 -> new ServiceFactory(this);

                    case 31 -> new ProviderFactory31(this);

                    case 32 -> new ProviderFactory32(this);

                    case 33 -> new ProviderFactory33(this);

                    case 34 -> new ProviderFactory34(this);

                    case 35 -> new ProviderFactory35(this);

                    case 36 -> new ProviderFactory36(this);

                    case 37 -> new ProviderFactory37(this);

                    case 38 -> new ProviderFactory38(this);

                    case 39 -> new ProviderFactory39(this);

                    case 40 -> new ProviderFactory40(this);

                    case 41 -> new ProviderFactory41(this);

                    // Several of these classes differ only in name; the index alone decides which
                    // one is returned, so renumbering any case changes behaviour without a compile
                    // error.
                    case 42 -> new ResourceHolder2(this);

                    case 43 -> new SourceHolder2(this);

                    case 44 -> new ConfigHolder2(this);

                    case 45 -> new ProviderFactory45(this);

                    case 46 -> new ValueHolder(this);

                    case 47 -> new ProviderFactory47(this);

                    case 48 -> new ProviderFactory48(this);

                    case 49 -> new ProviderFactory49(this);

                    case 50 -> new ReaderHolder(this);

                    case 51 -> new ProviderFactory51(this);

                    case 52 -> new StateHolder(this);

                    // Index 53 or higher, or a negative one produced by the byte narrowing, ends
                    // here.
                    default -> throw new AssertionError(index);
                };
            }
        }
    }
}
