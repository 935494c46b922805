/*
 * Refreshes the owner's navigation on every event. The event is cast to a Configuration when kind
 * is 0 and to an Intent otherwise, and an event of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeListener implements EventConsumer {
    public final byte kind;
    public final HostActivity owner;

    public ConfigChangeListener(HostActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        if (kind == 0) {
            Configuration configuration = (Configuration) event;
            this.owner.navigation.refresh();
        } else {
            Intent intent = (Intent) event;
            this.owner.navigation.refresh();
        }
    }
}
