/*
 * Consumes key events that are D-pad events or match one of two key-code sets, and returns FALSE
 * after logging for anything else. D-pad events drive dpadListener and the dpadPressed flag, while
 * other accepted keys drive keyListener and keyPressed through identical logic. When
 * DbUtil.getKeyAction gives 2 and the event repeats, the flag is set and the listener gets a count
 * from estimateThumbnailCount. When it gives 1, the listener gets 1 only if no repeat set the
 * flag, and then the flag is cleared. Any other action returns FALSE, and handled events return
 * TRUE.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyPressHandler implements Action {
    public final Action dpadListener;
    public final long longPressTimeout;
    public final Action keyListener;
    /**
     * Stays TRUE after a repeated D-pad press, so the following action-1 event does not also
     * report a single step.
     */
    public final g15 dpadPressed;
    public final g15 keyPressed;

    public KeyPressHandler(Action dpadListener, long longPressTimeout, Action keyListener, g15 dpadPressed, g15 keyPressed) {
        this.dpadListener = dpadListener;
        this.longPressTimeout = longPressTimeout;
        this.keyListener = keyListener;
        this.dpadPressed = dpadPressed;
        this.keyPressed = keyPressed;
    }

    @Override
    public final Object apply(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
        if (!ItemUtils.isDpadEvent(keyEvent) && !KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.primaryKeys) && !KeyCodes.matches(ComposeHelpers.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.secondaryKeys)) {
            Log2.logger.log("Ignoring %s", obj);
            return Boolean.FALSE;
        }
        if (ItemUtils.isDpadEvent(keyEvent)) {
            int keyAction = DbUtil.getKeyAction(keyEvent);
            if (keyAction != 1) {
                if (keyAction == 2) {
                    int repeatCount = keyEvent.getRepeatCount();
                    // A first action-2 event with repeat count 0 only clears the flag and reports
                    // nothing.
                    if (repeatCount > 0) {
                        this.dpadPressed.setValue(Boolean.TRUE);
                        this.dpadListener.apply(MediaUiHelpers.estimateThumbnailCount(repeatCount, this.longPressTimeout));
                    } else {
                        this.dpadPressed.setValue(Boolean.FALSE);
                    }
                } else {
                    return Boolean.FALSE;
                }
            } else {
                // The flag must be read before the reset on the next line, or a repeated press
                // would report an extra 1.
                if (!((Boolean) this.dpadPressed.getValue()).booleanValue())
                    this.dpadListener.apply(1);
                this.dpadPressed.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        } else {
            int keyAction2 = DbUtil.getKeyAction(keyEvent);
            if (keyAction2 != 1) {
                if (keyAction2 == 2) {
                    int repeatCount2 = keyEvent.getRepeatCount();
                    if (repeatCount2 > 0) {
                        this.keyPressed.setValue(Boolean.TRUE);
                        this.keyListener.apply(MediaUiHelpers.estimateThumbnailCount(repeatCount2, this.longPressTimeout));
                    } else {
                        this.keyPressed.setValue(Boolean.FALSE);
                    }
                } else {
                    return Boolean.FALSE;
                }
            } else {
                if (!((Boolean) this.keyPressed.getValue()).booleanValue())
                    this.keyListener.apply(1);
                this.keyPressed.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        }
    }
}
