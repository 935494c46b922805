/*
 * Builds a session-level NavViewModel by combining the caller's per-session arguments with
 * application-wide dependencies taken from the component's providers.
 */
package unnamed;

public final class ServiceFactory {
   public final FactoryProvider component;

   public ServiceFactory(FactoryProvider component) {
      this.component = component;
   }

   public final NavViewModel createSession(String serverUrl, SessionContext appContext, boolean showLibrariesOnly, JellyseerrApi jellyseerrApi, boolean isOnline, ImageLoadingService imageLoader) {
      FactoryProvider component = this.component;
      AppComponent componentApp = component.componentApp;
      // Each provider's get runs at this call, so every session receives whatever those providers
      // hand out. The argument order must match NavViewModel's constructor, with the context
      // coming from the context module and the application scope from the base component.
      return new NavViewModel(((AppContextModule)component.contextModule).context, (ServerRepository)componentApp.serverRepositoryProvider.get(), componentApp.base.applicationScope, (UserRepository)componentApp.userRepositoryProvider.get(), (LibraryRepository)componentApp.libraryRepositoryProvider.get(), (FavoritesRepository)componentApp.favoritesRepositoryProvider.get(), (BackdropService)componentApp.backdropServiceProvider.get(), (PlaybackRepository)componentApp.playbackRepositoryProvider.get(), (ThemeRepository)componentApp.themeRepositoryProvider.get(), (PreferencesRepository)componentApp.preferencesRepositoryProvider.get(), (ItemMapper)componentApp.itemMapperProvider.get(), (NavigationRepository)componentApp.navigationRepositoryProvider.get(), (SeerrRepository)componentApp.seerrRepositoryProvider.get(), (ServerEventRepository)componentApp.serverEventRepositoryProvider.get(), (FilterRepository)componentApp.filterRepositoryProvider.get(), serverUrl, appContext, showLibrariesOnly, jellyseerrApi, isOnline, imageLoader);
   }
}
