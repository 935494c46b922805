/*
 * Holds two independent StateHolder instances, both created new by the constructor.
 */
package unnamed;

    public final class DualStateHolder extends MediaUiUtils {
    public final StateHolder primaryState;
    public final StateHolder secondaryState;

        public DualStateHolder() {
                this.primaryState = new StateHolder();
                this.secondaryState = new StateHolder();
        }
    }
