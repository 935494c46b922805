/*
 * Builds the object for one binding of a dependency graph. The constructor fixes a kind number,
 * and each get() call switches on it to construct that object. Each case gathers its collaborators
 * from the other providers in the AppComponentFields graph and from the Android Context in
 * graph.contextModule, so one get() can fan out into get() calls on further providers. Kinds 0, 17
 * and 20 return a CallbackHolder2 that keeps a reference to this provider. Kinds without a case
 * end in an AssertionError carrying the kind.
 */
package unnamed;

import android.content.Context;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.data.AppDatabase;

import java.util.List;
import java.util.Objects;

public final class ServiceProvider implements InstanceProvider {
    /**
     * Source of every collaborator; get() reads its provider fields and contextModule on each
     * call.
     */
    public final AppComponentFields graph;
    public final byte kind;

    /**
     * The kind is narrowed to a byte, so only -128 to 127 survive unchanged. For example, 200
     * becomes -56, which has no case and reaches the AssertionError.
     */
    public ServiceProvider(AppComponentFields graph, int kind) {
        this.graph = graph;
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        AppComponentFields graph = this.graph;
        // Used only by kinds 18 and 63, as the last argument of their single ServiceDefinition.
        EmptyItems empty = EmptyItems.INSTANCE;
        switch (kind) {
            case 0:
                // Hands this provider to a CallbackHolder2 with sub-tag 0. Kinds 17 and 20 do the
                // same with 1 and 2, so the three holders differ only in that byte.
                return new CallbackHolder2(this, (byte) 0);
            case 1: {
                // Each get() below may itself build that dependency through its own provider
                // before ServerInfo is constructed.
                Context context = graph.contextModule.context;
                ApplicationScope applicationScope = (ApplicationScope) graph.applicationScopeProvider.get();
                UserRepository userRepository = (UserRepository) graph.userRepositoryProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                DispatcherContext dispatcherContext = (DispatcherContext) graph.dispatcherContextProvider.get();
                SessionPreferences sessionPreferences = (SessionPreferences) graph.sessionPreferencesProvider.get();
                return new ServerInfo(context, applicationScope, userRepository, apiClient, dispatcherContext, sessionPreferences);
            }
            case 2: {
                ServiceWrapper serviceWrapper = (ServiceWrapper) graph.serviceWrapperProvider.get();
                Context context = graph.contextModule.context;
                AppClientInfo clientInfo = (AppClientInfo) graph.clientInfoProvider.get();
                DeviceProfileSource deviceProfileSource = (DeviceProfileSource) graph.deviceProfileSourceProvider.get();
                // Calling getClass() on each fetched value acts as a null check. A null dependency
                // throws NullPointerException here, before the builder receives it, and the
                // template is checked the same way.
                serviceWrapper.getClass();
                clientInfo.getClass();
                deviceProfileSource.getClass();
                ScopeTemplate template = ApplicationScope.DEFAULT_TEMPLATE;
                template.getClass();
                // The same serviceWrapper instance is passed in two argument positions, so it
                // fills both roles in the builder.
                ApplicationScopeBuilder builder = new ApplicationScopeBuilder(context, clientInfo, deviceProfileSource,
                        serviceWrapper, serviceWrapper, template);
                return new ApplicationScope(builder);
            }
            case 3: {
                // The fetched call factory is null-checked, then wrapped in a ProviderHolder with
                // tag 12 before it is given to the ServiceWrapper.
                CallFactory callFactory = (CallFactory) graph.callFactoryProvider.get();
                callFactory.getClass();
                ProviderHolder holder = new ProviderHolder(callFactory, (byte) 12);
                return new ServiceWrapper(holder);
            }
            case 4: {
                // Starts from a new, unconfigured builder. Kind 23 instead starts from the builder
                // that an existing CallFactory's newBuilder() returns.
                CallFactoryBuilder builder = new CallFactoryBuilder();
                return new CallFactory(builder);
            }
            case 5: {
                // The client name is the app_name string resource. requireNonNull turns a null
                // lookup result into a NullPointerException rather than an AppClientInfo with no
                // name.
                String appName = graph.contextModule.context.getString(R.string.app_name);
                String name = Objects.requireNonNull(appName);
                return new AppClientInfo(name);
            }
            case 6: {
                Context context = graph.contextModule.context;
                // The Context is the only input; AppUtils.fromContext produces the result.
                return AppUtils.fromContext(context);
            }
            case 7: {
                // Kinds 7, 33, 38, 46, 47, 51, 56, 61 and 68 share one shape. Each fetches the
                // database, null-checks it, reads one accessor, passes the result to
                // ImageBuilder.checkProvided and returns it.
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                UserRepository userRepository = database.userRepository();
                ImageBuilder.checkProvided(userRepository);
                return userRepository;
            }
            case 8: {
                // Opens the database under a fixed file name. The migrations from
                // ModifierPadding.MIGRATIONS are added to the builder before build(), the final
                // step.
                DatabaseBuilder builder = DatabaseHelpers.databaseBuilder(graph.contextModule.context, AppDatabase.class, "wholphin");
                builder.addMigrations(ModifierPadding.MIGRATIONS);
                return (AppDatabase) builder.build();
            }
            case 9: {
                ApplicationScope applicationScope = (ApplicationScope) graph.applicationScopeProvider.get();
                applicationScope.getClass();
                // Derives a new scope from the graph's application scope through withDefaults. The
                // three explicit arguments are null and the trailing argument is the constant 31.
                return ApplicationScope.withDefaults(applicationScope, null, null, null, 31);
            }
            case 10: {
                // Returns the shared AppDispatchers.DEFAULT holder instead of constructing one.
                // Kind 37 does the same with AppDispatchers.IO.
                CoroutineContextHolder defaultDispatcher = AppDispatchers.DEFAULT;
                ImageBuilder.checkProvided(defaultDispatcher);
                return defaultDispatcher;
            }
            case 11: {
                Context context = graph.contextModule.context;
                return new SessionPreferences(context);
            }
            case 12: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                // The invalidator is read from itemCacheInvalidatorProvider here, and again when
                // ImageLoader2 is built in kind 16. Whether both receive the same instance depends
                // on what that provider returns.
                ItemCacheInvalidator invalidator = (ItemCacheInvalidator) graph.itemCacheInvalidatorProvider.get();
                ItemRepository itemRepository = (ItemRepository) graph.itemRepositoryProvider.get();
                ImageLoader2 imageLoader = (ImageLoader2) graph.imageLoader2Provider.get();
                return new MediaSourceCache(apiClient, invalidator, itemRepository, imageLoader);
            }
            case 13: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                CharacterInput characterInput = (CharacterInput) graph.characterInputProvider.get();
                return new ItemCacheInvalidator(apiClient, characterInput);
            }
            case 14: {
                // Combines a new ServiceCallPolicy with the null-checked dispatcher context into a
                // scope. Kind 36 is the same except that it reads ioDispatcherContextProvider.
                DispatcherContext dispatcherContext = (DispatcherContext) graph.dispatcherContextProvider.get();
                dispatcherContext.getClass();
                ServiceCallPolicy policy = MediaUtils2.createPolicy();
                return ItemCardComposable.createScope(ModifierTransformer.combine(policy, dispatcherContext));
            }
            case 15: {
                Context context = graph.contextModule.context;
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                return new ItemRepository(context, apiClient);
            }
            case 16: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ItemCacheInvalidator invalidator = (ItemCacheInvalidator) graph.itemCacheInvalidatorProvider.get();
                return new ImageLoader2(apiClient, invalidator);
            }
            case 17:
                return new CallbackHolder2(this, (byte) 1);
            case 18: {
                Context context = graph.contextModule.context;
                // Assembles an ApiCall whose only graph input is the Context. It uses a
                // TypedHolder with tag 11, a ProviderHolder around a ProfileConfigurator, and a
                // RequestContext with tag 1.
                TypedHolder typedHolder = new TypedHolder((byte) 11);
                ProviderHolder providerHolder = new ProviderHolder(new ProfileConfigurator((byte) 22), (byte) 20);
                RequestContext requestContext = new RequestContext(context, (byte) 1);
                DispatcherSource defaultSource = DispatcherSources.DEFAULT;
                CoroutineContextHolder contextHolder = CoroutineContextHolder.INSTANCE;
                ServiceCallPolicy policy = MediaUtils2.createPolicy();
                // The shared CoroutineContextHolder is null-checked before it is combined with the
                // new policy into the call's scope.
                contextHolder.getClass();
                ServiceScope scope = ItemCardComposable.createScope(ModifierTransformer.combine(contextHolder, policy));
                ServiceBuilder serviceBuilder = new ServiceBuilder(typedHolder, requestContext);
                // The definition list holds exactly one ServiceDefinition, built with tag 1, a
                // null second argument and the shared empty items.
                List definitions = ModifierTransformer.listOf(new ServiceDefinition((byte) 1, null, empty));
                return new ApiCall(serviceBuilder, definitions, providerHolder, scope);
            }
            case 19: {
                Context context = graph.contextModule.context;
                return new SuggestionsCache(context);
            }
            case 20:
                return new CallbackHolder2(this, (byte) 2);
            case 21: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                return new ImageUrlResolver(apiClient);
            }
            case 22: {
                // Both inputs come from the graph, so this get() can trigger the ServerInfo and
                // UserPrefsStore providers.
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                UserPrefsStore userPrefsStore = (UserPrefsStore) graph.userPrefsStoreProvider.get();
                return new AppEventBus(serverInfo, userPrefsStore);
            }
            case 23: {
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                CallFactory callFactory = (CallFactory) graph.callFactoryProvider.get();
                AppClientInfo clientInfo = (AppClientInfo) graph.clientInfoProvider.get();
                DeviceProfileSource deviceProfileSource = (DeviceProfileSource) graph.deviceProfileSourceProvider.get();
                // All four inputs are null-checked before any builder work.
                serverInfo.getClass();
                callFactory.getClass();
                clientInfo.getClass();
                deviceProfileSource.getClass();
                // The ServerInterceptor is built from server info, client info and device profile
                // source. It is appended to the interceptor list of the builder that newBuilder()
                // returned, and a new CallFactory is built from that builder.
                CallFactoryBuilder builder = callFactory.newBuilder();
                ServerInterceptor interceptor = new ServerInterceptor(serverInfo, clientInfo, deviceProfileSource);
                builder.interceptors.add(interceptor);
                return new CallFactory(builder);
            }
            case 24: {
                // The config's serializer list holds exactly one DefaultSerializer, stored as an
                // array typed Serializer[].
                SerializerConfig config = new SerializerConfig();
                Serializer[] serializers = (Serializer[]) new BaseSerializer[]{new DefaultSerializer()};
                config.serializers = new SerializerList<>(serializers);
                return config;
            }
            case 25: {
                ((SerializerConfig) graph.serializerConfigProvider.get()).getClass();
                // The serializer config above is fetched and null-checked before the registry is
                // built. The registry receives a new ObserverList holding only StandardObserver.
                ObserverRegistry registry = new ObserverRegistry();
                StateObserver[] observers = {StandardObserver.INSTANCE};
                ObserverList observerList = new ObserverList();
                observerList.addAll(ArrayHelpers.asList(observers));
                registry.observers = observerList;
                return registry;
            }
            case 26:
                return new UpdateChecker(graph.contextModule.context, (CallFactory) graph.callFactoryProvider.get());
            case 27: {
                Context context = graph.contextModule.context;
                // Reads serverCallFactoryProvider rather than callFactoryProvider, as kinds 29, 40
                // and 57 also do. Kinds 26, 31 and 32 read callFactoryProvider.
                CallFactory callFactory = (CallFactory) graph.serverCallFactoryProvider.get();
                DeviceProfileCache deviceProfileCache = (DeviceProfileCache) graph.deviceProfileCacheProvider.get();
                return new PlayerFactory(context, callFactory, deviceProfileCache);
            }
            case 28: {
                Context context = graph.contextModule.context;
                return new DeviceProfileCache(context);
            }
            case 29: {
                Context context = graph.contextModule.context;
                CallFactory callFactory = (CallFactory) graph.serverCallFactoryProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                CharacterInput characterInput = (CharacterInput) graph.characterInputProvider.get();
                UserPrefsStore userPrefsStore = (UserPrefsStore) graph.userPrefsStoreProvider.get();
                // Five inputs, taken from the Context and four providers, are forwarded in
                // constructor order.
                return new ConnectionManager(context, callFactory, apiClient, characterInput, userPrefsStore);
            }
            case 30: {
                Context context = graph.contextModule.context;
                return new PreferenceStore(context);
            }
            case 31: {
                // Takes both the client factory and the plain call factory from the graph, so
                // building the manager can trigger both providers.
                ClientFactory clientFactory = (ClientFactory) graph.clientFactoryProvider.get();
                ServerDao serverDao = (ServerDao) graph.serverDaoProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                CallFactory callFactory = (CallFactory) graph.callFactoryProvider.get();
                return new PluginServerManager(clientFactory, serverDao, serverInfo, callFactory);
            }
            case 32: {
                CallFactory callFactory = (CallFactory) graph.callFactoryProvider.get();
                callFactory.getClass();
                return new ClientFactory(callFactory);
            }
            case 33: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                ServerDao serverDao = database.serverDao();
                ImageBuilder.checkProvided(serverDao);
                return serverDao;
            }
            case 34: {
                Context context = graph.contextModule.context;
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                ServerRepository serverRepository = (ServerRepository) graph.serverRepositoryProvider.get();
                ItemRepository itemRepository = (ItemRepository) graph.itemRepositoryProvider.get();
                HomeSettingsRepository homeSettings = (HomeSettingsRepository) graph.homeSettingsRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) graph.userRepositoryProvider.get();
                return new AppSettings(context, apiClient, serverInfo, serverRepository, itemRepository, homeSettings, userRepository);
            }
            case 35: {
                Context context = graph.contextModule.context;
                // Reads ioCharacterInputProvider, as kinds 39 and 43 also do. Kinds 13, 29, 50 and
                // 54 read characterInputProvider instead.
                CharacterInput characterInput = (CharacterInput) graph.ioCharacterInputProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                UserDao userDao = (UserDao) graph.userDaoProvider.get();
                PluginServerManager pluginServerManager = (PluginServerManager) graph.pluginServerManagerProvider.get();
                MediaImageLoader imageLoader = (MediaImageLoader) graph.mediaImageLoaderProvider.get();
                // Depends on PluginServerManager and MediaImageLoader from the graph, so this
                // get() can in turn build those objects and their own dependencies.
                return new ServerRepository(context, characterInput, apiClient, serverInfo, userDao, pluginServerManager, imageLoader);
            }
            case 36: {
                DispatcherContext dispatcherContext = (DispatcherContext) graph.ioDispatcherContextProvider.get();
                dispatcherContext.getClass();
                ServiceCallPolicy policy = MediaUtils2.createPolicy();
                return ItemCardComposable.createScope(ModifierTransformer.combine(policy, dispatcherContext));
            }
            case 37: {
                DispatcherSource ioDispatcher = AppDispatchers.IO;
                ImageBuilder.checkProvided(ioDispatcher);
                return ioDispatcher;
            }
            case 38: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                UserDao userDao = database.userDao();
                ImageBuilder.checkProvided(userDao);
                return userDao;
            }
            case 39: {
                Context context = graph.contextModule.context;
                CharacterInput characterInput = (CharacterInput) graph.ioCharacterInputProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                PlayerFactory playerFactory = (PlayerFactory) graph.playerFactoryProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) graph.imageUrlResolverProvider.get();
                AppEventBus eventBus = (AppEventBus) graph.eventBusProvider.get();
                // Seven inputs, including the event bus and image URL resolver, are forwarded in
                // constructor order.
                return new MediaImageLoader(context, characterInput, apiClient, playerFactory, serverInfo, imageUrlResolver, eventBus);
            }
            case 40: {
                CallFactory callFactory = (CallFactory) graph.serverCallFactoryProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                return new HomeSettingsRepository(callFactory, apiClient);
            }
            case 41: {
                // Obtained through WorkScheduler.getInstance rather than constructed, then
                // null-checked before it is returned.
                WorkScheduler workScheduler = WorkScheduler.getInstance(graph.contextModule.context);
                workScheduler.getClass();
                return workScheduler;
            }
            case 42: {
                Context context = graph.contextModule.context;
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) graph.imageUrlResolverProvider.get();
                UserPrefsStore userPrefsStore = (UserPrefsStore) graph.userPrefsStoreProvider.get();
                return new Logger3(context, imageUrlResolver, userPrefsStore);
            }
            case 43:
                return new ScreensaverViewModel(graph.contextModule.context,
                        (CharacterInput) graph.ioCharacterInputProvider.get(),
                        (ServerApiClient) graph.apiClientProvider.get(),
                        (AppEventBus) graph.eventBusProvider.get(),
                        (ImageUrlResolver) graph.imageUrlResolverProvider.get());
            case 44: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                AppEventBus eventBus = (AppEventBus) graph.eventBusProvider.get();
                return new SessionTracker(apiClient, serverInfo, eventBus);
            }
            case 45:
                return new ItemTypeResolver(graph.contextModule.context,
                        (ServerApiClient) graph.apiClientProvider.get(),
                        (ServerInfo) graph.serverInfoProvider.get());
            case 46: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                SessionDao sessionDao = database.sessionDao();
                ImageBuilder.checkProvided(sessionDao);
                return sessionDao;
            }
            case 47: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                TrackController trackController = database.trackController();
                ImageBuilder.checkProvided(trackController);
                return trackController;
            }
            case 48: {
                ClientFactory clientFactory = (ClientFactory) graph.clientFactoryProvider.get();
                PluginServerManager pluginServerManager = (PluginServerManager) graph.pluginServerManagerProvider.get();
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) graph.imageUrlResolverProvider.get();
                return new MediaRepository(clientFactory, pluginServerManager, imageUrlResolver);
            }
            case 49: {
                Context context = graph.contextModule.context;
                return new SpeechAudioManager(context);
            }
            case 50:
                // Takes eight dependencies straight from the Context and graph providers. This is
                // the widest argument list here, so a change to one of these providers affects
                // this binding.
                return new NetworkMonitor(graph.contextModule.context,
                        (ServerApiClient) graph.apiClientProvider.get(),
                        (ServerInfo) graph.serverInfoProvider.get(),
                        (AppEventBus) graph.eventBusProvider.get(),
                        (AppClientInfo) graph.clientInfoProvider.get(),
                        (DeviceProfileSource) graph.deviceProfileSourceProvider.get(),
                        (DeviceProfileCache) graph.deviceProfileCacheProvider.get(),
                        (CharacterInput) graph.characterInputProvider.get());
            case 51: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                SettingsProvider settingsProvider = database.settingsProvider();
                ImageBuilder.checkProvided(settingsProvider);
                return settingsProvider;
            }
            case 52: {
                Context context = graph.contextModule.context;
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                AppEventBus eventBus = (AppEventBus) graph.eventBusProvider.get();
                return new ItemMapper(context, apiClient, serverInfo, eventBus);
            }
            case 53:
                return new MediaSourceResolver((ServerInfo) graph.serverInfoProvider.get(),
                        (TrackController) graph.trackControllerProvider.get());
            case 54: {
                Context context = graph.contextModule.context;
                CharacterInput characterInput = (CharacterInput) graph.characterInputProvider.get();
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                MediaRepository mediaRepository = (MediaRepository) graph.mediaRepositoryProvider.get();
                return new DeviceProfileProvider(context, characterInput, apiClient, serverInfo, mediaRepository);
            }
            case 55:
                return new UserSettingsProvider((ServerInfo) graph.serverInfoProvider.get(),
                        (PlaybackDao) graph.playbackDaoProvider.get());
            case 56: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                PlaybackDao playbackDao = database.playbackDao();
                ImageBuilder.checkProvided(playbackDao);
                return playbackDao;
            }
            case 57: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                CallFactory callFactory = (CallFactory) graph.serverCallFactoryProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                MediaSourceCache mediaSourceCache = (MediaSourceCache) graph.mediaSourceCacheProvider.get();
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) graph.imageUrlResolverProvider.get();
                // The suspendOwner input is itself read from a provider, and building a
                // SuspendOwner (kind 58) needs the API client, server info, suggestions cache and
                // work scheduler.
                SuspendOwner suspendOwner = (SuspendOwner) graph.suspendOwnerProvider.get();
                return new MediaLibraryService(apiClient, callFactory, serverInfo, mediaSourceCache, imageUrlResolver, suspendOwner);
            }
            case 58: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                ServerInfo serverInfo = (ServerInfo) graph.serverInfoProvider.get();
                SuggestionsCache suggestionsCache = (SuggestionsCache) graph.suggestionsCacheProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) graph.workSchedulerProvider.get();
                return new SuspendOwner(apiClient, serverInfo, suggestionsCache, workScheduler);
            }
            case 59:
                return new PingService((ServerApiClient) graph.apiClientProvider.get());
            case 60: {
                Context context = graph.contextModule.context;
                UserPrefsStore userPrefsStore = (UserPrefsStore) graph.userPrefsStoreProvider.get();
                ServerDao serverDao = (ServerDao) graph.serverDaoProvider.get();
                UserRepository userRepository = (UserRepository) graph.userRepositoryProvider.get();
                PlaybackDao playbackDao = (PlaybackDao) graph.playbackDaoProvider.get();
                SessionPreferences sessionPreferences = (SessionPreferences) graph.sessionPreferencesProvider.get();
                ItemDao itemDao = (ItemDao) graph.itemDaoProvider.get();
                TrackController trackController = (TrackController) graph.trackControllerProvider.get();
                // Eight inputs, including four database accessors taken from their own providers,
                // are forwarded in constructor order.
                return new SessionManager(context, userPrefsStore, serverDao, userRepository, playbackDao,
                        sessionPreferences, itemDao, trackController);
            }
            case 61: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                ItemDao itemDao = database.itemDao();
                ImageBuilder.checkProvided(itemDao);
                return itemDao;
            }
            case 62: {
                // Reads cachedUserPrefsStoreProvider, not the userPrefsStoreProvider used by kinds
                // 22, 29, 42 and 60.
                UserPrefsStore userPrefsStore = (UserPrefsStore) graph.cachedUserPrefsStoreProvider.get();
                return new ThemeSettings(userPrefsStore);
            }
            case 63: {
                Context context = graph.contextModule.context;
                // Follows the same assembly as kind 18 with four differences. The RequestContext
                // uses tag 0 and is wrapped in a RequestContextWrapper, the builder starts from
                // SharedResources.DEFAULT, and a RetryPolicy with tag 24 takes the
                // ProviderHolder's place.
                RequestContext requestContext = new RequestContext(context, (byte) 0);
                DispatcherSource defaultSource = DispatcherSources.DEFAULT;
                CoroutineContextHolder contextHolder = CoroutineContextHolder.INSTANCE;
                ServiceCallPolicy policy = MediaUtils2.createPolicy();
                contextHolder.getClass();
                ServiceScope scope = ItemCardComposable.createScope(ModifierTransformer.combine(contextHolder, policy));
                ServiceBuilder serviceBuilder = new ServiceBuilder(SharedResources.DEFAULT,
                        new RequestContextWrapper(requestContext, (byte) 12));
                RetryPolicy retryPolicy = new RetryPolicy((byte) 24);
                List definitions = ModifierTransformer.listOf(new ServiceDefinition((byte) 1, null, empty));
                ApiCall apiCall = new ApiCall(serviceBuilder, definitions, retryPolicy, scope);
                // The ApiCall is wrapped in two CacheHolder layers; the outer layer is returned.
                CacheHolder innerCache = new CacheHolder(apiCall);
                return new CacheHolder(innerCache);
            }
            case 64: {
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                Context context = graph.contextModule.context;
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) graph.imageUrlResolverProvider.get();
                return new ItemCache(apiClient, context, imageUrlResolver);
            }
            case 65:
                return new SessionRepository((ServerInfo) graph.serverInfoProvider.get(),
                        (SessionDao) graph.sessionDaoProvider.get(),
                        (TrackController) graph.trackControllerProvider.get(),
                        (MediaSourceResolver) graph.mediaSourceResolverProvider.get());
            case 66: {
                Context context = graph.contextModule.context;
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                return new ItemSource2(context, apiClient);
            }
            case 67: {
                Context context = graph.contextModule.context;
                ServerApiClient apiClient = (ServerApiClient) graph.apiClientProvider.get();
                return new MediaDownloadManager(context, apiClient);
            }
            case 68: {
                AppDatabase database = (AppDatabase) graph.databaseProvider.get();
                database.getClass();
                BaseItemKindNames kindNames = database.baseItemKindNames();
                ImageBuilder.checkProvided(kindNames);
                return kindNames;
            }
            default:
                // Reached by any kind without a case, including negatives produced by the byte
                // narrowing. The kind is carried in the AssertionError message.
                throw new AssertionError(kind);
        }
    }
}
