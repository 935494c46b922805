/*
 * Adds no members; it only gives n92 a distinct final concrete type.
 */
package unnamed;

public final class PlaceholderNode extends n92 {}
