/*
 * Captures an episode, its index and favorite flag, two view models, the activity and three
 * mutable states. When applied to a MediaType, it forwards all of these plus that type to
 * ItemScreenComposables.handleItemAction and returns Unit.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaType;

public final class MediaTypeConsumer implements Action {

    public final EpisodeItem episode;

    public final int index;

    public final boolean isFavorite;

    public final MainActivity mainActivity;

    public final MediaLibraryViewModel mediaLibraryViewModel;

    public final NavViewModel navViewModel;

    /**
     * state1, state2 and state3 are passed to handleItemAction in that order, so their order must
     * match that method's parameters.
     */
    public final MutableState state1;

    public final MutableState state2;

    public final MutableState state3;

    public MediaTypeConsumer(int index, EpisodeItem episode, boolean isFavorite, NavViewModel navViewModel, MainActivity mainActivity, MediaLibraryViewModel mediaLibraryViewModel, MutableState state1, MutableState state2, MutableState state3) {
        this.index = index;
        this.episode = episode;
        this.isFavorite = isFavorite;
        this.navViewModel = navViewModel;
        this.mainActivity = mainActivity;
        this.mediaLibraryViewModel = mediaLibraryViewModel;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object apply(Object state) {
        MediaType mediaType = (MediaType) state;
        // getClass on the cast value throws NullPointerException for a null media type before
        // handleItemAction is reached.
        mediaType.getClass();
        ItemScreenComposables.handleItemAction(
                this.navViewModel,
                this.mainActivity,
                this.mediaLibraryViewModel,
                this.state1,
                this.state2,
                this.state3,
                this.index,
                this.episode,
                this.isFavorite,
                mediaType
        );
        return Unit.INSTANCE;
    }
}
