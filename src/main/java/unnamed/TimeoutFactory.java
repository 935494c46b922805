/*
 * Creates a completion state for each promise: SuccessResult3 promises get a TimeoutState, and all
 * others get a TerminalStateCheck.
 */
package unnamed;

public final class TimeoutFactory implements CompletionFactory {
    public final long timeout;

    public TimeoutFactory(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public final CompletionState create(Upstream promise) {
        CompletionState state;
        if (promise instanceof SuccessResult3) {
            // The timeout becomes whole milliseconds clamped to int range, so anything beyond
            // 2147483647 ms becomes 2147483647.
            state = new TimeoutState(promise, (int) CardBuilder.coerceIn(Duration2.toLong(timeout, TimeUnit2.MILLISECONDS), -2147483648L, 2147483647L));
        } else {
            state = new TerminalStateCheck(promise);
        }
        return state;
    }
}
