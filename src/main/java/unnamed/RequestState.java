/*
 * Mutable record of one request, keyed by key and owned by a RequestIdTracker. It holds track
 * formats, a timeline, an event filter, a config and a queue of pending items.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestState {
    public final Object key;
    public final RequestIdTracker owner;
    public TrackFormat source;
    public TrackFormat initialValue;
    public Timeline factory;
    public EventFilter handler;
    public boolean started;
    public final ArrayDeque pending;
    public ImmutableStringSet config;
    
    public RequestState(final Object key, final RequestIdTracker owner, final ImmutableStringSet config, final TrackFormat initialValue, final Timeline factory, final EventFilter handler) {
        this.key = key;
        this.owner = owner;
        this.config = config;
        this.initialValue = initialValue;
        this.factory = factory;
        this.handler = handler;
        this.pending = new ArrayDeque();
        // source starts at TrackFormat.DEFAULT rather than at the initialValue argument, which is
        // kept in its own field.
        this.source = TrackFormat.DEFAULT;
    }
}
