/*
 * A two-argument callback that takes an index and an EpisodeItem and passes them to
 * ItemScreenComposables.handleItemAction. The call also gets the captured view models and three
 * mutable states. Kind 0 sends MediaType.AUDIO as the type and any other kind sends null; both
 * send false for the flag before the type.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaType;

public final class MediaTypeInvoker implements Function2 {
    public final byte $kind;
    public final NavViewModel player;
    public final MediaItem queue;
    public final MediaLibraryViewModel stateFlow;
    public final MutableState scope;
    public final MutableState repeat;
    public final MutableState shuffleActive;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte $kind = this.$kind;
        final Unit instance = Unit.INSTANCE;
        // Unboxing throws NullPointerException if the first argument is null, and the cast throws
        // ClassCastException if it is not an Integer.
        final int intValue = (Integer)o;
        final EpisodeItem episodeItem = (EpisodeItem)o2;
        switch ($kind) {
            case 0: {
                // A null episode is rejected here, before handleItemAction runs.
                episodeItem.getClass();
                final MediaType type = MediaType.AUDIO;
                ItemScreenComposables.handleItemAction(player, queue, stateFlow, scope, repeat, shuffleActive, intValue, episodeItem, false, type);
                return instance;
            }
            default: {
                episodeItem.getClass();
                ItemScreenComposables.handleItemAction(player, queue, stateFlow, scope, repeat, shuffleActive, intValue, episodeItem, false, null);
                return instance;
            }
        }
    }
    
    public MediaTypeInvoker(final NavViewModel player, final MediaItem queue, final MediaLibraryViewModel stateFlow, final MutableState scope, final MutableState repeat, final MutableState shuffleActive, final byte $kind) {
        this.$kind = $kind;
        this.player = player;
        this.queue = queue;
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.repeat = repeat;
        this.shuffleActive = shuffleActive;
    }
}
