/*
 * Extends Closeable2 with a single callback, onEvent, that receives a ListenerEvent.
 */
package unnamed;

public interface EventListener2 extends Closeable2 {
	void onEvent(ListenerEvent event);
}
