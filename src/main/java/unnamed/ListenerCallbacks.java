/*
 * Callbacks for an event, a hide and a start notification.
 */
package unnamed;

public interface ListenerCallbacks extends BaseCallbacks {
    void onEvent(CallbackEvent event);

    void onHide();

    void onStart();
}
