/*
 * Keeps child media sources in a map keyed by Integer id, each stored as a ChildEntry with its own
 * caller and event forwarder. addChild hooks the forwarder into the child's event and DRM listener
 * lists on this registry's handler. It then prepares the child with this registry's transfer
 * observer and player tag, and disables the child again when this registry has no enabled callers.
 * onStart and onStop enable or disable every child through its caller. onReset releases and
 * unhooks each child and empties the map, while onDestroy only forwards to each child.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChildSessionRegistry extends MediaSourceBase {
    /**
     * Maps each Integer id to its ChildEntry; addChild rejects an id that is already present, so
     * each id has at most one entry.
     */
    public final HashMap entries;
    /**
     * Must be set before addChild, because addChild calls getClass on it and a null handler throws
     * NullPointerException there.
     */
    public Handler handler;

    public ChildSessionRegistry() {
        this.entries = new HashMap();
    }

    /**
     * The default passes the child's period duration through unchanged; subclasses can override
     * this and computeIndex.
     */
    public long computeDelay(Integer id, long childPeriodDurationUs) {
        return childPeriodDurationUs;
    }

    public int computeIndex(int index, Integer id) {
        return index;
    }

    public final void addChild(Integer id, MediaSourceBase mediaSource) {
        HashMap entries = this.entries;
        boolean absent;
        // Starts at 1 and drops to 0 only when this registry has at least one enabled caller.
        int disableNow = 1;
        if(!entries.containsKey(id)) {
            absent = true;
        }
        else {
            absent = false;
        }

        // For a duplicate id, checkArgument receives false.
        Checks.checkArgument(absent);
        ChildSourceCaller caller = new ChildSourceCaller(this, id);
        ChildEventForwarder forwarder = new ChildEventForwarder(this, id);
        // The entry is stored before the child is prepared.
        entries.put(id, new ChildEntry(mediaSource, caller, forwarder));
        Handler eventHandler = this.handler;
        // These getClass calls act as null checks on the handler and the source before any
        // listener is added.
        eventHandler.getClass();
        mediaSource.getClass();
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList)mediaSource.eventDispatcher.listeners;
        EventListenerEntry eventEntry = new EventListenerEntry();
        eventEntry.handler = eventHandler;
        eventEntry.listener = forwarder;
        eventListeners.add(eventEntry);
        Handler drmHandler = this.handler;
        drmHandler.getClass();
        CopyOnWriteArrayList drmListeners = mediaSource.drmEventDispatcher.listeners;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = drmHandler;
        drmEntry.listener = forwarder;
        drmListeners.add(drmEntry);
        TransferObserver transferListener = this.transferListener;
        transferListener.getClass();
        PlayerTag playerId = this.playerId;
        playerId.getClass();
        // The caller built for this id is the one later used to enable, disable and release this
        // child.
        mediaSource.prepareSource(caller, transferListener, playerId);
        if(!this.enabledCallers.isEmpty()) {
            disableNow = 0;
        }

        // With no enabled callers, the freshly prepared child is disabled at once and stays so
        // until onStart enables it.
        if(disableNow != 0) {
            mediaSource.disable(caller);
        }
    }

    public abstract void attachChild(Integer id, MediaSourceBase mediaSource, Timeline timeline);

    @Override
    public void onDestroy() {
        // Entries stay in the map; only onReset removes them.
        for(Object value: this.entries.values()) {
            ChildEntry entry = (ChildEntry)value;
            entry.source.onDestroy();
        }
    }

    @Override
    public void onReset() {
        HashMap entries = this.entries;
        for(Object value: entries.values()) {
            ChildEntry entry = (ChildEntry)value;
            MediaSourceBase mediaSource = entry.source;
            ChildEventForwarder forwarder = entry.eventListener;
            // Releases the child through the same caller used in prepareSource, then removes the
            // one forwarder from both listener lists.
            mediaSource.releaseSource(entry.caller);
            mediaSource.removeEventListener(forwarder);
            mediaSource.removeDrmEventListener(forwarder);
        }

        // The map is cleared only after the loop, so each id can be added again afterwards.
        entries.clear();
    }

    @Override
    public final void onStart() {
        for(Object value: this.entries.values()) {
            ChildEntry entry = (ChildEntry)value;
            entry.source.enable(entry.caller);
        }
    }

    @Override
    public final void onStop() {
        for(Object value: this.entries.values()) {
            ChildEntry entry = (ChildEntry)value;
            entry.source.disable(entry.caller);
        }
    }

    public abstract PeriodId transformState(Integer id, PeriodId periodId);
}
