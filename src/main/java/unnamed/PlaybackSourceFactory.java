/*
 * A marker interface that extends BaseSourceFactory and adds no members.
 */
package unnamed;

public interface PlaybackSourceFactory extends BaseSourceFactory {
}
