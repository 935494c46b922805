/*
 * Passes only when the wrapped state is a SuccessResult3 or ErrorResult; anything else, null
 * included since instanceof fails, reaches ErrorReporter3.unreachable.
 */
package unnamed;

public final class TerminalStateCheck implements StateCheck {
    public final TrackProvider state;

    public TerminalStateCheck(TrackProvider state) {
        this.state = state;
    }

    @Override
    public final void checkTerminal() {
        TrackProvider s = this.state;
        if (s instanceof SuccessResult3) {
            return;
        }
        if (s instanceof ErrorResult) {
            return;
        }
        ErrorReporter3.unreachable();
    }
}
