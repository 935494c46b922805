/*
 * Builds the app's dependency graph as a tree of Dagger components that follows Android
 * lifecycles: one root singleton component, then a retained component per activity, and under it
 * activity, fragment, view, view-with-fragment, view model and service components. A component
 * becomes a parent by listing a small builder module whose subcomponents attribute names the
 * child. It exposes that child's builder through the entry point interfaces it implements, so
 * Hilt's managers can ask a live parent for a child builder at runtime. Bindings flow downward
 * only: a child sees what its ancestors provide, never what a sibling or descendant provides. The
 * application, the main activity and the dream service get field injection through the injector
 * interfaces their components implement.
 */
package com.github.solridex.wholphin;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.github.solridex.wholphin.services.LatestNextUpWorker_HiltModule;
import com.github.solridex.wholphin.services.SuggestionsWorker_HiltModule;
import com.github.solridex.wholphin.services.hilt.AppModule;
import com.github.solridex.wholphin.services.hilt.DatabaseModule;
import com.github.solridex.wholphin.services.hilt.DeviceModule;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker_HiltModule;
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ErrorViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.GenreViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ItemGridViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedMusicViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.ScreensaverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.components.StudioViewModel_HiltModules;
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.CollectionFolderMusicViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.DebugViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.LiveTvCollectionViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.PlaylistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.collection.CollectionViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.movie.MovieViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.music.AlbumViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.music.ArtistViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.music.NowPlayingViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.search.SearchForViewModel_HiltModules;
import com.github.solridex.wholphin.ui.detail.series.SeriesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.DiscoverRequestViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel_HiltModules;
import com.github.solridex.wholphin.ui.discover.SeerrRequestsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.HomeViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.SearchViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsViewModel_HiltModules;
import com.github.solridex.wholphin.ui.main.settings.RemovedNextUpContentViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel_HiltModules;
import com.github.solridex.wholphin.ui.nav.NavDrawerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.playback.PlayExternalViewModel_HiltModules;
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchServerViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.SwitchUserViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.UpdateViewModel_HiltModules;
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrViewModel_HiltModules;
import com.github.solridex.wholphin.ui.slideshow.SlideshowViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holds only nested component and module declarations that Dagger reads at build time; nothing in
 * it runs on its own.
 */
public final class WholphinApplication_HiltComponents {
  /**
   * No instance is ever needed, because every member is a static nested type or an interface.
   */
  private WholphinApplication_HiltComponents() {
  }

  /**
   * Root of the tree, created once for the application. Its modules supply the app-wide bindings:
   * app, database and device modules, the worker factory, and the three worker modules. It also
   * lists the two builder modules that make ActivityRetainedC and ServiceC its direct children,
   * and the builder entry points it implements hand those children out. Both the jakarta and the
   * javax Singleton annotations are present because Dagger lets a component hold a scoped binding
   * only if it carries that scope annotation. With both, bindings marked with either form can be
   * singletons here, and dropping one breaks the build for bindings that use it.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          DeviceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LatestNextUpWorker_HiltModule.class,
          SuggestionsWorker_HiltModule.class,
          TvProviderWorker_HiltModule.class,
          WholphinApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          WholphinApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements WholphinApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One per activity's retained lifetime, child of SingletonC. Every view model with a key module
   * here has its binds module in ViewModelC's list, and the reverse, so adding or removing a view
   * model means editing both lists. It also holds the lifecycle and saved-state modules, and the
   * builder modules that make ActivityC and ViewModelC its children. Because view models hang from
   * here and not from ActivityC, no view model can depend on an activity-scoped, fragment-scoped
   * or view-scoped binding.
   */
  @Subcomponent(
      modules = {
          AddPlaylistViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          ApplicationContentViewModel_HiltModules.KeyModule.class,
          ArtistViewModel_HiltModules.KeyModule.class,
          CollectionFolderMusicViewModel_HiltModules.KeyModule.class,
          CollectionFolderViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DiscoverMovieViewModel_HiltModules.KeyModule.class,
          DiscoverPersonViewModel_HiltModules.KeyModule.class,
          DiscoverRequestViewModel_HiltModules.KeyModule.class,
          DiscoverSeriesViewModel_HiltModules.KeyModule.class,
          DvrScheduleViewModel_HiltModules.KeyModule.class,
          EpisodeViewModel_HiltModules.KeyModule.class,
          ErrorViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeSettingsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ItemGridViewModel_HiltModules.KeyModule.class,
          LiveTvCollectionViewModel_HiltModules.KeyModule.class,
          LiveTvViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MovieViewModel_HiltModules.KeyModule.class,
          NavDrawerPreferencesViewModel_HiltModules.KeyModule.class,
          NavDrawerViewModel_HiltModules.KeyModule.class,
          NowPlayingViewModel_HiltModules.KeyModule.class,
          PersonViewModel_HiltModules.KeyModule.class,
          PlayExternalViewModel_HiltModules.KeyModule.class,
          PlaybackViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          PreferencesViewModel_HiltModules.KeyModule.class,
          RecommendedMovieViewModel_HiltModules.KeyModule.class,
          RecommendedMusicViewModel_HiltModules.KeyModule.class,
          RecommendedTvShowViewModel_HiltModules.KeyModule.class,
          RemovedNextUpContentViewModel_HiltModules.KeyModule.class,
          ScreensaverViewModel_HiltModules.KeyModule.class,
          SearchForViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SeerrDiscoverViewModel_HiltModules.KeyModule.class,
          SeerrRequestsViewModel_HiltModules.KeyModule.class,
          SeriesViewModel_HiltModules.KeyModule.class,
          SlideshowViewModel_HiltModules.KeyModule.class,
          StudioViewModel_HiltModules.KeyModule.class,
          SwitchSeerrViewModel_HiltModules.KeyModule.class,
          SwitchServerViewModel_HiltModules.KeyModule.class,
          SwitchUserViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          WholphinApplication_HiltComponents.ActivityCBuilderModule.class,
          WholphinApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule aliases this builder to the generic
    // ActivityRetainedComponentBuilder type, so callers that only know the generic type still get
    // this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per activity, child of ActivityRetainedC, so activity bindings can use retained and singleton
   * ones. It injects MainActivity through the injector interface it implements. The default view
   * model factory module and entry points sit here so the activity can obtain view models, while
   * the view models themselves come from ViewModelC. Its builder modules make FragmentC and ViewC
   * its children, and the fragment and view builder entry points hand those out.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          WholphinApplication_HiltComponents.FragmentCBuilderModule.class,
          WholphinApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityComponentBuilder via the alias in ActivityCBuilderModule, which is
    // the type ActivityRetainedC's builder entry point offers.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per view created directly inside an activity, child of ActivityC. It has no modules of its
   * own, so it sees only activity-level and higher bindings. It shares the view scope with
   * ViewWithFragmentC, which Dagger accepts because the two sit on separate branches and neither
   * is an ancestor of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per fragment, child of ActivityC, so fragment bindings see activity bindings but not view
   * ones. It carries the fragment-side view model factory entry point, and its builder module
   * makes ViewWithFragmentC its only child.
   */
  @Subcomponent(
      modules = {
          WholphinApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per view created within a fragment, child of FragmentC. Unlike ViewC, it can also see
   * fragment-scoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per view model instance, child of ActivityRetainedC. Each binds module here contributes one
   * view model, and the factory module plus the factory entry point give Hilt's view model factory
   * access to those bindings. A view-model-scoped binding lives as long as one view model, so two
   * view models never share one.
   */
  @Subcomponent(
      modules = {
          AddPlaylistViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          ApplicationContentViewModel_HiltModules.BindsModule.class,
          ArtistViewModel_HiltModules.BindsModule.class,
          CollectionFolderMusicViewModel_HiltModules.BindsModule.class,
          CollectionFolderViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          DiscoverMovieViewModel_HiltModules.BindsModule.class,
          DiscoverPersonViewModel_HiltModules.BindsModule.class,
          DiscoverRequestViewModel_HiltModules.BindsModule.class,
          DiscoverSeriesViewModel_HiltModules.BindsModule.class,
          DvrScheduleViewModel_HiltModules.BindsModule.class,
          EpisodeViewModel_HiltModules.BindsModule.class,
          ErrorViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSettingsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ItemGridViewModel_HiltModules.BindsModule.class,
          LiveTvCollectionViewModel_HiltModules.BindsModule.class,
          LiveTvViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MovieViewModel_HiltModules.BindsModule.class,
          NavDrawerPreferencesViewModel_HiltModules.BindsModule.class,
          NavDrawerViewModel_HiltModules.BindsModule.class,
          NowPlayingViewModel_HiltModules.BindsModule.class,
          PersonViewModel_HiltModules.BindsModule.class,
          PlayExternalViewModel_HiltModules.BindsModule.class,
          PlaybackViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          PreferencesViewModel_HiltModules.BindsModule.class,
          RecommendedMovieViewModel_HiltModules.BindsModule.class,
          RecommendedMusicViewModel_HiltModules.BindsModule.class,
          RecommendedTvShowViewModel_HiltModules.BindsModule.class,
          RemovedNextUpContentViewModel_HiltModules.BindsModule.class,
          ScreensaverViewModel_HiltModules.BindsModule.class,
          SearchForViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SeerrDiscoverViewModel_HiltModules.BindsModule.class,
          SeerrRequestsViewModel_HiltModules.BindsModule.class,
          SeriesViewModel_HiltModules.BindsModule.class,
          SlideshowViewModel_HiltModules.BindsModule.class,
          StudioViewModel_HiltModules.BindsModule.class,
          SwitchSeerrViewModel_HiltModules.BindsModule.class,
          SwitchServerViewModel_HiltModules.BindsModule.class,
          SwitchUserViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule aliases this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per service, child of SingletonC, so service bindings see only app-wide ones. Its injector
   * interface fills WholphinDreamService's fields, which WholphinDreamService_MembersInjector
   * assigns.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements WholphinDreamService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC. The subcomponents attribute is what makes ActivityRetainedC a child
   * of SingletonC, so removing this module from SingletonC's list cuts that branch off the tree.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Dagger supplies the implementation of this alias. It maps the concrete builder to Hilt's
     * generic builder type, and nothing calls it directly.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC its child, and exposes the builder as
   * ServiceComponentBuilder for the service entry point.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created under a retained
   * component and never straight from SingletonC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside the key modules, making ViewModelC a sibling of
   * ActivityC rather than its child.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view-with-fragment component always has a fragment component as
   * its parent.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
