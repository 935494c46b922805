/*
 * Marker interface that extends BaseEventHandler without adding members.
 */
package unnamed;

public interface EventHandler2 extends BaseEventHandler {
}
