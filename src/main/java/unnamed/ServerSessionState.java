/*
 * Holds a server's repository, clients, scope, preferences and library ids, together with a state
 * flow that starts as an empty page with an empty list.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class ServerSessionState extends BaseViewModel {
    public final ApiClientBase repository;
    public final ImageUrlResolver serverClient;
    public final UserSessionManager scope;
    public final EventBus2 preferences;
    public final UUID serverId;
    public final List libraryIds;
    public final StateFlowHolder stateFlow;
    public final StateFlowHolder currentState;

    public ServerSessionState(ApiClientBase repository, ImageUrlResolver serverClient,
                               UserSessionManager scope, EventBus2 preferences,
                               UUID serverId, List libraryIds) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so the first five
        // arguments must be non-null; libraryIds is not checked.
        repository.getClass();
        serverClient.getClass();
        scope.getClass();
        preferences.getClass();
        serverId.getClass();
        this.repository = repository;
        this.serverClient = serverClient;
        this.scope = scope;
        this.preferences = preferences;
        this.serverId = serverId;
        this.libraryIds = libraryIds;
        this.stateFlow = MutableStateFlowFactory.of(
                new SessionStateValue(EmptyPage.INSTANCE, EmptyLists.EMPTY));
        // currentState refers to the same object as stateFlow.
        this.currentState = this.stateFlow;
    }
}
