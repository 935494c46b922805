/*
 * Two process-wide AtomicBoolean flags, isSyncing and isBuffering, both false until set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlaybackFlags {
    public static final AtomicBoolean isSyncing = new AtomicBoolean(false);
    public static final AtomicBoolean isBuffering = new AtomicBoolean(false);
}
