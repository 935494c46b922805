/*
 * Declares an interface that extends Marker and adds no members of its own.
 */
package unnamed;

public interface ProfileMarker extends Marker {
}
