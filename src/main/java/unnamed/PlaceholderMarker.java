/*
 * An empty class whose only role is to implement MarkerInterface.
 */
package unnamed;

public final class PlaceholderMarker implements MarkerInterface {}
