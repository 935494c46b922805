/*
 * Marker interface that adds no members to Closeable2.
 */
package unnamed;

public interface ContentScope extends Closeable2 {
}
