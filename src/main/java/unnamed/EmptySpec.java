/*
 * Declares a final subclass of a88 that adds no members.
 */
package unnamed;

public final class EmptySpec extends a88 {
}
