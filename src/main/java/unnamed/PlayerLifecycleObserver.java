/*
 * Ties a player to host lifecycle events through the player held in playerHolder and the stopSync
 * call on wakeLock. onStart clears wasPlaying, and onPause records the player's hasNextWindow()
 * result there before calling seekBack. onResume calls decreaseVolume only when that record is
 * TRUE and isPlayerReady reports false. onPause and onStop both call stopSync, even when no player
 * is set. onCreate and onDestroy do nothing.
 */
package unnamed;

public final class PlayerLifecycleObserver implements LifecycleListener {
    public final PlayerFactory playerHolder;
    public final ConnectionManager wakeLock;
    /**
     * Has three states: null after onStart or before any pause with a player, otherwise the value
     * recorded in the last such pause.
     */
    public Boolean wasPlaying;

    public PlayerLifecycleObserver(EventBus2 eventBus, PlayerFactory playerHolder, ConnectionManager wakeLock) {
        this.playerHolder = playerHolder;
        this.wakeLock = wakeLock;
    }

    @Override
    public final void onCreate(LifecycleHost lifecycleHost) {
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleHost) {
    }

    @Override
    public final void onPause(LifecycleHost lifecycleHost) {
        PlayerControls2 playerControls = this.playerHolder.player;
        if (playerControls != null) {
            this.wasPlaying = Boolean.valueOf(playerControls.hasNextWindow());
            playerControls.seekBack();
        }
        this.wakeLock.stopSync();
    }

    @Override
    public final void onResume(LifecycleHost lifecycleHost) {
        // areEqual treats null as not TRUE, so a resume with no recorded pause does nothing.
        if (EqualityUtil.areEqual(this.wasPlaying, Boolean.TRUE)) {
            PlayerControls2 playerControls = this.playerHolder.player;
            if (playerControls != null && !MediaUiHelpers.isPlayerReady(playerControls)) {
                playerControls.decreaseVolume();
            }
        }
    }

    @Override
    public final void onStart(LifecycleHost lifecycleHost) {
        // Clearing the value here means a pause recorded before a stop is not used by a resume
        // that follows a later start.
        this.wasPlaying = null;
    }

    @Override
    public final void onStop(LifecycleHost lifecycleHost) {
        this.wakeLock.stopSync();
    }
}
