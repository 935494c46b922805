/*
 * Holds discover-screen state and starts loading as soon as it is built. The constructor seeds
 * moviesState with empty lists and pages, then launches a PermissionTask, five page loads and two
 * genre loads in the view-model scope. Each page load pairs one api method, named by its
 * reference, with a DiscoverAction, and launchInScope runs that pair as an ItemLoadingCoroutine.
 */
package unnamed;

import android.content.Context;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

public final class DiscoverRepository extends BaseViewModel {
    public final AccountSettings api;
    public final EventBus2 preferences;
    public final Logger3 dispatcher;
    public final MutableStateFlow moviesState;
    public final MutableStateFlow showsState;
    public final Cache cache;

    /**
     * Each call launches its own ItemLoadingCoroutine carrying this repository, the loader and the
     * action; nothing here waits for it to finish.
     */
    public final void launchInScope(final Action flow, final Function2 function2) {
        ContextKt.launch(ViewModelScopes.viewModelScope(this), null, new ItemLoadingCoroutine(this, flow, function2, null, (byte)23), 3);
    }
    
    public DiscoverRepository(final Context context, final AccountSettings api, final EventBus2 preferences, final Logger3 dispatcher) {
        // getClass rejects a null api, preferences or dispatcher with NullPointerException before
        // any field is set.
        api.getClass();
        preferences.getClass();
        dispatcher.getClass();
        this.api = api;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        final EmptyPage empty = EmptyPage.EMPTY;
        final EmptyListHolder empty2 = EmptyListHolder.EMPTY;
        // The five list slots start as the shared empty list holder and the two page slots as the
        // shared empty page.
        this.moviesState = MutableStateFlowFactory.create(new GenreViewState(empty2, empty2, empty2, empty2, empty2, empty, empty));
        this.showsState = MutableStateFlowFactory.create(HashPair.XOR);
        ContextKt.launch(ViewModelScopes.viewModelScope(this), null, new PermissionTask((byte)11, null, this), 3);
        this.launchInScope(new TrickplayUrlReference(1, api, AccountSettings.class, "discoverMovies", "discoverMovies(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)4), new DiscoverAction((byte)16));
        this.launchInScope(new TrickplayUrlReference(1, api, AccountSettings.class, "discoverTv", "discoverTv(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)5), new DiscoverAction((byte)17));
        this.launchInScope(new TrickplayUrlReference(1, api, AccountSettings.class, "trending", "trending(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)6), new DiscoverAction((byte)18));
        this.launchInScope(new TrickplayUrlReference(1, api, AccountSettings.class, "upcomingMovies", "upcomingMovies(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)7), new DiscoverAction((byte)19));
        this.launchInScope(new TrickplayUrlReference(1, api, AccountSettings.class, "upcomingTv", "upcomingTv(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)3), new DiscoverAction((byte)20));
        ContextKt.launch(ViewModelScopes.viewModelScope(this), null, new GenreLoadContinuation(this, null, (byte)0), 3);
        ContextKt.launch(ViewModelScopes.viewModelScope(this), null, new GenreLoadContinuation(this, null, (byte)1), 3);
        // A Guava cache capped at 100 entries; Guava evicts entries once more than that would be
        // held.
        this.cache = CacheBuilder.newBuilder().maximumSize(100L).build();
    }
}
