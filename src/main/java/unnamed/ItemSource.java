/*
 * Combines the Marker and ItemLookup interfaces into one type and adds no members of its own.
 */
package unnamed;

public interface ItemSource extends Marker, ItemLookup {
}
