/*
 * Callable that acts on a shared ProcessingState by mode. Mode 0 updates the drawer state. Mode 1
 * sets state -3 and sends ProcessingFinished, and mode 2 sends a BASIC ProcessingEvent. Any other
 * mode sets state -2 and tries to send a ProcessingError with an empty message.
 */
package unnamed;

public final class ProcessingCallable implements ClickHandler2 {
    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                MutableStateCell stateFlow = this.state.stateFlow;
                Object value;
                // Retries the compare-and-set with a fresh copy of the latest value until no
                // concurrent update slips in between.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        NavDrawerState.copyMode((NavDrawerState) value, 0, false, 1))) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setState(-3);
                this.state.channel.send(ProcessingFinished.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.channel.send(new ProcessingEvent(ProcessingMode.BASIC));
                return Unit.INSTANCE;
            }
            default: {
                this.state.setState(-2);
                this.state.channel.trySend(new ProcessingError(""));
                return Unit.INSTANCE;
            }
        }
    }

    public ProcessingCallable(ProcessingState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    public final byte mode;
    public final ProcessingState state;
}
