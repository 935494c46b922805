/*
 * Single-method callback interface that receives an Event through onEvent.
 */
package unnamed;

public interface EventListener {
   void onEvent(Event event);
}
