/*
 * Turns raw key events into scroll or scale actions, chosen by `kind`, and returns a `Boolean`
 * saying whether the key was handled. Kind 0 scrolls `state` through `ScrollActions.scrollBy`.
 * Kind 1 and every other value launch a `ScaleLevelUpdater` coroutine in `scope`, with variant 0
 * or 1 respectively. In each case, events whose action from `DbUtil.getAction` equals 1 are
 * reported as unhandled and do nothing.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyPressHandler2 implements Action {
    /**
     * Selects the behaviour: 0 scrolls, 1 launches the variant-0 updater, and any other value
     * launches the variant-1 updater.
     */
    public final byte kind;
    public final CoroutineScope2 scope;
    public final PressState state;

    public KeyPressHandler2(CoroutineScope2 coroutineScope2, PressState pressState, byte b) {
        kind = b;
        this.scope = coroutineScope2;
        this.state = pressState;
    }

    @Override
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CoroutineScope2 scope = this.scope;
        PressState state = this.state;
        switch (kind) {
            case 0:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                    Boolean handled;
                    if (DbUtil.getAction(keyEvent) == 1) {
                        handled = Boolean.FALSE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_DOWN)) {
                        // Arrow keys scroll by 100. Down passes false and up passes true as the
                        // direction flag.
                        ScrollActions.scrollBy(scope, state, false, 100.0F);
                        handled = Boolean.TRUE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_UP)) {
                        ScrollActions.scrollBy(scope, state, true, 100.0F);
                        handled = Boolean.TRUE;
                    } else if (!KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.PAGE_DOWN_ALT) && !KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.PAGE_DOWN)) {
                        if (!KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.PAGE_UP_ALT) && !KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.PAGE_UP)) {
                            handled = Boolean.FALSE;
                        } else {
                            ScrollActions.scrollBy(scope, state, true, 300.0F);
                            handled = Boolean.TRUE;
                        }
                    } else {
                        ScrollActions.scrollBy(scope, state, false, 300.0F);
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
            case 1:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                    Boolean handled;
                    if (DbUtil.getAction(keyEvent) == 1) {
                        handled = Boolean.FALSE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_DOWN)) {
                        // Arrow down launches the updater with false and arrow up with true. The
                        // key is reported as handled as soon as the coroutine is launched, not
                        // when it finishes.
                        CoroutineLaunchers.launch(scope, new CoroutineErrorHandler(false), null, new ScaleLevelUpdater(state, false, null, (byte) 0), 2);
                        handled = Boolean.TRUE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_UP)) {
                        CoroutineLaunchers.launch(scope, new CoroutineErrorHandler(false), null, new ScaleLevelUpdater(state, true, null, (byte) 0), 2);
                        handled = Boolean.TRUE;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
            default:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                    Boolean handled;
                    if (DbUtil.getAction(keyEvent) == 1) {
                        handled = Boolean.FALSE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_DOWN)) {
                        // Same key mapping as kind 1, but with the updater's variant byte set to
                        // 1.
                        CoroutineLaunchers.launch(scope, new CoroutineErrorHandler(false), null, new ScaleLevelUpdater(state, false, null, (byte) 1), 2);
                        handled = Boolean.TRUE;
                    } else if (KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.DIRECTION_UP)) {
                        CoroutineLaunchers.launch(scope, new CoroutineErrorHandler(false), null, new ScaleLevelUpdater(state, true, null, (byte) 1), 2);
                        handled = Boolean.TRUE;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
        }
    }
}
