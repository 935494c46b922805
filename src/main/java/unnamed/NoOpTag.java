/*
 * A Tag implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpTag implements Tag {
}
