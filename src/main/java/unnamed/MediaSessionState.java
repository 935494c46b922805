/*
 * Holds the services a view model needs for one server session, together with that server's UUID.
 * The constructor rejects a null in any of its six arguments through getClass(), then stores five
 * of them. The fields are final, so these references never change afterwards.
 */
package unnamed;

import java.util.UUID;

public final class MediaSessionState extends BaseViewModel {
    public final ApiClientBase api;
    public final UserSessionManager navigationManager;
    public final UUID serverId;
    public final EventBus2 preferenceManager;
    public final ImageLoader preferenceRegistries;

    public MediaSessionState(ApiClientBase apiClientBase, UserSessionManager userSessionManager, ImageLoader imageLoader, EventBus2 eventBus2, Logger3 logger3, UUID uuid) {
        apiClientBase.getClass();
        userSessionManager.getClass();
        imageLoader.getClass();
        eventBus2.getClass();
        logger3.getClass();
        uuid.getClass();
        this.api = apiClientBase;
        this.navigationManager = userSessionManager;
        this.preferenceRegistries = imageLoader;
        this.preferenceManager = eventBus2;
        this.serverId = uuid;
    }
}
