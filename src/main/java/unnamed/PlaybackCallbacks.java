/*
 * Callbacks for playback errors and state changes, with a shared default listener constant.
 */
package unnamed;

public interface PlaybackCallbacks {
    /**
     * Built once with kind 20 and shared by every user of the interface.
     */
    public static final DefaultPlaybackListener DEFAULT_LISTENER = new DefaultPlaybackListener((byte) 20);

    void onError(PlaybackException playbackException);

    void onReady();

    void onPaused();

    void onStateChanged(PlaybackState state);

    void onStopped();
}
