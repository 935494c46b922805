/*
 * Holds its injected collaborators and sets up two state flows. launchedFlow is tied to the saved
 * state handle under the key "launched", defaulting to false. launchedState is a separate flow
 * that starts from a new ViewModelData. The saved flow is looked up in the handle's state store,
 * or created and registered there, so it shares the value stored under that key.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class LaunchStateViewModel extends BaseViewModel {

    public final Context context;
    public final MediaStreamFetcher preferenceStore;
    public final EventBus2 clock;
    public final ApiClientBase scope;
    public final NetworkMonitor networkMonitor;
    public final ApiRepository savedStateHandle;
    public final UserSessionManager repository;
    public final jm8 userSession;
    public final FlowValue launchedFlow;
    public final pm7 launchedState;
    public final SettingsStore settingsStore;

    public LaunchStateViewModel(ApiRepository savedStateHandle, Context context, ApiClientBase scope, UserSessionManager repository, SettingsStore settingsStore, NetworkMonitor networkMonitor, MediaStreamFetcher preferenceStore, EventBus2 clock, jm8 userSession) {
        super();
        // Each getClass call is a null check that throws on a missing dependency; context is the
        // only argument left unchecked.
        savedStateHandle.getClass();
        scope.getClass();
        repository.getClass();
        settingsStore.getClass();
        networkMonitor.getClass();
        preferenceStore.getClass();
        clock.getClass();
        userSession.getClass();
        this.savedStateHandle = savedStateHandle;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.networkMonitor = networkMonitor;
        this.preferenceStore = preferenceStore;
        this.clock = clock;
        this.userSession = userSession;
        Boolean initial = Boolean.FALSE;
        String key = "launched";
        // A key already used for a LiveData cannot also back a state flow. The conflict is
        // reported, and the following throw null raises a NullPointerException.
        if (savedStateHandle.liveDatas.containsKey("launched")) {
            Preconditions3.report("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key 'launched', but not both.");
            throw null;
        }
        qq0 savedStateRegistry;
        savedStateRegistry = savedStateHandle.stateStore;

        // t maps keys to stored values and w maps keys to the flows created from them; both are
        // read as LinkedHashMaps.
        LinkedHashMap map = (LinkedHashMap) savedStateRegistry.t;
        LinkedHashMap map2 = (LinkedHashMap) savedStateRegistry.w;
        // Reuse the flow already registered for the key, creating it from the stored value otherwise.
        Object mutableStateFlow = map2.get(key);
        if (mutableStateFlow == null) {
            // false is written only when the key has no stored value yet, so an existing value
            // takes precedence over the default.
            if (!map.containsKey(key)) {
                map.put(key, initial);
            }
            mutableStateFlow = MutableStateFlowFactory.createMutableStateFlow(map.get(key));
            map2.put(key, mutableStateFlow);
        }
        this.launchedFlow = (FlowValue) mutableStateFlow;
        // launchedState is not connected to the saved state and always starts from a new
        // ViewModelData.
        this.launchedState = MutableStateFlowFactory.createMutableStateFlow(new ViewModelData());
    }
}
