/*
 * Passes period and window lookups to the wrapped timeline, then flags the caller's Period or
 * Window2 as a placeholder and returns that same object.
 */
package unnamed;

public final class EmptyPeriodTimeline extends ForwardingTimeline {
    public EmptyPeriodTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setPlaceholderInfo) {
        // The flag is set after the super call, so it overrides whatever the delegate wrote.
        super.getPeriod(periodIndex, period, setPlaceholderInfo);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }
}
