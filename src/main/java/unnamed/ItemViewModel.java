/*
 * View model that keeps a discover request state in a MutableStateFlow and runs the coroutine that
 * loads it. The constructor seeds an empty state with a default query and a fresh filter, then
 * launches a first load for the given query and index. updateState cancels the current load,
 * atomically resets the status to EmptyState with the new query and filter, and starts another
 * load. An error in that step is logged and stored as a Failure.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;

public final class ItemViewModel extends BaseViewModel
{
    /**
     * Handle to the latest launched load; updateState cancels it before replacing it.
     */
    public DeferredJob job;
    public final AccountSettings repository;
    public final EventBus2 api;
    public final PreferencesStore preferences;
    public final DeviceProfileProvider dispatcher;
    public final DiscoverType errorLog;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public ItemViewModel(final Context context, final AccountSettings repository, final EventBus2 api, final PreferencesStore preferences, final DeviceProfileProvider dispatcher, final DiscoverType errorLog, final int index, final DiscoverQuery query) {
        super();
        // Null checks: a null dependency or query throws before any state is set up.
        repository.getClass();
        api.getClass();
        preferences.getClass();
        dispatcher.getClass();
        errorLog.getClass();
        query.getClass();
        this.repository = repository;
        this.api = api;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.errorLog = errorLog;
        final DiscoverQuery discoverQuery = new DiscoverQuery(null, 32767);
        final DiscoverFilter filter = new DiscoverFilter();
        final EmptyPage a = EmptyPage.INSTANCE;
        final Collections2 sections;
        final Collections2 items = sections = Collections2.EMPTY;
        this.mutableState = MutableStateFlowFactory.create(new DiscoverRequestState(a, 0, items, sections, discoverQuery, filter));
        this.state = this.mutableState;
        // The first load starts in the view model scope as soon as the initial state exists.
        this.job = CoroutinesKt.launch(ViewModelScopes.scopeOf(this), new DiscoverLoadTask(this, query, index, null, (byte)0));
    }

    public final void updateState(final DiscoverFilter filter, final DiscoverQuery discoverQuery, final int index) {
        final MutableStateFlow mutableStateFlow = this.mutableState;
        final DeferredJob job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        try {
            Object value;
            // Compare-and-set loop: if another writer changes the value between getValue and
            // compareAndSet, the loop rereads and retries, so no concurrent update is lost.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), DiscoverRequestState.copy((DiscoverRequestState)value, EmptyState.INSTANCE, 0, null, null, discoverQuery, filter, 14))) {
            }
            // The load gets a copy of the query with the new filter placed in it.
            final DiscoverQuery query = DiscoverQuery.copy(discoverQuery, null, null, filter, null, null, null, 32735);
            this.job = CoroutinesKt.launch(ViewModelScopes.scopeOf(this), new DiscoverLoadTask(this, query, index, null, (byte)1));
        }
        catch (CancellationException ex) {
            throw ex;
        }
        catch (Exception ex) {
            Log2.logger.e(ex, "Error initializing %s", this.errorLog);
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), DiscoverRequestState.copy((DiscoverRequestState)value, new Failure(null, ex), 0, null, null, null, null, 62))) {
            }
        }
    }
}
