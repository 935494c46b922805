/*
 * Key-event callback whose behaviour depends on kind, which the chosen constructor sets. Kind 2
 * triggers the focus callback for a confirm key while the state is inactive and otherwise defers
 * to a KeyListener. Kinds 0 and 1 launch a KeyPressJob in a coroutine scope for a confirm key or a
 * secondary key, and they return true only when they launch one.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler
implements PlayAction {
    public final byte kind;
    public final Object scope;
    public final boolean enabled;
    public final FocusTarget callback;
    public final Object handler;

    public KeyEventHandler(ActiveState activeState, boolean bl, FocusTarget callback, KeyListener handler) {
        // The four-argument constructor always builds the kind that reaches the default branch.
        this.kind = 2;
        this.scope = activeState;
        this.enabled = bl;
        this.callback = callback;
        this.handler = handler;
    }

    public KeyEventHandler(boolean bl, CoroutineScope2 coroutineScope2, PressState pressState, FocusTarget callback, byte by) {
        this.kind = by;
        this.enabled = bl;
        this.scope = coroutineScope2;
        this.handler = pressState;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object p) {
        byte by = this.kind;
        boolean bl = true;
        Object object = this.handler;
        FocusTarget callback = this.callback;
        boolean bl2 = this.enabled;
        Object object2 = this.scope;
        switch (by) {
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper)p).nativeKeyEvent;
                keyEvent.getClass();
                // All four conditions must hold: inactive state, event type 1, a confirm key and
                // enabled; otherwise the event goes to the listener, and its answer is returned.
                if (!((ActiveState)object2).isActive() && DbUtil.keyEventType(keyEvent) == 1 && KeyChecks.isConfirmKey(keyEvent) && bl2) {
                    FocusRequests.trigger(callback, null);
                } else {
                    bl = ((KeyListener)object).onKey(keyEvent);
                }
                return bl;
            }
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper)p).nativeKeyEvent;
                keyEvent.getClass();
                if (bl2 && KeyChecks.isConfirmKey(keyEvent) && DbUtil.keyEventType(keyEvent) == 2) {
                    // Job variant 0 gets the press state and focus callback, and the event is
                    // reported as handled.
                    Coroutines.launch((CoroutineScope2)object2, null, null, new KeyPressJob((PressState)object, callback, null, (byte)0), 3);
                } else {
                    bl = false;
                }
                return bl;
            }
            case 1: 
        }
        // Kind 1 falls out of the switch to here; it works like kind 0 but checks the secondary
        // key and launches job variant 1.
        KeyEvent keyEvent = ((KeyEventWrapper)p).nativeKeyEvent;
        keyEvent.getClass();
        if (bl2 && KeyChecks.isSecondaryKey(keyEvent) && DbUtil.keyEventType(keyEvent) == 2) {
            Coroutines.launch((CoroutineScope2)object2, null, null, new KeyPressJob((PressState)object, callback, null, (byte)1), 3);
        } else {
            bl = false;
        }
        return bl;
    }
}
