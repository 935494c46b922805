/*
 * Click handler whose kind byte selects one of three actions on a PlaybackSession when c() runs,
 * each returning Unit.
 */
package unnamed;

public final class PlayerActionCallback implements ClickHandler {
    public final PlaybackSession session;
    public final byte kind;

    public PlayerActionCallback(PlaybackSession playbackSession, byte b) {
        this.kind = b;
        this.session = playbackSession;
    }

    @Override
    public final Object c() {
        byte b = this.kind;
        Unit unit = Unit.a;
        PlaybackSession playbackSession = this.session;
        switch (b) {
            case 0:
                PlaybackSession.c(playbackSession);
                return unit;
            case 1:
                playbackSession.d(false);
                return unit;
            // Any kind other than 0 or 1, for example 2, lands here and passes Long.MAX_VALUE to
            // session.b.b.
            default:
                playbackSession.b.b(Long.MAX_VALUE);
                return unit;
        }
    }
}
