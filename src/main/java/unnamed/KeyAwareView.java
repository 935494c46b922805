/*
 * Forwards key events to optional handlers: E goes to keyDownHandler and m to keyUpHandler, each
 * receiving the event wrapped in an ss3.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyAwareView extends ct4 implements ws3 {
    public vq2 keyDownHandler;
    public vq2 keyUpHandler;

    /**
     * Returns false when no handler is set. Otherwise the handler's result must be a non-null
     * Boolean, or the cast and unboxing throw.
     */
    @Override
    public final boolean E(KeyEvent keyEvent) {
        vq2 handler = this.keyDownHandler;
        if (handler != null) {
            return ((Boolean) handler.b(new ss3(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean m(KeyEvent keyEvent) {
        vq2 handler = this.keyUpHandler;
        if (handler != null) {
            return ((Boolean) handler.b(new ss3(keyEvent))).booleanValue();
        }
        return false;
    }
}
