/*
 * Base for event receivers that hold one listener and can notify it, passing themselves.
 */
package unnamed;

public abstract class ObservableHolder {
    public DrawRunnable target;

    public Action getListener() {
        return this.target;
    }

    /**
     * Does nothing when getListener returns null.
     */
    public final void notifyListener() {
        Action listener = getListener();
        if (listener != null) {
            listener.apply(this);
        }
    }

    public void setTarget(DrawRunnable drawRunnable) {
        this.target = drawRunnable;
    }

    public abstract void onEvent(Event event);
}
