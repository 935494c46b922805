/*
 * Maps a one-byte action code to one playback command on the session's player. invoke reads
 * controller.session at call time rather than caching it. Codes 0–3 and 8–9 seek, 5 prepares, 6
 * stops, 7 toggles play and pause, and 4 resolves play-when-ready through a future. Every other
 * code, negative ones included, pauses.
 */
package unnamed;

public final class ActionDispatcher implements PlayerCommand {

    /**
     * Holder read on every invoke; its session field supplies the player and the play options.
     */
    public final SessionStub controller;
    public final byte action;

    public ActionDispatcher(SessionStub controller, byte action) {
        this.action = action;
        this.controller = controller;
    }

    // Runs the player command selected by the action code on the session's player.
    @Override
    public void invoke(ControllerRef caller) {
        switch (action) {
            case 0: {
                SessionCore session = controller.session;
                // checkThread is called before the player is touched, and every case except 4 does
                // the same.
                session.checkThread();
                session.player.seekBack();
                break;
            }
            case 1: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.seekForward();
                break;
            }
            case 2: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.seekToNext();
                break;
            }
            case 3: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.seekToPrevious();
                break;
            }
            case 4: {
                SessionCore session = controller.session;
                // Case 4 skips checkThread. It builds an already completed future holding TRUE and
                // gives it a listener wrapping a ControllerCallback for the caller, which runs on
                // the SessionTask executor.
                PendingFuture playWhenReadyFuture = FutureUtil.immediate(Boolean.TRUE);
                FutureListener setPlayWhenReady = new FutureListener(playWhenReadyFuture,
                        new ControllerCallback(session, caller, true), (byte) 0);
                playWhenReadyFuture.addListener(
                        setPlayWhenReady,
                        new SessionTask(session, (byte) 1));
                break;
            }
            case 5: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.prepare();
                break;
            }
            case 6: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.stop();
                break;
            }
            case 7: {
                SessionCore session = controller.session;
                session.checkThread();
                // Toggling goes through the helper with the session's play options rather than a
                // direct player call.
                ArrayUtil.togglePlayPause(session.player, session.playOptions);
                break;
            }
            case 8: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.seekToNextMediaItem();
                break;
            }
            case 9: {
                SessionCore session = controller.session;
                session.checkThread();
                session.player.seekToPreviousMediaItem();
                break;
            }
            default: {
                SessionCore session = controller.session;
                session.checkThread();
                SessionPlayer player = session.player;
                String tag = ArrayUtil.TAG;
                // Default path: it pauses only when the player exists and reports command 1 as
                // available. Action 12 or -1, for example, land here.
                if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                }
                break;
            }
        }
    }
}
