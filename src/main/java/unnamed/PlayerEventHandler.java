/*
 * Two-argument callback whose type byte picks the action. Type 0 passes the second argument, cast
 * to EpisodeItem, to onEpisodeSelected. Any other type stores the second argument, cast to
 * Integer, under "position" in savedState. The first argument is ignored, and Unit is returned.
 */
package unnamed;

public final class PlayerEventHandler implements Function2 {
    public final byte type;
    public final MediaLibraryViewModel player;

    public PlayerEventHandler(MediaLibraryViewModel mediaLibraryViewModel, byte b) {
        type = b;
        player = mediaLibraryViewModel;
    }

    @Override
    public final Object invoke(Object playType, Object view) {
        switch (type) {
            case 0:
                EpisodeItem episode = (EpisodeItem) view;

                player.onEpisodeSelected(episode);

                return Unit.INSTANCE;
            default:
                Integer num = (Integer) view;

                player.savedState.set(num, "position");

                return Unit.INSTANCE;

        }
    }
}
