/*
 * A Store for a media library screen. The constructor null-checks its dependencies and keeps the
 * repository, session manager and items flow. It seeds a mutable state flow with an unknown media
 * type and false, and takes the last-updated flow from the image loader. onInit then launches
 * PlaylistEditPermissionChecker in the view-model scope.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaType;

public final class MediaLibraryViewModel extends Store {
    public final ApiRepository apiRepository;
    public final pm7 itemsFlow;
    public final pm7 lastUpdated;
    public final pm7 loadingFlow;
    public final UserSessionManager serverInfo;
    public final pm7 statusFlow;

    public MediaLibraryViewModel(ApiRepository apiRepository, Context context, ApiClientBase apiClientBase,
                                 EventBus2 eventBus, ImageLoader imageLoader, ItemMapper itemMapper,
                                 UserSessionManager serverInfo, UUID mediaId, pm7 itemsFlow) {
        super(mediaId, context, apiClientBase, imageLoader, eventBus, itemMapper);

        apiRepository.getClass();
        apiClientBase.getClass();
        eventBus.getClass();
        imageLoader.getClass();
        itemMapper.getClass();
        serverInfo.getClass();
        mediaId.getClass();
        itemsFlow.getClass();

        this.apiRepository = apiRepository;
        this.serverInfo = serverInfo;
        this.itemsFlow = itemsFlow;

        pm7 loadingFlow = MutableStateFlowFactory.create(new DiscoveryState(MediaType.UNKNOWN, false));

        this.loadingFlow = loadingFlow;
        // Both fields refer to the same flow, so anything written through loadingFlow is read back
        // through statusFlow.
        this.statusFlow = loadingFlow;

        this.lastUpdated = imageLoader.lastUpdatedFlow;

        // This runs last so that the launched coroutine sees every field already assigned.
        onInit();
    }

    @Override
    public final void onInit() {
        id2.g0(ViewModelScopes.viewModelScope(this), new PlaylistEditPermissionChecker(this, null));
    }
}
