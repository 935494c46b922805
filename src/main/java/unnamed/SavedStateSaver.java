/*
 * Supplies a Bundle on a saveState call in one of two ways, chosen by the kind byte. Kind 0
 * snapshots the activity's result registry. Any other kind checks a pool and then sends ON_STOP to
 * the lifecycle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SavedStateSaver implements StateBundleProvider {
    public final byte kind;
    public final ActivityHost activity;

    public SavedStateSaver(ActivityHost activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        ActivityHost activity;

        byte b = this.kind;
        activity = this.activity;

        switch (b) {
            case 0:
                Bundle bundle = new Bundle();
                ResultRegistry registryObj = activity.registry;
                registryObj.getClass();
                LinkedHashMap linkedHashMap = registryObj.codes;
                // Values and keys are read from the same LinkedHashMap, so both lists share its
                // insertion order and the code at index n belongs to the key at index n.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection) linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registryObj.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registryObj.pendingResult));
                return bundle;
            default:
                Iterator it = ((ComponentBase) activity.component.holder).store.pool.entries().iterator();
                while (it.hasNext()) {
                    // A non-null pool entry is reported through Violations.report, and the method
                    // returns null without dispatching ON_STOP. Only when every entry is null, or
                    // the pool is empty, does the lifecycle get ON_STOP and an empty Bundle come
                    // back.
                    if (it.next() != null) {
                        Violations.report();
                        return null;
                    }
                }
                activity.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
        }
    }
}
