/*
 * Advances one lifecycle observer entry toward the owner's target state, one event per loop pass.
 * Mode 0 moves an observer that is ahead downward through pause, stop and destroy events; any
 * other mode moves one that is behind upward through create, start and resume. Each loop stops
 * once the observer reaches the target, once the owner has an event pending, or once the observer
 * is gone from the map. Around every dispatch a state is pushed onto the owner's parentStates and
 * popped afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStepper implements Action {
    public final byte mode;
    public final LifecycleOwnerState state;
    public final LifecycleOwnerRef observer;

    public LifecycleStepper(LifecycleOwnerState state, LifecycleOwnerRef observer, byte mode) {
        this.mode = mode;
        this.state = state;
        this.observer = observer;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                // getClass forces a null check on the entry.
                entry.getClass();
                final LifecycleObserverRef key = (LifecycleObserverRef) entry.getKey();
                final ObserverWithState value = (ObserverWithState) entry.getValue();
                // A state above the target means the observer is ahead and must step down.
                while (value.state.compareTo(state.targetState) > 0 && !state.eventPending) {
                    ObserverMap observers = state.observerMap;
                    // A dispatched event can remove the observer from the map, and this check
                    // stops further events from reaching it.
                    if (!((KeyedMap) observers.map).contains(key)) {
                        break;
                    }
                    // Event that moves the observer one state down
                    LifecycleEvent event;
                    // Ordinal 2 maps to ON_DESTROY, 3 to ON_STOP and 4 to ON_PAUSE. Any other
                    // ordinal has no downward event and fails.
                    switch (value.state.ordinal()) {
                        case 2:
                            event = LifecycleEvent.ON_DESTROY;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_STOP;
                            break;
                        case 4:
                            event = LifecycleEvent.ON_PAUSE;
                            break;
                        default:
                            event = null;
                    }
                    if (event == null) {
                        Errors.failWith(value.state, "no event down from ");
                        return null;
                    }
                    final ArrayList parentStates = state.parentStates;
                    // On the way down, the state the event leads to is pushed, not the current
                    // one.
                    parentStates.add(event.targetState());
                    value.dispatchEvent(observer, event);
                    // The pushed state is removed once dispatch returns, so the list only holds
                    // states for dispatches still in progress.
                    CollectionUtils.removeLast(parentStates);
                }
                return Unit.INSTANCE;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                final LifecycleObserverRef key = (LifecycleObserverRef) entry.getKey();
                final ObserverWithState value = (ObserverWithState) entry.getValue();
                // A state below the target means the observer is behind. For example, going from
                // ordinal 1 to a target at ordinal 4 takes three passes: ON_CREATE, ON_START, then
                // ON_RESUME.
                while (value.state.compareTo(state.targetState) < 0 && !state.eventPending) {
                    ObserverMap observers = state.observerMap;
                    if (!((KeyedMap) observers.map).contains(key)) {
                        break;
                    }
                    // On the way up, the current state is pushed before an event is chosen.
                    state.parentStates.add(value.state);
                    // Event that moves the observer one state up
                    LifecycleEvent event;
                    switch (value.state.ordinal()) {
                        case 1:
                            event = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event = null;
                    }
                    // Ordinals outside 1 to 3 have no upward event and fail.
                    if (event == null) {
                        Errors.failWith(value.state, "no event up from ");
                        return null;
                    }
                    value.dispatchEvent(observer, event);
                    CollectionUtils.removeLast(state.parentStates);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
