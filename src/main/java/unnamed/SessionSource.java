/*
 * Anything that can hand out its current PlaybackSession.
 */
package unnamed;

public interface SessionSource {
    PlaybackSession getSession();
}
