/*
 * Holds what a sync session needs: a context, the service config, an API client, user prefs and a
 * coroutine scope, plus a state flow and a lazily built value. startSync and stopSync only launch
 * coroutines on the scope and return at once, so their work runs later, with no order fixed
 * relative to the caller.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class ConnectionManager {
    public final Context context;
    public final CoroutineScope2 scope;
    public final ApiClientBase apiClient;
    public final ServiceConfig repository;
    public final UserPrefsStore userPrefs;
    public final LazyValue lazyValue;
    public final SyncLock mutex = new SyncLock();
    public final MutableStateHolder state;

    public ConnectionManager(Context context, ServiceConfig serviceConfig, ApiClientBase apiClientBase, CoroutineScope2 coroutineScope2, UserPrefsStore userPrefsStore) {
        // These getClass() calls reject null for the four arguments; context is not checked.
        serviceConfig.getClass();
        apiClientBase.getClass();
        coroutineScope2.getClass();
        userPrefsStore.getClass();
        this.context = context;
        this.repository = serviceConfig;
        this.apiClient = apiClientBase;
        this.scope = coroutineScope2;
        this.userPrefs = userPrefsStore;
        // The state starts as a ConnectionState whose two parts are null.
        this.state = MutableStateFlowFactory.create(new ConnectionState(null, null));
        this.lazyValue = new LazyValue(new LazyInitializer(this, (byte) 13));
    }

    public final void startSync(UUID uuid) {
        uuid.getClass();
        CoreHelpers.launch(this.scope, null, null, new SetRefreshPeriodValueProducer((byte) 10, null, this, uuid, false), 3);
    }

    public final void stopSync() {
        CoreHelpers.launch(this.scope, null, null, new BoundTask((byte) 21, null, this), 3);
    }
}
