/*
 * Runs one focus behaviour against a single FocusTarget, picked by the kind byte. Most kinds just
 * ask for focus on the target. Others rewire a FocusScope's directional neighbours or its enter
 * and exit hooks, so that later focus moves land on the target or are cancelled. Kinds 5, 7 and 13
 * install a new ActionHandler of kind 6, 8 or 11 as a callback. So one instance sets up a scope,
 * and its child instance acts when that callback fires. apply always returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionHandler implements Action {
    public final byte kind;
    public final FocusTarget action;

    public ActionHandler(FocusTarget action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        FocusTarget targetRect = this.action;
        Unit defaultValue = Unit.INSTANCE;
        // The type of obj depends on kind. Kinds 3, 4, 5, 7, 12 and 13 cast it to FocusScope,
        // kinds 10 and 11 cast it to FocusState, and the rest ignore it. Passing the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 1:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 2:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 3:
                ((FocusScope) obj).setNext(targetRect);
                break;
            case 4:
                ((FocusScope) obj).setNext(targetRect);
                break;
            case 5:
                ((FocusScope) obj).setOnEnter(new ActionHandler(targetRect, (byte) 6));
                break;
            case 6:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 7:
                ((FocusScope) obj).setOnEnter(new ActionHandler(targetRect, (byte) 8));
                break;
            case 8:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 9:
                ContextKt.requestFocus(targetRect, null);
                break;
            case 10:
                // Only direction value 5 moves focus to the target; any other direction leaves
                // focus unchanged.
                if (((FocusState) obj).direction == 5) {
                    FocusTarget.focus(targetRect);
                }
                break;
            case 11: {
                FocusState state = (FocusState) obj;
                int direction = state.direction;
                // Directions 1, 3 and 4 are cancelled instead of redirected. For example,
                // direction 3 sets canceled to true and never requests focus.
                if (direction != 1 && direction != 3 && direction != 4) {
                    ContextKt.requestFocus(targetRect, null);
                } else {
                    state.canceled = true;
                }
                break;
            }
            case 12: {
                FocusScope scope = (FocusScope) obj;
                // Every directional move out of the scope is cancelled, while start and end both
                // resolve to the target.
                FocusTarget cancel = FocusTarget.CANCEL;
                scope.setNext(cancel);
                scope.setPrevious(cancel);
                scope.setUp(cancel);
                scope.setDown(cancel);
                scope.setLeft(cancel);
                scope.setRight(cancel);
                scope.setStart(targetRect);
                scope.setEnd(targetRect);
                break;
            }
            case 13: {
                FocusScope scope = (FocusScope) obj;
                FocusTarget cancel = FocusTarget.CANCEL;
                scope.setPrevious(cancel);
                scope.setUp(cancel);
                scope.setLeft(cancel);
                scope.setRight(cancel);
                scope.setStart(cancel);
                scope.setEnd(cancel);
                scope.setNext(targetRect);
                scope.setDown(targetRect);
                // Leaving the scope then goes through kind 11, which cancels some directions and
                // requests focus on the target for the rest.
                scope.setOnExit(new ActionHandler(targetRect, (byte) 11));
                break;
            }
            default:
                ContextKt.requestFocus(targetRect, null);
                break;
        }
        return defaultValue;
    }
}
