/*
 * Declares Marker as an interface extending MarkerBase with no members of its own.
 */
package unnamed;

public interface Marker extends MarkerBase {
}
